/*
 * Fills NewsActivity's title, date and content texts from a root view and sends back-button clicks
 * to its onClick. unbind clears the three fields and the listener, and throws if called twice.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import srba.siss.jyt.jytadmin.R;

/**
 * Binds NewsActivity's three texts and routes the back button to its onClick.
 */
public class NewsActivity_ViewBinding implements Unbinder {
  private NewsActivity target;

  private View imbtnBackView;

  @UiThread
  public NewsActivity_ViewBinding(NewsActivity target) {
    // The decor view root covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsActivity_ViewBinding(final NewsActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: an absent id or a non-TextView raises an error that names the field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    imbtnBackView = view;
    // Debounced, so a tap that arrives while another debounced click is being handled is dropped.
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
    NewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this field makes a repeated unbind fail at the check above.
    this.target = null;

    target.tv_title = null;
    target.tv_date = null;
    target.tv_content = null;

    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
  }
}
