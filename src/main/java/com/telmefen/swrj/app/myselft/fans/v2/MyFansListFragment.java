/*
 * Hosts the fan list screen: a header with fan count, avatar and an inviter link, a read-only
 * search box, and a two-tab ViewPager of ExclusiveTeamFansFragment instances with tab arguments
 * "self" and "team". onCreateView inflates and binds the layout, then onViewCreated wires the back
 * button, registers on EventBus and builds the pager. Header data is not requested here; it
 * arrives as EventBus Messages handled on the main thread. A message with what 70 fills the header
 * and stores the referrer, and 84 and 85 each update one tab title. Tapping the inviter opens
 * MyFanDetailActivity with the stored referrer as uid, and onDestroy undoes the registration.
 */
package com.telmefen.swrj.app.myselft.fans.v2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telmefen.swrj.app.R;
import com.telmefen.swrj.app.adapter.ViewPagerAdapter;
import com.telmefen.swrj.app.base.BaseFragment;
import com.telmefen.swrj.app.base.RoundImageView;
import com.telmefen.swrj.app.base.tablayout.SlidingTabLayout;
import com.telmefen.swrj.base.ClickUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFansListFragment extends BaseFragment {
    @BindView(R.id.tv_myFansNum)
    TextView tvMyFansNum;
    @BindView(R.id.tv_lookInviter)
    TextView tvLookInviter;
    @BindView(R.id.riv_userImg)
    RoundImageView rivUserImg;
    @BindView(R.id.collapsing_tool_bar)
    CollapsingToolbarLayout collapsingToolBar;
    @BindView(R.id.stl_tabLayout)
    SlidingTabLayout stlTabLayout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.vp_viewPager)
    ViewPager vpViewPager;
    @BindView(R.id.titleBar_back)
    LinearLayout titleBarBack;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    public boolean isFansFirst = true;

    /**
     * Rebuilt in initViewPager. Index 0 is the self tab and index 1 the team tab, matching
     * list_Title and the title views updated by onBindDataEvent.
     */
    private ArrayList<BaseFragment> fragmentList = new ArrayList<>();
    private ArrayList<String> list_Title = new ArrayList<>();

    /**
     * Holds the referrer from the last what-70 message and stays "" until then; "0" is treated as
     * no inviter.
     */
    private String referrer = "";//邀请人

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout_ attributes in the XML are not applied.
        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.fragment_my_fanslist, null);
        // Binding here, before onViewCreated, makes the fields ready for initView and
        // initViewPager.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initViewPager();
    }

    private void initView() {
        titleBarBack.setOnClickListener(view -> getActivity().finish()); //返回

        searchEdit.setHint("输入手机号搜索");
        // The box is neither focusable nor long-clickable, so it never opens a keyboard or
        // selection menu. A tap only reaches onViewClicked, which opens SearchFansActivity.
        searchEdit.setFocusable(false);
        searchEdit.setLongClickable(false);

        // Paired with the unregister in onDestroy; between the two calls, messages posted on the
        // default bus reach onBindDataEvent.
        EventBus.getDefault().register(this);
    }

    private void initViewPager() {
        fragmentList = new ArrayList<>();
        list_Title = new ArrayList<>();
        list_Title.add("专属粉丝");
        list_Title.add("团队粉丝");
        // Both tabs use the same fragment class and differ only in the "tab" argument.
        ExclusiveTeamFansFragment fragment = new ExclusiveTeamFansFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("tab", "self");
        fragment.setArguments(bundle1);
        fragmentList.add(fragment);
        ExclusiveTeamFansFragment fragment2 = new ExclusiveTeamFansFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tab", "team");
        fragment2.setArguments(bundle);
        fragmentList.add(fragment2);
        // The child fragment manager scopes the tab fragments to this fragment instead of the
        // activity.
        vpViewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), getActivity(), fragmentList, list_Title));
        stlTabLayout.setViewPager(vpViewPager);
    }

    @OnClick({R.id.tv_lookInviter, R.id.riv_userImg, R.id.rl_search, R.id.search_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_search:
            case R.id.search_edit:
                if (!ClickUtils.isFastClick()) return;
                Intent intent = new Intent(getContext(), SearchFansActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_lookInviter://查看邀请人
                if (!ClickUtils.isFastClick()) return;
                if (("0").equals(referrer)) {
                    Toast toast = Toast.makeText(getContext(), "无邀请人", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    int uid;
                    try {
                        // A referrer that does not parse ends the click silently. Examples are ""
                        // before any data, or "null" when the key was absent.
                        uid = Integer.valueOf(referrer);
                    } catch (Exception e) {
                        return;
                    }
                    Intent intent2 = new Intent(getContext(), MyFanDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // MyFanDetailActivity reads this as the int extra "uid" in dealData, so the
                    // key must stay in step with it.
                    bundle.putInt("uid", uid);
                    intent2.putExtras(bundle);
                    startActivity(intent2);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops messages from reaching a fragment that is
        // being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    // Called when a Message is posted on the EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindDataEvent(Message message) {
        // Each case casts message.obj to a HashMap. A wrong type or a missing key is caught and
        // printed, and updates made before it stay in place.
        switch (message.what) {
            case 70: {//我的粉丝
                try {
                    HashMap data = ((HashMap) message.obj);
                    HashMap userInfo = ((HashMap) data.get("userInfo"));
                    String portraitImg = String.valueOf(userInfo.get("avatar"));
                    // String.valueOf stores "null" when the key is missing, which later fails the
                    // parse in onViewClicked.
                    referrer = String.valueOf(userInfo.get("referrer"));
                    Glide.with(getContext()).load(portraitImg).fallback(R.mipmap.logo).error(R.mipmap.logo)
                            .override(200, 200).thumbnail(0.1f).into(rivUserImg);

                    String team1Count = String.valueOf(data.get("team1Count"));
                    String team3Count = String.valueOf(data.get("team3Count"));
                    tvMyFansNum.setText(team1Count);
                    // Title view 0 is the self tab and 1 the team tab, in initViewPager's order;
                    // e.g. team1Count 12 gives "专属粉丝（12）".
                    stlTabLayout.getTitleView(0).setText("专属粉丝（" + team1Count + "）");
                    stlTabLayout.getTitleView(1).setText("团队粉丝（" + team3Count + "）");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 84: {//专属粉丝数量
                try {
                    HashMap data = ((HashMap) message.obj);
                    // The title changes only when the count is present, so a message without it
                    // leaves the old title.
                    if (data.get("team1Count") != null) {
                        String team1Count = String.valueOf(data.get("team1Count"));
                        stlTabLayout.getTitleView(0).setText("专属粉丝（" + team1Count + "）");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 85: {//团队粉丝数量
                try {
                    HashMap data = ((HashMap) message.obj);
                    if (data.get("team3Count") != null) {
                        String team3Count = String.valueOf(data.get("team3Count"));
                        stlTabLayout.getTitleView(1).setText("团队粉丝（" + team3Count + "）");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }


}
