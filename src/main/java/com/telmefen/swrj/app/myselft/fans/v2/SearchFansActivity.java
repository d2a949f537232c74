/*
 * Finds one of the user's fans by phone number. onCreate builds an input, a button and a result
 * label in code, and onClick sends the trimmed number to searchMyFans. A found fan opens
 * MyFanDetailActivity with its "uid"; on failure the server's "msg" goes into the label instead of
 * a toast.
 */
package com.telmefen.swrj.app.myselft.fans.v2;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmefen.swrj.app.base.BaseActivity;
import com.telmefen.swrj.app.service.MySelfService;
import com.telmefen.swrj.base.ClickUtils;
import com.telmefen.swrj.base.ToastUtils;
import com.telmefen.swrj.base.liftful.OnLoadLifefulListener;
import com.telmefen.swrj.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Fan search screen: finds one of my fans by phone number and opens it.
 */
public class SearchFansActivity extends BaseActivity {
    EditText etPhone;
    Button btnSearch;
    TextView tvResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        etPhone = new EditText(this);
        etPhone.setHint("输入手机号搜索");
        etPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        btnSearch = new Button(this);
        btnSearch.setText("搜索");
        // onClick does not check which view was tapped, since the button is the only view given
        // this listener here.
        btnSearch.setOnClickListener(this);
        tvResult = new TextView(this);
        layout.addView(etPhone);
        layout.addView(btnSearch);
        layout.addView(tvResult);
        setContentView(layout);
    }

    @Override
    public void onClick(View v) {
        // The tap is handled only when ClickUtils.isFastClick returns true.
        if (!ClickUtils.isFastClick()) return;
        String mobile = etPhone.getText().toString().trim();
        // Whitespace-only input counts as empty because of the trim.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showCenter(this, "请输入手机号");
            return;
        }
        MySelfService.getInstance(this).searchMyFans(mobile, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                // Clears any earlier failure message before the detail screen opens.
                tvResult.setText("");
                Intent intent = new Intent(SearchFansActivity.this, MyFanDetailActivity.class);
                Bundle bundle = new Bundle();
                // The uid sits under "data" and must be present there, since it is unboxed through
                // Number.
                bundle.putInt("uid", ((Number) ((HashMap) msg.get("data")).get("uid")).intValue());
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void fail(HashMap msg) {
                tvResult.setText(String.valueOf(msg.get("msg")));
            }
        }, this));
    }
}
