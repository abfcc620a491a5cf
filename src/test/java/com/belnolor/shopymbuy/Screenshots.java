/*
 * Renders a view hierarchy into a PNG file for tests. The Activity overload passes the window's
 * decor view to the View overload. That overload lays the view out at display size when it has no
 * size yet, draws it into an ARGB_8888 bitmap and writes the file under target/screenshots,
 * relative to the working directory.
 */
package com.belnolor.shopymbuy;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Draws an activity's window into a Bitmap (needs @GraphicsMode(NATIVE)) and writes it to target/screenshots as PNG. */
public final class Screenshots {
    private Screenshots() {
    }

    public static File write(Activity activity, String name) throws IOException {
        return write(activity.getWindow().getDecorView(), name);
    }

    public static File write(View decor, String name) throws IOException {
        int w = decor.getWidth(), h = decor.getHeight();
        // A view that was never laid out reports zero width or height, and a bitmap cannot be made
        // that size, so it is measured and placed at exactly the display's pixel size first.
        if (w == 0 || h == 0) {
            DisplayMetrics dm = decor.getResources().getDisplayMetrics();
            decor.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, dm.widthPixels, dm.heightPixels);
            w = dm.widthPixels;
            h = dm.heightPixels;
        }
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        File out = new File(dir, name + ".png");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return out;
    }
}
