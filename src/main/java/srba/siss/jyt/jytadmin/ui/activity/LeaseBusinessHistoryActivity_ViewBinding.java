/*
 * Connects LeaseBusinessHistoryActivity to its layout by finding the list and state views by id
 * and assigning them to its fields. It also routes back-button taps to the activity's onClick.
 * unbind reverses this by nulling those fields and removing the listener.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fingdo.statelayout.StateLayout;

import srba.siss.jyt.jytadmin.R;

public class LeaseBusinessHistoryActivity_ViewBinding implements Unbinder {
  private LeaseBusinessHistoryActivity target;

  private View imbtnBackView;

  @UiThread
  public LeaseBusinessHistoryActivity_ViewBinding(LeaseBusinessHistoryActivity target) {
    // With no source view given, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaseBusinessHistoryActivity_ViewBinding(final LeaseBusinessHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType uses the quoted description in its error when the id is missing or
    // has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    imbtnBackView = view;
    // DebouncingOnClickListener passes clicks to doClick, which forwards them to the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseBusinessHistoryActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing anything
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.state_layout = null;

    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
  }
}
