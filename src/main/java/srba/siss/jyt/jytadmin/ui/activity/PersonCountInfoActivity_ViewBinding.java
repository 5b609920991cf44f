/*
 * Binds PersonCountInfoActivity's annotated view fields to views found by id under a root view,
 * and routes back-button clicks to the activity's onClick. The constructor looks up each required
 * view and assigns it to the matching field. unbind later nulls those fields and detaches the
 * click listener. Each binding can be cleared only once.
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

import com.fingdo.statelayout.StateLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import srba.siss.jyt.jytadmin.R;

public class PersonCountInfoActivity_ViewBinding implements Unbinder {
  /**
   * Points to the activity being bound; unbind sets it to null, which also marks the binding as
   * cleared.
   */
  private PersonCountInfoActivity target;

  /**
   * Keeps the back button so that unbind can remove its listener.
   */
  private View view2131296439;

  @UiThread
  public PersonCountInfoActivity_ViewBinding(PersonCountInfoActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonCountInfoActivity_ViewBinding(final PersonCountInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found; the description names both the field and
    // the method for that error message.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    view2131296439 = view;
    // Butter Knife's debouncing listener drops repeat taps that arrive before the previous click
    // is handled, then forwards the click to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_user_head'", CircleImageView.class);
    target.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_sob_name = Utils.findRequiredViewAsType(source, R.id.tv_sob_name, "field 'tv_sob_name'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonCountInfoActivity target = this.target;
    // A second call to unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imbtn_back = null;
    target.iv_user_head = null;
    target.state_layout = null;
    target.tv_name = null;
    target.tv_sob_name = null;
    target.viewpager = null;
    target.tab = null;

    // Removing the listener means the button no longer holds a reference back to the activity.
    view2131296439.setOnClickListener(null);
    view2131296439 = null;
  }
}
