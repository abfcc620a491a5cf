// Stand-in for zxinglibrary (com.yzq) android.CaptureActivity (unserved library): with no camera, a person types the code and confirms; returns it as "codedContent".
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.yzq.zxinglibrary.bean.ZxingConfig;

/**
 * Unlike the library's camera scanner, no camera or decoding runs here; of the config, only
 * decodeBarCode, which changes the hint, and a non-zero reactColor, which tints the button, take
 * effect.
 */
public class CaptureActivity extends Activity {
    private EditText mCodeEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZxingConfig config = (ZxingConfig) getIntent().getSerializableExtra("zxingConfig");
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        mCodeEdit = new EditText(this);
        mCodeEdit.setHint(config == null || config.isDecodeBarCode() ? "输入二维码或条形码内容" : "输入二维码内容");
        mCodeEdit.setSingleLine();
        mCodeEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mCodeEdit.setOnEditorActionListener((v, actionId, event) -> {
            confirm();
            return true;
        });
        root.addView(mCodeEdit);
        Button confirm = new Button(this);
        confirm.setText("确定");
        if (config != null && config.getReactColor() != 0) {
            confirm.setTextColor(getResources().getColor(config.getReactColor(), getTheme()));
        }
        confirm.setOnClickListener(v -> confirm());
        root.addView(confirm);
        setContentView(root);
    }

    private void confirm() {
        String code = mCodeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("codedContent", code));
        finish();
    }
}
