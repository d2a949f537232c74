/*
 * Base for the app's activities. setTitleName fills in and wires a shared title bar when the
 * layout has one, and isAlive tells callbacks whether the screen can still take UI work. onDestroy
 * releases a ButterKnife binding that a subclass stores in unbinder. The class declares
 * View.OnClickListener without defining onClick, so each concrete subclass must supply it.
 */
package com.telmefen.swrj.app.base;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.telmefen.swrj.app.R;
import com.telmefen.swrj.base.liftful.Lifeful;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener, Lifeful {
    protected Unbinder unbinder;

    public void setTitleName(String title) {
        TextView titleView = findViewById(R.id.titleBar_title);
        // Either view may be missing from the layout; each one is handled only if it is found.
        if (titleView != null) {
            titleView.setText(title);
        }
        View back = findViewById(R.id.titleBar_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    @Override
    public boolean isAlive() {
        // False as soon as finish() has been called, not only after destruction.
        return !isFinishing() && !isDestroyed();
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
