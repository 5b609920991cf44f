package srba.siss.jyt.jytadmin.base;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;

import srba.siss.jyt.jytadmin.util.AppManager;

/**
 * Base of every screen: binds the ButterKnife views as soon as the layout is set, then sets up the
 * system bars, and keeps the screen in AppManager's list while it lives.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Activity mActivity;
    protected ImmersionBar mImmersionBar;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // Added here and removed in onDestroy, so AppManager lists each screen only while it
        // lives.
        AppManager.getAppManager().addActivity(this);
    }

    /**
     * The views are bound here, so the subclasses can use them right after this call.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding after super.setContentView means the views exist. Only this int overload binds,
        // so other setContentView overloads leave the views unbound.
        unbinder = ButterKnife.bind(this);
        initImmersionBar();
    }

    /**
     * Content below the status bar, with dark status icons. Subclasses that override this call
     * super first and then add their own settings to mImmersionBar before init().
     */
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).init();
    }

    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Null when setContentView(int) was never called.
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Removed before super.onDestroy, while the screen is still in a usable state.
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
