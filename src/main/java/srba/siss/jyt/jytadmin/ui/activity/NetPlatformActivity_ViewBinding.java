package srba.siss.jyt.jytadmin.ui.activity;

import android.view.View;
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

/**
 * Binds NetPlatformActivity's views and routes its back button to onClick.
 */
public class NetPlatformActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here means the bindings were already
   * released.
   */
  private NetPlatformActivity target;

  /**
   * Kept only so that unbind can remove the back button's listener.
   */
  private View imbtnBackView;

  @UiThread
  public NetPlatformActivity_ViewBinding(NetPlatformActivity target) {
    // The ids are looked up under the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NetPlatformActivity_ViewBinding(final NetPlatformActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so these fields must
    // match activity_net_platform.
    target.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
    target.tv_beike = Utils.findRequiredViewAsType(source, R.id.tv_beike, "field 'tv_beike'", TextView.class);
    target.tv_fangduoduo = Utils.findRequiredViewAsType(source, R.id.tv_fangduoduo, "field 'tv_fangduoduo'", TextView.class);
    target.tv_fangtianxia = Utils.findRequiredViewAsType(source, R.id.tv_fangtianxia, "field 'tv_fangtianxia'", TextView.class);
    target.tv_tongcheng = Utils.findRequiredViewAsType(source, R.id.tv_tongcheng, "field 'tv_tongcheng'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    imbtnBackView = view;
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
    NetPlatformActivity target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.state_layout = null;
    target.tv_beike = null;
    target.tv_fangduoduo = null;
    target.tv_fangtianxia = null;
    target.tv_tongcheng = null;
    target.viewpager = null;
    target.tab = null;

    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
  }
}
