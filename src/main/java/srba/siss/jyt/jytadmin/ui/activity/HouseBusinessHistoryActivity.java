/*
 * Shows the seller-side step history for one house business, identified by the ahbpId intent
 * extra, as a RecyclerView list whose items open the screen for each step. Every onResume checks
 * the network and asks the presenter for the business record. updateHouseBusinessRecord then
 * stores that record, copies its progress into the adapter and the static progress field, and
 * reattaches the adapter. Item clicks read the stored record, so they do nothing until a record
 * has arrived. Most steps also require the house to have passed property verification.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fingdo.statelayout.StateLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import srba.siss.jyt.Constant;
import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.adapter.HouseBusinessProgressHistoryAdapter;
import srba.siss.jyt.jytadmin.base.BaseMvpActivity;
import srba.siss.jyt.jytadmin.bean.HouseBusiness;
import srba.siss.jyt.jytadmin.bean.HouseBusinessRecord;
import srba.siss.jyt.jytadmin.bean.SissFileVO;
import srba.siss.jyt.jytadmin.mvp.housebusiness.HouseBusinessContract;
import srba.siss.jyt.jytadmin.mvp.housebusiness.HouseBusinessPresenter;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;

public class HouseBusinessHistoryActivity extends BaseMvpActivity<HouseBusinessPresenter> implements HouseBusinessContract.View, HouseBusinessProgressHistoryAdapter.MyItemClickListener, StateLayout.OnViewRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.state_layout)
    StateLayout state_layout;
    /**
     * Static, so it outlives this screen and is shared by every instance: it starts at 3, and
     * after a record loads it holds that record's progress, which each new adapter built in
     * onResume starts from.
     */
    public static int progress = 3;
    List<MenuItem> menuItems;
    String spId;
    /**
     * Null until updateHouseBusinessRecord runs, so onItemClick ignores step clicks until the
     * first record loads.
     */
    HouseBusinessRecord businessRecord;
    private SPUtils spUtils;
    public static final int REQUEST_PERMISSION = 0x01;

    /**
     * Business id from the launching intent; it stays null if the extra is absent, and then the
     * comment and take-look screens are opened without an id extra.
     */
    private String ahbpId = null;

    private HouseBusinessProgressHistoryAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_housebusiness_history);
        // initData attaches the adapter before initView sets the layout manager. No data is
        // requested here because onResume, which always follows onCreate, makes the request.
        initData();
        initView();
    }

    @Override
    protected HouseBusinessPresenter onCreatePresenter() {
        return new HouseBusinessPresenter(this, getApplicationContext());
    }

    private void initData() {
        spUtils = new SPUtils(this);
        spId = spUtils.getString("spId");

        ahbpId = getIntent().getStringExtra("ahbpId");

        mAdapter = new HouseBusinessProgressHistoryAdapter(this);
        mAdapter.setProgress(progress);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initView() {
        mRecyclerView.setLayoutManager(getLinearLayoutManager());
        mRecyclerView.setHasFixedSize(true);

        state_layout.setRefreshListener(this);

    }

    /**
     * Offline, it shows the no-network state and returns without calling the presenter, so the
     * list keeps whatever it showed before. Online, it shows a blocking progress dialog that
     * updateHouseBusinessRecord, doFail or doSuccess later dismiss.
     */
    private void getData() {
        if (!NetUtil.isConnected(this)) {
            showToast(getString(R.string.no_network));
            state_layout.showNoNetworkView();
            return;
        }
        showProgressDialog("加载中...");
        mPresenter.getHouseBusinessRecordInfo(ahbpId);
    }
    @Override
    protected void onResume() {
        // Runs on first display and on every return from a step screen, so the list picks up
        // changes made there.
        getData();
        // A fresh adapter replaces the old one, seeded with the static progress but holding no
        // record until the response arrives.
        mAdapter = new HouseBusinessProgressHistoryAdapter(this);
        mAdapter.setProgress(progress);
        mAdapter.setOnItemClickListener(this);

        mRecyclerView.setAdapter(mAdapter);
        // Paired with MobclickAgent.onPause in onPause for session analytics.
        MobclickAgent.onResume(this);
        super.onResume();
    }

  /*=======================================房源业务（START）=====================================================*/

    @Override
    public void loadHouseBusiness(List<HouseBusiness> datas, int sum) {

    }

    @Override
    public void updateHouseBusiness(List<HouseBusiness> houseBusinesses, int sum) {

    }

    @Override
    public void updateHouseBusinessRecord(HouseBusinessRecord businessRecord) {
        dismissProgressDialog();
        state_layout.showContentView();
        dismissProgressDialog();
        // Storing the record enables onItemClick and startTakeLook, which both read it.
        this.businessRecord = businessRecord;
        // Copied to the static field so the next adapter built in onResume begins at this progress
        // instead of the default 3.
        progress = businessRecord.getProgress();
        mAdapter.setProgress(businessRecord.getProgress());
        mAdapter.setBusinessRecord(businessRecord);
        // Setting the adapter again makes the RecyclerView drop and rebind every item, so all rows
        // redraw with the new progress and record.
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void doFail(int code, String msg) {
        // The dialog is closed, but the list and state layout are left as they were, with no error
        // shown.
        dismissProgressDialog();
    }

    @Override
    public void doSuccess(int type, String msg) {
        dismissProgressDialog();
        // Only result type 7 closes the screen; any other success just removes the dialog.
        if (type == 7)
        {
            finish();
        }
    }

    @Override
    public void refreshClick() {

    }

    /*=======================================房源业务（END）=====================================================*/

    private LinearLayoutManager getLinearLayoutManager() {
        // The default orientation is vertical, giving a top-to-bottom list of steps.
        return new LinearLayoutManager(this);
    }

    @OnClick({R.id.imbtn_back})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imbtn_back) {
            finish();
        }
    }

    @Override
    public void onItemClick(View view, int pos) {
        // Before the first record loads, taps are ignored, which also keeps startTakeLook from
        // reading a null record.
        if (businessRecord == null) {
            return;
        }
        // Position maps to a step. Position 0 opens the viewing record with no verification check.
        // Positions 1 to 11 each first require getIsVerify() to be non-zero; otherwise they show a
        // toast and open nothing. For example, tapping position 3 while getIsVerify() is 0 only
        // shows the toast. Positions outside 0 to 11 match no case and do nothing.
        switch (pos) {
            case 0://带看记录
                Intent intent = new Intent(this, HouseDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("ahrId", businessRecord.getAhrId());
                bundle.putInt("detailType", Constant.DETAIL_BUSINESS);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case 1://查档结果录入
                if (businessRecord.getIsVerify() == 0) {
                    showToast("房源未做产权核验");
                    return;
                }
                Intent checkResultIntent = new Intent(this, CheckHouseResultSearchActivity.class);
                checkResultIntent.putExtra("ahrId", businessRecord.getAhrId());
                startActivity(checkResultIntent);
                break;
            case 2: //委托合同
                if (businessRecord.getIsVerify() == 0) {
                    showToast("房源未做产权核验");
                    return;
                }
                startEntrustContract();
                break;
            case 3://带看
                if (businessRecord.getIsVerify() == 0) {
                    showToast("房源未做产权核验");
                    return;
                }
                startTakeLook();
                break;
            case 4://卖方重要条款
                if (businessRecord.getIsVerify() == 0) {
                    showToast("房源未做产权核验");
                    return;
                }
                startSellerImpo();
                break;
            case 5://居间合同
                if (businessRecord.getIsVerify() == 0) {
                    showToast("房源未做产权核验");
                    return;
                }
                startMiddleContract();
                break;
            case 6://业务监督
                if (businessRecord.getIsVerify() == 0) {
                    showToast("房源未做产权核验");
                    return;
                }
                startSupervise();
                break;
            case 7://定金
                if (businessRecord.getIsVerify() == 0) {
                    showToast("房源未做产权核验");
                    return;
                }
                startDingjin();
                break;
            case 8://经纪服务合同
                if (businessRecord.getIsVerify() == 0) {
                    showToast("房源未做产权核验");
                    return;
                }
                startBusinessContract();
                break;
            case 9://收文

                if (businessRecord.getIsVerify() == 0) {
                    showToast("房源未做产权核验");
                    return;
                }
                // Opened with no extras, so this screen receives no business id from here.
                startActivity(new Intent(this, ShouwenActivity.class));
                break;
            case 10://解冻
                if (businessRecord.getIsVerify() == 0) {
                    showToast("房源未做产权核验");
                    return;
                }
                startJiedong();
                break;
            case 11://服务评价
                if (businessRecord.getIsVerify() == 0) {
                    showToast("房源未做产权核验");
                    return;
                }
                Intent commentIntent = new Intent(this, ServiceCommentActivity.class);
                // The id extra is added only when present, so the target sees a missing extra
                // rather than a null value.
                if (ahbpId != null)
                    commentIntent.putExtra("ahbpId", ahbpId);
                startActivity(commentIntent);
                break;
        }
    }


      /*=======================================进入业务方法（START）=====================================================*/

    /**
     * 进入 解押页面
     */
    private void startJiedong() {
        startActivity(new Intent(this, JiedongActivity.class));
    }

    /**
     * 进入 定金页面
     */
    private void startDingjin() {
        startActivity(new Intent(this, DingjinActivity.class));
    }

    /**
     * 进入 经纪服务合同页面
     */
    private void startBusinessContract() {
        Intent intent = new Intent(this, SellerCommissionContractActivity.class);
        // contractType picks the contract form (entrust, intermediary, brokerage service or
        // seller key terms); businessType 2 marks the seller side.
        intent.putExtra("contractType", Constant.BUSINESS_CONTRACT);
        intent.putExtra("businessType", 2);//卖方
        // The business id goes under the key abpId here and in the other contract launchers, but
        // under ahbpId for the take-look and service comment screens.
        intent.putExtra("abpId", ahbpId);
        startActivity(intent);
    }

    /**
     * 进入 业务监督(佣金监管)页面
     */
    private void startSupervise() {
        startActivity(new Intent(this, YongjinActivity.class));
    }

    /**
     * 进入  居间合同页面
     */
    private void startMiddleContract() {
        // Same target as the other contract launchers; only the contractType value differs.
        Intent intent = new Intent(this, SellerCommissionContractActivity.class);
        intent.putExtra("contractType", Constant.INTERMEDIARY_CONTRACT);
        intent.putExtra("businessType", 2);//卖方
        intent.putExtra("abpId", ahbpId);
        startActivity(intent);
    }

    /**
     * 进入 卖方重要条款
     */
    private void startSellerImpo() {
        Intent intent = new Intent(this, SellerCommissionContractActivity.class);
        intent.putExtra("contractType", Constant.SELLER_IMPO_NOTI);
        intent.putExtra("abpId", ahbpId);
        intent.putExtra("businessType", 2);
        startActivity(intent);
    }

    /**
     * 进入 委托合同页面
     */
    private void startEntrustContract() {
        Intent intent = new Intent(this, SellerCommissionContractActivity.class);
        intent.putExtra("contractType", Constant.HOUSE_COMMISSION_CONTRACT);
        intent.putExtra("abpId", ahbpId);
        intent.putExtra("businessType", 2);
        startActivity(intent);
    }

    /**
     * 进入 带看页面
     */
    private void startTakeLook() {
        Intent intent = new Intent(this, HouseTakeLookRecordActivity.class);
        if(ahbpId != null)
            intent.putExtra("ahbpId",ahbpId);
        // businessRecord is non-null here because the only caller, onItemClick, returns early when
        // it is null.
        intent.putExtra("businessStatus", businessRecord.getBusinessStatus());
        intent.putExtra("businessType", 2);
        startActivity(intent);
    }

      /*=======================================进入业务方法（END）=====================================================*/


    @Override
    public void returnUploadFile(List<SissFileVO> sissFileVOS) {

    }

    @Override
    protected void onPause() {
        // Ends the analytics session started by MobclickAgent.onResume.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Turns off status bar colour transformation, keeps content clear of the system bars
        // through fitsSystemWindows, and sets a black navigation bar; init applies these settings.
        mImmersionBar
                .statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                //底部导航条颜色
                .navigationBarColor(R.color.black)
                .init();
    }
}
