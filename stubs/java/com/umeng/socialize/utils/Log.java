/*
 * Stand-in for the Umeng share library (com.umeng.socialize), written from the app's callers: debug
 * logging, handed on to Android's log.
 */
package com.umeng.socialize.utils;

public class Log {
    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }
}
