/*
 * Checks the server's app version against the installed one. updateApp asks MySelfService for the
 * version record and compares its "version" with the installed version name part by part. It
 * reports the outcome to an optional Handler and, when isClick is set, offers the record's notes
 * in a dialog whose confirm opens the record's "url". A failed request does nothing.
 */
package com.telmefen.swrj.app.base.appupdate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.telmefen.swrj.app.R;
import com.telmefen.swrj.app.base.dialog.CommomDialog;
import com.telmefen.swrj.app.service.MySelfService;
import com.telmefen.swrj.base.AppUtils;
import com.telmefen.swrj.base.liftful.OnLoadListener;

import java.util.HashMap;

public class UpdateAppUtil {
    private Context context;

    private UpdateAppUtil(Context context) {
        this.context = context;
    }

    /** A new instance per caller: the dialog needs the caller's activity, which a static must not keep. */
    public static UpdateAppUtil getInstance(Context context) {
        return new UpdateAppUtil(context);
    }

    public void updateApp(final boolean isClick, final Handler handler) {
        MySelfService.getInstance(context).appVersion(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap data) {
                // Stops if the context is an activity that is already finishing, so neither the
                // handler nor a dialog is touched for a closing screen.
                if (context instanceof Activity && ((Activity) context).isFinishing()) {
                    return;
                }
                HashMap app = (HashMap) data.get("data");
                boolean newer = isNewer(String.valueOf(app.get("version")), AppUtils.getVerName(context));
                if (handler != null) {
                    // what is 0 when the server's version is newer, and 201 otherwise, including
                    // when the two versions are equal.
                    handler.sendEmptyMessage(newer ? 0 : 201);
                }
                // The dialog appears only when isClick is true; otherwise the handler alone hears
                // the result.
                if (isClick && newer) {
                    showUpdate(String.valueOf(app.get("notes")), String.valueOf(app.get("url")));
                }
            }

            @Override
            public void fail(HashMap data) {
            }
        });
    }

    private void showUpdate(String notes, final String url) {
        new CommomDialog(context, R.style.dialog, notes, new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // Cancel needs nothing here because CommomDialog dismisses itself on cancel;
                // confirm must dismiss explicitly.
                if (confirm) {
                    dialog.dismiss();
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            }
        }).setTitle("发现新版本").show();
    }

    /** Part by part as numbers, so 1.10 is newer than 1.9; a missing part counts as 0. */
    static boolean isNewer(String server, String installed) {
        String[] a = server.split("\\.");
        String[] b = installed.split("\\.");
        // Example: server "1.10" against installed "1.9.2" gives 1 = 1, then 10 > 9, so true.
        // Server "2.0" against "2" treats the missing part as 0, so every part is equal and the
        // result is false.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // trim allows spaces around a part. A non-numeric part such as "1.0-beta" makes
            // Integer.parseInt throw NumberFormatException.
            int x = i < a.length ? Integer.parseInt(a[i].trim()) : 0;
            int y = i < b.length ? Integer.parseInt(b[i].trim()) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }
}
