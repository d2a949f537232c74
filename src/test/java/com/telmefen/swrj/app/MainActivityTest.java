/*
 * Checks MainActivity's start against the local server from TestServer. It waits until sign-in
 * stores USERINFO with uid 1001, then taps each row of main_rows in turn and checks what opens.
 * Each started intent is built into its activity; when that is FragmentHostActivity the fragment
 * it holds is compared instead, and that fragment must have a view.
 */
package com.telmefen.swrj.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.gson.JsonParser;
import com.telmefen.swrj.app.myselft.AboutFragment;
import com.telmefen.swrj.app.myselft.CustomerServiceFragment;
import com.telmefen.swrj.app.myselft.fans.v1.FansListFragment;
import com.telmefen.swrj.app.myselft.fans.v2.MyFansListFragment;
import com.telmefen.swrj.app.myselft.fans.v3.MyFansListFragment_v3;
import com.telmefen.swrj.app.myselft.profit.v3.ProfitMainActivity;
import com.telmefen.swrj.app.myselft.profit.v3.ProfitMainActivity1;
import com.telmefen.swrj.app.myselft.setting.SettingMainActivity;
import com.telmefen.swrj.app.shopinfo.ShopTaobaoInfoactivity;
import com.telmefen.swrj.app.webview.AutoWebViewActivity2;
import com.telmefen.swrj.base.SharedPreferencesUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void startSignsInAndEveryRowOpensItsScreen() throws Exception {
        // setup() drives create, start and resume, which begins the sign-in request.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Sign-in finishes asynchronously; await idles the main looper until USERINFO is set and
        // fails after 10 s.
        TestServer.await(() -> !"".equals(SharedPreferencesUtils.get(main, "USERINFO", "")));
        String userInfo = String.valueOf(SharedPreferencesUtils.get(main, "USERINFO", ""));
        assertEquals(1001, JsonParser.parseString(userInfo).getAsJsonObject().get("uid").getAsInt());

        ((EditText) main.findViewById(R.id.goods_id)).setText("1");
        // Expected screens in row order: row i must open screens[i], so adding a row shifts every
        // later expectation.
        Class<?>[] screens = {SettingMainActivity.class, ProfitMainActivity.class, ProfitMainActivity1.class,
                MyFansListFragment.class, FansListFragment.class, MyFansListFragment_v3.class,
                CustomerServiceFragment.class, AboutFragment.class, ShopTaobaoInfoactivity.class, AutoWebViewActivity2.class};
        LinearLayout rows = main.findViewById(R.id.main_rows);
        for (int i = 0; i < screens.length; i++) {
            // tap() resets ClickUtils' interval first, so taps in quick succession are not
            // dropped.
            TestServer.tap(rows.getChildAt(i));
            Intent intent = shadowOf(main).getNextStartedActivity();
            // Built from its own intent so the screen gets the extras the row sent.
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
            Object shown = screen instanceof FragmentHostActivity
                    ? ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(android.R.id.content) : screen;
            assertEquals(screens[i], shown.getClass());
            if (shown instanceof Fragment) {
                assertNotNull(((Fragment) shown).getView());
            }
        }
    }
}
