/*
 * Binds the annotated views of CollectHouseActivity from its window and sends back-button clicks
 * to the activity's onClick. unbind clears every bound field and the listener, and a second call
 * throws IllegalStateException.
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

import srba.siss.jyt.jytadmin.R;

public class CollectHouseActivity_ViewBinding implements Unbinder {
  private CollectHouseActivity target;

  private View imbtnBackView;

  @UiThread
  public CollectHouseActivity_ViewBinding(CollectHouseActivity target) {
    // Looks views up under the window's decor view, which contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectHouseActivity_ViewBinding(final CollectHouseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    // Kept so that unbind can remove the listener set on the next line.
    imbtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // Cast to TabLayout; a view of another type under this id fails here, while binding.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.tv_neighbourhood = Utils.findRequiredViewAsType(source, R.id.tv_neighbourhood, "field 'tv_neighbourhood'", TextView.class);
    target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectHouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding stops referring to the activity.
    this.target = null;

    target.imbtn_back = null;
    target.state_layout = null;
    target.viewpager = null;
    target.tab = null;
    target.tv_neighbourhood = null;
    target.tv_region = null;
    target.tv_area = null;

    // Removing the listener drops the anonymous class that refers to the activity.
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
  }
}
