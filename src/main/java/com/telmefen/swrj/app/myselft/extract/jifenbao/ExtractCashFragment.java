/*
 * Withdrawal screen: on creation it loads the balances, payout accounts and rules through
 * MySelfService.extractInfo. figuresListener turns each answer into the shown figures, the
 * withdrawable amount kept in credit, and the account list. The user can cycle through accounts,
 * fill in the full amount and submit. submit checks the typed amount against credit and sends
 * extractCash with the same listener, which refreshes the figures from the reply, then clears the
 * field and shows the confirmation toast.
 */
package com.telmefen.swrj.app.myselft.extract.jifenbao;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmefen.swrj.app.R;
import com.telmefen.swrj.app.base.BaseFragment;
import com.telmefen.swrj.app.service.MySelfService;
import com.telmefen.swrj.app.webview.base1.BaseWebViewActivity1;
import com.telmefen.swrj.base.ClickUtils;
import com.telmefen.swrj.base.ToastUtils;
import com.telmefen.swrj.base.liftful.OnLoadLifefulListener;
import com.telmefen.swrj.base.liftful.OnLoadListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * 提现
 */
public class ExtractCashFragment extends BaseFragment {

    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public TextView right_text;
    @BindView(R.id.jifenbaoNum)
    public TextView jifenbaoNum;
    @BindView(R.id.ketixian)
    public TextView ketixian;
    @BindView(R.id.tixianzhong)
    public TextView tixianzhong;
    @BindView(R.id.zhifubao_logo)
    public ImageView zhifubao_logo;
    @BindView(R.id.zhifuName)
    public TextView zhifuName;
    @BindView(R.id.changedZhiFuType)
    public TextView changedZhiFuType;
    @BindView(R.id.tixian_guize)
    public TextView tixian_guize;
    @BindView(R.id.tishi_guize)
    public TextView tishi_guize;
    @BindView(R.id.zhanghao)
    public TextView zhanghao;
    @BindView(R.id.tixian_edt)
    public EditText tixian_edt;
    @BindView(R.id.jifenbaoNum_txt)
    public TextView jifenbaoNum_txt;
    @BindView(R.id.ketixian_txt)
    public TextView ketixian_txt;
    @BindView(R.id.tixianzhong_txt)
    public TextView tixianzhong_txt;

    /**
     * Withdrawable amount from the last successful answer; it is zero until then, so before the
     * first load any positive amount is refused as larger than the withdrawable amount.
     */
    private BigDecimal credit = BigDecimal.ZERO;
    /**
     * Null until the first successful answer; changedZhiFuType checks for that before cycling.
     */
    private ArrayList<HashMap> accounts;
    /**
     * Index into accounts of the account shown; the same index is sent with the withdrawal
     * request.
     */
    private int account;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.extractcashfragment_layout, container, false);
        unbinder = ButterKnife.bind(this, mView);
        setTitleName("提现");
        right_text.setText("明细");
        // A null toast marks the initial load, so success only fills in the figures and leaves the
        // input alone.
        MySelfService.getInstance(getContext()).extractInfo(figuresListener(null));
        return mView;
    }

    /** Both calls answer the balances, accounts and rules; success shows them, then the toast if any. */
    private OnLoadListener<HashMap> figuresListener(final String toast) {
        return new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap data) {
                HashMap info = (HashMap) data.get("data");
                jifenbaoNum.setText(String.valueOf(info.get("jifenbao")));
                ketixian.setText(String.valueOf(info.get("ketixian")));
                tixianzhong.setText(String.valueOf(info.get("tixianzhong")));
                tixian_guize.setText(String.valueOf(info.get("rules")));
                tishi_guize.setText(String.valueOf(info.get("tips")));
                // credit is parsed from the text of "ketixian", so that value must be a decimal
                // string such as "12.50"; anything else, including a missing value that becomes
                // "null", makes the BigDecimal constructor throw NumberFormatException.
                credit = new BigDecimal(String.valueOf(info.get("ketixian")));
                accounts = (ArrayList<HashMap>) info.get("accounts");
                // account is not reset here, so the index chosen before the refresh is reused with
                // the new list.
                showAccount();
                // Only a submitted withdrawal passes a toast, so the amount field is cleared just
                // after the refreshed figures are shown.
                if (toast != null) {
                    tixian_edt.setText("");
                    ToastUtils.showCenter(getContext(), toast);
                }
            }

            @Override
            public void fail(HashMap data) {
                ToastUtils.showCenter(getContext(), String.valueOf(data.get("msg")));
            }
        }, this);
    }

    private void showAccount() {
        // With no accounts an empty map is used, so both texts become "" through Objects.toString
        // and the logo is hidden.
        HashMap current = accounts.isEmpty() ? new HashMap() : accounts.get(account);
        zhifuName.setText(Objects.toString(current.get("name"), ""));
        zhanghao.setText(Objects.toString(current.get("account"), ""));
        // The logo shows only when the account's "type" equals "alipay"; any other or missing type
        // hides it.
        zhifubao_logo.setVisibility("alipay".equals(current.get("type")) ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.right_text_layout)
    public void right_text_layout() {
        BaseWebViewActivity1.open(getContext(), "/extractRecord");
    }

    @OnClick(R.id.changedZhiFuType)
    public void changedZhiFuType() {
        if (accounts != null && !accounts.isEmpty()) {
            // Cycles through the list and wraps, e.g. with 3 accounts index 2 becomes (2 + 1) % 3
            // = 0.
            account = (account + 1) % accounts.size();
            showAccount();
        }
    }

    @OnClick(R.id.submit)
    public void submit() {
        // The tap is handled only when ClickUtils.isFastClick returns true; otherwise it is
        // ignored.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        String amount = tixian_edt.getText().toString().trim();
        // A lone "." would make the BigDecimal constructor throw, so it is treated like empty
        // input.
        if (amount.isEmpty() || ".".equals(amount)) {
            ToastUtils.showCenter(getContext(), "请输入提现金额");
        } else if (new BigDecimal(amount).signum() <= 0) {
            ToastUtils.showCenter(getContext(), "提现金额必须大于0");
        } else if (new BigDecimal(amount).compareTo(credit) > 0) {
            ToastUtils.showCenter(getContext(), "提现金额不能大于可提现金额");
        } else {
            // The amount is sent as the trimmed text the user typed, not as the parsed BigDecimal.
            MySelfService.getInstance(getContext()).extractCash(amount, account, figuresListener("提现申请已提交"));
        }
    }

    @OnClick(R.id.tiquAll_layout)
    public void onAllClick() {
        // toPlainString avoids exponent notation, e.g. a credit parsed from "1E+3" is written as
        // "1000".
        tixian_edt.setText(credit.toPlainString());
    }

    @OnClick(R.id.zhifu_layout)
    public void zhifuLayoutClick() {
        // The whole account row behaves like the switch button.
        changedZhiFuType();
    }
}
