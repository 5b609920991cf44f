/*
 * Connects FilterGridView's recyclerView field to its layout and attaches debounced click handlers
 * that call clickDone and clickReset. unbind detaches the handlers and clears the references.
 */
package srba.siss.jyt.jytadmin.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import srba.siss.jyt.jytadmin.R;

public class FilterGridView_ViewBinding implements Unbinder {
  private FilterGridView target;

  private View view2131296338;

  private View view2131296355;

  @UiThread
  public FilterGridView_ViewBinding(FilterGridView target) {
    // Uses the view itself as the root searched for the bound ids.
    this(target, target);
  }

  @UiThread
  public FilterGridView_ViewBinding(final FilterGridView target, View source) {
    this.target = target;

    // findRequiredView fails with the quoted description when the id is absent from source, so the
    // layout must contain all three views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view2131296338 = Utils.findRequiredView(source, R.id.bt_confirm, "method 'clickDone'");
    // The debouncing listener ignores a click that follows too soon after another, so a quick
    // double tap cannot fire clickDone twice.
    view2131296338.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDone();
      }
    });
    view2131296355 = Utils.findRequiredView(source, R.id.btn_reset, "method 'clickReset'");
    view2131296355.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickReset();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterGridView target = this.target;
    // target is nulled first, so a second unbind throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the listeners and dropping the references stops the button views from keeping the
    // target alive.
    view2131296338.setOnClickListener(null);
    view2131296338 = null;
    view2131296355.setOnClickListener(null);
    view2131296355 = null;
  }
}
