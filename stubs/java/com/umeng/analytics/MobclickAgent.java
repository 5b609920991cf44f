/*
 * Stand-in for the Umeng analytics library (com.umeng.analytics), written from the app's callers:
 * an analytics service that is not rebuilt, so session timing records nothing.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
