/*
 * Shows a fixed layout whose back button closes the screen. It reports resume and pause to the
 * Umeng analytics agent. It also sets the status-bar and navigation-bar styling through the
 * immersion bar set up by BaseActivity. initData and initView have no body.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.base.BaseActivity;

public class RealNameSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_realname_success);
        initData();
        initView();
    }

    @OnClick({R.id.imbtn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        // The paired MobclickAgent calls in onResume and onPause let the analytics agent measure
        // the time spent on this page.
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Turns off the status-bar colour transform, fits content to the system windows and makes
        // the navigation bar black.
        mImmersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black).init();
    }

    private void initData() {

    }

    private void initView() {
    }
}
