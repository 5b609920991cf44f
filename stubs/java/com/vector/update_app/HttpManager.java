/*
 * Stand-in for the AppUpdate library (com.vector.update_app), written from the app's callers: the
 * HTTP client that the app hands in. Implementations call every callback on the main thread.
 */
package com.vector.update_app;

import java.io.File;
import java.util.Map;

public interface HttpManager {

    /** GET url with params as the query. */
    void asyncGet(String url, Map<String, String> params, Callback callback);

    /** Downloads url into the file fileName in the folder path. */
    void download(String url, String path, String fileName, FileCallback callback);

    interface Callback {
        void onResponse(String result);

        void onError(String error);
    }

    interface FileCallback {
        void onResponse(File file);

        void onError(String error);
    }
}
