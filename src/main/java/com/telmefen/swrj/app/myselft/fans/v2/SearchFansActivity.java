package com.telmefen.swrj.app.myselft.fans.v2;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.telmefen.swrj.app.base.BaseActivity;

/**
 * Fan search screen.
 */
public class SearchFansActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }

    @Override
    public void onClick(View v) {
    }
}
