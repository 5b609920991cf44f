/*
 * Stand-in for the OkHttpFinal library (cn.finalteam.okhttpfinal), written from the app's callers:
 * file download over OkHttp on a background thread, callbacks on the main thread. When the system
 * property "jyt.server" is set (such as http://127.0.0.1:8090), the request goes to that origin with
 * the url's path kept.
 */
package cn.finalteam.okhttpfinal;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void download(final String url, final File target, final FileDownloadCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(callback::onStart);
        new Thread(() -> {
            try (Response response = CLIENT.newCall(new Request.Builder().url(toServer(url)).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                ResponseBody body = response.body();
                long total = body.contentLength();
                File parent = target.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                long start = SystemClock.elapsedRealtime();
                long done = 0;
                int reported = -1;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        final int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        if (progress != reported) {
                            reported = progress;
                            final long speed = done * 1000 / Math.max(1, SystemClock.elapsedRealtime() - start);
                            main.post(() -> callback.onProgress(progress, speed));
                        }
                    }
                }
                main.post(callback::onDone);
            } catch (IOException | RuntimeException e) {
                target.delete();
                main.post(callback::onFailure);
            }
        }).start();
    }

    /**
     * Unlike OkHttpFinal, which requests the url as given, this keeps only the url's path and puts
     * the jyt.server origin, trailing slashes dropped, in front of it; a url with no path gets
     * "/".
     */
    private static String toServer(String url) {
        String server = System.getProperty("jyt.server");
        int path = url.indexOf('/', url.indexOf("://") + 3);
        return server == null || server.isEmpty() ? url : server.replaceAll("/+$", "") + (path < 0 ? "/" : url.substring(path));
    }
}
