/*
 * Binds SignActivity's rv_house, imbtn_back and tv_title fields to layout views, and sends
 * back-button taps through a debouncing listener to onClick. Lookups run in the constructor under
 * source, or under the window's decor view in the one-argument form, so the layout must already be
 * set. unbind clears the three fields and detaches the listener kept in view7f0900b7. A second
 * unbind call throws IllegalStateException.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import srba.siss.jyt.jytadmin.R;

public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  private View view7f0900b7;

  @UiThread
  public SignActivity_ViewBinding(SignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    View view;
    target.rv_house = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rv_house'", RecyclerView.class);
    // The same view object serves both the imbtn_back field and the click listener, so it is
    // looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    view7f0900b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any repeat call fails at the check above.
    this.target = null;

    target.rv_house = null;
    target.imbtn_back = null;
    target.tv_title = null;

    view7f0900b7.setOnClickListener(null);
    view7f0900b7 = null;
  }
}
