/*
 * Binds the history activity's recycler view, back button and state layout from a root view and
 * routes back-button clicks to the activity's onClick. unbind later clears those fields and
 * removes the click listener. A second call to unbind throws.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fingdo.statelayout.StateLayout;

import srba.siss.jyt.jytadmin.R;

public class HouseCooperationBusinessHistoryActivity_ViewBinding implements Unbinder {
  private HouseCooperationBusinessHistoryActivity target;

  /**
   * Keeps the back button view so unbind can remove its listener after the activity's fields are
   * cleared.
   */
  private View view2131296439;

  @UiThread
  public HouseCooperationBusinessHistoryActivity_ViewBinding(
      HouseCooperationBusinessHistoryActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseCooperationBusinessHistoryActivity_ViewBinding(
      final HouseCooperationBusinessHistoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the message
    // names the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    view2131296439 = view;
    // DebouncingOnClickListener passes only the first of several quick taps to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseCooperationBusinessHistoryActivity target = this.target;
    // target is set to null below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.imbtn_back = null;
    target.state_layout = null;

    // Detaches the click listener so the button no longer points at the activity.
    view2131296439.setOnClickListener(null);
    view2131296439 = null;
  }
}
