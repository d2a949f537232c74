/*
 * Builds a vertical layout in code with a text field and a confirm button. Confirm puts the
 * field's text into a result Intent under DECODED_CONTENT_KEY, sets RESULT_OK and finishes.
 * Leaving any other way, such as with back, returns the activity's default RESULT_CANCELED without
 * data.
 */
package com.telmefen.swrj.app.base.zxing.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Stand-in for the camera QR-code scanner (no camera here): the code's text is typed in, and confirm
 * returns it as RESULT_OK with the extra "codedContent".
 */
public class CaptureActivity extends Activity {
    /**
     * Callers read the code's text from the result Intent with this key.
     */
    public static final String DECODED_CONTENT_KEY = "codedContent";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText codeEdit = new EditText(this);
        codeEdit.setHint("请输入二维码内容");
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                // The text is returned exactly as typed: untrimmed and possibly empty.
                data.putExtra(DECODED_CONTENT_KEY, codeEdit.getText().toString());
                setResult(RESULT_OK, data);
                finish();
            }
        });
        layout.addView(codeEdit);
        layout.addView(confirm);
        setContentView(layout);
    }
}
