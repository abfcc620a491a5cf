// Stand-in for WeiXinRecorded (com.zhaoss) RecordedActivity (unserved library): with no camera, a person picks a video under DCIM/Movies or types its path; returns it as a video.
package com.zhaoss.weixinrecorded.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.Locale;

public class RecordedActivity extends Activity {
    public static final String INTENT_PATH = "intent_path";
    private static final String[] VIDEO_EXTENSIONS = {".mp4", ".3gp", ".mkv", ".webm", ".avi"};

    private EditText mPathEdit;
    private LinearLayout mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        mPathEdit = new EditText(this);
        mPathEdit.setHint("视频文件路径");
        mPathEdit.setSingleLine();
        root.addView(mPathEdit);
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> confirm(mPathEdit.getText().toString().trim()));
        root.addView(confirm);
        mList = new LinearLayout(this);
        mList.setOrientation(LinearLayout.VERTICAL);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES));
        ScrollView scroll = new ScrollView(this);
        scroll.addView(mList);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    /** Each video found becomes a row; tapping it puts its path in the box. */
    private void collect(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child);
            } else if (isVideo(child)) {
                TextView row = new TextView(this);
                row.setText(child.getAbsolutePath());
                row.setPadding(0, 24, 0, 24);
                row.setOnClickListener(v -> mPathEdit.setText(child.getAbsolutePath()));
                mList.addView(row);
            }
        }
    }

    private static boolean isVideo(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        for (String ext : VIDEO_EXTENSIONS) {
            if (name.endsWith(ext)) return true;
        }
        return false;
    }

    private void confirm(String path) {
        File file = new File(path);
        if (path.isEmpty() || !file.isFile() || !isVideo(file)) {
            Toast.makeText(this, "请选择视频文件", Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(INTENT_PATH, file.getAbsolutePath()).putExtra("result_data_type", 1));
        finish();
    }
}
