/*
 * Shows the user's earnings for one shop platform at a time. They are reloaded from
 * MySelfService.profitInfo each time the screen resumes and each time a platform tab is picked.
 * The selected platform lives in the platform field, starting at tb, and is sent as the request's
 * type. A successful answer fills fourteen figure views, each looking up its view's resource entry
 * name as a key in the data map. Seven hint buttons open a dialog whose title and text come from
 * two parallel arrays; other buttons open the detail web page and the withdrawal screen.
 */
package com.telmefen.swrj.app.myselft.profit.v3;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmefen.swrj.app.FragmentHostActivity;
import com.telmefen.swrj.app.R;
import com.telmefen.swrj.app.base.BaseActivity;
import com.telmefen.swrj.app.base.dialog.CommomDialog;
import com.telmefen.swrj.app.myselft.extract.jifenbao.ExtractCashFragment;
import com.telmefen.swrj.app.service.MySelfService;
import com.telmefen.swrj.app.webview.base1.BaseWebViewActivity1;
import com.telmefen.swrj.base.ToastUtils;
import com.telmefen.swrj.base.liftful.OnLoadLifefulListener;
import com.telmefen.swrj.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * 我的收益
 */
public class ProfitMainActivity extends BaseActivity {
    /**
     * Parallel arrays of seven: index i belongs to the view remind(i+1) in both, so an entry added
     * to one must be added to the other at the same place.
     */
    private static final String[] REMIND_TITLES = {"上月结算", "本月结算", "上月付款预估", "今日付款预估",
            "今日分享预估", "昨日付款预估", "昨日分享预估"};
    private static final String[] REMIND_TEXTS = {
            "上月内确认收货的订单收益，每月25日结算到可提现余额。",
            "本月内确认收货的订单收益，下月25日结算到可提现余额。",
            "上月内付款的订单预估收益，确认收货后计入结算。",
            "今日付款的订单预估收益，退款订单不计。",
            "今日通过分享产生的订单预估收益。",
            "昨日付款的订单预估收益，退款订单不计。",
            "昨日通过分享产生的订单预估收益。"};

    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public TextView right_text;
    @BindView(R.id.credit3)
    public TextView credit3;
    @BindView(R.id.sum_price)
    public TextView sum_price;
    @BindView(R.id.withdraw)
    public TextView withdraw;
    @BindView(R.id.unliquidated)
    public TextView unliquidated;
    @BindView(R.id.tb_sum_price)
    public TextView tb_sum_price;
    @BindView(R.id.jd_sum_price)
    public TextView jd_sum_price;
    @BindView(R.id.pdd_sum_price)
    public TextView pdd_sum_price;
    @BindView(R.id.last_month_Settlement)
    public TextView last_month_Settlement;
    @BindView(R.id.thismonth_settlement)
    public TextView thismonth_settlement;
    @BindView(R.id.last_month_payment)
    public TextView last_month_payment;
    @BindView(R.id.today_payment)
    public TextView today_payment;
    @BindView(R.id.today_payment_share)
    public TextView today_payment_share;
    @BindView(R.id.yesterday_payment)
    public TextView yesterday_payment;
    @BindView(R.id.yesterday_share)
    public TextView yesterday_share;
    @BindView(R.id.tb_checked)
    public LinearLayout tb_checked;
    @BindView(R.id.jd_checked)
    public LinearLayout jd_checked;
    @BindView(R.id.pdd_checked)
    public LinearLayout pdd_checked;

    /**
     * Platform code sent with every load (tb, jd or pdd). It is kept while the activity lives, so
     * returning to the screen reloads the same tab.
     */
    private String platform = "tb";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profitmainactivity_layout);
        // Binds through the runtime class's own *_ViewBinding (ProfitMainActivity1 has one).
        unbinder = ButterKnife.bind(this);
        setTitleName("我的收益");
        right_text.setText("明细");
    }

    /**
     * Loading here rather than in onCreate refreshes the figures whenever the user comes back, for
     * example from the withdrawal screen opened below.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadProfit();
    }

    private void loadProfit() {
        MySelfService.getInstance(this).profitInfo(platform, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap data) {
                HashMap info = (HashMap) data.get("data");
                // Each view's id names its figure in the answer.
                for (TextView figure : new TextView[]{credit3, sum_price, withdraw, unliquidated, tb_sum_price,
                        jd_sum_price, pdd_sum_price, last_month_Settlement, thismonth_settlement, last_month_payment,
                        today_payment, today_payment_share, yesterday_payment, yesterday_share}) {
                    // For example the view with id today_payment shows info.get("today_payment"),
                    // so renaming a figure's id changes the key it reads.
                    figure.setText(String.valueOf(info.get(getResources().getResourceEntryName(figure.getId()))));
                }
            }

            @Override
            public void fail(HashMap data) {
                // The toast shows the answer's msg; for network failures this is the text
                // MySelfService builds from the exception.
                ToastUtils.showCenter(ProfitMainActivity.this, String.valueOf(data.get("msg")));
            }
        }, this));
    }

    @OnClick(R.id.right_text_layout)
    public void onMingxiBtnClick() {
        // The detail page is the same web path whichever platform is selected.
        BaseWebViewActivity1.open(this, "/profitDetail");
    }

    @OnClick(R.id.tixianBtn)
    public void onTixianClick() {
        // The withdrawal screen is hosted with no arguments.
        FragmentHostActivity.start(this, ExtractCashFragment.class, null);
    }

    @OnClick({R.id.tb_layout, R.id.jd_layout, R.id.pdd_layout})
    public void onTbJdPddClick(View view) {
        int id = view.getId();
        // Any id other than jd_layout or pdd_layout falls back to tb. Unselected indicators are
        // INVISIBLE rather than GONE, so the tab row keeps its layout, and the new platform is
        // fetched at once.
        platform = id == R.id.jd_layout ? "jd" : id == R.id.pdd_layout ? "pdd" : "tb";
        tb_checked.setVisibility(id == R.id.tb_layout ? View.VISIBLE : View.INVISIBLE);
        jd_checked.setVisibility(id == R.id.jd_layout ? View.VISIBLE : View.INVISIBLE);
        pdd_checked.setVisibility(id == R.id.pdd_layout ? View.VISIBLE : View.INVISIBLE);
        loadProfit();
    }

    @OnClick({R.id.remind1, R.id.remind2, R.id.remind3, R.id.remind4, R.id.remind5, R.id.remind6, R.id.remind7})
    public void onRemindClick(View view) {
        // remind1..remind7 by their id's number.
        int i = Integer.parseInt(getResources().getResourceEntryName(view.getId()).substring("remind".length())) - 1;
        // For example remind4 yields the substring 4 and index 3, so the dialog shows 今日付款预估 with
        // the fourth text.
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, REMIND_TEXTS[i], new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    dialog.dismiss();
                }
            }
        }).setTitle(REMIND_TITLES[i]);
        // The cancel button is hidden, and only the confirm callback dismisses the dialog.
        dialog.isShowCancel(View.GONE);
        dialog.show();
    }

    @Override
    public void onClick(View v) {

    }
}
