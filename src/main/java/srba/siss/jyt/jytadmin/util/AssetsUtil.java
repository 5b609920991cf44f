/*
 * Reads a text file from the app's assets into a single string, typically JSON to be parsed
 * afterwards.
 */
package srba.siss.jyt.jytadmin.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetsUtil {
    /**
     * readLine drops line terminators, so "{\n\"a\":1\n}" comes back as "{\"a\":1}"; if opening or
     * reading fails, the stack trace is printed and whatever was read so far is returned, possibly
     * "".
     */
    public static String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            //通过管理器打开文件并读取
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
