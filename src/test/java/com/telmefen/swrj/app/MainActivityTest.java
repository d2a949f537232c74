package com.telmefen.swrj.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.gson.JsonParser;
import com.telmefen.swrj.base.SharedPreferencesUtils;
import com.telmefen.swrj.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void startSignsInAndEveryRowOpensItsScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.await(() -> !"".equals(SharedPreferencesUtils.get(main, "USERINFO", "")));
        String userInfo = String.valueOf(SharedPreferencesUtils.get(main, "USERINFO", ""));
        assertEquals(1001, JsonParser.parseString(userInfo).getAsJsonObject().get("uid").getAsInt());

        ((EditText) main.findViewById(R.id.goods_id)).setText("1");
        LinearLayout rows = main.findViewById(R.id.main_rows);
        for (int i = 0; i < 10; i++) {
            rows.getChildAt(i).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertNotNull("row " + i, intent);
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
            if (screen instanceof FragmentHostActivity) {
                Fragment fragment = ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(android.R.id.content);
                assertNotNull(fragment.getView());
            }
            assertTrue(screen.getWindow().getDecorView().findViewById(android.R.id.content) instanceof View);
        }
    }
}
