/*
 * Looks a fan up by phone number and shows the result. onViewCreated fills the search box from the
 * "mobile" argument and runs search, and the search button runs it again with the typed number. On
 * success the header is filled from the answer's "userInfo" map and top-level values, and the
 * fan's own fans go to the FansAdapter. On failure the header is hidden and the list emptied. show
 * is the one place that toggles header, list and empty view; the WeChat row copies the shown
 * WeChat id to the clipboard.
 */
package com.telmefen.swrj.app.myselft.fans.v3;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telmefen.swrj.app.R;
import com.telmefen.swrj.app.base.BaseFragment;
import com.telmefen.swrj.app.base.RoundImageView;
import com.telmefen.swrj.app.service.MySelfService;
import com.telmefen.swrj.base.DateUtils;
import com.telmefen.swrj.base.ToastUtils;
import com.telmefen.swrj.base.liftful.OnLoadLifefulListener;
import com.telmefen.swrj.base.liftful.OnLoadListener;
import com.telmefen.swrj.base.view.SwipeRefreshLayoutHorizontal;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One fan's details (profile, earnings, order and fan counts) above the list of that fan's own fans.
 */
public class FansInfoFragment_v3 extends BaseFragment {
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
    @BindView(R.id.search_value_edt)
    EditText search_value_edt;
    @BindView(R.id.user_logo)
    RoundImageView user_logo;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.user_name_layout)
    RelativeLayout user_name_layout;
    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.fans_phone_txt)
    TextView fans_phone_txt;
    @BindView(R.id.fans_weix_layout)
    LinearLayout fans_weix_layout;
    @BindView(R.id.myfans_weixin_txt)
    TextView myfans_weixin_txt;
    @BindView(R.id.myfan_tuijianren_txt_layout)
    LinearLayout myfan_tuijianren_txt_layout;
    @BindView(R.id.myfan_tuijianren_txt)
    TextView myfan_tuijianren_txt;
    @BindView(R.id.myfans_create_at_txt)
    TextView myfans_create_at_txt;
    @BindView(R.id.zongzhuan_txt)
    TextView zongzhuan_txt;
    @BindView(R.id.jryg_txt)
    TextView jryg_txt;
    @BindView(R.id.byyg_txt)
    TextView byyg_txt;
    @BindView(R.id.syyg_txt)
    TextView syyg_txt;
    @BindView(R.id.order_all_num_txt)
    TextView order_all_num_txt;
    @BindView(R.id.fans_num_txt)
    TextView fans_num_txt;
    @BindView(R.id.login_time_txt)
    TextView login_time_txt;
    @BindView(R.id.ll_level)
    LinearLayout ll_level;
    @BindView(R.id.fanstop_layout)
    RelativeLayout fanstop_layout;
    @BindView(R.id.iv_nodata_logo)
    ImageView ivNodataLogo;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodataTxt;
    @BindView(R.id.nodata_layout)
    LinearLayout nodataLayout;
    @BindView(R.id.iv_leve_img)
    ImageView iv_leve_img;

    /**
     * One adapter for the fragment's whole life; each search hands it a new list through setList.
     */
    FansAdapter adapter = new FansAdapter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fansinfofragment_v3_layout, container, false);
        unbinder = ButterKnife.bind(this, mView);
        setTitleName("粉丝详情");
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fans_listview.setLayoutManager(new LinearLayoutManager(getContext()));
        fans_listview.setAdapter(adapter);
        // Pull-to-refresh is turned off; searches are the only way to reload.
        swiperefreshlayout.setEnabled(false);
        // The search box starts with the "mobile" argument, and the first search runs at once.
        String mobile = getArguments().getString("mobile");
        search_value_edt.setText(mobile);
        search(mobile);
    }

    private void search(String mobile) {
        MySelfService.getInstance(getContext()).fansInfo(mobile, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap data) {
                HashMap result = (HashMap) data.get("data");
                HashMap userInfo = (HashMap) result.get("userInfo");
                // The logo is shown when the avatar fails to load.
                Glide.with(getContext()).load(String.valueOf(userInfo.get("avatar"))).fallback(R.mipmap.logo).error(R.mipmap.logo).into(user_logo);
                // views and keys are paired by index, e.g. views[3] zongzhuan_txt gets "moneyed",
                // so both arrays must keep the same length and order.
                TextView[] views = {user_name, tv_level, myfans_weixin_txt, zongzhuan_txt, jryg_txt, byyg_txt, syyg_txt, order_all_num_txt};
                String[] keys = {"nickname", "level_name", "wx_number", "moneyed", "today", "this_month", "moneying", "order_num"};
                for (int i = 0; i < views.length; i++) {
                    // Missing keys show as "null".
                    views[i].setText(String.valueOf(userInfo.get(keys[i])));
                }
                fans_phone_txt.setText("手机号：" + userInfo.get("mobile"));
                // referrer_name and fans_num come from the top level of data, not from userInfo.
                myfan_tuijianren_txt.setText(String.valueOf(result.get("referrer_name")));
                // created_at and last_login must be present as numbers, since date casts them to
                // Number.
                myfans_create_at_txt.setText("注册时间：" + date(userInfo.get("created_at")));
                login_time_txt.setText("最近登录：" + date(userInfo.get("last_login")));
                fans_num_txt.setText(String.valueOf(result.get("fans_num")));
                // show(true, ...) reveals the header; "list" must be present, since show calls
                // isEmpty on it.
                show(true, (ArrayList<HashMap>) result.get("list"));
            }

            @Override
            public void fail(HashMap data) {
                ToastUtils.showCenter(getContext(), String.valueOf(data.get("msg")));
                // Hides the header and empties the list, so an earlier result does not stay on
                // screen after a failed search.
                show(false, new ArrayList<HashMap>());
            }
        }, this));
    }

    private static String date(Object millis) {
        // The millisecond value is formatted by DateUtils.longToString with its detail pattern; a
        // null value throws NullPointerException on unboxing.
        return DateUtils.longToString(((Number) millis).longValue(), DateUtils.DATE_TO_STRING_DETAIAL_PATTERN);
    }

    private void show(boolean found, ArrayList<HashMap> fans) {
        // Only the header depends on found; the empty view depends only on whether the list is
        // empty.
        fanstop_layout.setVisibility(found ? View.VISIBLE : View.GONE);
        adapter.setList(fans);
        nodataLayout.setVisibility(fans.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.fans_weix_layout, R.id.seach_fans_btn})
    public void onViewClickLister(View v) {
        switch (v.getId()) {
            case R.id.fans_weix_layout:
                // Copies whatever WeChat text is shown, which before any result is the layout's
                // initial text.
                String wx = myfans_weixin_txt.getText().toString().trim();
                if (TextUtils.isEmpty(wx)) {
                    ToastUtils.showCenter(getContext(), "未填写");
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText("text", wx));
                    ToastUtils.showCenter(getContext(), "复制成功");
                }
                break;
            case R.id.seach_fans_btn:
                String mobile = search_value_edt.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.showCenter(getContext(), "请输入手机号");
                } else {
                    // A new search replaces the header and the list through the same listener.
                    search(mobile);
                }
                break;
        }
    }
}
