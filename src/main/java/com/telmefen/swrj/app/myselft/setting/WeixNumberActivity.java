/*
 * Edits the stored "wx_number" of the user. initView parses the "USERINFO" JSON from shared
 * preferences, shows the value, and toggles a clear button as the text changes; submit sends the
 * trimmed number through MySelfService.changeUserInfo. On success the callback posts to handler,
 * which writes the current text into USERINFO, saves the JSON back, records backWeiXinNumber and
 * finishes. finish always returns result code 2 with a "wx_number" extra, which stays empty unless
 * the success path ran.
 */
package com.telmefen.swrj.app.myselft.setting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telmefen.swrj.app.R;
import com.telmefen.swrj.app.base.BaseActivity;
import com.telmefen.swrj.base.ToastUtils;
import com.telmefen.swrj.app.service.MySelfService;
import com.telmefen.swrj.base.SharedPreferencesUtils;
import com.telmefen.swrj.base.liftful.OnLoadLifefulListener;
import com.telmefen.swrj.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * 微信号
 */
public class WeixNumberActivity extends BaseActivity {


    @BindView(R.id.weixNumber)
    public EditText weixNumber;
    @BindView(R.id.clearEdit)
    public LinearLayout clearEdit;


    /**
     * Created in onCreate after initView; only the success callback of submit sends to it.
     */
    private Handler handler;
    private String backWeiXinNumber = "";


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weixnumberactivity_layout);
        unbinder = ButterKnife.bind(this);
        initView();
        // Built in onCreate without an explicit looper, so it uses the UI thread's looper and the
        // preference update and finish below run on that thread.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                ToastUtils.showCenter(WeixNumberActivity.this, "微信号修改成功");
                USERINFO.remove("wx_number");
                // The text is read again here rather than using the submitted value, so an edit
                // made while the request was pending is what gets stored.
                USERINFO.addProperty("wx_number", weixNumber.getText().toString().trim());
                SharedPreferencesUtils.put(WeixNumberActivity.this, "USERINFO", new Gson().toJson(USERINFO));
                backWeiXinNumber = weixNumber.getText().toString().trim();

                finish();
                return false;
            }
        });

    }

    /**
     * Stays null when the stored JSON fails to parse, because initView then returns early.
     */
    private JsonObject USERINFO;

    private void initView() {
        // The user JSON is read from preferences, with an empty object as the fallback when nothing is stored.
        String USERINFO_STR = String.valueOf(SharedPreferencesUtils.get(WeixNumberActivity.this, "USERINFO", "{}"));
        try {
            USERINFO = new Gson().fromJson(USERINFO_STR, JsonObject.class);
        } catch (Exception e) {
            // On a parse failure the title, the prefilled number and the text watcher are all
            // skipped.
            return;
        }
        setTitleName("微信号");
        // get returns null for a missing key, which String.valueOf turns into "null" and the check
        // below skips; a JSON string keeps its quotes in toString, so {"wx_number":"abc"} gives
        // "\"abc\"" and the replace leaves abc.
        String wx_number = String.valueOf(USERINFO.get("wx_number")).replace("\"", "");
        if (!"null".equals(wx_number)) {
            weixNumber.setText(wx_number);
        }
        // Registered after the prefill, so the prefilled text does not change the clear button's
        // visibility; only later edits do.
        weixNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible while the field holds at least one character, and
                // hidden once it is empty.
                if (s.length() > 0) {
                    clearEdit.setVisibility(View.VISIBLE);
                } else {
                    clearEdit.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @OnClick(R.id.clearEdit)
    public void clearEdit() {
        // The empty text passes through the watcher, which hides the clear button.
        weixNumber.setText("");
    }


    @OnClick(R.id.submit)
    public void submit() {
        // The number is trimmed before the empty check, so spaces alone count as empty.
        String number = weixNumber.getText().toString().trim();
        if (TextUtils.isEmpty(number)) {
            Toast.makeText(this, "微信号不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the sixth argument carries a value, and it is the trimmed number.
        MySelfService.getInstance(this).changeUserInfo("",
                "",
                "",
                "",
                "",
                number,
                new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
                    @Override
                    public void success(HashMap data) {
                        // The message carries no data; the handler reads everything it needs from
                        // the views and USERINFO.
                        handler.sendEmptyMessage(0);
                    }

                    @Override
                    public void fail(HashMap data) {

                    }
                }, this));
    }

    @Override
    public void onClick(View v) {

    }


    /**
     * Every exit, including back navigation, passes through here; setResult has to come before
     * super.finish for the caller to receive code 2 and the extra.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("wx_number", backWeiXinNumber);
        setResult(2, intent);
        super.finish();
    }
}
