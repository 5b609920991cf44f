/*
 * Explains pending runtime permissions before they are requested: the requested permissions are
 * turned into display text, one entry per line, and shown in a dialog whose two buttons decide
 * whether the request goes on.
 */
package srba.siss.jyt.jytadmin;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

/**
 *
 * 运行时权限概述
 */
public final class RuntimeRationale implements Rationale<List<String>> {

    @Override
    public void showRationale(Context context, List<String> permissions, final RequestExecutor executor) {
        String text = TextUtils.join("\n", Permission.transformText(context, permissions));
        // The dialog cannot be cancelled, so back or an outside tap cannot dismiss it and leave
        // the executor waiting; one of the two buttons must resolve the request.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("权限")
                .setMessage(text)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        executor.execute();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        executor.cancel();
                    }
                })
                .show();
    }
}
