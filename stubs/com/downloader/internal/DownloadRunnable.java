// Stand-in for the PRDownloader file downloader library (com.downloader); no maker's source recalled; written from the callers.
package com.downloader.internal;

import android.os.Handler;
import android.os.Looper;

import com.downloader.StateListener;
import com.downloader.request.DownloadRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DownloadRunnable implements Runnable {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final DownloadRequest request;

    public DownloadRunnable(DownloadRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        Handler main = new Handler(Looper.getMainLooper());
        setStatus(2);
        String error = null;
        File target = new File(request.dirPath, request.fileName);
        // Each run fetches the whole file from byte 0 and overwrites the target, while
        // PRDownloader can resume a partial download with a Range request.
        try (Response response = CLIENT.newCall(new Request.Builder().url(request.url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                error = "HTTP " + response.code();
            } else {
                target.getParentFile().mkdirs();
                long total = body.contentLength();
                long done = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (request.onProgressListener != null) {
                            long d = done;
                            main.post(() -> request.onProgressListener.onProgress(d, total));
                        }
                    }
                }
            }
        } catch (Exception e) {
            error = String.valueOf(e.getMessage());
        }
        if (error != null) target.delete();
        DownloadRequestQueue.getInstance().currentRequestMap.remove(request.downloadId);
        String message = error;
        main.post(() -> {
            setStatus(message == null ? 3 : 4);
            if (request.onDownloadListener == null) return;
            if (message == null) request.onDownloadListener.onDownloadComplete();
            else request.onDownloadListener.onError(message);
        });
    }

    private void setStatus(int status) {
        request.status = status;
        // Any status other than 2 goes to the pause listener, so it also fires on completion and
        // failure, while PRDownloader calls its pause listener only when a download is paused.
        StateListener listener = status == 2 ? request.onStartOrResumeListener : request.onPauseListener;
        if (listener != null) listener.onStateChanged(status);
    }
}
