/*
 * Wires the five tappable views of UserAgreementPrivacyActivity's layout to the activity's single
 * onClick: the back button, decline, accept, the privacy link and the agreement link. onClick
 * tells them apart by view id. No view is written into the activity itself. The binding keeps each
 * view in its own field only so that unbind can detach the listeners, and a second unbind throws.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import srba.siss.jyt.jytadmin.R;

public class UserAgreementPrivacyActivity_ViewBinding implements Unbinder {
    private UserAgreementPrivacyActivity target;
    private View view2131296439;
    private View view2131296693;
    private View view2131296781;
    private View view2131296796;
    private View view2131296847;

    @UiThread
    public UserAgreementPrivacyActivity_ViewBinding(UserAgreementPrivacyActivity target) {
        // The decor view is searched, so the content view must be set before this constructor
        // runs; if an id is missing from the layout, findRequiredView throws instead of returning
        // null.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserAgreementPrivacyActivity_ViewBinding(final UserAgreementPrivacyActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
        this.view2131296439 = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a quick double tap on accept does not start the login screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_no, "method 'onClick'");
        this.view2131296781 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_yes, "method 'onClick'");
        this.view2131296847 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
        this.view2131296796 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
        this.view2131296693 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Unlike the other bindings, nothing is written back into the activity here, because this
        // binding never assigned any activity fields.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Detaching each listener removes the view's reference to the anonymous listener, which
        // captures the activity; each field is then cleared.
        this.view2131296439.setOnClickListener(null);
        this.view2131296439 = null;
        this.view2131296781.setOnClickListener(null);
        this.view2131296781 = null;
        this.view2131296847.setOnClickListener(null);
        this.view2131296847 = null;
        this.view2131296796.setOnClickListener(null);
        this.view2131296796 = null;
        this.view2131296693.setOnClickListener(null);
        this.view2131296693 = null;
    }
}
