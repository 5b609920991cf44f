/*
 * Binds the annotated fields of CooperationServiceCommentActivity to views in its layout and sends
 * back-button clicks to its onClick. The one-argument constructor searches the window's decor
 * view. The two-argument one takes any root view, looks up each id and casts it to the declared
 * type, so a missing id or a view of the wrong type fails at bind time. The back button's view is
 * kept so unbind can remove its listener. unbind clears every field and the target, and may run
 * only once.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.view.View;
import android.widget.Button;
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

public class CooperationServiceCommentActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private CooperationServiceCommentActivity target;

  /**
   * Kept only so unbind can remove the click listener installed below.
   */
  private View imbtnBackView;

  @UiThread
  public CooperationServiceCommentActivity_ViewBinding(CooperationServiceCommentActivity target) {
    // Uses the decor view as root so every id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperationServiceCommentActivity_ViewBinding(final CooperationServiceCommentActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, so the error for a missing view says
    // which member needed it.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    imbtnBackView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The remaining views need no listener; findRequiredViewAsType does lookup and type check
    // together, so a layout without one of these ids fails here and not on first use.
    target.ll_mycomment = Utils.findRequiredViewAsType(source, R.id.ll_mycomment, "field 'll_mycomment'", LinearLayout.class);
    target.ll_myadd = Utils.findRequiredViewAsType(source, R.id.ll_myadd, "field 'll_myadd'", LinearLayout.class);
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
    target.rb_house_true_score_2 = Utils.findRequiredViewAsType(source, R.id.rb_house_true_score_2, "field 'rb_house_true_score_2'", SimpleRatingBar.class);
    target.rb_satisfaction_score_2 = Utils.findRequiredViewAsType(source, R.id.rb_satisfaction_score_2, "field 'rb_satisfaction_score_2'", SimpleRatingBar.class);
    target.rb_profession_score_2 = Utils.findRequiredViewAsType(source, R.id.rb_profession_score_2, "field 'rb_profession_score_2'", SimpleRatingBar.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperationServiceCommentActivity target = this.target;
    // A second unbind is an error, not a no-op, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so any access after unbind throws NullPointerException and does not
    // touch detached views.
    target.imbtn_back = null;
    target.ll_mycomment = null;
    target.ll_myadd = null;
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
    target.rb_house_true_score_2 = null;
    target.rb_satisfaction_score_2 = null;
    target.rb_profession_score_2 = null;
    target.btn_save = null;

    // The listener must be removed before the reference is dropped; otherwise the button would
    // still call into the activity.
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
  }
}
