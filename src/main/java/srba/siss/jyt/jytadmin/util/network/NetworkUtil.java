/*
 * Downloads an image over HTTP and decodes it into a Bitmap. It returns null when the connection,
 * the read or the decoding fails.
 */
package srba.siss.jyt.jytadmin.util.network;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import srba.siss.jyt.jytadmin.api.ApiEngine;

public class NetworkUtil {

    /**
     * @param link 图片链接
     */
    public static Bitmap downloadBitmap(String link) {
        HttpURLConnection conn = null;
        Bitmap result = null;
        try {
            // The link goes through ApiEngine.toServer before the URL is built. Connecting may
            // take up to 5 s and reading up to 10 s.
            URL url = new URL(ApiEngine.toServer(link));
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5 * 1000);
            conn.setReadTimeout(10 * 1000);
            InputStream inputStream = conn.getInputStream();
            // decodeStream also yields null when the bytes are not a decodable image.
            result = BitmapFactory.decodeStream(inputStream);
        } catch (Exception e) {
            // Any exception, including a malformed URL or a timeout, is printed and leaves result
            // null.
            e.printStackTrace();
        } finally {
            // The connection is released in every case, success or failure.
            if (conn != null) {
                conn.disconnect();
            }
        }
        return result;
    }
}
