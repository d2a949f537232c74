/*
 * Robolectric tests of the web page screen opened from MainActivity's tenth row (index 9) and of
 * its JavaScript bridge, driven from the Java side. call imitates the page calling a bridge method
 * with a data argument and the callback stub cb. assertAnswer reads the last script the WebView
 * evaluated to see which value was handed to cb. Features that open other screens are answered by
 * feeding back, with receiveResult, a result for the intent the call started. pay is answered
 * instead when the kept controller restarts the page.
 */
package com.telmefen.swrj.app.webview;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.telmefen.swrj.app.MainActivity;
import com.telmefen.swrj.app.R;
import com.telmefen.swrj.app.TestServer;
import com.telmefen.swrj.app.base.zxing.android.CaptureActivity;
import com.telmefen.swrj.app.wxapi.WXPayEntryActivity;
import com.telmefen.swrj.base.SharedPreferencesUtils;
import com.telmefen.swrj.base.Url;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AutoWebViewActivity2Test {
    /**
     * The bytes written to the picked and the photographed file; both answers must be these bytes
     * as a base64 image data URI.
     */
    private static final byte[] PHOTO = {(byte) 0xff, (byte) 0xd8, 1, 2, 3, (byte) 0xff, (byte) 0xd9};
    @Rule
    public final TestServer server = new TestServer();
    /**
     * Kept so payAnswersOnRestart can pause, stop and restart the same page.
     */
    private ActivityController<AutoWebViewActivity2> controller;
    private AutoWebViewActivity2 page;

    @Before
    public void setUp() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.tap(((LinearLayout) main.findViewById(R.id.main_rows)).getChildAt(9));
        Intent intent = shadowOf(main).getNextStartedActivity().putExtra("injection_js", "init()");
        controller = Robolectric.buildActivity(AutoWebViewActivity2.class, intent).setup();
        page = controller.get();
    }

    /**
     * data must already be JSON text, since it is spliced into the argument next to _dscbstub set
     * to cb. The main looper is idled so work the call posted runs, then the next started intent
     * is returned, or null if the call started nothing.
     */
    private Intent call(String method, String data) {
        page.webView.call(method, "{\"data\":" + data + ",\"_dscbstub\":\"cb\"}");
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(page).getNextStartedActivity();
    }

    /**
     * Only the start of the answering script is pinned. The value is JSON-quoted, so answering
     * fail must give a script starting try{cb(["fail"][0]);.
     */
    private void assertAnswer(String value) {
        String js = shadowOf(page.webView).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("try{cb([" + JSONObject.quote(value) + "][0]);"));
    }

    @Test
    public void loadsItsUrlAndInjectsOnSuccess() {
        assertEquals(Url.getInstance().BASE_HTML_URL + "/goldTask", shadowOf(page.webView).getLastLoadedUrl());
        // The injection runs only after onPageFinished and, once the looper is idle, loads
        // javascript: followed by the intent's injection_js extra, here init().
        shadowOf(page.webView).getWebViewClient().onPageFinished(page.webView, "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:init()", shadowOf(page.webView).getLastLoadedUrl());
        assertTrue(shadowOf(page.webView).getLastEvaluatedJavascript().contains("\"method\":\"getVersion\""));

        // This checks the other direction: callHandler sends sum with 1 and 2 plus a callbackId.
        // The test answers as the page would, through _dsb.returnValue with that id and 3, and the
        // 3 must reach the Java callback.
        Object[] got = new Object[1];
        page.webView.callHandler("sum", new Object[]{1, 2}, value -> got[0] = value);
        Matcher id = Pattern.compile("\"callbackId\":(\\d+)").matcher(shadowOf(page.webView).getLastEvaluatedJavascript());
        assertTrue(id.find());
        page.webView.call("_dsb.returnValue", "{\"data\":{\"id\":" + id.group(1) + ",\"data\":3}}");
        assertEquals(3, got[0]);
    }

    @Test
    public void theAdPlaysAndItsCloseFinishesThePage() {
        // A second page is built from the same intent without idling. It is not finishing until
        // the main looper runs the ad's queued callbacks, whose close ends it.
        AutoWebViewActivity2 fresh = Robolectric.buildActivity(AutoWebViewActivity2.class, page.getIntent()).create().start().resume().get();
        assertFalse(fresh.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fresh.isFinishing());
    }

    @Test
    public void albcAuthAnswersFromTheAuthorisation() {
        call("albcAuth", "{\"url\":\"\"}");
        TestServer.tap(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
        assertAnswer("fail");

        // A result alone is not enough: before TBAUTH is put the answer stays fail, and after it
        // is put the same kind of result gives success.
        shadowOf(page).receiveResult(auth(), RESULT_OK, null);
        assertAnswer("fail");

        Intent auth = auth();
        SharedPreferencesUtils.put(page, "TBAUTH", 0);
        shadowOf(page).receiveResult(auth, RESULT_OK, null);
        assertAnswer("success");
    }

    /**
     * Confirms the dialog for a non-empty url and returns the started intent, which must carry
     * that url as extra url, so the caller can answer it.
     */
    private Intent auth() {
        call("albcAuth", "{\"url\":\"https://oauth.example\"}");
        TestServer.tap(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
        Intent auth = shadowOf(page).getNextStartedActivity();
        assertEquals("https://oauth.example", auth.getStringExtra("url"));
        return auth;
    }

    @Test
    public void getPictureAnswersThePickedImage() throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "p.jpg");
        // The row's DATA column is the path the screen reads for the picked image; its folder is
        // made before the test bytes are written there.
        Uri image = page.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Cursor row = page.getContentResolver().query(image, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        row.moveToFirst();
        File file = new File(row.getString(0));
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), PHOTO);
        Intent chooser = call("getPicture", "{}");
        assertEquals(Intent.ACTION_PICK, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        shadowOf(page).receiveResult(chooser, RESULT_OK, new Intent().setData(image));
        assertAnswer("data:image/jpeg;base64,/9gBAgP/2Q==");

        // A picked URI from another authority is answered with an empty string.
        shadowOf(page).receiveResult(call("getPicture", "{}"), RESULT_OK, new Intent().setData(Uri.parse("content://other.example/1")));
        assertAnswer("");
    }

    @Test
    public void aResultForTheBridgeReachesItsCallback() {
        Intent[] got = new Intent[1];
        Intent view = new Intent(Intent.ACTION_VIEW);
        page.startActivityForResultInf(view, data -> got[0] = data);
        Intent answer = new Intent().putExtra("k", "v");
        shadowOf(page).receiveResult(view, RESULT_OK, answer);
        // Intent does not override equals, so this checks that the callback received the very
        // intent that was handed back.
        assertEquals(answer, got[0]);
    }

    @Test
    public void getCameraAsksPermissionsThenAnswersThePhoto() throws Exception {
        call("getCamera", "{}");
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE, CAMERA}, shadowOf(page).getLastRequestedPermission().requestedPermissions);
        shadowOf(page.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, CAMERA);
        shadowOf(page.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        File storage = Environment.getExternalStorageDirectory();
        ShadowEnvironment.setExternalStoragePublicDirectory(storage.toPath());
        new File(storage, Environment.DIRECTORY_DCIM).mkdirs();

        // The capture must start only once both permissions are granted (0), a camera is reported
        // and a public DCIM folder exists.
        page.onRequestPermissionsResult(0x32, new String[]{WRITE_EXTERNAL_STORAGE, CAMERA}, new int[]{0, 0});
        Intent camera = shadowOf(page).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output Uri's path starts with /external; cutting that prefix maps it under the
        // external storage directory. The result then comes back with no data, so the answer must
        // come from the written file.
        Files.write(new File(storage, photo.getPath().substring("/external".length())).toPath(), PHOTO);
        shadowOf(page).receiveResult(camera, RESULT_OK, null);
        assertAnswer("data:image/jpeg;base64,/9gBAgP/2Q==");
    }

    @Test
    public void fnScannerAnswersTheScannedCode() {
        call("FNScanner", "{}");
        assertEquals(CAMERA, shadowOf(page).getLastRequestedPermission().requestedPermissions[0]);
        // A denied camera permission starts nothing; only the granted answer opens the scanner.
        page.onRequestPermissionsResult(1, new String[]{CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(page).getNextStartedActivity());
        page.onRequestPermissionsResult(1, new String[]{CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});

        Intent scan = shadowOf(page).getNextStartedActivity();
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        // The capture screen is filled through its first content child, which holds an EditText at
        // index 0 and the control tapped at index 1. Its result code and intent are passed back
        // unchanged.
        ViewGroup form = (ViewGroup) ((ViewGroup) capture.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText("https://code.example/1");
        TestServer.tap(form.getChildAt(1));
        shadowOf(page).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        assertAnswer("https://code.example/1");
    }

    @Test
    public void payAnswersOnRestart() {
        Intent pay = call("pay", "{}");
        Robolectric.buildActivity(WXPayEntryActivity.class, pay).setup();
        controller.pause().stop().restart();
        // pay is answered on restart with WXPayEntryActivity.ERRCORD. It gives -1 after only
        // building the pay screen, and 0 once the test sets that static field itself.
        assertAnswer("-1");

        call("pay", "{}");
        WXPayEntryActivity.ERRCORD = 0;
        controller.pause().stop().restart();
        assertAnswer("0");
    }
}
