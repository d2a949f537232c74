/*
 * Hosts any Fragment in a plain activity. intent() packs the fragment's class name under the
 * "fragment" extra alongside the caller's arguments, and onCreate instantiates that class with all
 * of the intent's extras as its arguments.
 */
package com.telmefen.swrj.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

/**
 * Shows the fragment its intent names; the intent's extras become the fragment's arguments.
 */
public class FragmentHostActivity extends AppCompatActivity {
    private static final String FRAGMENT = "fragment";

    public static void start(Context context, Class<? extends Fragment> fragment, Bundle args) {
        context.startActivity(intent(context, fragment, args));
    }

    public static Intent intent(Context context, Class<? extends Fragment> fragment, Bundle args) {
        Intent intent = new Intent(context, FragmentHostActivity.class);
        // A null args is allowed; the fragment's arguments then hold only the class-name extra.
        if (args != null) {
            intent.putExtras(args);
        }
        // Put after putExtras, so the class name overrides any "fragment" key that args may carry.
        return intent.putExtra(FRAGMENT, fragment.getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation: after a recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            Fragment fragment = Fragment.instantiate(this, getIntent().getStringExtra(FRAGMENT), getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        }
    }
}
