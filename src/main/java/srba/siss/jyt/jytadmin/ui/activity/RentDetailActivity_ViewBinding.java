/*
 * Connects RentDetailActivity's annotated fields and click handler to its layout. The constructor
 * looks up each id under the given root, casts it to the field's type and stores it in the
 * activity. It also gives the back, top-right and save buttons listeners that forward to onClick.
 * unbind reverses this by nulling every field, detaching the three listeners and clearing target,
 * so a second call throws.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.widget.taggroup.FlowTagLayout;

public class RentDetailActivity_ViewBinding implements Unbinder {
  private RentDetailActivity target;

  /**
   * The three clickable views are kept here so that unbind can still remove their listeners after
   * the activity's fields have been set to null.
   */
  private View viewImbtnBack;

  private View viewImbtnRighttop;

  private View viewBtnSave;

  @UiThread
  public RentDetailActivity_ViewBinding(RentDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RentDetailActivity_ViewBinding(final RentDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is missing, quoting this description
    // in the message; castView throws if the view is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    viewImbtnBack = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, and it passes the
    // clicked view on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step, and fails the same way for
    // a missing view or one of the wrong type.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_housetype = Utils.findRequiredViewAsType(source, R.id.tv_housetype, "field 'tv_housetype'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
    target.tv_regiondetail = Utils.findRequiredViewAsType(source, R.id.tv_regiondetail, "field 'tv_regiondetail'", TextView.class);
    target.tv_neighbourhood = Utils.findRequiredViewAsType(source, R.id.tv_neighbourhood, "field 'tv_neighbourhood'", TextView.class);
    target.tv_inserttime = Utils.findRequiredViewAsType(source, R.id.tv_inserttime, "field 'tv_inserttime'", TextView.class);
    target.tag_group = Utils.findRequiredViewAsType(source, R.id.tag_group, "field 'tag_group'", LinearLayout.class);
    target.tv_tag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tv_tag1'", TextView.class);
    target.tv_tag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tv_tag2'", TextView.class);
    target.tv_tag3 = Utils.findRequiredViewAsType(source, R.id.tv_tag3, "field 'tv_tag3'", TextView.class);
    target.tv_tag4 = Utils.findRequiredViewAsType(source, R.id.tv_tag4, "field 'tv_tag4'", TextView.class);
    target.tv_tag5 = Utils.findRequiredViewAsType(source, R.id.tv_tag5, "field 'tv_tag5'", TextView.class);
    target.tv_tag6 = Utils.findRequiredViewAsType(source, R.id.tv_tag6, "field 'tv_tag6'", TextView.class);
    target.tag_house_configure = Utils.findRequiredViewAsType(source, R.id.tag_house_configure, "field 'tag_house_configure'", FlowTagLayout.class);
    target.tv_otherdesc = Utils.findRequiredViewAsType(source, R.id.tv_otherdesc, "field 'tv_otherdesc'", TextView.class);
    target.tv_residents = Utils.findRequiredViewAsType(source, R.id.tv_residents, "field 'tv_residents'", TextView.class);
    target.tv_checkin_time = Utils.findRequiredViewAsType(source, R.id.tv_checkin_time, "field 'tv_checkin_time'", TextView.class);
    target.tv_direction = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'tv_direction'", TextView.class);
    target.tv_decoration = Utils.findRequiredViewAsType(source, R.id.tv_decoration, "field 'tv_decoration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imbtn_righttop, "field 'imbtn_righttop' and method 'onClick'");
    target.imbtn_righttop = Utils.castView(view, R.id.imbtn_righttop, "field 'imbtn_righttop'", ImageButton.class);
    viewImbtnRighttop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The save button is wired to the same onClick as the other two buttons, which tells them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RentDetailActivity target = this.target;
    // target also serves as the bound flag: it is null after the first unbind, so any later call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imbtn_back = null;
    target.tv_name = null;
    target.tv_housetype = null;
    target.tv_price = null;
    target.tv_region = null;
    target.tv_regiondetail = null;
    target.tv_neighbourhood = null;
    target.tv_inserttime = null;
    target.tag_group = null;
    target.tv_tag1 = null;
    target.tv_tag2 = null;
    target.tv_tag3 = null;
    target.tv_tag4 = null;
    target.tv_tag5 = null;
    target.tv_tag6 = null;
    target.tag_house_configure = null;
    target.tv_otherdesc = null;
    target.tv_residents = null;
    target.tv_checkin_time = null;
    target.tv_direction = null;
    target.tv_decoration = null;
    target.imbtn_righttop = null;
    target.btn_save = null;

    // Listeners are removed through the saved views, because the activity's button fields were
    // already set to null above.
    viewImbtnBack.setOnClickListener(null);
    viewImbtnBack = null;
    viewImbtnRighttop.setOnClickListener(null);
    viewImbtnRighttop = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
