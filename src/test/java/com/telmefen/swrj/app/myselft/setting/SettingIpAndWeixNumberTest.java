/*
 * Tests for two setting screens. SettingIpActivity saves a custom server address and H5 address
 * into SharedPreferences, and MainActivity applies them to the Url singleton. WeixNumberActivity
 * edits the WeChat number, saves it on the server, updates the cached "USERINFO" JSON and returns
 * it as an activity result. The first test chains these steps through several MainActivity
 * lifecycles, so its order matters.
 */
package com.telmefen.swrj.app.myselft.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonParser;
import com.telmefen.swrj.app.MainActivity;
import com.telmefen.swrj.app.R;
import com.telmefen.swrj.app.TestServer;
import com.telmefen.swrj.app.service.MySelfService;
import com.telmefen.swrj.base.SharedPreferencesUtils;
import com.telmefen.swrj.base.Url;
import com.telmefen.swrj.base.liftful.OnLoadListener;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class SettingIpAndWeixNumberTest {
    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void customChoiceIsSavedAppliedAndSignsInOnReturn() throws Exception {
        // The stored custom address points at port 1 on localhost before the home screen starts,
        // so the home's first attempt goes there.
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "ip_zdy_url", "http://127.0.0.1:1");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // The wait needs only some toast, which marks that the home screen's first attempt has
        // ended.
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        SettingIpActivity activity = Robolectric.buildActivity(SettingIpActivity.class).setup().get();
        // The settings screen reads the saved custom choice back: the custom option is checked and
        // the address field shows it.
        assertTrue(activity.zidingyi.isChecked());
        assertEquals("http://127.0.0.1:1", activity.serviceUrl.getText().toString());
        activity.serviceUrl.setText(server.stub().url());
        activity.h5Url.setText("http://h5.example/#");
        TestServer.tap(activity.findViewById(R.id.submit));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // Pausing and resuming the home screen makes it try again. USERINFO appearing proves the
        // new address was used.
        home.pause().resume();
        TestServer.await(() -> !"".equals(SharedPreferencesUtils.get(activity, "USERINFO", "")));
        // BASEURL is overwritten, and a fresh MainActivity must restore all three values from the
        // saved settings. API_URL is derived as the base address plus "/api/".
        Url.getInstance().BASEURL = "http://elsewhere.example";
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(server.stub().url(), Url.getInstance().BASEURL);
        assertEquals(server.stub().url() + "/api/", Url.getInstance().API_URL);
        assertEquals("http://h5.example/#", Url.getInstance().BASE_HTML_URL);
    }

    @Test
    public void weixNumberIsSavedOnTheServerAndReturned() throws Exception {
        WeixNumberActivity signedOut = Robolectric.buildActivity(WeixNumberActivity.class).setup().get();
        // Before any sign-in, there is no cached user, so the field starts empty.
        assertEquals("", signedOut.weixNumber.getText().toString());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.await(() -> !"".equals(SharedPreferencesUtils.get(main, "USERINFO", "")));
        WeixNumberActivity activity = Robolectric.buildActivity(WeixNumberActivity.class).setup().get();
        assertEquals("xiaoming88", activity.weixNumber.getText().toString());

        TestServer.tap(activity.clearEdit);
        // The clear button empties the field and hides itself. Submitting empty is then refused
        // with a toast.
        assertEquals(View.GONE, activity.clearEdit.getVisibility());
        TestServer.tap(activity.findViewById(R.id.submit));
        assertEquals("微信号不能为空", ShadowToast.getTextOfLatestToast());

        activity.weixNumber.setText("new_wx");
        // Typing text shows the clear button again.
        assertEquals(View.VISIBLE, activity.clearEdit.getVisibility());
        TestServer.tap(activity.findViewById(R.id.submit));
        TestServer.await(activity::isFinishing);
        assertEquals("微信号修改成功", ShadowToast.getTextOfLatestToast());
        // On success the screen finishes with result code 2 and the new number in "wx_number", and
        // it also rewrites the cached USERINFO JSON.
        assertEquals(2, shadowOf(activity).getResultCode());
        assertEquals("new_wx", shadowOf(activity).getResultIntent().getStringExtra("wx_number"));
        String userInfo = String.valueOf(SharedPreferencesUtils.get(main, "USERINFO", ""));
        assertEquals("new_wx", JsonParser.parseString(userInfo).getAsJsonObject().get("wx_number").getAsString());
        HashMap<?, ?>[] next = new HashMap[1];
        // A fresh userInfo request confirms the value was stored on the server, not only in the
        // local cache. fail is empty, so a failed request only shows as the wait never ending.
        MySelfService.getInstance(main).userInfo(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap data) {
                next[0] = (HashMap<?, ?>) data.get("data");
            }

            @Override
            public void fail(HashMap data) {
            }
        });
        TestServer.await(() -> next[0] != null);
        assertEquals("new_wx", next[0].get("wx_number"));
    }
}
