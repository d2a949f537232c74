package com.telmefen.swrj.app.myselft.fans.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.telmefen.swrj.app.R;
import com.telmefen.swrj.app.TestServer;
import com.telmefen.swrj.app.service.MySelfService;
import com.telmefen.swrj.base.liftful.OnLoadListener;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyFanDetailActivityTest {
    @Rule
    public final TestServer server = new TestServer();

    private static MyFanDetailActivity open(int uid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFanDetailActivity.class).putExtra("uid", uid);
        return Robolectric.buildActivity(MyFanDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheFanAndCopiesOrSaysEmpty() throws Exception {
        MyFanDetailActivity activity = open(1002);
        TestServer.await(() -> "阿花".equals(activity.tvUserName.getText().toString()));
        assertEquals("(UID:1002)", activity.tvUserId.getText().toString());
        assertEquals("13800001002", activity.tvPhoneNumValue.getText().toString());
        assertEquals("8.00", activity.tvLastMonthEstimateProfit.getText().toString());
        assertTrue(activity.tvRegisterTime.getText().toString().startsWith("注册时间：2021-02-01"));

        TestServer.tap(activity.findViewById(R.id.tv_copyInviteId));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("AB1002", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        TestServer.tap(activity.findViewById(R.id.tv_copyWxNum));
        assertEquals("未填写", ShadowToast.getTextOfLatestToast());

        TestServer.tap(activity.findViewById(R.id.iv_close));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anUnknownFanReachesFailAndLeavesTheViews() throws Exception {
        MyFanDetailActivity activity = open(9999);
        HashMap<?, ?>[] failed = new HashMap[1];
        MySelfService.getInstance(activity).userTeamInfo(9999, new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap data) {
            }

            @Override
            public void fail(HashMap data) {
                failed[0] = data;
            }
        });
        TestServer.await(() -> failed[0] != null);
        assertEquals(404L, failed[0].get("code"));
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", activity.tvUserName.getText().toString());
        assertEquals("", activity.tvUserId.getText().toString());
    }
}
