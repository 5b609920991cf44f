/*
 * Shows one broker's name and branch above a tabbed pager whose tab titles carry per-source
 * counts. initData reads spId and four counts from the launching Intent, and initView then uses
 * them to build the pager and send the request, so the two must run in that order. The request
 * goes through the presenter's getBrokerBaseData. The presenter answers on returnAppBaseData,
 * which fills the header and reveals the content, or on doFailure, which shows the error view. The
 * StateLayout's refresh click repeats the same request.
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

import de.hdodenhof.circleimageview.CircleImageView;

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
import srba.siss.jyt.jytadmin.ui.fragment.BeikeFragment;
import srba.siss.jyt.jytadmin.ui.fragment.FangduoduoFragment;
import srba.siss.jyt.jytadmin.ui.fragment.FangtianxiaFragment;
import srba.siss.jyt.jytadmin.ui.fragment.TongchengFragment;
import srba.siss.jyt.jytadmin.util.NetUtil;

public class PersonCountInfoActivity extends BaseMvpActivity<UserInfoPresenter> implements View.OnClickListener, UserInfoContract.View, StateLayout.OnViewRefreshListener {
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;

    @BindView(R.id.tv_name) TextView tv_name;
    @BindView(R.id.tv_sob_name) TextView tv_sob_name;
    @BindView(R.id.state_layout)
    StateLayout state_layout;
    @BindView(R.id.iv_user_head)
    CircleImageView iv_user_head;


    @BindView(R.id.viewpager) ViewPager viewpager;
    @BindView(R.id.tab) TabLayout tab;
    private List<String> list_title;
    BeikeFragment mBeikeFragment;
    FangduoduoFragment mFangduoduoFragment;
    FangtianxiaFragment mFangtianxiaFragment;
    TongchengFragment mTongchengFragment;
    private List<Fragment> mTabs = new ArrayList<>();

    /**
     * Taken from the "spId" extra and passed unchanged to getBrokerBaseData; it is null when the
     * extra is absent.
     */
    String spId;
    /**
     * Counts read from Intent extras, each 0 when its extra is missing; beike and fangduoduo are
     * written into the tab titles.
     */
    int beike,fangduoduo,fangtianxia,tongcheng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personinfo_count);
        // initData has to come first, because initView builds the titles from the counts and
        // getData sends spId.
        initData();
        initView();
    }

    @Override
    protected UserInfoPresenter onCreatePresenter() {
        return new UserInfoPresenter(this, getApplicationContext());
    }

    private void initView() {
        // Both fragments are built through their factories with the argument 1.
        mBeikeFragment = BeikeFragment.newInstance(1);
        mFangduoduoFragment = FangduoduoFragment.newInstance(1);
        mTabs.add(mBeikeFragment);
        mTabs.add(mFangduoduoFragment);
        mTabs.add(mFangtianxiaFragment);
        mTabs.add(mTongchengFragment);

        list_title = new ArrayList<>();
        // The count goes inside full-width parentheses, e.g. beike = 12 gives the title "贝壳（12）".
        list_title.add("贝壳（"+beike+"）");
        list_title.add("安居客（"+fangduoduo+"）");

        HomePageAdapter adapter = new HomePageAdapter(
                getSupportFragmentManager(), mTabs, list_title);
        // The adapter gets the fragment list and the title list, and it pairs them by index.
        viewpager.setAdapter(adapter);
        //TabLayout关联ViewPager
        tab.setupWithViewPager(viewpager);
        // Keeps the tab indicator following the pager as the user swipes between pages.
        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab));

        //设置点击刷新的监听
        state_layout.setRefreshListener(this);
        // The first request is sent only after the refresh listener is registered, so a no-network
        // view shown here can already retry.
        getData();
    }

    private void getData() {
        // When offline, the method shows a toast and the no-network view and never calls the
        // presenter; a refresh tap on that view runs getData again.
        if (!NetUtil.isConnected(this)) {
            showToast(getString(R.string.no_network));
            state_layout.showNoNetworkView();
            return;
        }

        mPresenter.getBrokerBaseData(spId);
    }

    private void initData() {
        Intent intent = getIntent();
        spId = intent.getStringExtra("spId");
        beike = intent.getIntExtra("beike",0);
        fangduoduo = intent.getIntExtra("fangduoduo",0);
        fangtianxia = intent.getIntExtra("fangtianxia",0);
        tongcheng = intent.getIntExtra("tongcheng",0);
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
    public void doFailure(int errorEvent, String message) {
        dismissProgressDialog();
        // Any failure swaps in the error view; errorEvent and message are not inspected.
        state_layout.showErrorView();
    }

    @Override
    public void doSuccess(int requestEvent, String message) {
        // Success only closes the dialog; the content view is revealed in returnAppBaseData.
        dismissProgressDialog();
    }

    @Override
    public void returnAppBranchDetail(AppBranchDetail appBranchCollect) {

    }

    @Override
    public void returnAppCollectCount(AppCollectCount appCollectCount) {

    }

    @Override
    public void returnAppBaseData(AppBaseData appBaseData) {
        // The content view appears only once base data arrives, replacing any no-network or error
        // view.
        state_layout.showContentView();
        dismissProgressDialog();
        tv_name.setText(appBaseData.getName());
        tv_sob_name.setText(appBaseData.getBranch_name());
    }
}
