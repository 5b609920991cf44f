/*
 * Stand-in for the OkHttpFinal library (cn.finalteam.okhttpfinal), written from the app's callers:
 * the download callbacks, all called on the main thread. Each has an empty body to override.
 */
package cn.finalteam.okhttpfinal;

public class FileDownloadCallback {
    public void onStart() {
    }

    /** progress in percent (0 while the size is unknown), networkSpeed in bytes per second. */
    public void onProgress(int progress, long networkSpeed) {
    }

    public void onDone() {
    }

    public void onFailure() {
    }
}
