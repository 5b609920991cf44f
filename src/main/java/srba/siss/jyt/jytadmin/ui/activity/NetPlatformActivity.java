/*
 * Shows an agency's listing totals for four outside platforms and two tabs, one for branches and
 * one for brokers. onCreate reads the agency id from stored preferences, builds the tabs and asks
 * the presenter for the totals. The presenter answers through returnAppCollectCount, which fills
 * the four counters, or through doFailure, which shows the error view. With no network the
 * no-network view is shown instead. Retry in either view repeats the request through refreshClick.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fingdo.statelayout.StateLayout;
import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.adapter.HomePageAdapter;
import srba.siss.jyt.jytadmin.base.BaseMvpActivity;
import srba.siss.jyt.jytadmin.bean.AppBaseData;
import srba.siss.jyt.jytadmin.bean.AppBranchDetail;
import srba.siss.jyt.jytadmin.bean.AppCollectCount;
import srba.siss.jyt.jytadmin.mvp.userinfo.UserInfoContract;
import srba.siss.jyt.jytadmin.mvp.userinfo.UserInfoPresenter;
import srba.siss.jyt.jytadmin.ui.fragment.BranchFragment;
import srba.siss.jyt.jytadmin.ui.fragment.PersonFragment;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;

/**
 * 外网平台: the listings collected from outside platforms. The agency's per-platform totals sit on
 * top; below, two tabs list its branches and its brokers, each row with its own counts.
 */
public class NetPlatformActivity extends BaseMvpActivity<UserInfoPresenter> implements View.OnClickListener, UserInfoContract.View, StateLayout.OnViewRefreshListener {
    /**
     * Switches the totals area between its content, error and no-network views.
     */
    @BindView(R.id.state_layout)
    StateLayout state_layout;
    @BindView(R.id.tv_beike)
    TextView tv_beike;
    @BindView(R.id.tv_fangduoduo)
    TextView tv_fangduoduo;
    @BindView(R.id.tv_fangtianxia)
    TextView tv_fangtianxia;
    @BindView(R.id.tv_tongcheng)
    TextView tv_tongcheng;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tab)
    TabLayout tab;
    private List<String> list_title = new ArrayList<>();
    private List<Fragment> mTabs = new ArrayList<>();
    /**
     * Read once in onCreate; the first request and every retry send this value.
     */
    String soId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net_platform);
        // Read before initView because initView starts the first request with it.
        soId = new SPUtils(this).getString("soId");
        initView();
    }

    @Override
    protected UserInfoPresenter onCreatePresenter() {
        return new UserInfoPresenter(this, getApplicationContext());
    }

    private void initView() {
        // mTabs and list_title go to the adapter together, index for index: page 0 is
        // BranchFragment under 门店 and page 1 is PersonFragment under 人员.
        mTabs.add(BranchFragment.newInstance(1));
        mTabs.add(PersonFragment.newInstance(2));
        list_title.add("门店");
        list_title.add("人员");
        HomePageAdapter adapter = new HomePageAdapter(getSupportFragmentManager(), mTabs, list_title);
        viewpager.setAdapter(adapter);
        // The tab strip builds its tabs from the pager's adapter, so it is linked only after
        // setAdapter.
        tab.setupWithViewPager(viewpager);
        // The error and no-network views of the totals retry through refreshClick.
        state_layout.setRefreshListener(this);
        getData();
    }

    private void getData() {
        // The check runs before every request, retries included; with no connection it shows the
        // no-network view and sends nothing.
        if (!NetUtil.isConnected(this)) {
            showToast(getString(R.string.no_network));
            state_layout.showNoNetworkView();
            return;
        }
        mPresenter.getCollectCount(soId);
    }

    @OnClick({R.id.imbtn_back})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
        }
    }

    @Override
    public void refreshClick() {
        getData();
    }

    @Override
    public void doFailure(int errorCode, String msg) {
        // Any failure, whatever its code, shows the error view, whose retry goes back through
        // refreshClick.
        state_layout.showErrorView();
    }

    /**
     * This screen uses only the totals answer; the other callbacks of the user-info contract do
     * nothing.
     */
    @Override
    public void doSuccess(int result, String msg) {

    }

    @Override
    public void returnAppBaseData(AppBaseData appBaseData) {

    }

    @Override
    public void returnAppBranchDetail(AppBranchDetail appBranchDetail) {

    }

    @Override
    public void returnAppCollectCount(AppCollectCount appCollectCount) {
        // Replaces the error or no-network view that an earlier failed attempt may have left.
        state_layout.showContentView();
        // String.valueOf is needed because setText with an int would treat the number as a string
        // resource id; a count of 12 shows as "12".
        tv_beike.setText(String.valueOf(appCollectCount.getBeike()));
        tv_fangduoduo.setText(String.valueOf(appCollectCount.getFangduoduo()));
        tv_fangtianxia.setText(String.valueOf(appCollectCount.getFangtianxia()));
        tv_tongcheng.setText(String.valueOf(appCollectCount.getTongcheng()));
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Keeps the status bar colour fixed, fits the content to the system windows and paints the
        // navigation bar black.
        mImmersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @Override
    protected void onResume() {
        // Reports the page's visible time to the analytics agent; the call in onPause closes the
        // period.
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }
}
