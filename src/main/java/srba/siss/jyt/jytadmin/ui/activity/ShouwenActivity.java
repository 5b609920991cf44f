/*
 * Shows a static placeholder layout whose back button finishes the screen. The layout comes from
 * getLayoutId, so a subclass can show another page with the same behaviour.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.base.BaseActivity;

/**
 * Placeholder screen: it only says the step is coming soon, and back closes it. JiedongActivity is
 * the same screen with its own layout.
 */
public class ShouwenActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The overridable getLayoutId supplies the layout, so subclasses change the page without
        // overriding onCreate.
        setContentView(getLayoutId());
    }

    protected int getLayoutId() {
        // Default page; JiedongActivity returns its own.
        return R.layout.activity_shouwen;
    }

    @OnClick(R.id.imbtn_back)
    public void onClick(View view) {
        finish();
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
        mImmersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }
}
