/*
 * Downloads a url to a file with one OkHttp client and reports the result to a DownListener on the
 * main thread. init must run before down, because down uses mClient and init is what builds it.
 * down either reports an existing file at once, when reDown is false, or enqueues the request. The
 * body is streamed into a sibling ".tmp" file, which is renamed onto the target only after it has
 * been fully written. Any failure deletes the temp file and reports downFailure.
 */
package com.belnolor.shopymbuy.utils.update;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载, one instance for the whole app (kept by BaApp). Downloads run on OkHttp's threads and
 * report on the main thread.
 */
public class DownService {

    private OkHttpClient mClient;
    /**
     * OkHttp calls its Callback on its own worker threads, so each listener call below is posted
     * through this handler to run on the main thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private DownService() {
    }

    public static DownService createDownService() {
        return new DownService();
    }

    public void init() {
        mClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Saves url to target (through a ".tmp" file, so target only ever holds a whole download).
     *
     * @param reDown false: a target that already exists is reported at once without downloading
     */
    public void down(String url, File target, boolean reDown, DownListener listener) {
        // A zero-length target counts as missing, so an empty leftover file is downloaded again
        // even when reDown is false.
        if (!reDown && target.exists() && target.length() > 0) {
            mMainHandler.post(() -> listener.downSuccess(target.getAbsolutePath()));
            return;
        }
        mClient.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mMainHandler.post(listener::downFailure);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File temp = new File(target.getPath() + ".tmp");
                try (ResponseBody body = response.body()) {
                    // A non-2xx status or a missing body is thrown as an IOException, so it takes
                    // the same cleanup path as a failed write.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                        byte[] buffer = new byte[8192];
                        int length;
                        while ((length = in.read(buffer)) != -1) {
                            out.write(buffer, 0, length);
                        }
                    }
                    // The old target is removed first so the rename has nothing in its way; if the
                    // rename still fails, the old file is already gone and the listener gets
                    // downFailure.
                    if (target.exists()) {
                        target.delete();
                    }
                    if (!temp.renameTo(target)) {
                        throw new IOException("rename failed: " + target);
                    }
                    mMainHandler.post(() -> listener.downSuccess(target.getAbsolutePath()));
                } catch (IOException e) {
                    temp.delete();
                    mMainHandler.post(listener::downFailure);
                }
            }
        });
    }

    public interface DownListener {
        void downSuccess(String path);

        void downFailure();
    }
}
