/*
 * Shows the signed-in user's profile, bindings, app version and cache size, and sends each setting
 * row to its own screen. initView fills the texts once in onCreate from the user info stored by
 * UserInfoUtils. Most rows open BaseWebViewActivity1 at a path named after the row's id. The
 * WeChat number row opens WeixNumberActivity for a result, which onActivityResult writes back.
 * Clearing the cache empties Glide's memory cache on the main thread, then Glide's disk cache and
 * both cache directories on a worker thread, then recounts the size on the UI thread. Logging out
 * drops the stored user info and returns to MainActivity.
 */
package com.telmefen.swrj.app.myselft.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telmefen.swrj.app.MainActivity;
import com.telmefen.swrj.app.R;
import com.telmefen.swrj.app.base.BaseActivity;
import com.telmefen.swrj.app.base.appupdate.UpdateAppUtil;
import com.telmefen.swrj.app.webview.base1.BaseWebViewActivity1;
import com.telmefen.swrj.base.AppUtils;
import com.telmefen.swrj.base.SharedPreferencesUtils;
import com.telmefen.swrj.base.ToastUtils;
import com.telmefen.swrj.base.UserInfoUtils;

import java.io.File;
import java.util.Locale;

/**
 * 设置
 */
public class SettingMainActivity extends BaseActivity {

    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public TextView right_text;
    @BindView(R.id.userid)
    public TextView userid;
    @BindView(R.id.nicheng_text)
    public TextView nicheng_text;
    @BindView(R.id.wxNumber_text)
    public TextView wxNumber_text;
    @BindView(R.id.user_logo)
    public ImageView user_logo;
    @BindView(R.id.totalcachesize)
    public TextView totalcachesize;
    @BindView(R.id.weixin_right_txt)
    public TextView weixin_right_txt;
    @BindView(R.id.bingding_mobile_layout)
    public RelativeLayout bingding_mobile_layout;
    @BindView(R.id.bingding_mobile_txt)
    public TextView bingding_mobile_txt;
    @BindView(R.id.bingding_zfb_txt)
    public TextView bingding_zfb_txt;
    @BindView(R.id.zfbNumber_text)
    public TextView zfbNumber_text;
    @BindView(R.id.weixin_binding_right_txt)
    public TextView weixin_binding_right_txt;
    @BindView(R.id.versionName)
    public TextView versionName;
    @BindView(R.id.taobao_shouquan)
    public TextView taobao_shouquan;
    @BindView(R.id.realname_label)
    public TextView realname_label;
    @BindView(R.id.realname_text)
    public TextView realname_text;
    @BindView(R.id.changeRealname)
    public TextView changeRealname;
    @BindView(R.id.setting_ip)
    public RelativeLayout setting_ip;

    /**
     * Pairs the WeChat number screen's launch with its result in onActivityResult.
     */
    private static final int REQUEST_WX_NUMBER = 1;

    /**
     * Only message 201 is acted on, with a toast. Returning false lets Handler's own handleMessage
     * run as well.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 201) {
                ToastUtils.showCenter(SettingMainActivity.this, "暂无更新");
            }
            return false;
        }
    });

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settingmainactivity_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("设置");
        initView();
    }

    /**
     * Version and cache size are filled before the null check, so they show even without stored
     * user info; the profile texts then keep their layout values.
     */
    private void initView() {
        right_text.setText("编辑");
        versionName.setText(AppUtils.getVerName(this));
        showCacheSize();
        JsonObject info = UserInfoUtils.getInstance(this).getUserInfo();
        if (info == null) {
            return;
        }
        Glide.with(this).load(value(info, "avatar")).fallback(R.mipmap.logo).error(R.mipmap.logo).into(user_logo);
        userid.setText(value(info, "uid"));
        nicheng_text.setText(value(info, "nickname"));
        wxNumber_text.setText(value(info, "wx_number"));
        zfbNumber_text.setText(value(info, "alipay"));
        // Binding labels test only emptiness: a non-empty alipay, wx_number or wx_openid shows
        // 已绑定, and an empty or missing one shows 未绑定.
        bingding_zfb_txt.setText(bound(value(info, "alipay")));
        weixin_right_txt.setText(bound(value(info, "wx_number")));
        weixin_binding_right_txt.setText(bound(value(info, "wx_openid")));
        bingding_mobile_txt.setText(value(info, "mobile"));
        realname_text.setText(value(info, "realname"));
        // Only the text 1 counts as authorised; a JSON number 1 passes too, because value() reads
        // it with getAsString.
        taobao_shouquan.setText("1".equals(value(info, "taobao_auth")) ? "已授权" : "未授权");
    }

    /**
     * Absent keys and JSON nulls both become the empty string, which bound() then reports as
     * unbound.
     */
    private static String value(JsonObject info, String key) {
        JsonElement element = info.get(key);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    private static String bound(String value) {
        return TextUtils.isEmpty(value) ? "未绑定" : "已绑定";
    }

    /** Glide's disk cache lives in the cache dir, so its size is counted here. */
    private void showCacheSize() {
        // Bytes of both cache directories are turned into KB first. For example 3,500,000 bytes is
        // about 3418 KB; one more division gives about 3.34, shown as 3.3MB.
        double size = (fileSize(getCacheDir()) + fileSize(getExternalCacheDir())) / 1024.0;
        String[] units = {"KB", "MB", "GB"};
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // The loop stops at GB however large the size is, and Locale.US keeps a dot as the decimal
        // sign.
        totalcachesize.setText(String.format(Locale.US, "%.1f%s", size, units[unit]));
    }

    /**
     * Adds up regular file lengths under a directory, recursing into subdirectories. A null
     * directory counts as zero; getExternalCacheDir returns null when external storage is
     * unavailable.
     */
    private static long fileSize(File file) {
        if (file == null) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        for (File child : file.listFiles()) {
            size += fileSize(child);
        }
        return size;
    }

    /**
     * Deletes depth first because File.delete removes only empty directories, so each child
     * directory is emptied before its own delete. The given directory itself is kept.
     */
    private static void deleteChildren(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        for (File child : dir.listFiles()) {
            deleteChildren(child);
            child.delete();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An empty number means the user left without saving one.
        if (requestCode == REQUEST_WX_NUMBER && resultCode == 2 && data != null
                && !TextUtils.isEmpty(data.getStringExtra("wx_number"))) {
            // Updates both the number and its bound label on screen without rereading the stored
            // user info.
            wxNumber_text.setText(data.getStringExtra("wx_number"));
            weixin_right_txt.setText(bound(data.getStringExtra("wx_number")));
        }
    }

    /**
     * Like the other web-backed rows below, this opens BaseWebViewActivity1 with a path made from
     * the clicked view's id.
     */
    @OnClick(R.id.right_text_layout)
    public void onEditBtnClick() {
        BaseWebViewActivity1.open(this, "/right_text_layout");
    }

    @OnClick(R.id.bingding_mobile_layout)
    public void setMobile() {
        BaseWebViewActivity1.open(this, "/bingding_mobile_layout");
    }

    @OnClick(R.id.changeRealname)
    public void changeRealname() {
        BaseWebViewActivity1.open(this, "/changeRealname");
    }

    @OnClick(R.id.setting_ip)
    public void onSettingIPClcik(View view) {
        startActivity(new Intent(this, SettingIpActivity.class));
    }

    @OnClick(R.id.checkappupdate)
    public void checkappupdate() {
        // The handler is passed to the updater; a 201 message sent to it produces the toast above.
        UpdateAppUtil.getInstance(this).updateApp(true, handler);
    }

    @OnClick(R.id.changeNickname)
    public void changeNickname() {
        BaseWebViewActivity1.open(this, "/changeNickname");
    }

    @OnClick(R.id.setting_clear)
    public void clearMemory() {
        // Glide clears its memory cache only from the main thread, so this runs before the worker
        // starts.
        Glide.get(this).clearMemory();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Glide must empty its own disk cache, off the main thread, before the files go.
                Glide.get(SettingMainActivity.this).clearDiskCache();
                // Both directories are emptied but kept, matching the two that showCacheSize
                // counts.
                deleteChildren(getCacheDir());
                deleteChildren(getExternalCacheDir());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The recount runs back on the UI thread, which owns totalcachesize, and
                        // only while isAlive() is true.
                        if (isAlive()) {
                            showCacheSize();
                        }
                    }
                });
            }
        }).start();
    }

    @OnClick(R.id.exit_login)
    public void exitLoginClick() {
        // Removing USERINFO logs the user out. CLEAR_TOP finishes any activities above an existing
        // MainActivity, and finish closes this one in any case.
        SharedPreferencesUtils.remove(this, "USERINFO");
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    @OnClick(R.id.weixNumber_layout)
    public void addWeiNumber() {
        // The result comes back in onActivityResult under REQUEST_WX_NUMBER.
        startActivityForResult(new Intent(this, WeixNumberActivity.class), REQUEST_WX_NUMBER);
    }

    @OnClick(R.id.messageremind_layout)
    public void settingMsgRemid() {
        BaseWebViewActivity1.open(this, "/messageremind_layout");
    }

    @OnClick(R.id.bingding_zfb_layout)
    public void bindingZFB() {
        BaseWebViewActivity1.open(this, "/bingding_zfb_layout");
    }

    @OnClick(R.id.bingding_wx_layout)
    public void bindingWX() {
        BaseWebViewActivity1.open(this, "/bingding_wx_layout");
    }

    @OnClick(R.id.myLabelLayout)
    public void myLabelClick() {
        BaseWebViewActivity1.open(this, "/myLabelLayout");
    }

    @OnClick(R.id.chagedPhone)
    public void chagedPhone() {
        BaseWebViewActivity1.open(this, "/chagedPhone");
    }

    @OnClick(R.id.chagedPWD)
    public void chagedPWD() {
        BaseWebViewActivity1.open(this, "/chagedPWD");
    }

    @OnClick(R.id.rl_set_password)
    public void setTransactionPWD() {
        BaseWebViewActivity1.open(this, "/rl_set_password");
    }

    @OnClick(R.id.privacy_settings_layout)
    public void setPrivacy() {
        BaseWebViewActivity1.open(this, "/privacy_settings_layout");
    }

    @OnClick(R.id.taobaorenzheng)
    public void taobaorenzheng() {
        BaseWebViewActivity1.open(this, "/taobaorenzheng");
    }

    @Override
    public void onClick(View v) {

    }
}
