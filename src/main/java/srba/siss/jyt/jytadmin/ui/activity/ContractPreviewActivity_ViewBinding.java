/*
 * Connects ContractPreviewActivity to its layout. The constructor stores the web view, progress
 * bar, title and button bar in the activity's fields. It then gives each of the three buttons the
 * same debouncing listener, which forwards to onClick, where the view id picks the action. unbind
 * can run only once; it nulls the fields and detaches every listener.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import srba.siss.jyt.jytadmin.R;

/**
 * Binds ContractPreviewActivity's views: webview, pb_wv, tv_title and ll_preview, with the back,
 * reject (btn_preview1) and approve (btn_preview2) buttons routed to onClick.
 */
public class ContractPreviewActivity_ViewBinding implements Unbinder {
  private ContractPreviewActivity target;

  /**
   * The back, reject and approve buttons, in that order. This array is the only reference the
   * binding keeps to them, and unbind uses it to detach their listeners.
   */
  private View[] clickViews;

  @UiThread
  public ContractPreviewActivity_ViewBinding(ContractPreviewActivity target) {
    // The decor view is the root, so the ids are looked up in the whole window of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractPreviewActivity_ViewBinding(final ContractPreviewActivity target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.pb_wv = Utils.findRequiredViewAsType(source, R.id.pb_wv, "field 'pb_wv'", ProgressBar.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_preview = Utils.findRequiredViewAsType(source, R.id.ll_preview, "field 'll_preview'", LinearLayout.class);
    // All three buttons are required, so a layout that lacks any one of them fails the binding
    // before a listener is set.
    clickViews = new View[] {
        Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.btn_preview1, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.btn_preview2, "method 'onClick'")};
    // Each button gets its own listener, but every listener calls the same onClick, which tells
    // the buttons apart by id.
    for (View view : clickViews) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractPreviewActivity target = this.target;
    // A second unbind throws, because target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.pb_wv = null;
    target.tv_title = null;
    target.ll_preview = null;

    // Every listener is detached before the array is dropped; otherwise the buttons would keep
    // references to the activity.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
