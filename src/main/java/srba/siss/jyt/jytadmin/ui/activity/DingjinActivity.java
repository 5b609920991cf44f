/*
 * Placeholder screen: it shows its layout and handles two buttons, where next only shows a "coming
 * soon" toast and back closes the screen. MobclickAgent calls in onResume and onPause report the
 * page session to analytics.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.base.BaseActivity;

public class DingjinActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dingjin);
    }

    /**
     * Both ids are routed to this one method by the binding; the switch tells them apart.
     */
    @OnClick({R.id.imbtn_back, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Only a toast is shown; no navigation or data work happens.
                showToast("即将上线，敬请期待！");
                break;
            case R.id.imbtn_back:
                finish();
                break;
            default:
        }
    }

    @Override
    protected void onResume() {
        // Paired with the onPause call so that analytics sees when this page starts and ends.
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
        mImmersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }
}
