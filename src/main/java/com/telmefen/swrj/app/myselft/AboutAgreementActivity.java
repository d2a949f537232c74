package com.telmefen.swrj.app.myselft;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.telmefen.swrj.app.base.BaseActivity;

/**
 * Agreement screen, opened with the extra "type".
 */
public class AboutAgreementActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }

    @Override
    public void onClick(View v) {
    }
}
