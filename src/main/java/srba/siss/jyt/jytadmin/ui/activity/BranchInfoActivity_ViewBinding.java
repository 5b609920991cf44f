/*
 * Looks up each of the branch screen's views in a root view and stores it in the activity's
 * fields. It fails at once on a missing id or a wrong type. Clickable views also get a debouncing
 * listener that forwards to target.onClick, and those views are kept in private fields. unbind can
 * then null the activity's fields, remove every listener and mark the binding cleared, and it may
 * run only once.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fingdo.statelayout.StateLayout;
import de.hdodenhof.circleimageview.CircleImageView;

import srba.siss.jyt.jytadmin.R;

/**
 * Binds BranchInfoActivity's views and routes its click targets to onClick.
 */
public class BranchInfoActivity_ViewBinding implements Unbinder {
  /**
   * target is non-null from construction until unbind, and unbind uses null to detect a second
   * call.
   */
  private BranchInfoActivity target;

  /**
   * These fields are kept only so that unbind can detach the click listeners. There are 13 of
   * them, one per clickable view, and only some are also stored on the activity.
   */
  private View imbtnBackView;
  private View llNostarPersonView;
  private View llStarPersonView;
  private View tvHouseCountView;
  private View tvLeaseCountView;
  private View tvRentCountView;
  private View tvDemandCountView;
  private View tvHouseBsCountView;
  private View tvLeaseBsCountView;
  private View tvRentBsCountView;
  private View tvDemandBsCountView;
  private View tvHouseCoCountView;
  private View llHouseCoBusinessView;

  /**
   * This constructor uses the window's decor view as the search root, so the activity's content
   * must already be set when it runs.
   */
  @UiThread
  public BranchInfoActivity_ViewBinding(BranchInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BranchInfoActivity_ViewBinding(final BranchInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and puts the description string into the
    // message. castView then throws if the view is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    imbtnBackView = view;
    // Each anonymous listener captures the final target. This is why unbind must clear them, or
    // the views would keep the activity reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same target.onClick and passes the clicked view, so that
        // one method receives all 13 click sources.
        target.onClick(p0);
      }
    });
    // These four views only display content and get no listener, so findRequiredViewAsType does
    // the lookup and the type check in one step.
    target.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
    target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_user_head'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_sob_name = Utils.findRequiredViewAsType(source, R.id.tv_sob_name, "field 'tv_sob_name'", TextView.class);
    // The four count views for houses, leases, demands and rents each become both a field and a
    // click target, so tapping a count goes through onClick.
    view = Utils.findRequiredView(source, R.id.tv_house_count, "field 'tv_house_count' and method 'onClick'");
    target.tv_house_count = Utils.castView(view, R.id.tv_house_count, "field 'tv_house_count'", TextView.class);
    tvHouseCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lease_count, "field 'tv_lease_count' and method 'onClick'");
    target.tv_lease_count = Utils.castView(view, R.id.tv_lease_count, "field 'tv_lease_count'", TextView.class);
    tvLeaseCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_demand_count, "field 'tv_demand_count' and method 'onClick'");
    target.tv_demand_count = Utils.castView(view, R.id.tv_demand_count, "field 'tv_demand_count'", TextView.class);
    tvDemandCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rent_count, "field 'tv_rent_count' and method 'onClick'");
    target.tv_rent_count = Utils.castView(view, R.id.tv_rent_count, "field 'tv_rent_count'", TextView.class);
    tvRentCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four "_bs_" counts follow the same pattern as the counts above. Each view is kept in its
    // own View field for unbind.
    view = Utils.findRequiredView(source, R.id.tv_house_bs_count, "field 'tv_house_bs_count' and method 'onClick'");
    target.tv_house_bs_count = Utils.castView(view, R.id.tv_house_bs_count, "field 'tv_house_bs_count'", TextView.class);
    tvHouseBsCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_demand_bs_count, "field 'tv_demand_bs_count' and method 'onClick'");
    target.tv_demand_bs_count = Utils.castView(view, R.id.tv_demand_bs_count, "field 'tv_demand_bs_count'", TextView.class);
    tvDemandBsCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lease_bs_count, "field 'tv_lease_bs_count' and method 'onClick'");
    target.tv_lease_bs_count = Utils.castView(view, R.id.tv_lease_bs_count, "field 'tv_lease_bs_count'", TextView.class);
    tvLeaseBsCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rent_bs_count, "field 'tv_rent_bs_count' and method 'onClick'");
    target.tv_rent_bs_count = Utils.castView(view, R.id.tv_rent_bs_count, "field 'tv_rent_bs_count'", TextView.class);
    tvRentBsCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view with id tv_house_co_count is stored in the activity's tv_demand_co_count field and
    // tracked as tvHouseCoCountView. Renaming either side means keeping the id, the field and both
    // unbind lines in step.
    view = Utils.findRequiredView(source, R.id.tv_house_co_count, "field 'tv_demand_co_count' and method 'onClick'");
    target.tv_demand_co_count = Utils.castView(view, R.id.tv_house_co_count, "field 'tv_demand_co_count'", TextView.class);
    tvHouseCoCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_house_co_business only shows text. Taps on that area are handled by the
    // ll_house_co_business row bound below.
    target.tv_house_co_business = Utils.findRequiredViewAsType(source, R.id.tv_house_co_business, "field 'tv_house_co_business'", TextView.class);
    target.tv_star_count = Utils.findRequiredViewAsType(source, R.id.tv_star_count, "field 'tv_star_count'", TextView.class);
    target.tv_nostar_count = Utils.findRequiredViewAsType(source, R.id.tv_nostar_count, "field 'tv_nostar_count'", TextView.class);
    // The two person rows and the business row have no field on the activity. They exist here only
    // as click sources and are reachable only through these private View fields.
    view = Utils.findRequiredView(source, R.id.ll_nostar_person, "method 'onClick'");
    llNostarPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_star_person, "method 'onClick'");
    llStarPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_house_co_business, "method 'onClick'");
    llHouseCoBusinessView = view;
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
    BranchInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a failure later in this method still leaves the
    // binding marked as cleared.
    this.target = null;

    // All 17 activity fields are set to null so that the activity stops referencing views after
    // unbinding. Code that uses them afterwards gets null.
    target.imbtn_back = null;
    target.state_layout = null;
    target.iv_user_head = null;
    target.tv_name = null;
    target.tv_sob_name = null;
    target.tv_house_count = null;
    target.tv_lease_count = null;
    target.tv_demand_count = null;
    target.tv_rent_count = null;
    target.tv_house_bs_count = null;
    target.tv_demand_bs_count = null;
    target.tv_lease_bs_count = null;
    target.tv_rent_bs_count = null;
    target.tv_demand_co_count = null;
    target.tv_house_co_business = null;
    target.tv_star_count = null;
    target.tv_nostar_count = null;

    // Each of the 13 listeners is removed before its field is set to null. Adding a clickable view
    // means adding a field, a listener and a matching pair of lines here.
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
    llNostarPersonView.setOnClickListener(null);
    llNostarPersonView = null;
    llStarPersonView.setOnClickListener(null);
    llStarPersonView = null;
    tvHouseCountView.setOnClickListener(null);
    tvHouseCountView = null;
    tvLeaseCountView.setOnClickListener(null);
    tvLeaseCountView = null;
    tvRentCountView.setOnClickListener(null);
    tvRentCountView = null;
    tvDemandCountView.setOnClickListener(null);
    tvDemandCountView = null;
    tvHouseBsCountView.setOnClickListener(null);
    tvHouseBsCountView = null;
    tvLeaseBsCountView.setOnClickListener(null);
    tvLeaseBsCountView = null;
    tvRentBsCountView.setOnClickListener(null);
    tvRentBsCountView = null;
    tvDemandBsCountView.setOnClickListener(null);
    tvDemandBsCountView = null;
    tvHouseCoCountView.setOnClickListener(null);
    tvHouseCoCountView = null;
    llHouseCoBusinessView.setOnClickListener(null);
    llHouseCoBusinessView = null;
  }
}
