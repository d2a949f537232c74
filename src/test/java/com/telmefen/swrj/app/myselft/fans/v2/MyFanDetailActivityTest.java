/*
 * Tests for MyFanDetailActivity, which is opened with an int "uid" extra and fills its views from
 * a fan lookup. The first test checks the loaded fields, the copy buttons and the close button. It
 * then removes the fan's mobile from the stub and opens a second activity to see the fallback
 * text. The second test opens an unknown uid, which gives no visible change to wait for. It
 * therefore waits on MySelfService's private executor until every submitted request has completed.
 */
package com.telmefen.swrj.app.myselft.fans.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.telmefen.swrj.app.R;
import com.telmefen.swrj.app.TestServer;
import com.telmefen.swrj.app.service.MySelfService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.ThreadPoolExecutor;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyFanDetailActivityTest {
    @Rule
    public final TestServer server = new TestServer();

    private static MyFanDetailActivity open(int uid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFanDetailActivity.class).putExtra("uid", uid);
        // setup() runs create, start and resume, so the fan request is already under way when the
        // activity is returned.
        return Robolectric.buildActivity(MyFanDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheFanAndCopiesOrSaysEmpty() throws Exception {
        MyFanDetailActivity activity = open(1002);
        // The user name is the value this test polls for, taken as the sign that the lookup has
        // answered.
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
        // The WeChat copy row shows the 未填写 toast instead of copying, unlike the invite-id row
        // above it.
        assertEquals("未填写", ShadowToast.getTextOfLatestToast());

        TestServer.tap(activity.findViewById(R.id.iv_close));
        assertTrue(activity.isFinishing());

        // Changing the stub affects only later requests, so a new activity is opened to see the
        // missing mobile.
        server.stub().user(1002).remove("mobile");
        MyFanDetailActivity noMobile = open(1002);
        TestServer.await(() -> "阿花".equals(noMobile.tvUserName.getText().toString()));
        assertEquals("未填写", noMobile.tvPhoneNumValue.getText().toString());
    }

    @Test
    public void anUnknownFanLeavesTheViewsOnceItsRequestHasAnswered() throws Exception {
        MyFanDetailActivity activity = open(9999);
        // The executor field is read by reflection from the MySelfService instance. The wait ends
        // when its completed-task count catches up with its task count, which means the 9999
        // request has returned.
        Field executor = MySelfService.class.getDeclaredField("executor");
        executor.setAccessible(true);
        ThreadPoolExecutor requests = (ThreadPoolExecutor) executor.get(MySelfService.getInstance(activity));
        TestServer.await(() -> requests.getCompletedTaskCount() == requests.getTaskCount());
        // Idling the main looper runs any callbacks the finished request posted, so the assertions
        // see their effect.
        shadowOf(Looper.getMainLooper()).idle();
        // Joining both texts into one assertion makes it pass only when the name and the UID views
        // are both still empty.
        assertEquals("", activity.tvUserName.getText().toString() + activity.tvUserId.getText());
        assertFalse(activity.isFinishing());
    }
}
