/*
 * Connects CollectHouseResourceActivity to its layout. The constructor looks up the title text,
 * the refresh layout and the house list in the given root and stores them in the activity's
 * fields. It also attaches a click listener to the back button that forwards to the activity's
 * onClick. unbind reverses this once, nulling the fields and detaching the listener.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import srba.siss.jyt.jytadmin.R;

/**
 * Binds CollectHouseResourceActivity's views and routes its back button to onClick.
 */
public class CollectHouseResourceActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null marks the binding as already
   * cleared.
   */
  private CollectHouseResourceActivity target;

  /**
   * Kept only so that unbind can detach the listener from the back button; no field on the
   * activity holds this view.
   */
  private View imbtnBackView;

  @UiThread
  public CollectHouseResourceActivity_ViewBinding(CollectHouseResourceActivity target) {
    // With no root given, the window's decor view is used, so every id is searched in the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectHouseResourceActivity_ViewBinding(final CollectHouseResourceActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.rv_house = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rv_house'", RecyclerView.class);
    // The back button is looked up only to receive a click listener, and a missing id fails here
    // just as a missing field does.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    imbtnBackView = view;
    // The debouncing listener filters out rapid repeated taps before it calls onClick, so one
    // burst of taps finishes the activity at most once.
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
    CollectHouseResourceActivity target = this.target;
    // A second call to unbind throws instead of running silently on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.mRefreshLayout = null;
    target.rv_house = null;

    // Detaching the listener drops the anonymous listener's reference to the activity along with
    // the view reference.
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
  }
}
