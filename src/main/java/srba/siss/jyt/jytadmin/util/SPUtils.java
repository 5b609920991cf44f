/*
 * Wraps the private SharedPreferences file "config" with typed get and put methods. One instance
 * holds a preferences object and a single editor; every write goes through that editor and is
 * applied at once, while reads go straight to the preferences.
 */
package srba.siss.jyt.jytadmin.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class SPUtils {
    //保存在手机里面的文件名
    private static final String SPNAME = "config";
    private SharedPreferences sp;
    private SharedPreferences.Editor  editor;

    /**
     * 用户无法使用空配置初始化，所以必须要在传入在使用
     * @param context  运行上下文
     */
    public SPUtils(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        sp = context.getSharedPreferences(SPNAME, Context.MODE_PRIVATE);
        // The editor is reused for every write; applying it here has no pending edits to save.
        editor = sp.edit();
        editor.apply();
    }

    /*
     * 存储字符串
     */
    public void putString(String key, String value) {
        // apply() updates memory immediately and writes to disk in the background, so a getString
        // right after this returns the new value.
        editor.putString(key, value).apply();
    }
    public String getString(String key) {
        return getString(key, null);
    }
    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    /*
     * 存储整型
     */
    public void putInt(String key, int value) {
        editor.putInt(key, value).apply();
    }
    /**
     * A missing key reads as -1, so a stored -1 looks the same as no value; use contains to tell
     * them apart.
     */
    public int getInt(String key) {
        return getInt(key, -1);
    }
    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    /*
     * 存储长整型
     */
    public void putLong(String key, long value) {
        editor.putLong(key, value).apply();
    }
    public long getLong(String key) {
        return getLong(key, -1);
    }
    public long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    /*
     * 存储float
     */
    public void putFloat(String key, float value) {
        editor.putFloat(key, value).apply();
    }
    public float getFloat(String key) {
        return getFloat(key, -1.f);
    }
    public float getFloat(String key, float defValue) {
        return sp.getFloat(key, defValue);
    }

    /*
     * 存储布尔型
     */
    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value).apply();
    }
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }
    public boolean getBoolean(String key, boolean value) {
        return sp.getBoolean(key, value);
    }

    /*
     * 判断是否存在相关key键值对
     */
    public boolean contains(String key) {
        return sp.contains(key);
    }

    /*
     * 移除相关键值对
     */
    public void remove(String key) {
        // Like the puts, removal is applied right away on the shared editor.
        editor.remove(key).apply();
    }

    /*
     * 清除全部键值对
     */
    public void clear() {
        // Wipes every key in "config", not just those this class wrote.
        editor.clear().apply();
    }

    /*
     * 获取全部键值对的Map
     */
    public Map<String, ?> getAll() {
        return sp.getAll();
    }



}
