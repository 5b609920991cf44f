/*
 * Wires MeFragment to its layout with ButterKnife. It fills the avatar, name, date, branch and
 * business fields. It also attaches a click listener that forwards to MeFragment.onClick on five
 * views: branch, business, exit, person and the privacy text. The three views without fields are
 * kept only in the click-holder fields so that unbind can detach their listeners. unbind nulls the
 * fields, removes all five listeners and throws if it is called a second time.
 */
package srba.siss.jyt.jytadmin.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import srba.siss.jyt.jytadmin.R;

public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  /**
   * References kept only so that unbind can clear their listeners.
   */
  private View rlBranchClick;
  private View rlBusinessClick;
  private View btnExitClick;
  private View rlPersonClick;
  private View tvDescClick;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_user_head'", CircleImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    View view;
    // Looked up once and used for both the field and the click listener; the description names
    // both in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.rl_branch, "field 'rl_branch' and method 'onClick'");
    target.rl_branch = Utils.castView(view, R.id.rl_branch, "field 'rl_branch'", RelativeLayout.class);
    rlBranchClick = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_business, "field 'rl_business' and method 'onClick'");
    target.rl_business = Utils.castView(view, R.id.rl_business, "field 'rl_business'", RelativeLayout.class);
    rlBusinessClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_coo_date = Utils.findRequiredViewAsType(source, R.id.tv_coo_date, "field 'tv_coo_date'", TextView.class);
    // btn_exit, rl_person and tv_desc have no fields in MeFragment, only click handling.
    view = Utils.findRequiredView(source, R.id.btn_exit, "method 'onClick'");
    btnExitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_person, "method 'onClick'");
    rlPersonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_desc, "method 'onClick'");
    tvDescClick = view;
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
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes a repeated unbind fail at the check above.
    this.target = null;

    target.iv_user_head = null;
    target.tv_user_name = null;
    target.rl_branch = null;
    target.rl_business = null;
    target.tv_coo_date = null;

    // Each anonymous listener holds target, so removing them lets these views stop referencing the
    // fragment.
    rlBranchClick.setOnClickListener(null);
    rlBranchClick = null;
    rlBusinessClick.setOnClickListener(null);
    rlBusinessClick = null;
    btnExitClick.setOnClickListener(null);
    btnExitClick = null;
    rlPersonClick.setOnClickListener(null);
    rlPersonClick = null;
    tvDescClick.setOnClickListener(null);
    tvDescClick = null;
  }
}
