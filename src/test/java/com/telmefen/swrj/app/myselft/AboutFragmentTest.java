/*
 * Exercises AboutFragment against the local server: the version row and its dialog, the update
 * label both ways, the update dialog leading to a download intent, and the agreement screen.
 * Fragments are shown in FragmentHostActivity through TestServer.show; server results are awaited
 * by idling the main looper.
 */
package com.telmefen.swrj.app.myselft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.telmefen.swrj.app.R;
import com.telmefen.swrj.app.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {
    @Rule
    public final TestServer server = new TestServer();

    /**
     * Reads a TextView inside the dialog by its id.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void versionDialogShowsAppAndApiVersions() {
        AboutFragment fragment = TestServer.show(AboutFragment.class, null);
        // 1.0.0 is the versionName the test package reports.
        assertEquals("1.0.0", fragment.version.getText().toString());
        TestServer.tap(fragment.rl_version);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog joins the app version and the interface version v3 on two lines.
        assertEquals("App版本：1.0.0\n接口版本：v3", text(dialog, R.id.content));
        TestServer.tap(dialog.findViewById(R.id.submit));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void updateLabelBothWays() throws Exception {
        AboutFragment older = TestServer.show(AboutFragment.class, null);
        // With versionName 1.0.0 the server's offer counts as newer, so the label shows the
        // new-version text.
        TestServer.await(() -> "发现新版本".equals(older.isupdate_app_txt.getText().toString()));

        Context app = RuntimeEnvironment.getApplication();
        // Raising the installed versionName to 1.10.0 makes a freshly shown fragment report no
        // update.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.10.0";
        AboutFragment current = TestServer.show(AboutFragment.class, null);
        TestServer.await(() -> "暂无更新".equals(current.isupdate_app_txt.getText().toString()));
    }

    @Test
    public void tapOnNewVersionOffersTheDownload() throws Exception {
        AboutFragment fragment = TestServer.show(AboutFragment.class, null);
        TestServer.await(() -> "发现新版本".equals(fragment.isupdate_app_txt.getText().toString()));
        TestServer.tap(fragment.getView().findViewById(R.id.updateApp));
        // The dialog appears asynchronously, so it is awaited rather than read at once.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("1. 新增金币任务\n2. 修复已知问题", text(dialog, R.id.content));
        TestServer.tap(dialog.findViewById(R.id.submit));
        // Confirming hands the apk link to another app through an ACTION_VIEW intent.
        Intent view = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://download.example.com/swrj-1.10.0.apk", view.getDataString());
    }

    @Test
    public void agreementRowOpensItsText() throws Exception {
        AboutFragment fragment = TestServer.show(AboutFragment.class, null);
        TestServer.tap(fragment.getView().findViewById(R.id.userxieyi));
        Intent intent = shadowOf(fragment.getActivity()).getNextStartedActivity();
        AboutAgreementActivity agreement = Robolectric.buildActivity(AboutAgreementActivity.class, intent).setup().get();
        assertEquals("用户协议", ((TextView) agreement.findViewById(R.id.titleBar_title)).getText().toString());
        // The title is set at once, while the agreement text arrives from the server and is
        // awaited.
        TestServer.await(() -> "用户协议：使用本应用即表示同意本协议。".equals(agreement.content.getText().toString()));
        TestServer.tap(agreement.findViewById(R.id.titleBar_back));
        // The back button finishes the activity.
        assertTrue(agreement.isFinishing());
    }
}
