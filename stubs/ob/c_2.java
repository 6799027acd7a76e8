// Stand-in for the file downloader library (qb/ob/kb); no maker's source recalled; written from the callers.
package ob;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class c_2 implements Runnable {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final qb.a_2 request;

    public c_2(qb.a_2 request) {
        this.request = request;
    }

    @Override
    public void run() {
        Handler main = new Handler(Looper.getMainLooper());
        setStatus(2);
        String error = null;
        File target = new File(request.b, request.c);
        try (Response response = CLIENT.newCall(new Request.Builder().url(request.a).build()).execute()) {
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
                        if (request.k != null) {
                            long d = done;
                            main.post(() -> request.k.onProgress(d, total));
                        }
                    }
                }
            }
        } catch (Exception e) {
            error = String.valueOf(e.getMessage());
        }
        if (error != null) target.delete();
        b_2.a().a.remove(request.o);
        String message = error;
        main.post(() -> {
            setStatus(message == null ? 3 : 4);
            if (request.l == null) return;
            if (message == null) request.l.onDownloadComplete();
            else request.l.onError(message);
        });
    }

    private void setStatus(int status) {
        request.p = status;
        qb.StateListener listener = status == 2 ? request.m : request.n;
        if (listener != null) listener.onStateChanged(status);
    }
}
