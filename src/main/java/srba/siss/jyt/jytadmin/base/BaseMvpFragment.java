package srba.siss.jyt.jytadmin.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Page of a ViewPager with a presenter. The pager's visibility hints are turned into
 * onFirstFragmentVisible (once), onFragmentVisible and onFragmentInVisible, delivered only while
 * the page has its view.
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends Fragment {
    protected P mPresenter;
    protected Context mContext;
    protected ImmersionBar mImmersionBar;
    protected boolean isVisibleToUser;
    /**
     * Reset only with a new fragment instance. A page whose view is rebuilt does not get
     * onFirstFragmentVisible again.
     */
    private boolean isFirstVisible = true;
    private Unbinder unbinder;
    private ProgressDialog progressDialog;

    public abstract View setViewContent(LayoutInflater inflater);

    protected abstract void initView(View view);

    public abstract void initData();

    public abstract void onFirstFragmentVisible();

    public abstract void onFragmentVisible();

    public abstract void onFragmentInVisible();

    protected abstract P onCreatePresenter();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter outlives the view. onDestroyView only drops its requests, and later
        // addSubscribe calls start a new set.
        mPresenter = onCreatePresenter();
    }

    /**
     * initData runs before initView, because the subclasses create in initData what initView uses.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = setViewContent(inflater);
        // Bound before initData and initView, so both can use the ButterKnife fields.
        unbinder = ButterKnife.bind(this, view);
        initData();
        initView(view);
        return view;
    }

    /**
     * The pager marks its current page visible before that page has a view, so the page is told
     * here, once its view exists.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the activity exists, which ImmersionBar.with(this) needs for a fragment.
        initImmersionBar();
        if (isVisibleToUser) {
            dispatchVisibility();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Without a view, for example before onCreateView or after onDestroyView, the hint is only
        // recorded. A visible hint is delivered later by onActivityCreated.
        if (getView() != null) {
            dispatchVisibility();
        }
    }

    private void dispatchVisibility() {
        // A page hidden while it has a view gets onFragmentInVisible even if it was never shown.
        if (isVisibleToUser) {
            if (isFirstVisible) {
                isFirstVisible = false;
                onFirstFragmentVisible();
            }
            onFragmentVisible();
        } else {
            onFragmentInVisible();
        }
    }

    /**
     * Subclasses that override this call super first and then configure and init mImmersionBar.
     */
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
    }

    protected void showToast(String msg) {
        // mContext is set in onAttach, so this is only usable once the fragment is attached.
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    protected void showProgressDialog(String msg) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(mContext);
        }
        progressDialog.setMessage(msg);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    protected void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * The requests of this view are dropped with it, so no answer reaches the unbound views.
     */
    @Override
    public void onDestroyView() {
        // Requests are dropped before the views are unbound, so no answer lands on a cleared
        // field.
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
        dismissProgressDialog();
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so a second onDestroyView does not unbind again.
            unbinder = null;
        }
        super.onDestroyView();
    }
}
