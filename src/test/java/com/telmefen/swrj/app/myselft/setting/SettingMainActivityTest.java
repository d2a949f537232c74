/*
 * Tests for SettingMainActivity. open signs in through MainActivity, waits for the cached
 * USERINFO, clicks home row 0 and builds the settings screen from the started intent. The tests
 * check the shown user fields, the WeChat-number round trip through activity results, the
 * cache-size figure and its clearing, logout, and an H5 row. Each test signs in again through
 * open, so none depends on another.
 */
package com.telmefen.swrj.app.myselft.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmefen.swrj.app.MainActivity;
import com.telmefen.swrj.app.R;
import com.telmefen.swrj.app.TestServer;
import com.telmefen.swrj.app.webview.base1.BaseWebViewActivity1;
import com.telmefen.swrj.base.SharedPreferencesUtils;
import com.telmefen.swrj.base.Url;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SettingMainActivityTest {
    @Rule
    public final TestServer server = new TestServer();

    /** Signs in through the home and opens its 设置 row. */
    private SettingMainActivity open() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Sign-in must finish before the row click, or the settings screen would open without a
        // user to show.
        TestServer.await(() -> !"".equals(SharedPreferencesUtils.get(main, "USERINFO", "")));
        ((LinearLayout) main.findViewById(R.id.main_rows)).getChildAt(0).performClick();
        return Robolectric.buildActivity(SettingMainActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static String texts(TextView... views) {
        StringBuilder all = new StringBuilder();
        for (TextView view : views) {
            // Every value, empty or not, is followed by '|', so "xiaoming88||未绑定" means
            // zfbNumber_text is empty.
            all.append(view.getText()).append('|');
        }
        return all.toString();
    }

    @Test
    public void showsTheSignedInUser() throws Exception {
        SettingMainActivity s = open();
        // The avatar drawable is the value waited on, taken here as the sign that the user's data
        // has been shown.
        TestServer.await(() -> s.user_logo.getDrawable() != null);
        // Eleven views give eleven '|' separators, and the empty segment is the Alipay number.
        assertEquals("1001|小明|xiaoming88||未绑定|已绑定|已绑定|13800001001|李明|已授权|1.0.0|",
                texts(s.userid, s.nicheng_text, s.wxNumber_text, s.zfbNumber_text, s.bingding_zfb_txt, s.weixin_right_txt,
                        s.weixin_binding_right_txt, s.bingding_mobile_txt, s.realname_text, s.taobao_shouquan, s.versionName));
    }

    @Test
    public void weixNumberRoundTrip() throws Exception {
        // Blanking 1001's WeChat number makes the settings screen start in the unbound state.
        server.stub().user(1001).put("wx_number", "");
        SettingMainActivity s = open();
        TestServer.tap(s.findViewById(R.id.weixNumber_layout));
        ShadowActivity.IntentForResult started = shadowOf(s).getNextStartedActivityForResult();
        WeixNumberActivity left = Robolectric.buildActivity(WeixNumberActivity.class, started.intent).setup().get();
        // Finishing without submitting and passing that result back leaves the row unchanged:
        // empty number, still 未绑定.
        left.finish();
        shadowOf(s).receiveResult(started.intent, shadowOf(left).getResultCode(), shadowOf(left).getResultIntent());
        assertEquals("|未绑定|", texts(s.wxNumber_text, s.weixin_right_txt));

        WeixNumberActivity wx = Robolectric.buildActivity(WeixNumberActivity.class, started.intent).setup().get();
        wx.weixNumber.setText("wx_new");
        TestServer.tap(wx.findViewById(R.id.submit));
        TestServer.await(wx::isFinishing);
        // After a successful submit, the returned result updates both the number and the binding
        // label.
        shadowOf(s).receiveResult(started.intent, shadowOf(wx).getResultCode(), shadowOf(wx).getResultIntent());
        assertEquals("wx_new|已绑定|", texts(s.wxNumber_text, s.weixin_right_txt));
    }

    @Test
    public void clearCacheEmptiesTheCacheDirsAndShowsTheNewSize() throws Exception {
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        File glide = new File(cache, "image_manager_disk_cache/img.0");
        glide.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(glide)) {
            out.write(new byte[2048]);
        }
        try (FileOutputStream out = new FileOutputStream(new File(cache, "other"))) {
            out.write(new byte[1024]);
        }
        SettingMainActivity s = open();
        assertEquals("3.0KB", s.totalcachesize.getText().toString());
        TestServer.tap(s.findViewById(R.id.setting_clear));
        // Clearing must bring the shown size to 0.0KB and delete the image cache file.
        TestServer.await(() -> "0.0KB".equals(s.totalcachesize.getText().toString()));
        assertFalse(glide.exists());
    }

    @Test
    public void logoutRemovesTheUserAndGoesHome() throws Exception {
        SettingMainActivity s = open();
        TestServer.tap(s.findViewById(R.id.exit_login));
        // Logout removes USERINFO at once, then starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP
        // and finishes the settings screen.
        assertEquals("", SharedPreferencesUtils.get(s, "USERINFO", ""));
        Intent home = shadowOf(s).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(s.isFinishing());
    }

    @Test
    public void h5RowOpensItsPageInTheAppWebPage() throws Exception {
        SettingMainActivity s = open();
        TestServer.tap(s.findViewById(R.id.changeNickname));
        Intent intent = shadowOf(s).getNextStartedActivity();
        assertEquals(BaseWebViewActivity1.class.getName(), intent.getComponent().getClassName());
        // Building the started web activity loads BASE_HTML_URL plus "/changeNickname" into its
        // webView.
        BaseWebViewActivity1 page = Robolectric.buildActivity(BaseWebViewActivity1.class, intent).setup().get();
        assertEquals(Url.getInstance().BASE_HTML_URL + "/changeNickname", shadowOf(page.webView).getLastLoadedUrl());
    }
}
