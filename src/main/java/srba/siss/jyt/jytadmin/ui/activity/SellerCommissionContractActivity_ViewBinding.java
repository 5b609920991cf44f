/*
 * Connects the activity's fields to views in its layout and routes back-button clicks to its
 * onClick. The one-argument constructor uses the window's decor view as the source, so
 * setContentView must run first. Each required lookup throws if the id is missing or the view has
 * the wrong type. The click goes through DebouncingOnClickListener, which drops clicks that come
 * too close together. unbind nulls the fields and removes the listener, and a second call throws
 * IllegalStateException.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import srba.siss.jyt.jytadmin.R;

public class SellerCommissionContractActivity_ViewBinding implements Unbinder {
  private SellerCommissionContractActivity target;

  private View imbtnBackView;

  @UiThread
  public SellerCommissionContractActivity_ViewBinding(SellerCommissionContractActivity target) {
    // Uses the whole window's view tree to find the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerCommissionContractActivity_ViewBinding(
      final SellerCommissionContractActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Kept in imbtnBackView so unbind can remove this listener later.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    imbtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerCommissionContractActivity target = this.target;
    // target is nulled on the first unbind, so a repeat call is detected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.imbtn_back = null;
    target.tv_title = null;
    target.tv_tips = null;

    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
  }
}
