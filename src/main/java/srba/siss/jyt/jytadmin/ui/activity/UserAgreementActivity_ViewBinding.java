/*
 * Connects UserAgreementActivity to its layout. The constructor looks up the web view, progress
 * bar and title text by id and stores them in the activity's fields. It then routes clicks on the
 * back button to the activity's onClick. unbind reverses all of this, clearing those fields and
 * the listener, and can succeed only once per binding.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import srba.siss.jyt.jytadmin.R;

public class UserAgreementActivity_ViewBinding implements Unbinder {
    private UserAgreementActivity target;
    private View view2131296439;

    @UiThread
    public UserAgreementActivity_ViewBinding(UserAgreementActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set; otherwise the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserAgreementActivity_ViewBinding(final UserAgreementActivity target, View source) {
        this.target = target;
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.pb_wv = Utils.findRequiredViewAsType(source, R.id.pb_wv, "field 'pb_wv'", ProgressBar.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // This view is looked up only for its click handler, so it is kept in view2131296439 just
        // so that unbind can detach the listener again.
        View view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
        this.view2131296439 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserAgreementActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else means a repeated unbind fails at the check above
        // instead of touching views that were already released.
        this.target = null;
        target.webview = null;
        target.pb_wv = null;
        target.tv_title = null;
        this.view2131296439.setOnClickListener(null);
        this.view2131296439 = null;
    }
}
