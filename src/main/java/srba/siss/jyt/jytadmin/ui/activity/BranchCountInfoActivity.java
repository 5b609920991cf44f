/*
 * Displays one branch's organ and branch names above a two-tab pager of fragments whose titles
 * carry counts passed in by the caller. onCreate runs initData to read the sobId and count extras,
 * then initView builds the fragments, titles and tab wiring and asks UserInfoPresenter for the
 * branch detail. The presenter answers through the UserInfoContract.View callbacks:
 * returnAppBranchDetail fills the names and reveals the content, while doFailure shows the error
 * view. The StateLayout retry button re-enters getData, so a retry repeats only the network
 * request, not the pager setup.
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

public class BranchCountInfoActivity extends BaseMvpActivity<UserInfoPresenter> implements View.OnClickListener, UserInfoContract.View, StateLayout.OnViewRefreshListener {
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.iv_user_head)
    CircleImageView iv_user_head;
    @BindView(R.id.state_layout)
    StateLayout state_layout;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_sob_name)
    TextView tv_sob_name;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tab)
    TabLayout tab;
    private List<String> list_title;
    /**
     * Fragments in tab order; each index must line up with the same index in list_title, since the
     * adapter receives both lists.
     */
    private List<Fragment> mTabs = new ArrayList<Fragment>();
    BeikeFragment mBeikeFragment;
    FangduoduoFragment mFangduoduoFragment;
    FangtianxiaFragment mFangtianxiaFragment;
    TongchengFragment mTongchengFragment;
    String sobId;
    /**
     * Counts read from intent extras; each is 0 when the caller passes none.
     */
    int beike;
    int fangduoduo;
    int fangtianxia;
    int tongcheng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_branchinfo_count);
        initData();
        initView();
    }

    @Override
    protected UserInfoPresenter onCreatePresenter() {
        return new UserInfoPresenter(this, getApplicationContext());
    }

    private void initView() {
        Intent intent = getIntent();
        sobId = intent.getStringExtra("sobId");
        // Each fragment is created with the argument 1.
        mBeikeFragment = BeikeFragment.newInstance(1);
        mFangduoduoFragment = FangduoduoFragment.newInstance(1);
        mFangtianxiaFragment = FangtianxiaFragment.newInstance(1);
        mTongchengFragment = TongchengFragment.newInstance(1);
        mTabs.add(mBeikeFragment);
        mTabs.add(mFangduoduoFragment);

        list_title = new ArrayList<>();

        // The counts must be loaded by initData before this point, which is why onCreate calls it
        // first; with a beike extra of 5 the first title ends with 5 in brackets, while a missing
        // extra shows 0.
        list_title.add("贝壳（" + beike + "）");
        list_title.add("安居客（" + fangduoduo + "）");
        HomePageAdapter adapter = new HomePageAdapter(getSupportFragmentManager(), mTabs, list_title);
        viewpager.setAdapter(adapter);
        tab.setupWithViewPager(viewpager);
        // Keeps the selected tab indicator in step as the pager is swiped.
        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab));
        state_layout.setRefreshListener(this);
        // Called after the refresh listener is set, so the retry button on a no-network or error
        // view can reach getData.
        getData();
    }

    private void getData() {
        // When offline, no request is sent and the no-network view stays until refreshClick
        // retries.
        if (NetUtil.isConnected(this)) {
            mPresenter.getBranchDetail(sobId);
        } else {
            showToast(getString(R.string.no_network));
            state_layout.showNoNetworkView();
        }
    }

    private void initData() {
        Intent intent = getIntent();
        sobId = intent.getStringExtra("sobId");
        beike = intent.getIntExtra("beike", 0);
        fangduoduo = intent.getIntExtra("fangduoduo", 0);
        fangtianxia = intent.getIntExtra("fangtianxia", 0);
        tongcheng = intent.getIntExtra("tongcheng", 0);
    }

    @OnClick({R.id.imbtn_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
        }
    }

    @Override
    public void refreshClick() {
        getData();
    }

    /**
     * Any failed request switches to the error view whatever its id; that view's retry goes back
     * through refreshClick.
     */
    @Override
    public void doFailure(int id, String msg) {
        dismissProgressDialog();
        state_layout.showErrorView();
    }

    @Override
    public void doSuccess(int id, String msg) {
        dismissProgressDialog();
    }

    /**
     * Contract callback; getBranchDetail is the only presenter request this activity makes.
     */
    @Override
    public void returnAppBaseData(AppBaseData appBaseData) {
        dismissProgressDialog();

    }

    @Override
    public void returnAppCollectCount(AppCollectCount appCollectCount) {

    }

    @Override
    public void returnAppBranchDetail(AppBranchDetail appBranchDetail) {
        // The content view is revealed only here, once the detail has arrived.
        state_layout.showContentView();
        tv_name.setText(appBranchDetail.getOrganName());
        tv_sob_name.setText(appBranchDetail.getBranchName());
    }
}
