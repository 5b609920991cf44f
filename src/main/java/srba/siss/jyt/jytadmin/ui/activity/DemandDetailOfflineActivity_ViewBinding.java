/*
 * Connects DemandDetailOfflineActivity's view fields to views looked up by id under a root view,
 * wires the back button to the activity's onClick, and undoes all of it in unbind. The
 * one-argument constructor uses the activity window's decor view as that root. Every lookup is
 * required, so a layout lacking any of these ids fails during construction. unbind nulls the
 * fields, detaches the click listener and may run only once.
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

import com.fingdo.statelayout.StateLayout;

import srba.siss.jyt.jytadmin.R;

public class DemandDetailOfflineActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private DemandDetailOfflineActivity target;

  /**
   * Kept only so unbind can detach the click listener from the back button.
   */
  private View imbtnBackView;

  @UiThread
  public DemandDetailOfflineActivity_ViewBinding(DemandDetailOfflineActivity target) {
    // The decor view is the window's root, so every id from the content layout can be found
    // beneath it; setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemandDetailOfflineActivity_ViewBinding(final DemandDetailOfflineActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
    // naming the field in the message.
    target.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
    // The back button is fetched untyped first because the same view is both cast into the field
    // and given the listener; the message names both uses.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    imbtnBackView = view;
    // The debouncing listener ignores further clicks within a short window after one is handled,
    // so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view on so onClick can switch on its id.
        target.onClick(clicked);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_neighbourhood = Utils.findRequiredViewAsType(source, R.id.tv_neighbourhood, "field 'tv_neighbourhood'", TextView.class);
    target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
    target.tv_regiondetail = Utils.findRequiredViewAsType(source, R.id.tv_regiondetail, "field 'tv_regiondetail'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_housetype = Utils.findRequiredViewAsType(source, R.id.tv_housetype, "field 'tv_housetype'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_direction = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'tv_direction'", TextView.class);
    target.tv_decoration = Utils.findRequiredViewAsType(source, R.id.tv_decoration, "field 'tv_decoration'", TextView.class);
    target.tv_floor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tv_floor'", TextView.class);
    target.tv_purpose = Utils.findRequiredViewAsType(source, R.id.tv_purpose, "field 'tv_purpose'", TextView.class);
    target.tv_release_date = Utils.findRequiredViewAsType(source, R.id.tv_release_date, "field 'tv_release_date'", TextView.class);
    target.tv_otherdesc = Utils.findRequiredViewAsType(source, R.id.tv_otherdesc, "field 'tv_otherdesc'", TextView.class);
    target.ll_offline = Utils.findRequiredViewAsType(source, R.id.ll_offline, "field 'll_offline'", LinearLayout.class);
    target.tv_buyername = Utils.findRequiredViewAsType(source, R.id.tv_buyername, "field 'tv_buyername'", TextView.class);
    target.tv_idno = Utils.findRequiredViewAsType(source, R.id.tv_idno, "field 'tv_idno'", TextView.class);
    target.tv_phonenumber = Utils.findRequiredViewAsType(source, R.id.tv_phonenumber, "field 'tv_phonenumber'", TextView.class);
    target.tv_inserttime = Utils.findRequiredViewAsType(source, R.id.tv_inserttime, "field 'tv_inserttime'", TextView.class);
    target.ll_release_date = Utils.findRequiredViewAsType(source, R.id.ll_release_date, "field 'll_release_date'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemandDetailOfflineActivity target = this.target;
    // A second call fails fast instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    // Dropping these references lets the activity's views be released after unbind.
    target.state_layout = null;
    target.imbtn_back = null;
    target.tv_name = null;
    target.tv_neighbourhood = null;
    target.tv_region = null;
    target.tv_regiondetail = null;
    target.tv_price = null;
    target.tv_housetype = null;
    target.tv_area = null;
    target.tv_direction = null;
    target.tv_decoration = null;
    target.tv_floor = null;
    target.tv_purpose = null;
    target.tv_release_date = null;
    target.tv_otherdesc = null;
    target.ll_offline = null;
    target.tv_buyername = null;
    target.tv_idno = null;
    target.tv_phonenumber = null;
    target.tv_inserttime = null;
    target.ll_release_date = null;

    // The anonymous listener holds the target activity, so it is detached from the button as well.
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
  }
}
