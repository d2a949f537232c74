/*
 * Shows the signed-in user's fans, as returned by MySelfService.myFansList, and narrows and orders
 * them on the device. loadData runs when the view is created and on pull-to-refresh; it replaces
 * the fans list, the referrer and the header counts, then calls showList. Tab clicks and the sort
 * bar child fragment write the shared fields fanType, level, sortKey and sortDesc and then call
 * showList. showList rebuilds the adapter's list from fans without another request. The search
 * button and the referrer row open other screens.
 */
package com.telmefen.swrj.app.myselft.fans.v3;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telmefen.swrj.app.FragmentHostActivity;
import com.telmefen.swrj.app.R;
import com.telmefen.swrj.app.base.BaseFragment;
import com.telmefen.swrj.app.base.RoundImageView;
import com.telmefen.swrj.app.home.search.SortModel;
import com.telmefen.swrj.app.service.MySelfService;
import com.telmefen.swrj.base.ToastUtils;
import com.telmefen.swrj.base.liftful.OnLoadLifefulListener;
import com.telmefen.swrj.base.liftful.OnLoadListener;
import com.telmefen.swrj.base.view.SwipeRefreshLayoutHorizontal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * The user's fan list with the all / direct / indirect tabs and a search box.
 * recentcontactsfragment_layout is the slot for the SearchFansViewFragment sort bar.
 */
public class MyFansListFragment_v3 extends BaseFragment {
    @BindView(R.id.fans_listview)
    RecyclerView fans_listview;
    @BindView(R.id.titlebar_layout)
    LinearLayout titlebarLayout;
    @BindView(R.id.titlebar_back_icon)
    ImageView titlebar_back_icon;
    @BindView(R.id.titleBar_title)
    TextView titleBar_title;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayoutHorizontal swiperefreshlayout;
    @BindView(R.id.titleBarLayout)
    AppBarLayout appbarlayout;
    @BindView(R.id.search_fans_tishi_layout)
    LinearLayout search_fans_tishi_layout;
    @BindView(R.id.fans_user_info_layout)
    LinearLayout fans_user_info_layout;
    @BindView(R.id.user_logo_layout)
    RelativeLayout user_logo_layout;
    @BindView(R.id.myfans_all)
    TextView myfans_all;
    @BindView(R.id.myfans_zhitui)
    TextView myfans_zhitui;
    @BindView(R.id.myfans_jiantui)
    TextView myfans_jiantui;
    @BindView(R.id.search_value_edt)
    EditText search_value_edt;
    @BindView(R.id.iv_nodata_logo)
    ImageView ivNodataLogo;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodataTxt;
    @BindView(R.id.nodata_layout)
    LinearLayout nodataLayout;
    @BindView(R.id.riv_img)
    RoundImageView userLogo;
    @BindView(R.id.fanstop_layout)
    RelativeLayout fanstop_layout;
    @BindView(R.id.root_layout)
    RelativeLayout root_layout;
    @BindView(R.id.recentcontactsfragment_layout)
    FrameLayout recentcontactsfragment_layout;

    /**
     * Created with the fragment and kept across refreshes; showList hands it a new list each time.
     */
    FansAdapter adapter = new FansAdapter();
    /**
     * Fans exactly as the last successful load returned them. It starts empty, so a failed first
     * load redraws to the no-data view. showList reads it and never changes it.
     */
    private ArrayList<HashMap> fans = new ArrayList<>();
    /**
     * Stays null until a successful load supplies a referrer; while null, the referrer row shows a
     * toast instead of opening a screen.
     */
    private HashMap referrer;
    /**
     * Set only by the three tab clicks and matched against each fan's numeric type field.
     */
    private int fanType;//0 全部；1 直推；2 间推
    private int level;//0 全部等级，否则会员等级 1-3
    /**
     * Key looked up in each fan's userInfo by value(); only created_at, commission or order_num
     * are ever assigned.
     */
    private String sortKey;//null 为服务器顺序
    private boolean sortDesc;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myfanslistfragment_v3_layout, container, false);
        unbinder = ButterKnife.bind(this, mView);
        setTitleName("我的粉丝");
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fans_listview.setLayoutManager(new LinearLayoutManager(getContext()));
        fans_listview.setAdapter(adapter);
        // Pull-to-refresh repeats the full load; both loadData callbacks stop the spinner.
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        SearchFansViewFragment sortBar = new SearchFansViewFragment();
        // commitNow attaches the sort bar at once rather than queuing it, before its rows and
        // listener are set below.
        getChildFragmentManager().beginTransaction().replace(R.id.recentcontactsfragment_layout, sortBar).commitNow();
        // rows() checks the first entry, so each menu starts on its default.
        sortBar.setSortAll(rows("综合排序", "最新加入", "最早加入"));
        sortBar.setSortLevels(rows("全部等级", "会员", "超级会员", "运营商"));
        sortBar.setOnsortClickLister(new SearchFansViewFragment.OnsortClickLister() {
            @Override
            public void onclick(int type, int position) {
                // Type 4 is the level menu, whose row position is itself the member level: 0 for
                // all, then 1 to 3, matching the userInfo level compared in showList. Any other
                // type picks a sort key.
                if (type == 4) {
                    level = position;
                } else {
                    // For example type 1 at position 2 (最早加入) gives created_at with sortDesc
                    // false, oldest first, while type 1 at position 0 gives null and server order.
                    sortKey = type == 1 ? (position == 0 ? null : "created_at") : type == 2 ? "commission" : "order_num";
                    // 最新加入 (1, 1), 佣金 (2, 1) and 订单 (3, 3) are the descending choices
                    sortDesc = position == 1 || position == 3;
                }
                // Only the loaded fans are re-filtered; a sort or level change sends no request.
                showList();
            }
        });
        loadData();
    }

    /**
     * Adds one SortModel per name and checks the first, so at least one name is required: getFirst
     * throws NoSuchElementException on an empty list.
     */
    private static LinkedList<SortModel> rows(String... names) {
        LinkedList<SortModel> rows = new LinkedList<>();
        for (String name : names) {
            rows.add(new SortModel(name));
        }
        rows.getFirst().setChecked(true);
        return rows;
    }

    /**
     * A success replaces the list, referrer and counts; a failure keeps the previous fans and
     * redraws them.
     */
    private void loadData() {
        MySelfService.getInstance(getContext()).myFansList(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap data) {
                swiperefreshlayout.setRefreshing(false);
                HashMap result = (HashMap) data.get("data");
                // The list holds the maps MySelfService built, so numeric fields such as type and
                // level arrive as Long or Double.
                fans = (ArrayList<HashMap>) result.get("list");
                referrer = (HashMap) result.get("referrer");
                // The all-fans count is the list length, while the direct and indirect counts are
                // shown as the answer sends them.
                myfans_all.setText("全部粉丝(" + fans.size() + ")");
                myfans_zhitui.setText("直推粉丝(" + result.get("direct") + ")");
                myfans_jiantui.setText("间推粉丝(" + result.get("indirect") + ")");
                String avatar = String.valueOf(((HashMap) result.get("userInfo")).get("avatar"));
                Glide.with(getContext()).load(avatar).fallback(R.mipmap.logo).error(R.mipmap.logo).into(userLogo);
                showList();
            }

            @Override
            public void fail(HashMap data) {
                swiperefreshlayout.setRefreshing(false);
                showList();
            }
        }, this));
    }

    /**
     * Keeps a fan when its type matches the tab (or the tab is all) and its level matches (or the
     * level is all). With fanType 1 and level 2, only direct fans at level 2 stay. Type is read
     * only when fanType is not 0, and level only when level is not 0.
     */
    private void showList() {
        ArrayList<HashMap> shown = new ArrayList<>();
        for (HashMap fan : fans) {
            HashMap userInfo = (HashMap) fan.get("userInfo");
            if ((fanType == 0 || fanType == ((Number) fan.get("type")).intValue())
                    && (level == 0 || level == ((Number) userInfo.get("level")).intValue())) {
                shown.add(fan);
            }
        }
        // Collections.sort is stable, so fans with equal values keep their server order;
        // descending just negates each comparison.
        if (sortKey != null) {
            Collections.sort(shown, new Comparator<HashMap>() {
                @Override
                public int compare(HashMap a, HashMap b) {
                    int c = Double.compare(value(a), value(b));
                    return sortDesc ? -c : c;
                }
            });
        }
        // The no-data view also appears after a failed first load, because fans is still empty
        // then.
        adapter.setList(shown);
        nodataLayout.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Every shown fan's userInfo must hold a number under sortKey; Long and Double values both
     * compare as double.
     */
    private double value(HashMap fan) {
        return ((Number) ((HashMap) fan.get("userInfo")).get(sortKey)).doubleValue();
    }

    /**
     * The three tabs share one branch that maps the clicked id to fanType 0, 1 or 2 and redraws.
     */
    @OnClick({R.id.all_fan, R.id.zhishu_fans_layout, R.id.jiantui_fans_layout, R.id.look_myreferrer_layout, R.id.seach_fans_btn})
    public void onViewClickLister(View v) {
        switch (v.getId()) {
            case R.id.all_fan:
            case R.id.zhishu_fans_layout:
            case R.id.jiantui_fans_layout:
                fanType = v.getId() == R.id.all_fan ? 0 : v.getId() == R.id.zhishu_fans_layout ? 1 : 2;
                showList();
                break;
            case R.id.look_myreferrer_layout:
                if (referrer == null) {
                    ToastUtils.showCenter(getContext(), "暂无推荐人");
                } else {
                    FansAdapter.openDetail(getContext(), referrer);
                }
                break;
            case R.id.seach_fans_btn:
                // The mobile is trimmed, so blank input only shows the toast; a non-empty value
                // reaches the detail fragment under the key mobile.
                String mobile = search_value_edt.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.showCenter(getContext(), "请输入手机号");
                } else {
                    Bundle args = new Bundle();
                    args.putString("mobile", mobile);
                    FragmentHostActivity.start(getContext(), FansInfoFragment_v3.class, args);
                }
                break;
        }
    }
}
