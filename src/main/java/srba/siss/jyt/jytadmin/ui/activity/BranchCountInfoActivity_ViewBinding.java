/*
 * Connects BranchCountInfoActivity's annotated view fields to the views of its layout and forwards
 * back-button clicks to the activity's onClick; unbind undoes both. Lookups fail when a required
 * id is missing from the source view, so the layout must contain every bound id.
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

public class BranchCountInfoActivity_ViewBinding implements Unbinder {
  private BranchCountInfoActivity target;

  private View backView;

  @UiThread
  public BranchCountInfoActivity_ViewBinding(BranchCountInfoActivity target) {
    // Without an explicit root, views are searched under the activity window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BranchCountInfoActivity_ViewBinding(final BranchCountInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    // Kept so unbind can detach the click listener after the field itself has been cleared.
    backView = view;
    // The debouncing listener drops a repeat click that arrives while an earlier one is still
    // pending, so a quick double tap calls onClick once.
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
    BranchCountInfoActivity target = this.target;
    // A second unbind throws instead of silently succeeding; target is cleared first so the check
    // catches any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imbtn_back = null;
    target.iv_user_head = null;
    target.state_layout = null;
    target.tv_name = null;
    target.tv_sob_name = null;
    target.viewpager = null;
    target.tab = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
