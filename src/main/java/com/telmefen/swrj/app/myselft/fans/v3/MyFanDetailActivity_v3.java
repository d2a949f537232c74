/*
 * Shows one fan's profile from a map passed in through the launching Intent and lets the user copy
 * the phone number, invite code or wx_number value to the clipboard. onCreate inflates the layout
 * and binds the views with ButterKnife, then dealData reads the uid extra and requestData fills
 * the views from the "data" extra. The copy handlers read back the text that requestData
 * displayed, so the placeholder texts it writes also serve as the markers for a missing value.
 */
package com.telmefen.swrj.app.myselft.fans.v3;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import com.telmefen.swrj.base.ClickUtils;
import com.telmefen.swrj.base.DateUtils;

import java.util.HashMap;
import java.util.Objects;

public class MyFanDetailActivity_v3 extends BaseActivity {


    /**
     * Filled by ButterKnife.bind in onCreate and null before that call.
     */
    @BindView(R.id.riv_img)
    RoundImageView rivImg;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_inviteIdValue)
    TextView tvInviteIdValue;
    @BindView(R.id.tv_wxNumValue)
    TextView tvWxNumValue;
    @BindView(R.id.tv_phoneNumValue)
    TextView tvPhoneNumValue;
    @BindView(R.id.tv_registerTime)
    TextView tvRegisterTime;
    private int uid;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fan_detail_v3);
        // Binding must come before dealData, because requestData writes into these views; the
        // returned Unbinder is kept in the inherited unbinder field.
        unbinder = ButterKnife.bind(this);
        dealData();
    }

    private Handler handler;

    private void dealData() {
        handler = new Handler();

        // The launching Intent must carry an extras bundle; getInt returns 0 when "uid" is
        // missing, but a missing bundle fails here.
        uid = getIntent().getExtras().getInt("uid");
        requestData();
    }

    private void requestData() {
        // The "data" extra must be a HashMap that holds a "userInfo" HashMap; if either is absent
        // or of another type, this method throws before any view is filled.
        HashMap<String, Object> data = (HashMap<String, Object>) getIntent().getSerializableExtra("data");
        HashMap<String, Object> userInfo = (HashMap<String, Object>) data.get("userInfo");

        tvUserName.setText(String.valueOf(userInfo.get("nickname")));
        // Objects.toString turns a missing key into "", so absent and empty values both show the
        // placeholder 未填写 ("not filled in"); 未绑定 ("not bound") plays the same role for the invite
        // code.
        tvPhoneNumValue.setText(TextUtils.isEmpty(Objects.toString(userInfo.get("mobile"), "")) ? "未填写" : String.valueOf(userInfo.get("mobile")));
        tvInviteIdValue.setText(TextUtils.isEmpty(Objects.toString(userInfo.get("invite_code"), "")) ? "未绑定" : String.valueOf(userInfo.get("invite_code")));
        tvWxNumValue.setText(!TextUtils.isEmpty(Objects.toString(userInfo.get("wx_number"), "")) ? String.valueOf(userInfo.get("wx_number")) : "未填写");
        String logo = String.valueOf(userInfo.get("avatar"));
        // Glide loads the avatar scaled to 200×200 and first shows a thumbnail at a tenth of that
        // size, 20×20. When the load fails it shows R.mipmap.logo.
        Glide.with(this).load(logo).fallback(R.mipmap.logo).error(R.mipmap.logo).override(200, 200).thumbnail(0.1f).into(rivImg);
        // created_at is parsed through its string form, so it must print as a plain integer such
        // as 1600000000; anything else throws NumberFormatException before the date is shown.
        String registerTime = DateUtils.longToString(Long.valueOf(String.valueOf(userInfo.get("created_at"))),DateUtils.DATE_TO_STRING_DETAIAL_PATTERN);
        // An empty formatted date leaves the view blank instead of showing the label 注册时间：
        // ("registration time:") on its own.
        tvRegisterTime.setText(TextUtils.isEmpty(registerTime) ? "" : "注册时间：" + registerTime);
    }

    /**
     * Clicks on this screen go through onViewClicked; this override does nothing.
     */
    @Override
    public void onClick(View v) {

    }

    @OnClick({R.id.tv_copyInviteId, R.id.tv_copyWxNum, R.id.tv_copyPhoneNum, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_copyPhoneNum:
                String phoneNum = tvPhoneNumValue.getText().toString().trim();
                // Compares against the placeholder written by requestData, so a field that shows
                // 未填写 produces a toast instead of being copied.
                if ("未填写".equals(phoneNum) || TextUtils.isEmpty(phoneNum)) {
                    Toast toast = Toast.makeText(this, "未填写", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    // The ClipData label "text" is only a description; what is copied is the
                    // trimmed displayed value.
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("text", phoneNum);
                    clipboardManager.setPrimaryClip(clipData);
                    Toast toast = Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
            case R.id.tv_copyInviteId:
                // Unlike the phone case, the invite-code and wx_number copies go ahead only when
                // ClickUtils.isFastClick() returns true; otherwise they return without feedback.
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                String inviteId = tvInviteIdValue.getText().toString().trim();
                if ("未绑定".equals(inviteId) || TextUtils.isEmpty(inviteId)) {
                    Toast toast = Toast.makeText(this, "未填写", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("text", inviteId);
                    clipboardManager.setPrimaryClip(clipData);
                    Toast toast = Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
            case R.id.tv_copyWxNum:
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                String wxNum = tvWxNumValue.getText().toString().trim();
                if ("未填写".equals(wxNum) || TextUtils.isEmpty(wxNum)) {
                    Toast toast = Toast.makeText(this, "未填写", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("text", wxNum);
                    clipboardManager.setPrimaryClip(clipData);
                    Toast toast = Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
            // Closing finishes the activity without setting a result.
            case R.id.iv_close:
                finish();
                break;
        }
    }
}
