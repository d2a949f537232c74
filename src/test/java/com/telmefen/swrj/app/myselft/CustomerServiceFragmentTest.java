/*
 * Shows CustomerServiceFragment, waits for the service details from the local server, then checks
 * that copying the WeChat id fills the clipboard and that the go-add button and the close icon
 * each hide the rlPartA panel.
 */
package com.telmefen.swrj.app.myselft;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.telmefen.swrj.app.R;
import com.telmefen.swrj.app.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class CustomerServiceFragmentTest {
    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void showsServiceCopiesTheIdAndClosesThePanel() throws Exception {
        CustomerServiceFragment fragment = TestServer.show(CustomerServiceFragment.class, null);
        TestServer.await(() -> "kefu_zhushou".equals(fragment.service_weixin.getText().toString()));
        assertEquals("服务时间：周一至周五 09:00-18:00", fragment.service_time.getText().toString());

        // Makes starting an activity that nothing can handle throw, as on a device without WeChat,
        // so the fragment's failure toast can be checked.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        TestServer.tap(fragment.getView().findViewById(R.id.fuzhi));
        ClipboardManager clipboard = (ClipboardManager) fragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The id is on the clipboard even though opening WeChat then fails.
        assertEquals("kefu_zhushou", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("打开微信失败", ShadowToast.getTextOfLatestToast());

        TestServer.tap(fragment.btnGoAdd);
        assertEquals(View.GONE, fragment.rlPartA.getVisibility());
        // The panel is reopened by hand so the close icon's effect can be seen.
        fragment.rlPartA.setVisibility(View.VISIBLE);
        TestServer.tap(fragment.ivCloseWin);
        assertEquals(View.GONE, fragment.rlPartA.getVisibility());
    }
}
