/*
 * Shows an address summary taken from the launching Intent above a tabbed pager of house-listing
 * fragments, with per-source counts in the tab titles. initData copies the extras into fields
 * first. initView then fills the text views, builds the tabs and adapter, and calls getData.
 * getData, also reached through the state layout's refresh button, only checks connectivity and
 * switches between the no-network view and the content. A presenter failure shows the error view,
 * and the branch-detail callback shows the content again.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fingdo.statelayout.StateLayout;
import com.google.android.material.tabs.TabLayout;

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
import srba.siss.jyt.jytadmin.ui.fragment.BeikeHouseFragment;
import srba.siss.jyt.jytadmin.ui.fragment.FangduoduoHouseFragment;
import srba.siss.jyt.jytadmin.ui.fragment.FangtianxiaHouseFragment;
import srba.siss.jyt.jytadmin.ui.fragment.TongchengHouseFragment;
import srba.siss.jyt.jytadmin.util.NetUtil;

public class CollectHouseActivity extends BaseMvpActivity<UserInfoPresenter> implements View.OnClickListener, UserInfoContract.View, StateLayout.OnViewRefreshListener{
    FangtianxiaHouseFragment mFangtianxiaFragment;
    FangduoduoHouseFragment mFangduoduoHouseFragment;
    TongchengHouseFragment mTongchengFragment;
    BeikeHouseFragment mBeikeHouseFragment;
    @BindView(R.id.state_layout)
    StateLayout state_layout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.tv_neighbourhood)
    TextView tv_neighbourhood;//小区
    @BindView(R.id.tv_region)//行政区域
    TextView tv_region;

    @BindView(R.id.tv_area)
    TextView tv_area;

    /**
     * Tab titles, in the same order as mTabs.
     */
    private List<String> list_title;
    /**
     * Pages given to the adapter; their order here sets the tab order.
     */
    private List<Fragment> mTabs = new ArrayList<>();

    String neighbourhood;
    String area;
    String region_detail;
    String region;
    String cert_no;

    /**
     * Per-source counts from the Intent, shown in the tab titles.
     */
    int beike;
    int fangduoduo;
    int fangtianxia;
    int tongcheng;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_house);
        initData();
        initView();
    }

    @Override
    protected UserInfoPresenter onCreatePresenter() {
        return new UserInfoPresenter(this, getApplicationContext());
    }

    private void initView() {
        // Each address extra is optional; when one is null its view keeps the layout text.
        if(neighbourhood!=null){
            tv_neighbourhood.setText(neighbourhood);
        }
        if(area!=null){
            tv_area.setText(area);
        }
        if(region!=null){
            tv_region.setText(region);
        }
        // The detail is appended after a dash: region "X" with detail "Y" shows "X-Y". If region
        // is null, the dash and detail are appended to the layout's own text.
        if(region_detail!=null){
            tv_region.setText(tv_region.getText().toString() + "-"  + region_detail);
        }

        // Both fragments are created with the argument 1.
        mBeikeHouseFragment = BeikeHouseFragment.newInstance(1);
        mFangduoduoHouseFragment = FangduoduoHouseFragment.newInstance(1);
        mTabs.add(mBeikeHouseFragment);
        mTabs.add(mFangduoduoHouseFragment);
        mTabs.add(mFangtianxiaFragment);
        mTabs.add(mTongchengFragment);
        list_title = new ArrayList<>();
        // Each title is a source name followed by its count in full-width parentheses, so beike =
        // 12 gives the name plus "（12）".
        list_title.add("贝壳（" + beike+ "）");
        list_title.add("安居客（" + fangduoduo + "）");
        HomePageAdapter homePageAdapter = new HomePageAdapter(getSupportFragmentManager(), mTabs, list_title);
        viewpager.setAdapter(homePageAdapter);
        tab.setupWithViewPager(viewpager);
        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab));
        // The state layout's refresh button calls refreshClick, which repeats the connectivity
        // check.
        state_layout.setRefreshListener(this);
        getData();
    }

    @Override
    public void refreshClick() {
        getData();
    }


    /**
     * Only the network check is done here; when connected no request is sent and the content is
     * shown again.
     */
    private void getData() {
        if (!NetUtil.isConnected(CollectHouseActivity.this)) {
            showToast(getString(R.string.no_network));
            state_layout.showNoNetworkView();
            return;
        }
        state_layout.showContentView();
    }


    private void initData() {
        Intent intent=getIntent();
        neighbourhood=intent.getStringExtra("neighbourhood");
        area=intent.getStringExtra("area");
        region_detail=intent.getStringExtra("region_detail");
        region=intent.getStringExtra("region");
        cert_no=intent.getStringExtra("cert_no");
        // A missing count defaults to 0, so its title then shows "（0）".
        beike=intent.getIntExtra("beike",0);
        fangduoduo=intent.getIntExtra("fangduoduo",0);
        fangtianxia=intent.getIntExtra("fangtianxia",0);
        tongcheng=intent.getIntExtra("tongcheng",0);

    }


    /**
     * This method is both the View.OnClickListener method and the OnClick target; the binding
     * sends back-button clicks here.
     */
    @Override
    @OnClick({R.id.imbtn_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                this.finish();
                break;

        }
    }

    @Override
    public void doSuccess(int code, String succMsg) {
        dismissProgressDialog();
    }

    @Override
    public void doFailure(int code, String errorMsg) {
        // Unlike the other callbacks, a failure replaces the content with the error view.
        dismissProgressDialog();
        state_layout.showErrorView();
    }

    @Override
    public void returnAppBaseData(AppBaseData out) {
        dismissProgressDialog();
    }


    @Override
    public void returnAppCollectCount(AppCollectCount out) {

    }

    @Override
    public void returnAppBranchDetail(AppBranchDetail appBranchDetail) {
        // Brings the content back, for example after the error view was shown.
        state_layout.showContentView();
    }
}
