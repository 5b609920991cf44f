/*
 * Wires LoginActivity's views to its fields and click handler. The constructor looks up each view
 * by id under a root view, stores the login button, both input fields and the suggestion list on
 * the activity, and routes clicks on the login button and three text links to the one
 * target.onClick. The four clickable views are kept in fields so unbind() can detach their
 * listeners later. unbind() may run only once, and afterwards the activity's bound fields are
 * null.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.widget.ClearEditText;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View btnLoginView;
    private View tvForgetPwdView;
    private View tvRegisterView;
    private View tvAgreementView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Searching from the window's decor view reaches every id in the activity's content, so
        // the activity must already have set its content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the id is absent, naming the field and method in its message, so a
        // layout missing any of these ids fails at bind time.
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onClick'");
        target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
        btnLoginView = view;
        // All four listeners forward to the same onClick, which must tell the sources apart by
        // view id; the debouncing wrapper filters rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", ClearEditText.class);
        target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", ClearEditText.class);
        target.lv_search_tips = Utils.findRequiredViewAsType(source, R.id.lv_search_tips, "field 'lv_search_tips'", RecyclerView.class);
        // The three text links get no field on the activity; the binding keeps their views only so
        // it can clear their listeners later.
        view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "method 'onClick'");
        tvForgetPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "method 'onClick'");
        tvRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
        tvAgreementView = view;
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
        LoginActivity target = this.target;
        // Clearing target first makes a second unbind() fail here instead of touching views that
        // are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_login = null;
        target.et_username = null;
        target.et_password = null;
        target.lv_search_tips = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views
        // stop referencing the activity.
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        tvForgetPwdView.setOnClickListener(null);
        tvForgetPwdView = null;
        tvRegisterView.setOnClickListener(null);
        tvRegisterView = null;
        tvAgreementView.setOnClickListener(null);
        tvAgreementView = null;
    }
}
