/*
 * Shows one agreement text fetched from MySelfService. onCreate builds a title bar above a
 * scrolling TextView and picks the title from the "type" extra. It then asks the service for that
 * type and puts the answer's "data" entry into the text view, or toasts the answer's "msg" entry
 * on failure.
 */
package com.telmefen.swrj.app.myselft;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telmefen.swrj.app.R;
import com.telmefen.swrj.app.base.BaseActivity;
import com.telmefen.swrj.app.service.MySelfService;
import com.telmefen.swrj.base.ToastUtils;
import com.telmefen.swrj.base.liftful.OnLoadLifefulListener;
import com.telmefen.swrj.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Agreement screen, opened with the extra "type": "1" 隐私政策, "2" 用户协议, "3" 交易协议.
 */
public class AboutAgreementActivity extends BaseActivity {
    TextView content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is built in code; the title bar is inflated into the root first so it sits
        // above the scroll view.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        getLayoutInflater().inflate(R.layout.titlebar, root);
        ScrollView scroll = new ScrollView(this);
        content = new TextView(this);
        scroll.addView(content);
        root.addView(scroll);
        setContentView(root);

        String type = getIntent().getStringExtra("type");
        // Any type other than "1" or "2", including a missing extra, gets the 交易协议 title, and the
        // raw type, possibly null, is still passed to the service.
        setTitleName("1".equals(type) ? "隐私政策" : "2".equals(type) ? "用户协议" : "交易协议");
        MySelfService.getInstance(this).agreement(type, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap data) {
                // String.valueOf turns a missing "data" entry into the text "null" rather than
                // throwing.
                content.setText(String.valueOf(data.get("data")));
            }

            @Override
            public void fail(HashMap data) {
                ToastUtils.showCenter(AboutAgreementActivity.this, String.valueOf(data.get("msg")));
            }
        }, this));
    }

    @Override
    public void onClick(View v) {
    }
}
