/*
 * Connects LeaseServiceCommentActivity to its layout through ButterKnife. The constructor finds
 * every annotated view in the given root and stores it in the matching activity field. It also
 * routes back-button clicks to the activity's onClick. Binding must run after the content view is
 * set, because each lookup requires its view to exist. The binding holds the activity until unbind
 * clears every field, and unbind may run only once.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import srba.siss.jyt.jytadmin.R;

public class LeaseServiceCommentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as already released.
   */
  private LeaseServiceCommentActivity target;

  /**
   * Kept separately so unbind can still detach the click listener after the activity's field has
   * been cleared.
   */
  private View imbtnBackView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found.
   */
  @UiThread
  public LeaseServiceCommentActivity_ViewBinding(LeaseServiceCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaseServiceCommentActivity_ViewBinding(final LeaseServiceCommentActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string goes into the exception raised when the view is missing. It names
    // both the field and the click method that depend on that view.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    imbtnBackView = view;
    // The debouncing listener collapses clicks that arrive before the previous one is handled, so
    // a quick double tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Each remaining field is looked up and type-checked in one step. A missing id or a view of
    // another class stops binding with an exception.
    target.ll_brokercomment = Utils.findRequiredViewAsType(source, R.id.ll_brokercomment, "field 'll_brokercomment'", LinearLayout.class);
    target.ll_brokeradd = Utils.findRequiredViewAsType(source, R.id.ll_brokeradd, "field 'll_brokeradd'", LinearLayout.class);
    target.rb_score = Utils.findRequiredViewAsType(source, R.id.rb_score, "field 'rb_score'", SimpleRatingBar.class);
    target.tv_brokercontent = Utils.findRequiredViewAsType(source, R.id.tv_brokercontent, "field 'tv_brokercontent'", TextView.class);
    target.tv_broker_comdate = Utils.findRequiredViewAsType(source, R.id.tv_broker_comdate, "field 'tv_broker_comdate'", TextView.class);
    target.tv_brokeradd_date = Utils.findRequiredViewAsType(source, R.id.tv_brokeradd_date, "field 'tv_brokeradd_date'", TextView.class);
    target.tv_brokeradd_content = Utils.findRequiredViewAsType(source, R.id.tv_brokeradd_content, "field 'tv_brokeradd_content'", TextView.class);
    target.tv_seller_comdate = Utils.findRequiredViewAsType(source, R.id.tv_seller_comdate, "field 'tv_seller_comdate'", TextView.class);
    target.ll_sellercomment = Utils.findRequiredViewAsType(source, R.id.ll_sellercomment, "field 'll_sellercomment'", LinearLayout.class);
    target.ll_selleradd = Utils.findRequiredViewAsType(source, R.id.ll_selleradd, "field 'll_selleradd'", LinearLayout.class);
    target.rb_house_true_score = Utils.findRequiredViewAsType(source, R.id.rb_house_true_score, "field 'rb_house_true_score'", SimpleRatingBar.class);
    target.rb_satisfaction_score = Utils.findRequiredViewAsType(source, R.id.rb_satisfaction_score, "field 'rb_satisfaction_score'", SimpleRatingBar.class);
    target.rb_profession_score = Utils.findRequiredViewAsType(source, R.id.rb_profession_score, "field 'rb_profession_score'", SimpleRatingBar.class);
    target.tv_selleradd_date = Utils.findRequiredViewAsType(source, R.id.tv_selleradd_date, "field 'tv_selleradd_date'", TextView.class);
    target.tv_selleradd_content = Utils.findRequiredViewAsType(source, R.id.tv_selleradd_content, "field 'tv_selleradd_content'", TextView.class);
    target.tv_sellercontent = Utils.findRequiredViewAsType(source, R.id.tv_sellercontent, "field 'tv_sellercontent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseServiceCommentActivity target = this.target;
    // A second unbind fails at once instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind hit the check above.
    this.target = null;

    target.imbtn_back = null;
    target.ll_brokercomment = null;
    target.ll_brokeradd = null;
    target.rb_score = null;
    target.tv_brokercontent = null;
    target.tv_broker_comdate = null;
    target.tv_brokeradd_date = null;
    target.tv_brokeradd_content = null;
    target.tv_seller_comdate = null;
    target.ll_sellercomment = null;
    target.ll_selleradd = null;
    target.rb_house_true_score = null;
    target.rb_satisfaction_score = null;
    target.rb_profession_score = null;
    target.tv_selleradd_date = null;
    target.tv_selleradd_content = null;
    target.tv_sellercontent = null;

    // Removing the listener breaks the link from the button back to this binding and through it to
    // the activity.
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
  }
}
