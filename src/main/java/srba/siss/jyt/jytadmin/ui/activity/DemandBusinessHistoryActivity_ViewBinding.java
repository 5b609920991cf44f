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

/**
 * View binding for DemandBusinessHistoryActivity; it fills the annotated fields and wires the back
 * button.
 */
public class DemandBusinessHistoryActivity_ViewBinding implements Unbinder {
  private DemandBusinessHistoryActivity target;

  private View imbtnBackView;

  @UiThread
  public DemandBusinessHistoryActivity_ViewBinding(DemandBusinessHistoryActivity target) {
    // Binds against the window's decor view, so it only works after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemandBusinessHistoryActivity_ViewBinding(
      final DemandBusinessHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    imbtnBackView = view;
    // The debouncing listener drops quick repeated taps, so the back click reaches onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Can be called only once; a second call throws because target has already been set to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    DemandBusinessHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.state_layout = null;

    // The listener is removed so the button no longer holds a reference to the activity.
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
  }
}
