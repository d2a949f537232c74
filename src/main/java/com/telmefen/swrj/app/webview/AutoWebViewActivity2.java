/*
 * Hosts a web page in a WebView and lets its script reach native features: image picking, camera
 * capture, code scanning, an authorization dialog and payment results. Each bridge call on
 * MyWebViewBaseObject stores its CompletionHandler in a field, then starts an activity or a
 * permission request. onActivityResult, onRequestPermissionsResult or onRestart later completes
 * that stored handler, so a result reaches the page only if the matching bridge call came first.
 * On create the activity also loads a rewarded video ad. AdLoadListener shows the ad and wires the
 * lifecycle, play-again and download listeners onto it, and closing the ad finishes this activity.
 */
package com.telmefen.swrj.app.webview;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.gson.Gson;
import com.telmefen.swrj.app.R;
import com.telmefen.swrj.app.base.ActivityInterface;
import com.telmefen.swrj.app.base.CallBackIntent;
import com.telmefen.swrj.app.base.baichuan.BaiChuanUtils;
import com.telmefen.swrj.app.base.dialog.TaoBaoQuanDaoDialog;
import com.telmefen.swrj.base.ToastUtils;
import com.telmefen.swrj.app.base.utils.module.ChanShanJiaUtil;
import com.telmefen.swrj.app.base.zxing.android.CaptureActivity;
import com.telmefen.swrj.app.webview.base.JsApi;
import com.telmefen.swrj.app.webview.base.WebViewBaseObject1;
import com.telmefen.swrj.app.webview.base1.BaseWebViewActivity1;
import com.telmefen.swrj.app.webview.base1.CompletionHandler;
import com.telmefen.swrj.app.webview.base1.OnReturnValue;
import com.telmefen.swrj.app.wxapi.WXPayEntryActivity;
import com.telmefen.swrj.base.AppUtils;
import com.telmefen.swrj.base.ImageBase64;
import com.telmefen.swrj.base.SharedPreferencesUtils;
import com.telmefen.swrj.base.UserInfoUtils;
import com.youquanyun.chuangshanjia.config.TTAdManagerHolder;
import com.youquanyun.chuangshanjia.utils.RewardBundleModel;
import com.youquanyun.chuangshanjia.utils.TToast;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * setIsFullScreen and startActivityForResultInf are the hooks that other components call to hide
 * the top bar or to receive an activity result through a CallBackIntent.
 */
public class AutoWebViewActivity2 extends BaseWebViewActivity1 implements ActivityInterface {
    @Override
    @RequiresApi(api = 21)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // findViewById here relies on super.onCreate having already set the content view, so this
        // block must stay after that call.
        webView = findViewById(R.id.webView);
        // Page script can then call java_obj.getSource(html), which only writes the HTML to the
        // debug log.
        webView.addJavascriptInterface(new InJavaScriptLocalObj(), "java_obj");
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        topbar_layout = findViewById(R.id.topbar_layout);
        // The top bar is resized to the status bar height only when that height is non-zero; for
        // example, 72 gives a full-width, 72-pixel-high visible bar. With 0 the bar keeps its
        // layout-defined size and visibility.
        int stateBarHeight = getStateBarHeight();
        if (stateBarHeight != 0) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, stateBarHeight);
            topbar_layout.setLayoutParams(lp);
            topbar_layout.setVisibility(View.VISIBLE);
        }
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        TTAdManagerHolder.get().requestPermissionIfNecessary(this);

        // mTTAdNative must be assigned before loadAd runs, because loadAd calls it directly.
        mTTAdNative = ttAdManager.createAdNative(getApplicationContext());
        loadAd();
    }

    @Override
    public WebViewBaseObject1 getObjcet1() {
        // Both getObjcet1 and getObjcet build a new MyWebViewBaseObject on each call, so each
        // returned bridge has its own dialog and oauth_url state.
        return new MyWebViewBaseObject(this);
    }

    @Override
    public JsApi getObjcet2() {
        return new JsApi(this);
    }

    @Override
    public WebViewBaseObject1 getObjcet() {
        return new MyWebViewBaseObject(this);
    }

    /**
     * Set by startActivityForResultInf and read only in the REQUEST_INTENT_CODE branch of
     * onActivityResult.
     */
    public CallBackIntent mCallBackIntent;

    /**
     * Extra key from which the scanned text is read in the REQUEST_CODE_SCAN result.
     */
    private static final String DECODED_CONTENT_KEY = "codedContent";
    /**
     * Serves both as the activity request code for the scanner and as the permission request code
     * for the camera permission that FNScanner asks for.
     */
    private static final int REQUEST_CODE_SCAN = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Case labels such as REQ_CHOOSE are instance fields, but they are final and set from
        // constant expressions, so Java treats them as compile-time constants and allows them
        // here.
        switch (requestCode) {
            case REQUEST_CODE_SCAN:
                // A cancelled or empty scan completes nothing, so the page's scan callback stays
                // pending.
                if (resultCode == RESULT_OK && data != null) {
                    String result = data.getStringExtra(DECODED_CONTENT_KEY);
                    if (scan_handler != null) {
                        scan_handler.complete(result);
                    }
                }
                break;
            case BaiChuanUtils.REQUEST_CODE_AUTH:
                // The outcome comes from the stored TBAUTH preference, not from resultCode. Only a
                // stored 0 reports "success"; a missing value falls back to 1 and reports "fail".
                int i = (int) SharedPreferencesUtils.get(this, "TBAUTH", 1);
                if (i == 0) {
                    albc_handler.complete("success");

                } else {
                    albc_handler.complete("fail");
                }
                break;
            case REQ_CHOOSE:
                try {
                    // The page receives an empty string when picking is cancelled, so the handler
                    // is always completed exactly once on this path.
                    String bimtaFileStr = "";
                    if (resultCode == RESULT_OK && data != null) {
                        String imgPath = data.getDataString();
                        if (imgPath != null) {
                            Uri mUri = Uri.parse(imgPath);
                            // The content Uri is resolved to a file path through MediaStore, and
                            // the file is encoded as base64 after a JPEG data-URL prefix. If no
                            // path is found, new File(null) throws NullPointerException, and the
                            // catch below sends "".
                            bimtaFileStr = "data:image/jpeg;base64," + ImageBase64.fileToBase64(new File(getRealPathFromURI(mUri)));
                        }
                    }

                    completeHandler.complete(bimtaFileStr);
                } catch (Exception e) {
                    completeHandler.complete("");
                }
                break;

            case REQUEST_TAKE_CODE:
                try {
                    String bitmapStr = "";
                    // Before Android N, mFileFromCamera and mTakePhotoFile are the same file. From
                    // N on, the photo is written to the temp file in mTakePhotoFile.
                    if (resultCode == RESULT_OK && mFileFromCamera != null) {
                        String pathName = mTakePhotoFile.getAbsolutePath();
                        File takePhotoFile = new File(pathName);
                        Uri pic = Uri.fromFile(takePhotoFile);
                        // The media scanner broadcast makes the new photo visible to gallery apps
                        // before it is encoded for the page.
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, pic));
                        bitmapStr = "data:image/jpeg;base64," + ImageBase64.getImageStr(takePhotoFile.getAbsolutePath());
                    }

                    completeHandler.complete(bitmapStr);
                } catch (Exception e) {
                    completeHandler.complete("");
                }
                break;
            case REQUEST_INTENT_CODE:
                // data is passed through unchanged and may be null when the launched activity
                // returned no intent.
                mCallBackIntent.callBack(data);
                break;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // One denied permission ends the method, and the pending handler is never completed. An
        // empty grantResults array passes the loop and continues to the retry below.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        // Once granted, the action that needed the permission is re-issued: the scanner for
        // REQUEST_CODE_SCAN, or the camera for the bridge's storage request code.
        if (requestCode == REQUEST_CODE_SCAN) {
            startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_CODE_SCAN);
        } else if (requestCode == MyWebViewBaseObject.REQUEST_PERMISSION_STORAGE) {
            takeCameraPhoto();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // This runs when the activity comes back into view after a payment screen.
        // WXPayEntryActivity.ERRCORD holds -10 when no result is pending; 0 reports "0" to the
        // page and any other code reports "-1".
        if (mBaseObject.payCallBack != null) {
            if (WXPayEntryActivity.ERRCORD != -10) {
                if (WXPayEntryActivity.ERRCORD == 0) {
                    mBaseObject.payCallBack.complete("0");
                } else {
                    mBaseObject.payCallBack.complete("-1");
                }
                // Resetting to -10 keeps the same payment result from being delivered again on a
                // later restart.
                WXPayEntryActivity.ERRCORD = -10;
            }
        }
    }

    /**
     * The injected script gives each anchor an onclick that navigates window.location.href to its
     * href attribute. It skips empty, "null", "javascript:;" and "javascript:" hrefs. The page's
     * injection_js, if non-empty, runs next.
     */
    @Override
    public void success() {
        try {
            String jsCode = "var href=document.getElementsByTagName('a');for(var i=0;i<href.length;i++){\n" +
                    " if(href[i].href=='' || href[i].href=='null' || href[i].href=='javascript:;' || href[i].href=='javascript:'){continue;}" +
                    "href[i].onclick=function(){window.location.href=this.getAttribute(\"href\");}};";
            webView.loadUrl("javascript:" + jsCode);
            if (!TextUtils.isEmpty(injection_js)) {
                webView.loadUrl("javascript:" + injection_js);
            }
            // Tells the page's deviceType handler it runs on android; the returned value is
            // ignored.
            webView.callHandler("deviceType", new Object[]{"android"}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer retValue) {

                }
            });
        } catch (Exception e) {

        }
        // The version push has its own try block, so a failure in the injection above does not
        // stop it.
        try {
            webView.callHandler("getVersion", new Object[]{AppUtils.getVerName(this)}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer retValue) {

                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Bridge object registered as java_obj; its one method only logs what the page passes.
     */
    final class InJavaScriptLocalObj {
        @JavascriptInterface
        public void getSource(String html) {
            Log.d("html=", html);
        }
    }

    @Override
    public int initInflater() {
        // Layout resource inflated for this screen; it must contain the webView and topbar_layout
        // ids looked up in onCreate.
        return R.layout.basewebviewactivity_layout1;
    }

    @Override
    public void onClick(View v) {

    }

    private static final String TAG = "AutoWebViewActivity2";
    public LinearLayout topbar_layout;

    @Override
    public void setIsFullScreen(boolean full) {
        // Only hiding is handled; passing false leaves the bar as it is, so a hidden bar stays
        // hidden.
        if (full) {
            topbar_layout.setVisibility(View.GONE);

        }
    }

    /**
     * REQUEST_TAKE_CODE (0x33), REQUEST_INTENT_CODE (0x34) and REQ_CHOOSE (0x32) select the
     * onActivityResult branches for camera, generic intents and image picking.
     */
    private final int REQUEST_TAKE_CODE = 0x33;
    private final int REQUEST_INTENT_CODE = 0x34;

    @Override
    public void startActivityForResultInf(Intent intent, CallBackIntent callBackIntent) {
        // Only one callback can be pending; a second call before the first result replaces it, and
        // the first caller never hears back.
        this.mCallBackIntent = callBackIntent;
        startActivityForResult(intent, REQUEST_INTENT_CODE);
    }

    private final int REQ_CHOOSE = 0x32;

    /**
     * JavaScript bridge for the page. Every method stores its handler in an activity field first,
     * because the result arrives later in an activity callback rather than in this call.
     */
    class MyWebViewBaseObject extends WebViewBaseObject1 {
        private TaoBaoQuanDaoDialog taoBaoQuanDaoDialog;
        /**
         * Read when the dialog button is pressed rather than when the dialog is built, so the
         * dialog, created once, always uses the url from the latest albcAuth call.
         */
        String oauth_url = "";

        public MyWebViewBaseObject(Context cts) {
            super(cts);
        }

        @JavascriptInterface
        public void albcAuth(final Object params, CompletionHandler<String> handler) {

            albc_handler = handler;
            try {
                // params is cast to JSONObject and must carry a "url" key. A missing key only logs
                // a stack trace and leaves the previous url in place.
                oauth_url = ((JSONObject) params).getString("url");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The dialog is built once per bridge object and reused. Its listener reports "fail"
            // for an empty url and starts authorization only on confirm; the result then arrives
            // in onActivityResult under REQUEST_CODE_AUTH. Closing without confirm completes
            // nothing.
            if (taoBaoQuanDaoDialog == null) {
                taoBaoQuanDaoDialog = new TaoBaoQuanDaoDialog(AutoWebViewActivity2.this, R.style.dialog, "由于淘宝需要对渠道加强精细化管理，邀请您进行淘宝身份认证操作，届时没有进行身份认证得，将可能无法分享推广淘宝商品功能，请您提前认证。", new TaoBaoQuanDaoDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (TextUtils.isEmpty(oauth_url)) {
                            albc_handler.complete("fail");
                            return;
                        }
                        if (confirm) {
                            BaiChuanUtils.getInstance(AutoWebViewActivity2.this).auth(oauth_url);
                        }
                    }
                })
                        .setTitle("淘宝渠道认证");
            }
            // Prevents showing the same dialog a second time while it is already open.
            if (!taoBaoQuanDaoDialog.isShowing()) {
                taoBaoQuanDaoDialog.show();
            }
        }

        @JavascriptInterface
        public void getPicture(final Object params, final CompletionHandler<String> handler) {
            // params is ignored; the picked image comes back in the REQ_CHOOSE branch of
            // onActivityResult.
            completeHandler = handler;
            selectImage();
        }

        @JavascriptInterface
        public void getCamera(final Object params, final CompletionHandler<String> handler) {
            completeHandler = handler;
            try {
                // Both storage write and camera permission are needed. If either is missing, both
                // are requested, and onRequestPermissionsResult calls takeCameraPhoto once all are
                // granted.
                int permission = ActivityCompat.checkSelfPermission(AutoWebViewActivity2.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                int permission1 = ActivityCompat.checkSelfPermission(AutoWebViewActivity2.this,
                        Manifest.permission.CAMERA);
                if (permission == PackageManager.PERMISSION_GRANTED && permission1 == PackageManager.PERMISSION_GRANTED) {
                    takeCameraPhoto();
                } else {
                    ActivityCompat.requestPermissions(AutoWebViewActivity2.this, PERMISSIONS_STORAGE, REQUEST_PERMISSION_STORAGE);
                }

            } catch (Exception e) {
            }
        }

        /**
         * Permissions requested together by getCamera under REQUEST_PERMISSION_STORAGE.
         */
        private String[] PERMISSIONS_STORAGE = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
        /**
         * Allowed as static in an inner class only because it is a compile-time constant;
         * onRequestPermissionsResult compares against it to restart the camera.
         */
        public static final int REQUEST_PERMISSION_STORAGE = 0x32;

        @JavascriptInterface
        public void FNScanner(final Object params, final CompletionHandler<String> handler) {
            scan_handler = handler;
            // Without camera permission the scanner is started later, from
            // onRequestPermissionsResult, under the same REQUEST_CODE_SCAN.
            if (ContextCompat.checkSelfPermission(AutoWebViewActivity2.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(AutoWebViewActivity2.this, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_SCAN);
            } else {
                Intent intentScan = new Intent(AutoWebViewActivity2.this, CaptureActivity.class);
                startActivityForResult(intentScan, REQUEST_CODE_SCAN);
            }
        }
    }

    /**
     * Each pending bridge call has a single slot, so a newer call of the same kind replaces the
     * older handler.
     */
    private CompletionHandler<String> scan_handler;
    private CompletionHandler<String> completeHandler;
    private CompletionHandler<String> albc_handler;

    /**
     * Set by takeCameraPhoto and read in the REQUEST_TAKE_CODE result branch.
     */
    private File mFileFromCamera;
    private File mTakePhotoFile;

    private void selectImage() {
        // Before KitKat a generic image content picker is used. Later versions pick from external
        // MediaStore images through a chooser with no title.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, REQ_CHOOSE);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            Intent wrapperIntent = Intent.createChooser(intent, null);
            startActivityForResult(wrapperIntent, REQ_CHOOSE);
        }
    }

    public void takeCameraPhoto() {
        PackageManager pm = this.getPackageManager();
        // Devices without any camera get a toast and no activity is launched, so completeHandler
        // stays pending.
        if (!pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            ToastUtils.showCenter(this, "设备无摄像头");
            return;
        }
        String saveDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The file name comes from System.nanoTime(), for example 123456789.jpg in the public DCIM
        // directory.
        mFileFromCamera = new File(saveDir, System.nanoTime() + ".jpg");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            mTakePhotoFile = mFileFromCamera;
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mTakePhotoFile));
            startActivityForResult(intent, REQUEST_TAKE_CODE);
        } else {
            try {
                mTakePhotoFile = File.createTempFile("Zp" + System.nanoTime(), ".jpg", new File(saveDir));
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(AutoWebViewActivity2.this, getPackageName() + ".fileProvider", mTakePhotoFile));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                startActivityForResult(intent, REQUEST_TAKE_CODE);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }
    /**
     * Uses the same REQUEST_TAKE_CODE, so its result is handled by the camera branch of
     * onActivityResult. It always targets a fixed temp.jpg in the public Pictures directory.
     */
    public void takePic() {
        // 判断是否挂载了SD卡
        try {
            String savePath = "";
            String storageState = Environment.getExternalStorageState();
            if (storageState.equals(Environment.MEDIA_MOUNTED)) {
                savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();

                Intent intent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                // 如果不设置EXTRA_OUTPUT
                // getData()获取的是bitmap数据，是压缩后的
                File out = new File(savePath, "temp.jpg");
                Uri uri = Uri.fromFile(out);
                // 该照片的绝对路径
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", out) : uri);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(intent, REQUEST_TAKE_CODE);
            } else {
                ToastUtils.showCenter(this, "请确认已经插入SD卡");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the MediaStore DATA column of the first row. Returns null if the query gives no
     * cursor or no rows, and closes the cursor in every case.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null,
                null);
        String str = null;
        if (cursor == null) {
            return null;
        }
        try {
            if (cursor.moveToFirst()) {
                int column_index = cursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                str = cursor.getString(column_index);
            }
        } finally {
            cursor.close();
        }
        return str;
    }

    //赠送金币得广告=================================
    private TTAdNative mTTAdNative;

    /**
     * Builds a rewarded-video request from the configured code id and the current user id. The
     * media extra is the JSON {"device":"android"}, and the reward name and amount are passed as
     * written. The load result arrives in AdLoadListener.
     */
    private void loadAd() {
        final String codeId = ChanShanJiaUtil.getVideoId(AutoWebViewActivity2.this);
        final String uid = UserInfoUtils.getInstance(AutoWebViewActivity2.this).getUid();
        Log.e("tag128___", codeId + "___" + uid);
        //组装额外数据
        Map<String, Object> extraMap = new HashMap<>();
        extraMap.put("device", "android");

        //激励视频广告请求参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdLoadType(TTAdLoadType.LOAD)
                .setRewardAmount(123)
                .setRewardName("金币")
                .setUserID(uid)
                .setMediaExtra(new Gson().toJson(extraMap))
                .build();
        //穿山甲广告加载监听
        mAdLoadListener = new AdLoadListener(this);
        mTTAdNative.loadRewardVideoAd(adSlot, mAdLoadListener);
    }

    /**
     * Kept in a field so the listener, and the ad it holds, stay reachable while the load is in
     * progress.
     */
    private AdLoadListener mAdLoadListener;

    /**
     * Static and holding only the activity passed in. Both the load callback and the cached
     * callback call handleAd, so this class must guard against wiring the ad twice.
     */
    private static class AdLoadListener implements TTAdNative.RewardVideoAdListener {
        private final Activity mActivity;
        private TTRewardVideoAd mAd;

        public AdLoadListener(Activity activity) {
            mActivity = activity;
        }

        @Override
        public void onError(int code, String message) {
            Log.e(TAG, "Callback --> onError: " + code + ", " + message);
        }

        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            // The ad is shown as soon as it loads; closing it later finishes the activity through
            // AdLifeListener.
            ad.showRewardVideoAd(mActivity);
            Log.e(TAG, "Callback --> onRewardVideoAdLoad");
            handleAd(ad);
        }

        /**
         * The no-argument cached variant does nothing; only the variant that receives the ad wires
         * listeners.
         */
        @Override
        public void onRewardVideoCached() {
        }

        @Override
        public void onRewardVideoCached(TTRewardVideoAd ad) {
            Log.e(TAG, "Callback --> onRewardVideoCached");
            handleAd(ad);
        }

        public void handleAd(TTRewardVideoAd ad) {
            // The first call wins; later calls, for example from onRewardVideoCached after
            // onRewardVideoAdLoad, return without adding listeners again.
            if (mAd != null) {
                return;
            }
            mAd = ad;
            mAd.setRewardAdInteractionListener(new AdLifeListener(mActivity));
            // The same play-again listener goes to both the ad and the controller, so the
            // controller can tell the listener which play-again round comes next.
            PlayAgainAdLifeListener rewardPlayAgainAdLifeListener =
                    new PlayAgainAdLifeListener(mActivity);
            mAd.setRewardPlayAgainInteractionListener(rewardPlayAgainAdLifeListener);
            PlayAgainController playAgainController = new PlayAgainController();
            playAgainController.setPlayAgainAdLifeListener(rewardPlayAgainAdLifeListener);
            mAd.setRewardPlayAgainController(playAgainController);
            mAd.setDownloadListener(new DownloadStatusListener());
        }
    }

    /**
     * Listener for the first play of the ad. It holds the activity only through a WeakReference
     * and closes the activity when the ad is closed.
     */
    private static class AdLifeListener implements TTRewardVideoAd.RewardAdInteractionListener {
        private final WeakReference<Context> mContextRef;

        public AdLifeListener(Context context) {
            mContextRef = new WeakReference<>(context);
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "Callback --> " + "rewardVideoAd show");
        }

        @Override
        public void onAdVideoBarClick() {
            Log.d(TAG, "Callback --> " + "rewardVideoAd bar click");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "Callback --> " + "rewardVideoAd close");
            // The cast holds because handleAd builds this listener from the activity; a cleared
            // reference skips the finish.
            Activity activity = (Activity) mContextRef.get();
            if (activity != null) {
                activity.finish();
            }
        }

        @Override
        public void onVideoComplete() {
            Log.d(TAG, "Callback --> " + "rewardVideoAd complete");
        }

        @Override
        public void onVideoError() {
            Log.e(TAG, "Callback --> " + "rewardVideoAd error");
        }

        /**
         * Left empty; reward results are logged in onRewardArrived.
         */
        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

        }

        @Override
        public void onRewardArrived(boolean rewardValid, int rewardType, Bundle rewardBundle) {
            RewardBundleModel rewardBundleModel = new RewardBundleModel(rewardBundle);
            Log.e(TAG, "Callback --> " + "rewardVideoAd has onRewardArrived " +
                    "\n奖励是否有效：" + rewardValid +
                    "\n奖励类型：" + rewardType +
                    "\n奖励名称：" + rewardBundleModel.getRewardName() +
                    "\n奖励数量：" + rewardBundleModel.getRewardAmount() +
                    "\n建议奖励百分比：" + rewardBundleModel.getRewardPropose());

            // An invalid reward logs the server error code and message and stops. Only rewardType
            // 0 is then logged as a normal reward.
            if (!rewardValid) {
                Log.d(TAG, "发送奖励失败 code：" + rewardBundleModel.getServerErrorCode() +
                        "\n msg：" + rewardBundleModel.getServerErrorMsg());
                return;
            }
            if (rewardType == 0) {
                //普通奖励
                Log.d(TAG, "普通奖励发放，name:" + rewardBundleModel.getRewardName() +
                        "\namount:" + rewardBundleModel.getRewardAmount());
            }
        }

        @Override
        public void onSkippedVideo() {
            Log.e(TAG, "Callback --> " + "rewardVideoAd has onSkippedVideo");
            TToast.show(mContextRef.get(), "rewardVideoAd has onSkippedVideo");
        }

    }


    /**
     * Logs each download state the ad SDK reports, with byte counts and names; onIdle does
     * nothing.
     */
    private static class DownloadStatusListener implements TTAppDownloadListener {

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d("DML", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
        }

        @Override
        public void onInstalled(String fileName, String appName) {
            Log.d("DML", "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);
        }

        @Override
        public void onIdle() {
        }
    }

    /**
     * Answers the SDK's play-again question. Another view is always allowed, labelled with the
     * reward name and a count, and the count is handed to the play-again listener.
     */
    private static class PlayAgainController implements TTRewardVideoAd.RewardAdPlayAgainController {

        private PlayAgainAdLifeListener mPlayAgainAdLifeListener;

        public void setPlayAgainAdLifeListener(PlayAgainAdLifeListener playAgainAdLifeListener) {
            mPlayAgainAdLifeListener = playAgainAdLifeListener;
        }

        @Override
        public void getPlayAgainCondition(int showCount, TTRewardVideoAd.RewardAdPlayAgainController.Callback playAgainConditionCallback) {
            Bundle extraInfo = new Bundle();
            //返回给外界广告再看一个的条件：是否允许再看一个，奖励名称，奖励数量
            extraInfo.putBoolean("play_again_allow", true);
            extraInfo.putString("play_again_reward_name", "金币");
            // showCount is turned into a label, for example 2 becomes "2个".
            extraInfo.putString("play_again_reward_amount", showCount + "个");
            if (mPlayAgainAdLifeListener != null) {
                mPlayAgainAdLifeListener.setNextPlayAgainCount(showCount);
            }
            //将奖励信息传递给 sdk
            playAgainConditionCallback.onConditionReturn(extraInfo);
        }

    }

    /**
     * Tracks which play-again round is showing. mNextPlayAgainCount starts at 1 and is overwritten
     * by PlayAgainController before each round.
     */
    private static class PlayAgainAdLifeListener implements TTRewardVideoAd.RewardAdInteractionListener {
        private final WeakReference<Context> mContextRef;
        private int mNowPlayAgainCount = 0;
        private int mNextPlayAgainCount = 1;

        public PlayAgainAdLifeListener(Context context) {
            mContextRef = new WeakReference<>(context);
        }

        @Override
        public void onAdShow() {
            // The round number is set only when the ad shows. For example, a condition call with
            // showCount 2 sets next to 2, and the following show logs round 2.
            mNowPlayAgainCount = mNextPlayAgainCount;
            Log.d(TAG, "Callback --> " + "第 " + mNowPlayAgainCount + " 次再看 rewardPlayAgain " + "show");
            TToast.show(mContextRef.get(), "rewardVideoAd show");
        }

        @Override
        public void onAdVideoBarClick() {
            Log.d(TAG, "Callback --> " + "第 " + mNowPlayAgainCount + " 次再看 rewardPlayAgain " + "bar click");
            TToast.show(mContextRef.get(), "rewardVideoAd bar click");
        }

        /**
         * Unlike AdLifeListener, closing a play-again ad does not finish the activity.
         */
        @Override
        public void onAdClose() {

        }

        @Override
        public void onVideoComplete() {
            Log.d(TAG, "Callback --> " + "第 " + mNowPlayAgainCount + " 次再看 rewardPlayAgain " + "complete");
            TToast.show(mContextRef.get(), "rewardVideoAd complete");
        }

        @Override
        public void onVideoError() {
            Log.e(TAG, "Callback --> " + "第 " + mNowPlayAgainCount + " 次再看 rewardPlayAgain " + "error");
            TToast.show(mContextRef.get(), "rewardVideoAd error");
        }

        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

        }

        @Override
        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            RewardBundleModel rewardBundleModel = new RewardBundleModel(extraInfo);
            Log.e(TAG, "Callback --> " + "第 " + mNowPlayAgainCount + " 次再看 rewardPlayAgain " + "has onRewardArrived " +
                    "\n" + "奖励是否有效：" + isRewardValid +
                    "\n" + "奖励类型：" + rewardType +
                    "\n" + "奖励名称：" + rewardBundleModel.getRewardName() +
                    "\n" + "奖励数量：" + rewardBundleModel.getRewardAmount() +
                    "\n" + "建议奖励百分比：" + rewardBundleModel.getRewardPropose());
            // The toast includes the server error code, so an invalid reward is shown on screen as
            // well as logged.
            TToast.show(mContextRef.get(), "ad again" + mNowPlayAgainCount
                    + " onRewardArrived valid:" + isRewardValid + " type:" + rewardType + " errorCode:" + rewardBundleModel.getServerErrorCode());
            if (rewardType == 0) {
                //普通奖励
                Log.d(TAG, "再看一个普通奖励发放，name:" + rewardBundleModel.getRewardName() +
                        "\namount:" + rewardBundleModel.getRewardAmount());
            }
        }

        @Override
        public void onSkippedVideo() {
            Log.e(TAG, "Callback --> " + "第 " + mNowPlayAgainCount + " 次再看 rewardPlayAgain " + "has onSkippedVideo");
            TToast.show(mContextRef.get(), "rewardVideoAd has onSkippedVideo");
        }

        /**
         * Called only by PlayAgainController.getPlayAgainCondition; the value takes effect at the
         * next onAdShow.
         */
        public void setNextPlayAgainCount(int showCount) {
            mNextPlayAgainCount = showCount;
        }
    }

}
