/*
 * Fills MainActivity's pager, three tab icons and three tab labels from the layout, and sends
 * clicks on the home, message and me containers to one onClick, which must tell them apart by view
 * id. The binding keeps the three containers itself so unbind can detach their listeners. unbind
 * also nulls the seven view fields and throws if called again.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.view.GradientIconView;
import srba.siss.jyt.jytadmin.view.NoScrollViewPager;

/**
 * Binds MainActivity's views and routes its click targets to onClick.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View llHomeView;
  private View llMessageView;
  private View llMeView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Using the decor view as root lets the lookups reach every view in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: an absent id or a view of another class raises an error that names
    // the field from the quoted text.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
    target.graiv_home = Utils.findRequiredViewAsType(source, R.id.graiv_home, "field 'graiv_home'", GradientIconView.class);
    target.graiv_message = Utils.findRequiredViewAsType(source, R.id.graiv_message, "field 'graiv_message'", GradientIconView.class);
    target.graiv_me = Utils.findRequiredViewAsType(source, R.id.graiv_me, "field 'graiv_me'", GradientIconView.class);
    target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    target.tv_me = Utils.findRequiredViewAsType(source, R.id.tv_me, "field 'tv_me'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_home, "method 'onClick'");
    llHomeView = view;
    // A debounced listener drops a tap that arrives while an earlier tap, on this or any other
    // debounced view, is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message, "method 'onClick'");
    llMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_me, "method 'onClick'");
    llMeView = view;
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
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With the field cleared, a later unbind stops at the null check above.
    this.target = null;

    target.mViewPager = null;
    target.graiv_home = null;
    target.graiv_message = null;
    target.graiv_me = null;
    target.tv_home = null;
    target.tv_msg = null;
    target.tv_me = null;

    // The anonymous listeners capture the activity, so detaching them ends the views' hold on it.
    llHomeView.setOnClickListener(null);
    llHomeView = null;
    llMessageView.setOnClickListener(null);
    llMessageView = null;
    llMeView.setOnClickListener(null);
    llMeView = null;
  }
}
