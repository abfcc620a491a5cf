// Stand-in for Matisse (com.lxj) ui.MatisseActivity (unserved library): a person ticks image files under Pictures/DCIM, or types a path, and confirms.
package com.lxj.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.lxj.matisse.Matisse;
import com.lxj.matisse.SelectionCreator;
import com.lxj.matisse.engine.ImageEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MatisseActivity extends Activity {
    public static final String EXTRA_EXTENSIONS = "matisse_extensions";
    public static final String EXTRA_CAPTURE = "matisse_capture";
    public static final String EXTRA_MAX_SELECTABLE = "matisse_max_selectable";
    public static final String EXTRA_COUNTABLE = "matisse_countable";
    public static final String EXTRA_ORIENTATION = "matisse_orientation";
    public static final String EXTRA_THUMBNAIL_SCALE = "matisse_thumbnail_scale";

    private final List<File> mFiles = new ArrayList<>();
    private final List<CheckBox> mBoxes = new ArrayList<>();
    private final List<File> mSelected = new ArrayList<>();
    private List<String> mExtensions;
    private int mMaxSelectable;
    private boolean mCountable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        setRequestedOrientation(intent.getIntExtra(EXTRA_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED));
        mExtensions = intent.getStringArrayListExtra(EXTRA_EXTENSIONS);
        mMaxSelectable = intent.getIntExtra(EXTRA_MAX_SELECTABLE, 1);
        mCountable = intent.getBooleanExtra(EXTRA_COUNTABLE, false);
        float density = getResources().getDisplayMetrics().density;
        int thumb = (int) (96 * density * intent.getFloatExtra(EXTRA_THUMBNAIL_SCALE, 1f));
        int pad = (int) (8 * density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        // The path box is this stub's own addition: confirm takes a typed path only if it names an
        // existing file with an accepted extension.
        EditText pathEdit = new EditText(this);
        pathEdit.setHint("或输入图片路径");
        pathEdit.setSingleLine();
        root.addView(pathEdit);
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> confirm(pathEdit.getText().toString().trim()));
        root.addView(confirm);

        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        // Media comes from walking Pictures and DCIM on the main thread during onCreate; the
        // library lists MediaStore albums through a background loader, so images elsewhere show up
        // here only when their path is typed.
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        ImageEngine engine = SelectionCreator.sImageEngine;
        for (File file : mFiles) {
            LinearLayout row = new LinearLayout(this);
            row.setPadding(0, pad / 2, 0, pad / 2);
            ImageView image = new ImageView(this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            row.addView(image, new LinearLayout.LayoutParams(thumb, thumb));
            // GIFs also go through loadThumbnail here; the library's grid calls loadGifThumbnail
            // for them.
            if (engine != null) engine.loadThumbnail(this, thumb, null, image, Uri.fromFile(file));
            CheckBox box = new CheckBox(this);
            box.setOnCheckedChangeListener((b, checked) -> onChecked(b, file, checked));
            row.addView(box, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            row.setOnClickListener(v -> box.toggle());
            mBoxes.add(box);
            list.addView(row);
        }
        refreshLabels();
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private void collect(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child);
            } else if (accepts(child)) {
                mFiles.add(child);
            }
        }
    }

    private boolean accepts(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot >= 0 && mExtensions != null && mExtensions.contains(name.substring(dot + 1).toLowerCase(Locale.ROOT));
    }

    private void onChecked(android.widget.CompoundButton box, File file, boolean checked) {
        if (checked && !mSelected.contains(file)) {
            if (mSelected.size() >= mMaxSelectable) {
                box.setChecked(false);
                Toast.makeText(this, "最多只能选择" + mMaxSelectable + "个文件", Toast.LENGTH_SHORT).show();
                return;
            }
            mSelected.add(file);
        } else if (!checked) {
            mSelected.remove(file);
        }
        refreshLabels();
    }

    private void refreshLabels() {
        for (int i = 0; i < mFiles.size(); i++) {
            int order = mSelected.indexOf(mFiles.get(i));
            mBoxes.get(i).setText((mCountable && order >= 0 ? "(" + (order + 1) + ") " : "") + mFiles.get(i).getName());
        }
    }

    private void confirm(String typedPath) {
        List<File> chosen = new ArrayList<>(mSelected);
        if (!typedPath.isEmpty()) {
            File typed = new File(typedPath);
            if (!typed.isFile() || !accepts(typed)) {
                Toast.makeText(this, "文件不存在或类型不符", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!chosen.contains(typed)) chosen.add(typed);
        }
        if (chosen.isEmpty()) {
            Toast.makeText(this, "请选择文件", Toast.LENGTH_SHORT).show();
            return;
        }
        if (chosen.size() > mMaxSelectable) {
            Toast.makeText(this, "最多只能选择" + mMaxSelectable + "个文件", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent data = new Intent();
        // No camera is opened: with the capture flag, the first chosen file's path becomes the
        // capture result, where the library takes a new picture.
        if (getIntent().getBooleanExtra(EXTRA_CAPTURE, false)) {
            data.putExtra(Matisse.EXTRA_RESULT_CAPTURE_IMAGE_PATH, chosen.get(0).getAbsolutePath());
        } else {
            ArrayList<Uri> uris = new ArrayList<>();
            ArrayList<String> paths = new ArrayList<>();
            for (File file : chosen) {
                uris.add(Uri.fromFile(file));
                paths.add(file.getAbsolutePath());
            }
            data.putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, uris);
            data.putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths);
        }
        setResult(RESULT_OK, data);
        finish();
    }
}
