/*
 * Assigns LeaseTakeRecordActivity's pager, two tab labels and back button from views found by ID,
 * and sends clicks on the three clickable views to the activity's onClick through debounced
 * listeners. unbind nulls those fields, removes the listeners and clears the target, so it may be
 * called once only.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import srba.siss.jyt.jytadmin.R;

public class LeaseTakeRecordActivity_ViewBinding implements Unbinder {
  private LeaseTakeRecordActivity target;

  private View tv_houseres_view;

  private View tv_buyerres_view;

  private View imbtn_back_view;

  @UiThread
  public LeaseTakeRecordActivity_ViewBinding(LeaseTakeRecordActivity target) {
    // Looks up views from the decor view, so the activity's layout must be set before this binding
    // is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaseTakeRecordActivity_ViewBinding(final LeaseTakeRecordActivity target, View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The tab click lands in the activity's onClick switch, which matches R.id.tv_houseres to move
    // the pager to page 0.
    view = Utils.findRequiredView(source, R.id.tv_houseres, "field 'tv_houseres' and method 'onClick'");
    target.tv_houseres = Utils.castView(view, R.id.tv_houseres, "field 'tv_houseres'", TextView.class);
    tv_houseres_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buyerres, "field 'tv_buyerres' and method 'onClick'");
    target.tv_buyerres = Utils.castView(view, R.id.tv_buyerres, "field 'tv_buyerres'", TextView.class);
    tv_buyerres_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Any ID missing from activity_lease_takelookrecord makes findRequiredView throw at bind time.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    imbtn_back_view = view;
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
    LeaseTakeRecordActivity target = this.target;
    // A second call finds target already null and throws instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tv_houseres = null;
    target.tv_buyerres = null;
    target.imbtn_back = null;

    // Removing the listeners stops them from holding the activity through the captured target
    // after unbind.
    tv_houseres_view.setOnClickListener(null);
    tv_houseres_view = null;
    tv_buyerres_view.setOnClickListener(null);
    tv_buyerres_view = null;
    imbtn_back_view.setOnClickListener(null);
    imbtn_back_view = null;
  }
}
