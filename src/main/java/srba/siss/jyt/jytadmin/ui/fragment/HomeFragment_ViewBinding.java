/*
 * Connects HomeFragment's views to its fields and sends its click targets to one onClick. The
 * fragment's root view is passed in as source, and no decor-view constructor exists. The banner,
 * the text switcher and six texts are plain fields, nine count texts are both fields and click
 * targets, and ten containers are click targets only. unbind nulls all seventeen fields, detaches
 * all nineteen listeners and throws if run twice.
 */
package srba.siss.jyt.jytadmin.ui.fragment;

import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import srba.siss.jyt.jytadmin.R;

/**
 * Binds HomeFragment's views and routes its click targets to onClick.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; once it is null, the binding is used up.
   */
  private HomeFragment target;

  /**
   * The binding holds the click-only containers and the clickable count texts itself, so unbind
   * can still reach their listeners after the fragment's fields are nulled.
   */
  private View llHouseView;
  private View llLeaseView;
  private View llSignView;
  private View llRentView;
  private View llNoSignView;
  private View llBranchView;
  private View llPersonView;
  private View llBuyerresView;
  private View llHouseCoBusinessView;
  private View tvHouseCountView;
  private View tvLeaseCountView;
  private View tvDemandCountView;
  private View tvRentCountView;
  private View tvHouseBsCountView;
  private View tvLeaseBsCountView;
  private View tvDemandBsCountView;
  private View tvRentBsCountView;
  private View tvHouseCoCountView;
  private View llNetView;

  /**
   * Must run after the fragment's view exists, with that view as source. Each lookup is required
   * and throws, naming the field, when an id is absent.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // A view of another class under the id also fails here, because the lookup checks it against
    // the given type.
    target.mContentBanner = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'mContentBanner'", BGABanner.class);
    target.mTextSwitcher = Utils.findRequiredViewAsType(source, R.id.text_switcher, "field 'mTextSwitcher'", TextSwitcher.class);
    target.tv_no_sign = Utils.findRequiredViewAsType(source, R.id.tv_no_sign, "field 'tv_no_sign'", TextView.class);
    target.tv_branchCount = Utils.findRequiredViewAsType(source, R.id.tv_branchCount, "field 'tv_branchCount'", TextView.class);
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    target.tv_personCount = Utils.findRequiredViewAsType(source, R.id.tv_personCount, "field 'tv_personCount'", TextView.class);
    target.tv_house_co_business = Utils.findRequiredViewAsType(source, R.id.tv_house_co_business, "field 'tv_house_co_business'", TextView.class);
    // One lookup serves both uses, and its description names the field and the method, so an error
    // for an absent view reports both.
    view = Utils.findRequiredView(source, R.id.tv_house_count, "field 'tv_house_count' and method 'onClick'");
    // castView checks that the found view is a TextView before the fragment's field receives it.
    target.tv_house_count = Utils.castView(view, R.id.tv_house_count, "field 'tv_house_count'", TextView.class);
    // Kept for unbind, because the fragment's field is nulled there before the listeners are
    // detached.
    tvHouseCountView = view;
    // All debounced listeners share one enabled flag, so a tap here is dropped while a tap on any
    // other debounced view is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes on the tapped view; the fragment's onClick has to tell the nineteen targets apart
        // by its id.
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
    // The four bs counts follow the same pattern. Here demand is bound before lease, and since the
    // lookups do not depend on each other the order does not matter.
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
    // Last of the nine clickable counts; unbind clears it with the others.
    view = Utils.findRequiredView(source, R.id.tv_house_co_count, "field 'tv_house_co_count' and method 'onClick'");
    target.tv_house_co_count = Utils.castView(view, R.id.tv_house_co_count, "field 'tv_house_co_count'", TextView.class);
    tvHouseCoCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_name is bound between the clickable counts and the containers but gets no listener.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // The containers are only click targets, so the fragment has no fields for them.
    view = Utils.findRequiredView(source, R.id.ll_house, "method 'onClick'");
    llHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lease, "method 'onClick'");
    llLeaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sign, "method 'onClick'");
    llSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rent, "method 'onClick'");
    llRentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no_sign, "method 'onClick'");
    llNoSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_branch, "method 'onClick'");
    llBranchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_person, "method 'onClick'");
    llPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buyerres, "method 'onClick'");
    llBuyerresView = view;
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
    // The last target bound. A new target needs its lookup here, a holding field above and a
    // matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.ll_net, "method 'onClick'");
    llNetView = view;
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
    // Read into a local first so the fragment's fields can still be cleared after this.target is
    // nulled.
    HomeFragment target = this.target;
    // A second unbind stops here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This drops the fragment's references to views of its released layout; the views themselves
    // are left unchanged.
    target.mContentBanner = null;
    target.mTextSwitcher = null;
    target.tv_no_sign = null;
    target.tv_branchCount = null;
    target.tv_sign = null;
    target.tv_personCount = null;
    target.tv_house_co_business = null;
    target.tv_house_count = null;
    target.tv_lease_count = null;
    target.tv_demand_count = null;
    target.tv_rent_count = null;
    target.tv_house_bs_count = null;
    target.tv_demand_bs_count = null;
    target.tv_lease_bs_count = null;
    target.tv_rent_bs_count = null;
    target.tv_house_co_count = null;
    target.tv_name = null;

    // Each listener captures the fragment, so detaching it stops the views from keeping the
    // fragment reachable.
    llHouseView.setOnClickListener(null);
    llHouseView = null;
    llLeaseView.setOnClickListener(null);
    llLeaseView = null;
    llSignView.setOnClickListener(null);
    llSignView = null;
    llRentView.setOnClickListener(null);
    llRentView = null;
    llNoSignView.setOnClickListener(null);
    llNoSignView = null;
    llBranchView.setOnClickListener(null);
    llBranchView = null;
    llPersonView.setOnClickListener(null);
    llPersonView = null;
    llBuyerresView.setOnClickListener(null);
    llBuyerresView = null;
    llHouseCoBusinessView.setOnClickListener(null);
    llHouseCoBusinessView = null;
    // The count texts are reached through the binding's own references, because the fragment's
    // fields for them were nulled just above.
    tvHouseCountView.setOnClickListener(null);
    tvHouseCountView = null;
    tvLeaseCountView.setOnClickListener(null);
    tvLeaseCountView = null;
    tvDemandCountView.setOnClickListener(null);
    tvDemandCountView = null;
    tvRentCountView.setOnClickListener(null);
    tvRentCountView = null;
    tvHouseBsCountView.setOnClickListener(null);
    tvHouseBsCountView = null;
    tvLeaseBsCountView.setOnClickListener(null);
    tvLeaseBsCountView = null;
    tvDemandBsCountView.setOnClickListener(null);
    tvDemandBsCountView = null;
    tvRentBsCountView.setOnClickListener(null);
    tvRentBsCountView = null;
    tvHouseCoCountView.setOnClickListener(null);
    tvHouseCoCountView = null;
    // With the last listener detached, the binding holds no views.
    llNetView.setOnClickListener(null);
    llNetView = null;
  }
}
