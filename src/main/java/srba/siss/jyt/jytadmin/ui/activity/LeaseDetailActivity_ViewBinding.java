/*
 * Connects LeaseDetailActivity's annotated fields to views in a layout, and its back button to
 * onClick; unbind undoes this. The one-argument constructor searches the window's decor view,
 * while the two-argument constructor takes any root view. Every lookup requires its id to exist
 * with the expected type, so a layout missing a view fails while binding instead of leaving a null
 * field. unbind clears the fields and the click listener and may be called only once.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.widget.taggroup.FlowTagLayout;

public class LeaseDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which marks the binding as cleared.
   */
  private LeaseDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View imbtnBackClickView;

  @UiThread
  public LeaseDetailActivity_ViewBinding(LeaseDetailActivity target) {
    // Uses the decor view as the root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaseDetailActivity_ViewBinding(final LeaseDetailActivity target, View source) {
    this.target = target;

    View view;
        // The description names the field and the method in the error raised when the id is
        // missing.
        view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    imbtnBackClickView = view;
    // Debounced listener: a burst of quick taps reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
        // Each remaining view is looked up and cast in one step; a widget of the wrong type in the
        // layout throws instead of binding.
        target.tv_monthly_rent = Utils.findRequiredViewAsType(source, R.id.tv_monthly_rent, "field 'tv_monthly_rent'", TextView.class);
        target.tv_foregift_pay = Utils.findRequiredViewAsType(source, R.id.tv_foregift_pay, "field 'tv_foregift_pay'", TextView.class);
        target.tv_housetype = Utils.findRequiredViewAsType(source, R.id.tv_housetype, "field 'tv_housetype'", TextView.class);
        target.tv_neighbourhood = Utils.findRequiredViewAsType(source, R.id.tv_neighbourhood, "field 'tv_neighbourhood'", TextView.class);
        target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
        target.tv_lessor = Utils.findRequiredViewAsType(source, R.id.tv_lessor, "field 'tv_lessor'", TextView.class);
        target.tv_inserttime = Utils.findRequiredViewAsType(source, R.id.tv_inserttime, "field 'tv_inserttime'", TextView.class);
        target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
        target.tv_direction = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'tv_direction'", TextView.class);
        target.tv_decoration = Utils.findRequiredViewAsType(source, R.id.tv_decoration, "field 'tv_decoration'", TextView.class);
        target.tv_floor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tv_floor'", TextView.class);
        target.tag_house_configure = Utils.findRequiredViewAsType(source, R.id.tag_house_configure, "field 'tag_house_configure'", FlowTagLayout.class);
        target.tv_otherdesc = Utils.findRequiredViewAsType(source, R.id.tv_otherdesc, "field 'tv_otherdesc'", TextView.class);
        target.mContentBanner = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'mContentBanner'", BGABanner.class);
        target.tag_group = Utils.findRequiredViewAsType(source, R.id.tag_group, "field 'tag_group'", LinearLayout.class);
        target.tv_tag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tv_tag1'", TextView.class);
        target.tv_tag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tv_tag2'", TextView.class);
        target.tv_tag3 = Utils.findRequiredViewAsType(source, R.id.tv_tag3, "field 'tv_tag3'", TextView.class);
        target.tv_tag4 = Utils.findRequiredViewAsType(source, R.id.tv_tag4, "field 'tv_tag4'", TextView.class);
        target.tv_tag5 = Utils.findRequiredViewAsType(source, R.id.tv_tag5, "field 'tv_tag5'", TextView.class);
        target.tv_tag6 = Utils.findRequiredViewAsType(source, R.id.tv_tag6, "field 'tv_tag6'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseDetailActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the views be reclaimed even while the activity object is still
    // referenced.
    target.imbtn_back = null;
    target.tv_monthly_rent = null;
    target.tv_foregift_pay = null;
    target.tv_housetype = null;
    target.tv_neighbourhood = null;
    target.tv_region = null;
    target.tv_lessor = null;
    target.tv_inserttime = null;
    target.tv_area = null;
    target.tv_direction = null;
    target.tv_decoration = null;
    target.tv_floor = null;
    target.tag_house_configure = null;
    target.tv_otherdesc = null;
    target.mContentBanner = null;
    target.tag_group = null;
    target.tv_tag1 = null;
    target.tv_tag2 = null;
    target.tv_tag3 = null;
    target.tv_tag4 = null;
    target.tv_tag5 = null;
    target.tv_tag6 = null;

    // Removing the listener drops the view's reference back to the activity held through the
    // anonymous listener.
    imbtnBackClickView.setOnClickListener(null);
    imbtnBackClickView = null;
  }
}
