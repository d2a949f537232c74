/*
 * Shows one fan's profile. onCreate binds the views, reads the int "uid" extra and asks
 * MySelfService.userTeamInfo for that fan's data. The reply comes back through an
 * OnLoadLifefulListener, whose success callback posts onto a Handler created in dealData. The
 * posted Runnable fills the name, UID, contact fields, avatar, registration time and two profit
 * figures from the nested "data" and "userInfo" maps. Buttons copy the invite code, wx number or
 * phone number to the clipboard unless the field shows its placeholder text, and the close icon
 * finishes the screen.
 */
package com.telmefen.swrj.app.myselft.fans.v2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telmefen.swrj.app.R;
import com.telmefen.swrj.app.base.BaseActivity;
import com.telmefen.swrj.app.base.RoundImageView;
import com.telmefen.swrj.app.service.MySelfService;
import com.telmefen.swrj.base.ClickUtils;
import com.telmefen.swrj.base.DateUtils;
import com.telmefen.swrj.base.liftful.OnLoadLifefulListener;
import com.telmefen.swrj.base.liftful.OnLoadListener;

import java.util.HashMap;
import java.util.Objects;

public class MyFanDetailActivity extends BaseActivity {

    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_userId)
    TextView tvUserId;
    @BindView(R.id.tv_lastMonthEstimateProfit)
    TextView tvLastMonthEstimateProfit;
    @BindView(R.id.tv_cumulativeEstimateProfit)
    TextView tvCumulativeEstimateProfit;
    @BindView(R.id.tv_inviteIdValue)
    TextView tvInviteIdValue;
    @BindView(R.id.tv_wxNumValue)
    TextView tvWxNumValue;
    @BindView(R.id.tv_phoneNumValue)
    TextView tvPhoneNumValue;
    @BindView(R.id.tv_registerTime)
    TextView tvRegisterTime;
    @BindView(R.id.riv_img)
    RoundImageView rivImg;//头像

    /**
     * Created in dealData with no looper argument, so it posts to the looper of the thread that
     * ran onCreate; success uses it to move view updates there.
     */
    private Handler handler;
    /**
     * Read once from the intent extras and used both as the request argument and in the "(UID:…)"
     * label; Bundle.getInt yields 0 when the key is absent.
     */
    private int uid;//粉丝uid


    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fan_detail);
        // Binding has to happen before dealData, because the reply Runnable writes into the bound
        // TextViews.
        unbinder = ButterKnife.bind(this);
        dealData();
    }

    private void dealData() {
        handler = new Handler();
        // getExtras must be non-null here; MyFansListFragment supplies a Bundle holding an int
        // "uid" through putExtras.
        uid = getIntent().getExtras().getInt("uid");
        requestData();
    }

    private void requestData() {
        // The anonymous OnLoadListener is wrapped together with this activity, and MySelfService
        // receives the wrapper.
        final OnLoadLifefulListener listener = new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap msg) {
                // View writes are posted through handler so they run on the thread that created
                // it, the one that ran onCreate.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Expected shape: msg.data holds a userInfo map plus moneying and
                            // moneyed. A missing or empty data map leaves every view untouched.
                            HashMap dataHashMap = ((HashMap) msg.get("data"));
                            if (dataHashMap != null && dataHashMap.size() > 0) {
                                HashMap userInfo = ((HashMap) dataHashMap.get("userInfo"));
                                // String.valueOf turns a missing value into the text "null", which
                                // the profit views then show as-is.
                                String moneying = String.valueOf(dataHashMap.get("moneying"));
                                String moneyed = String.valueOf(dataHashMap.get("moneyed"));
                                tvUserName.setText(String.valueOf(userInfo.get("nickname")));
                                tvUserId.setText("(UID:" + uid + ")");
                                // Objects.toString with "" maps a missing mobile to empty, so the
                                // "未填写" placeholder is shown. The copy handler later treats that
                                // placeholder as no value, and the same pattern covers invite_code
                                // with "未绑定" and wx_number.
                                tvPhoneNumValue.setText(TextUtils.isEmpty(Objects.toString(userInfo.get("mobile"), "")) ? "未填写" : String.valueOf(userInfo.get("mobile")));
                                tvInviteIdValue.setText(TextUtils.isEmpty(Objects.toString(userInfo.get("invite_code"), "")) ? "未绑定" : String.valueOf(userInfo.get("invite_code")));
                                tvWxNumValue.setText(!TextUtils.isEmpty(Objects.toString(userInfo.get("wx_number"), "")) ? String.valueOf(userInfo.get("wx_number")) : "未填写");
                                String portraitImg = String.valueOf(userInfo.get("avatar"));
                                // fallback covers a null model and error covers a failed load. The
                                // model here is never null, because String.valueOf(null) gives
                                // "null", so a missing avatar goes through error. override decodes
                                // at 200x200, and thumbnail(0.1f) shows a tenth-size preview
                                // first.
                                Glide.with(MyFanDetailActivity.this).load(portraitImg).fallback(R.mipmap.logo).error(R.mipmap.logo)
                                        .override(200, 200).thumbnail(0.1f).into(rivImg);
                                // created_at is parsed through its string form, e.g. "12345"
                                // becomes 12345L, then formatted by DateUtils. A non-numeric value
                                // throws NumberFormatException, which leaves the register time and
                                // both profit views unset.
                                String registerTime = DateUtils.longToString(Long.valueOf(String.valueOf(userInfo.get("created_at"))), DateUtils.DATE_TO_STRING_DETAIAL_PATTERN);
                                // An empty formatted string clears the label instead of showing
                                // the prefix alone.
                                tvRegisterTime.setText(TextUtils.isEmpty(registerTime) ? "" : "注册时间：" + registerTime);
                                tvLastMonthEstimateProfit.setText(moneying);
                                tvCumulativeEstimateProfit.setText(moneyed);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void fail(HashMap map) {

            }
        }, this);

        // Starts the request; the result arrives later through listener.
        MySelfService.getInstance(this).userTeamInfo(uid, listener);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Each copy case reads the TextView's displayed text, not the server data. The placeholder
     * strings written in success are therefore what mark an empty value, and before data arrives
     * the text is empty.
     */
    @OnClick({R.id.tv_copyInviteId, R.id.tv_copyWxNum, R.id.tv_copyPhoneNum, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_copyInviteId:
                // The copy proceeds only when ClickUtils.isFastClick returns true; otherwise the
                // click is dropped without feedback.
                if (!ClickUtils.isFastClick()) return;
                String inviteId = tvInviteIdValue.getText().toString().trim();
                // Matches the "未绑定" placeholder set in success, and also empty text before any
                // data has loaded.
                if ("未绑定".equals(inviteId) || TextUtils.isEmpty(inviteId)) {
                    Toast toast = Toast.makeText(MyFanDetailActivity.this, "未填写", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    // Places the value as a plain-text clip labelled "text", replacing the current
                    // primary clip.
                    ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("text", inviteId);
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    Toast toast = Toast.makeText(MyFanDetailActivity.this, "复制成功", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
            case R.id.tv_copyWxNum:
                if (!ClickUtils.isFastClick()) return;
                String wxNum = tvWxNumValue.getText().toString().trim();
                // The wx number uses the "未填写" placeholder set in success.
                if ("未填写".equals(wxNum) || TextUtils.isEmpty(wxNum)) {
                    Toast toast = Toast.makeText(MyFanDetailActivity.this, "未填写", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("text", wxNum);
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    Toast toast = Toast.makeText(MyFanDetailActivity.this, "复制成功", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
            case R.id.tv_copyPhoneNum:
                String phoneNum = tvPhoneNumValue.getText().toString().trim();
                if ("未填写".equals(phoneNum) || TextUtils.isEmpty(phoneNum)) {
                    Toast toast = Toast.makeText(MyFanDetailActivity.this, "未填写", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("text", phoneNum);
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    Toast toast = Toast.makeText(MyFanDetailActivity.this, "复制成功", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
            case R.id.iv_close://关闭
                finish();
                break;
        }
    }


}
