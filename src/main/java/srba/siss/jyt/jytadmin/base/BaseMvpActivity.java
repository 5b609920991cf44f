package srba.siss.jyt.jytadmin.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

/**
 * Screen with a presenter: the presenter exists as soon as super.onCreate returns, and its running
 * requests are dropped when the screen is destroyed.
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity {
    protected P mPresenter;
    protected Dialog tipsDialog;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after BaseActivity.onCreate, so subclasses can use mPresenter only after their
        // own super.onCreate call.
        mPresenter = onCreatePresenter();
    }

    protected abstract P onCreatePresenter();

    protected void showProgressDialog(String msg) {
        // A single dialog is reused. A new message replaces the text of one that is already
        // showing.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(mActivity);
        }
        progressDialog.setMessage(msg);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    protected void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Shows the message with a single button that closes it.
     */
    protected void showTipsDialog(String msg) {
        // Each call creates a new dialog. Only the last one is kept, so only that one is closed in
        // onDestroy.
        tipsDialog = new AlertDialog.Builder(mActivity)
                .setMessage(msg)
                .setPositiveButton("确定", null)
                .create();
        tipsDialog.show();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            // Runs before super.onDestroy, so requests are dropped before BaseActivity unbinds the
            // views.
            mPresenter.unSubscribe();
        }
        dismissProgressDialog();
        if (tipsDialog != null && tipsDialog.isShowing()) {
            tipsDialog.dismiss();
        }
        super.onDestroy();
    }
}
