/*
 * Connects CooContractActivity to its layout. The constructor finds the period text and the
 * invitation-code field and stores them in the activity. It gives the back and sign buttons
 * debouncing listeners, both of which forward to the activity's single onClick. unbind, allowed
 * only once, nulls the two fields and detaches both listeners.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import srba.siss.jyt.jytadmin.R;

/**
 * Binds CooContractActivity's period text and invitation-code field, and routes the back and sign
 * buttons to its onClick.
 */
public class CooContractActivity_ViewBinding implements Unbinder {
  private CooContractActivity target;

  /**
   * The back button, kept only so that unbind can remove its listener.
   */
  private View imbtnBackView;

  /**
   * The sign button, kept for the same reason. Its debouncing listener also filters out quick
   * repeated taps on sign.
   */
  private View btnSignView;

  @UiThread
  public CooContractActivity_ViewBinding(CooContractActivity target) {
    // The decor view is used as the root, so the ids are searched in the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooContractActivity_ViewBinding(final CooContractActivity target, View source) {
    this.target = target;

    View view;
    target.tv_period = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tv_period'", TextView.class);
    target.et_invitation_code = Utils.findRequiredViewAsType(source, R.id.et_invitation_code, "field 'et_invitation_code'", EditText.class);
    // The single local variable view is reused for both buttons. The fields imbtnBackView and
    // btnSignView keep their separate references.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    imbtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign, "method 'onClick'");
    btnSignView = view;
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
    CooContractActivity target = this.target;
    // A second call to unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_period = null;
    target.et_invitation_code = null;

    // Both listeners are removed so that neither button keeps a reference to the activity after
    // unbinding.
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
    btnSignView.setOnClickListener(null);
    btnSignView = null;
  }
}
