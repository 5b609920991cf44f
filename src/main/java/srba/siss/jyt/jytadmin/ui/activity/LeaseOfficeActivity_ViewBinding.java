/*
 * Binds LeaseOfficeActivity's views and clicks: the constructor looks up each required view under
 * a source view, stores it in the activity's field, and for the three clickable views installs a
 * debouncing listener that forwards to the activity's onClick. unbind reverses this, nulling the
 * fields and listeners, and works only once per binding.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import srba.siss.jyt.jytadmin.R;

public class LeaseOfficeActivity_ViewBinding implements Unbinder {
  private LeaseOfficeActivity target;

  private View imbtnBackView;

  private View tvDataView;

  private View tvPopmenuView;

  @UiThread
  public LeaseOfficeActivity_ViewBinding(LeaseOfficeActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id must exist in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaseOfficeActivity_ViewBinding(final LeaseOfficeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is missing, and castView fails when
    // the view has another type.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    // Kept so unbind can remove the click listener later.
    imbtnBackView = view;
    // The debouncing listener drops repeated taps in quick succession before forwarding to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data, "field 'tv_data' and method 'onClick'");
    target.tv_data = Utils.castView(view, R.id.tv_data, "field 'tv_data'", TextView.class);
    tvDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_popmenu, "field 'tv_popmenu' and method 'onClick'");
    target.tv_popmenu = Utils.castView(view, R.id.tv_popmenu, "field 'tv_popmenu'", TextView.class);
    tvPopmenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseOfficeActivity target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imbtn_back = null;
    target.tv_data = null;
    target.iv_mask = null;
    target.tv_popmenu = null;
    target.rv_list = null;

    // Removing the listeners drops their references to the activity.
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
    tvDataView.setOnClickListener(null);
    tvDataView = null;
    tvPopmenuView.setOnClickListener(null);
    tvPopmenuView = null;
  }
}
