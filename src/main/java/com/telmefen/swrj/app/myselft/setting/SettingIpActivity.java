/*
 * Lets the user choose the server base URL from three mutually exclusive checkboxes (a fixed prod
 * URL, a fixed test URL, or a typed one) plus an H5 URL, and applies the choice to the Url
 * singleton and to shared preferences. onCreate binds the views, then initView registers the
 * checkbox listeners before it restores "ip_state". As a result, checking the saved box runs its
 * listener, which sets service_utl, IPSTATE and the visibility of the custom layout. onSubmitClick
 * reads those two fields and the two EditTexts, writes them into Url, persists them, and calls
 * setAttributeValue last.
 */
package com.telmefen.swrj.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmefen.swrj.app.R;
import com.telmefen.swrj.app.base.BaseActivity;
import com.telmefen.swrj.base.ClickUtils;
import com.telmefen.swrj.base.SharedPreferencesUtils;
import com.telmefen.swrj.base.Url;

/**
 * 手动设置ip
 */

public class SettingIpActivity extends BaseActivity {

    @BindView(R.id.zhengshi)
    public CheckBox zhengshi;
    @BindView(R.id.ceshi)
    public CheckBox ceshi;
    @BindView(R.id.zidingyi)
    public CheckBox zidingyi;
    @BindView(R.id.zidingyi_layout)
    public LinearLayout zidingyi_layout;

    @BindView(R.id.h5Url)
    public EditText h5Url;

    @BindView(R.id.serviceUrl)
    public EditText serviceUrl;


    /**
     * Seeded from the singleton when the activity is constructed, then replaced by whichever
     * checkbox listener fires; if no box ends up checked, submit writes this starting value back
     * unchanged.
     */
    private String service_utl = Url.getInstance().BASEURL;
    private String h5_url = Url.getInstance().BASE_HTML_URL;

    /**
     * Saved under "ip_state" on submit and read back in initView; in onSubmitClick it also decides
     * whether the typed service URL overrides service_utl.
     */
    private int IPSTATE = 2;//1.正式   2.测试  3.自定义


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settingipactivity_layout);
        // Binding must follow setContentView so the views exist, and initView must follow binding
        // because it uses the bound fields.
        unbinder = ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        setTitleName("服务IP设置");
        // Each listener acts only when its box becomes checked, and then unchecks the other two;
        // those uncheck events reach listeners that ignore false, so the calls do not cascade.
        zhengshi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    service_utl = "http://prod-server.example";//正式环境
                    zidingyi_layout.setVisibility(View.GONE);
                    IPSTATE = 1;
                    ceshi.setChecked(false);
                    zidingyi.setChecked(false);
                }
            }
        });
        ceshi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    service_utl = "http://test-server.example";//测试环境
                    zidingyi_layout.setVisibility(View.GONE);
                    IPSTATE = 2;
                    zhengshi.setChecked(false);
                    zidingyi.setChecked(false);
                }
            }
        });
        zidingyi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    zidingyi_layout.setVisibility(View.VISIBLE);
                    // Each time this box is checked, the saved custom URL is reloaded into
                    // serviceUrl, replacing any unsaved typing; with nothing saved it shows the
                    // test URL.
                    Object zdy_url = SharedPreferencesUtils.get(SettingIpActivity.this, "ip_zdy_url", "http://test-server.example");
                    serviceUrl.setText(String.valueOf(zdy_url));
                    service_utl = String.valueOf(zdy_url);
                    IPSTATE = 3;
                    zhengshi.setChecked(false);
                    ceshi.setChecked(false);
                }
            }
        });
        Object h5_url = SharedPreferencesUtils.get(SettingIpActivity.this, "ip_h5_url", "http://test-server.example/dist/#");
        h5Url.setText(String.valueOf(h5_url));

        // The stored value must be an Integer for this cast, which unboxes it; with nothing saved
        // the result is 2, so the first run starts on the test box.
        IPSTATE = (int) SharedPreferencesUtils.get(this, "ip_state", 2);

        // A value other than 1, 2 or 3 matches no case, so no box is checked and service_utl keeps
        // its starting value.
        switch (IPSTATE) {
            case 1:
                zhengshi.setChecked(true);
                ceshi.setChecked(false);
                zidingyi.setChecked(false);
                break;
            case 2:
                zhengshi.setChecked(false);
                ceshi.setChecked(true);
                zidingyi.setChecked(false);
                break;
            case 3:
                zhengshi.setChecked(false);
                ceshi.setChecked(false);
                zidingyi.setChecked(true);
                break;
        }

    }


    @OnClick(R.id.submit)
    public void onSubmitClick() {
        if (ClickUtils.isFastClick()) {//防止手动多次点击
            Url.getInstance().BASEURL = service_utl;
            // The H5 text is applied and saved in every state, not only the custom one.
            Url.getInstance().BASE_HTML_URL = h5Url.getText() + "";
            SharedPreferencesUtils.put(SettingIpActivity.this, "ip_state", IPSTATE);
            SharedPreferencesUtils.put(SettingIpActivity.this, "ip_h5_url", Url.getInstance().BASE_HTML_URL);

            // In state 3 the text typed now wins over the URL the listener loaded, so edits made
            // after checking the box take effect; only this path saves "ip_zdy_url".
            if (IPSTATE == 3) {
                Url.getInstance().BASEURL = serviceUrl.getText() + "";
                SharedPreferencesUtils.put(SettingIpActivity.this, "ip_zdy_url", Url.getInstance().BASEURL);
            }
            // Runs after both URL fields are set, so it sees the new values.
            Url.getInstance().setAttributeValue();//给BaseUrl赋值
            Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {

    }
}
