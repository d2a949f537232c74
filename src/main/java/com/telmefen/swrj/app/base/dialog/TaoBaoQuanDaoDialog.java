package com.telmefen.swrj.app.base.dialog;

import android.content.Context;
import android.view.View;

/**
 * The Taobao channel authorisation dialog: a {@link CommomDialog} that closes itself on either button.
 */
public class TaoBaoQuanDaoDialog extends CommomDialog {

    public TaoBaoQuanDaoDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId, content, listener);
    }

    @Override
    public TaoBaoQuanDaoDialog setTitle(String title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        dismiss();
    }
}
