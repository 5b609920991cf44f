/*
 * Implements the update library's HttpManager on a single shared OkHttpClient. asyncGet fetches a
 * text answer and download streams a file to disk; both resolve the URL through ApiEngine.toServer
 * and run the request on OkHttp's background threads. They report back through the library's
 * callbacks via a Handler bound to the main looper, so UI code can use the results directly.
 */
package srba.siss.jyt.jytadmin.util;

import android.os.Handler;
import android.os.Looper;

import com.vector.update_app.HttpManager;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.Okio;
import srba.siss.jyt.jytadmin.api.ApiEngine;

/**
 * The update check's HTTP client over OkHttp: requests go through ApiEngine.toServer, and every
 * answer is handed back on the main thread.
 */
public class OkGoUpdateHttpUtil implements HttpManager {
    private static final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void asyncGet(String url, Map<String, String> params, final Callback callback) {
        // Each param becomes a query parameter, encoded by HttpUrl; an empty map leaves the URL as
        // given.
        HttpUrl.Builder builder = HttpUrl.get(ApiEngine.toServer(url)).newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.addQueryParameter(param.getKey(), param.getValue());
        }
        client.newCall(new Request.Builder().url(builder.build()).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                handler.post(() -> callback.onError(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int code = response.code();
                // The body is read here on the background thread, before posting, so the main
                // thread never blocks on the network.
                final String body = response.body().string();
                handler.post(() -> {
                    // Only exactly 200 counts as success; a 204 or 304, for example, arrives as
                    // onError("HTTP 204").
                    if (code == 200) {
                        callback.onResponse(body);
                    } else {
                        callback.onError("HTTP " + code);
                    }
                });
            }
        });
    }

    @Override
    public void download(String url, String path, String fileName, final FileCallback callback) {
        final File file = new File(path, fileName);
        client.newCall(new Request.Builder().url(ApiEngine.toServer(url)).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                handler.post(() -> callback.onError(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response body on every path, including the thrown
                // status error.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        // A non-2xx status is turned into an IOException so it takes the same
                        // error path as a network failure.
                        throw new IOException("HTTP " + response.code());
                    }
                    try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                        sink.writeAll(body.source());
                    }
                } catch (IOException e) {
                    // Reusing onFailure posts the error to the main thread; return keeps
                    // onResponse from also firing.
                    onFailure(call, e);
                    return;
                }
                // Posted only after the sink is closed, so the file is fully written when the
                // callback receives it.
                handler.post(() -> callback.onResponse(file));
            }
        });
    }
}
