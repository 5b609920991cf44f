/*
 * Shares a single file through WeChat by sending an ACTION_SEND intent. It builds a URI suited to
 * the Android version, guesses the MIME type from media metadata, and shows a toast when no
 * matching app can take the intent.
 */
package srba.siss.jyt.jytadmin.util;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

public class ShareUtils {
    /**
     * 通过微信分享文件给好友
     * @param context
     * @param file
     */
    public static void shareWechatFriend(Context context,File file){
        Uri photoUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //利用FileProvider 进行分享
            photoUri = FileProvider.getUriForFile(context, "srba.siss.jyt.jytadmin.provider",file);
        } else {
            photoUri = Uri.fromFile(file);
        }
        Intent shareIntent =new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM,photoUri);
        shareIntent.setType(getMimeType(file.getAbsolutePath()));
        // NEW_TASK lets the activity start even when context is not an Activity.
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.addCategory(Intent.CATEGORY_DEFAULT);
        //此处可以根据选择  跳转微信的
        shareIntent.setPackage("com.tencent.mm");
        // resolveActivity returns null when WeChat is not installed or does not accept this type,
        // so the toast replaces a crash from startActivity.
        if (shareIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(shareIntent);
        } else {
            Toast.makeText(context,"没有可以处理该pdf文件的应用",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 获取分享的mimetype
     * @param path
     * @return
     */
    private static String getMimeType(String path) {
        // Default used when the path is null or the retriever cannot read the file.
        String mimeType="*/*";
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        if (path != null) {
            try {
                retriever.setDataSource(path);
                //通过extractMetadata()获取想要的信息
                mimeType = retriever.extractMetadata(
                        MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            } catch (IllegalStateException illegalStateException) {
                return mimeType;
            } catch (IllegalArgumentException illegalArgumentException) {
                return mimeType;
            } catch (RuntimeException runtimeException) {
                return mimeType;
            }
        }
        return mimeType;
    }
}
