package srba.siss.jyt.jytadmin.util;

import android.util.Log;

/**
 * Debug and error logging under one tag.
 */
public class Timber {
    private static final String TAG = "jytadmin";

    public static void d(String msg) {
        // String.valueOf logs a null message as the text "null".
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
