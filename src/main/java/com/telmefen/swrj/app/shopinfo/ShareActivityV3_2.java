/*
 * Extends the share screen with three rows that ask the server to queue the goods through
 * MySelfService.autoSend instead of sharing it. It supplies its own layout through layoutId(),
 * which the parent's onCreate passes to setContentView. Clicks from any other view go back to the
 * parent's save-then-share flow. The goodsId the parent reads from the intent is the key sent with
 * each request.
 */
package com.telmefen.swrj.app.shopinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.telmefen.swrj.app.R;
import com.telmefen.swrj.app.service.MySelfService;
import com.telmefen.swrj.base.ToastUtils;
import com.telmefen.swrj.base.liftful.OnLoadLifefulListener;
import com.telmefen.swrj.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * ShareActivity_2 with the auto-send (发单) row. Its binding also attaches shareLayoutClick to
 * auto_send_paidui_layout, auto_send_chadui_layout and auto_send_pyq_layout.
 */
public class ShareActivityV3_2 extends ShareActivity_2 {
    @BindView(R.id.share_layout)
    LinearLayout share_layout;
    @BindView(R.id.qq_kongjian_img)
    ImageView qq_kongjian_img;
    @BindView(R.id.qq_kongjian_txt)
    TextView qq_kongjian_txt;
    @BindView(R.id.fadan_layout)
    LinearLayout fadan_layout;

    @Override
    protected int layoutId() {
        return R.layout.shareactivityv3_2_layout;
    }

    /** The auto-send rows queue the goods on the server: last, first or for moments; the rest share. */
    @Override
    public void shareLayoutClick(View v) {
        // Maps the clicked view to the server's queue type, and any other view gives null; for
        // example, R.id.qq_layout gives null and goes on to the parent.
        String type = v.getId() == R.id.auto_send_paidui_layout ? "end" : v.getId() == R.id.auto_send_chadui_layout
                ? "front" : v.getId() == R.id.auto_send_pyq_layout ? "pyq" : null;
        if (type == null) {
            super.shareLayoutClick(v);
            return;
        }
        // Only the three queue rows reach this request, and nothing is saved to the gallery on
        // this path. The listener is wrapped with this activity, as the parent does for its own
        // requests.
        MySelfService.getInstance(this).autoSend(goodsId, type, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap data) {
                ToastUtils.showCenter(ShareActivityV3_2.this, String.valueOf(data.get("data")));
            }

            @Override
            public void fail(HashMap data) {
                ToastUtils.showCenter(ShareActivityV3_2.this, String.valueOf(data.get("msg")));
            }
        }, this));
    }
}
