/*
 * Connects NoSignActivity's annotated fields and back-button handler to views. The one-argument
 * constructor searches the window's decor view, and the other searches any given root. It fills
 * rv_house and imbtn_back, failing if a required view is missing or has the wrong type, and sends
 * back-button clicks through a debouncing listener to onClick. unbind clears the fields and the
 * listener; a second call throws.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import srba.siss.jyt.jytadmin.R;

public class NoSignActivity_ViewBinding implements Unbinder {
  private NoSignActivity target;

  private View imbtnBackView;

  @UiThread
  public NoSignActivity_ViewBinding(NoSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoSignActivity_ViewBinding(final NoSignActivity target, View source) {
    this.target = target;

    View view;
    target.rv_house = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rv_house'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    // Kept so that unbind can detach this listener later.
    imbtnBackView = view;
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
    NoSignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_house = null;
    target.imbtn_back = null;

    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
  }
}
