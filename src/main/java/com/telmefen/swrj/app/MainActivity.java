/*
 * Builds the home menu at run time: one Button per title in ROWS, tagged with its index, all
 * handled by this activity's onClick. Each tap opens the matching screen either as its own
 * activity or as a fragment inside FragmentHostActivity. On every resume, if no USERINFO is stored
 * yet, the user is fetched through MySelfService. The goods-id field is read only when the
 * product-details row is tapped.
 */
package com.telmefen.swrj.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.telmefen.swrj.app.base.BaseActivity;
import com.telmefen.swrj.app.myselft.AboutFragment;
import com.telmefen.swrj.app.myselft.CustomerServiceFragment;
import com.telmefen.swrj.app.myselft.fans.v1.FansListFragment;
import com.telmefen.swrj.app.myselft.fans.v2.MyFansListFragment;
import com.telmefen.swrj.app.myselft.fans.v3.MyFansListFragment_v3;
import com.telmefen.swrj.app.myselft.profit.v3.ProfitMainActivity;
import com.telmefen.swrj.app.myselft.profit.v3.ProfitMainActivity1;
import com.telmefen.swrj.app.myselft.setting.SettingMainActivity;
import com.telmefen.swrj.app.service.MySelfService;
import com.telmefen.swrj.app.shopinfo.ShopTaobaoInfoactivity;
import com.telmefen.swrj.app.webview.AutoWebViewActivity2;
import com.telmefen.swrj.base.SharedPreferencesUtils;
import com.telmefen.swrj.base.ToastUtils;
import com.telmefen.swrj.base.Url;
import com.telmefen.swrj.base.liftful.OnLoadLifefulListener;
import com.telmefen.swrj.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * The home: one row per screen that nothing else opens.
 */
public class MainActivity extends BaseActivity {
    /**
     * Each title's index is both its button's tag and its case in onClick. Adding, removing or
     * reordering titles therefore needs the same change in the switch.
     */
    private static final String[] ROWS = {"设置", "我的收益", "收益", "我的粉丝", "粉丝 v1", "粉丝 v3", "联系客服", "关于我们", "商品详情", "金币任务"};

    private EditText goodsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Loaded before any row can be tapped, so case 9 can read BASE_HTML_URL from it.
        Url.getInstance().load(this);
        goodsId = findViewById(R.id.goods_id);
        LinearLayout rows = findViewById(R.id.main_rows);
        for (int i = 0; i < ROWS.length; i++) {
            Button row = new Button(this);
            row.setText(ROWS[i]);
            row.setTag(i);
            row.setOnClickListener(this);
            // Inserted at index i, so the buttons come in order ahead of any children the layout
            // already declares.
            rows.addView(row, i);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so returning to the home screen retries until a user is stored.
        // If get returned null, String.valueOf would give "null", which is not empty, so only an
        // empty result triggers signIn.
        if (TextUtils.isEmpty(String.valueOf(SharedPreferencesUtils.get(this, "USERINFO", "")))) {
            signIn();
        }
    }

    /**
     * The sign-in stand-in: the server's signed-in user is stored as USERINFO.
     */
    private void signIn() {
        // The listener is wrapped together with this activity as its Lifeful. Through
        // BaseActivity, isAlive turns false once the activity is finishing or destroyed.
        MySelfService.getInstance(this).userInfo(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap data) {
                // Only the response's "data" entry is stored, serialised to JSON by Gson.
                SharedPreferencesUtils.put(MainActivity.this, "USERINFO", new Gson().toJson(data.get("data")));
            }

            @Override
            public void fail(HashMap data) {
                ToastUtils.showCenter(MainActivity.this, String.valueOf(data.get("msg")));
            }
        }, this));
    }

    @Override
    public void onClick(View v) {
        // The tag is the row index set in onCreate. The unboxing cast relies on only the row
        // buttons having this activity as their click listener.
        switch ((int) v.getTag()) {
            case 0:
                startActivity(new Intent(this, SettingMainActivity.class));
                break;
            case 1:
                startActivity(new Intent(this, ProfitMainActivity.class));
                break;
            case 2:
                startActivity(new Intent(this, ProfitMainActivity1.class));
                break;
            case 3:
                showFragment(MyFansListFragment.class);
                break;
            case 4:
                showFragment(FansListFragment.class);
                break;
            case 5:
                showFragment(MyFansListFragment_v3.class);
                break;
            case 6:
                showFragment(CustomerServiceFragment.class);
                break;
            case 7:
                showFragment(AboutFragment.class);
                break;
            case 8:
                // The trimmed field text is passed as "goods_id" as it is, even when empty.
                startActivity(new Intent(this, ShopTaobaoInfoactivity.class)
                        .putExtra("goods_id", goodsId.getText().toString().trim()));
                break;
            case 9:
                startActivity(new Intent(this, AutoWebViewActivity2.class)
                        .putExtra("url", Url.getInstance().BASE_HTML_URL + "/goldTask"));
                break;
        }
    }

    /**
     * No arguments are passed, so the hosted fragment's arguments hold only the class-name extra
     * that FragmentHostActivity adds.
     */
    private void showFragment(Class<? extends Fragment> fragment) {
        FragmentHostActivity.start(this, fragment, null);
    }
}
