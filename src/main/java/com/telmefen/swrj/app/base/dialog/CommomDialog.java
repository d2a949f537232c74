/*
 * Builds its view in onCreate from fields set beforehand, so setTitle and isShowCancel only take
 * effect if called before the dialog is first shown. Both buttons go to one onClick, which tells
 * the listener whether confirm was pressed. The dialog then dismisses itself only on cancel, which
 * leaves dismissal after confirm to the listener.
 */
package com.telmefen.swrj.app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.telmefen.swrj.app.R;

/**
 * A dialog with a title, a text, cancel (shown or hidden) and confirm.
 */
public class CommomDialog extends Dialog implements View.OnClickListener {
    private final String content;
    private final OnCloseListener listener;
    private String title;
    private int cancelVisibility = View.VISIBLE;

    public CommomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
    }

    public CommomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public void isShowCancel(int visibility) {
        cancelVisibility = visibility;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commomdialog_layout);
        setCanceledOnTouchOutside(false);
        TextView titleView = findViewById(R.id.title);
        titleView.setText(title);
        // A null or empty title hides the title view instead of leaving a blank line.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.content)).setText(content);
        View cancel = findViewById(R.id.cancel);
        cancel.setVisibility(cancelVisibility);
        cancel.setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any click other than submit, meaning cancel, counts as not confirmed.
        boolean confirm = v.getId() == R.id.submit;
        if (listener != null) {
            listener.onClick(this, confirm);
        }
        // Confirm leaves the dialog open. UpdateAppUtil, for instance, dismisses it in its
        // listener before opening the link.
        if (!confirm) {
            dismiss();
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
