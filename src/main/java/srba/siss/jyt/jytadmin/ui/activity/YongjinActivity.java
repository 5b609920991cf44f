/*
 * Simple screen with a back button that closes it and a next button that only shows a "coming
 * soon" toast. It reports resume and pause to MobclickAgent and sets up the status and navigation
 * bars.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.base.BaseActivity;

public class YongjinActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yongjin);
    }

    /**
     * YongjinActivity_ViewBinding routes clicks on both buttons here; any other id falls through
     * with no action.
     */
    @OnClick({R.id.imbtn_back, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.btn_next:
                showToast("即将上线，敬请期待！");
                break;
        }
    }

    @Override
    protected void onResume() {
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
        // Turns off the status bar colour transform and fits system windows so content sits below
        // the status bar, with a black navigation bar.
        mImmersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }


}
