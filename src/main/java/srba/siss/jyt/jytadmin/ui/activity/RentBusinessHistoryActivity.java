/*
 * Shows the step-by-step history of one rental business, identified by the arbpId intent extra, as
 * a list whose rows open detail, contract, viewing-record, filing and rating screens. Each
 * onResume rebuilds the list adapter from the shared progress value and, when online, asks the
 * presenter for the business record and for recommended leases. The presenter answers through the
 * view methods: updateRentBusinessRecord stores the record, updates progress and feeds it to the
 * adapter. Item taps read the stored record, so most rows do nothing until it arrives. Analytics
 * pause and resume calls bracket the time the screen is visible.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.content.Intent;
import android.os.Bundle;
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
import srba.siss.jyt.jytadmin.adapter.RentBusinessProgressHistoryAdapter;
import srba.siss.jyt.jytadmin.base.BaseMvpActivity;
import srba.siss.jyt.jytadmin.bean.AppRenterCommissionContract;
import srba.siss.jyt.jytadmin.bean.ContractUserInfo;
import srba.siss.jyt.jytadmin.bean.DemandCommissionBroker;
import srba.siss.jyt.jytadmin.bean.IntentionLease;
import srba.siss.jyt.jytadmin.bean.LeaseResource;
import srba.siss.jyt.jytadmin.bean.RentBusiness;
import srba.siss.jyt.jytadmin.bean.RentBusinessRecord;
import srba.siss.jyt.jytadmin.bean.RentResource;
import srba.siss.jyt.jytadmin.mvp.rentbusiness.RentBusinessContract;
import srba.siss.jyt.jytadmin.mvp.rentbusiness.RentBusinessPresenter;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;
import srba.siss.jyt.jytadmin.widget.toprightmenu.MenuItem;
import srba.siss.jyt.jytadmin.widget.toprightmenu.TopRightMenu;

public class RentBusinessHistoryActivity extends BaseMvpActivity<RentBusinessPresenter> implements RentBusinessContract.View, RentBusinessProgressHistoryAdapter.MyItemClickListener, StateLayout.OnViewRefreshListener {
    @BindView(R.id.state_layout)
    StateLayout state_layout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private RentBusinessProgressHistoryAdapter mAdapter;

    List<MenuItem> menuItems;
    TopRightMenu mTopRightMenu;
    RentBusinessRecord businessRecord;

    private SPUtils spUtils;

    String spId;
    String arbpId;

    public static final int REQUEST_PERMISSION = 0x01;

    /**
     * This field is static, so it outlives the activity: each record received overwrites it, and
     * the next adapter built here or by a new instance starts from the last record's progress
     * instead of 3.
     */
    public static int progress = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rentbusiness_history);

        // initData sets the adapter on mRecyclerView, so the bound views must already be non-null
        // when it runs after setContentView.
        initData();
        initView();
    }

    @Override
    protected RentBusinessPresenter onCreatePresenter() {
        return new RentBusinessPresenter(this, getApplicationContext());
    }

    private void initData() {
        spUtils = new SPUtils(this);
        spId = spUtils.getString("spId");

        // This may be null when the launching intent lacks the extra; it is passed to the
        // presenter unchanged.
        arbpId = getIntent().getStringExtra("arbpId");

        // onResume always follows onCreate and replaces this adapter, so the list shows the
        // adapter built there rather than this one.
        mAdapter = new RentBusinessProgressHistoryAdapter(this);
        mAdapter.setProgress(progress);
        mAdapter.setOnItemClickListener(this);

        mRecyclerView.setAdapter(mAdapter);
    }

    private void initView() {
        mRecyclerView.setLayoutManager(getLinearLayoutManager());
        mRecyclerView.setHasFixedSize(true);

        state_layout.setRefreshListener(this);
    }

    private void getData() {
        // When offline, the no-network state view is shown and no request is sent, so the list
        // keeps whatever adapter state it already had.
        if (!NetUtil.isConnected(this)) {
            showToast(getString(R.string.no_network));
            state_layout.showNoNetworkView();
            return;
        }
        // updateRentBusinessRecord, updateFailure and doSuccess each dismiss this dialog.
        showProgressDialog("");

        //请求租赁业务记录
        mPresenter.getRentBusinessRecordInfo(arbpId);
        //请求租赁推荐房源
        mPresenter.getRentRecommendLease(arbpId);
    }

    @Override
    protected void onResume() {

        // This runs on every return to the screen, so the record is fetched again after any screen
        // opened from an item tap closes.
        getData();

        //重新创建并设置进度记录Adapter
        mAdapter = new RentBusinessProgressHistoryAdapter(this);
        mAdapter.setProgress(progress);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);

        MobclickAgent.onResume(this);
        super.onResume();
    }

    private LinearLayoutManager getLinearLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void updateFailure(int errno, String error) {
        dismissProgressDialog();
    }

    @Override
    public void doSuccess(int method, String msg) {
        dismissProgressDialog();
        // Only method code 7 closes the screen; any other code just dismisses the dialog.
        switch (method) {
            case 7:
                finish();
                break;
        }
    }

    @Override
    public void doNoResult(int method) {
    }

    @Override
    public void updateRentBusinessRecord(RentBusinessRecord record) {
        dismissProgressDialog();

        state_layout.showContentView();
        dismissProgressDialog();
        businessRecord = record;
        // The progress is also saved into the static field that onResume reads when it rebuilds
        // the adapter.
        progress = record.getProgress();
        mAdapter.setProgress(record.getProgress());
        mAdapter.setBusinessRecord(record);

        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void updateLeaseResource(LeaseResource resource) {
    }

    @Override
    public void updateRentResource(RentResource resource) {
    }

    @Override
    public void updateIntentionLease(IntentionLease lease) {
    }

    @Override
    public void updateCommissionBroker(DemandCommissionBroker broker) {
    }

    @Override
    public void updateContractUserInfo(ContractUserInfo info) {
    }

    @Override
    public void updateRenterCommissionContract(AppRenterCommissionContract contract) {
    }

    @Override
    public void updateRentBusiness(final List<RentBusiness> businessList) {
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
    public void onItemClick(View view, int position) {
        // Row 5 is the only case that never reads businessRecord, so it is the only row that works
        // before the record is loaded; taps on other rows are ignored until then.
        if (businessRecord == null && position != 5) {
            return;
        }

        // Any position outside 0 to 6 falls through and does nothing.
        switch (position) {
            case 0:
                //点击查看租房详情
                if (businessRecord.getArrId() != null && !businessRecord.getArrId().equals("")) {
                    Intent mIntent = new Intent(this, RentDetailActivity.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("arrId", businessRecord.getArrId());
                    mBundle.putInt("detailType", Constant.DETAIL_BUSINESS);
                    mIntent.putExtras(mBundle);
                    startActivity(mIntent);
                } else {
                    showToast("\u672a\u53d1\u5e03\u79df\u623f");
                }
                break;
            case 1:
                //提示租客实名认证状态
                if (businessRecord.getIsVerify() == 1) {
                    showToast("\u79df\u5ba2\u5df2\u7ecf\u901a\u8fc7\u5b9e\u540d\u8ba4\u8bc1");
                } else {
                    showToast("\u79df\u5ba2\u672a\u901a\u8fc7\u5b9e\u540d\u8ba4\u8bc1");
                }
                break;
            case 2:
                //点击查看委托合同
                if (businessRecord.getIsVerify() == 0) {
                    showToast("\u623f\u6e90\u672a\u505a\u4ea7\u6743\u6838\u9a8c");
                } else {
                    startEntrustContract();
                }
                break;
            case 3:
                //点击查看带看记录
                if (businessRecord.getIsVerify() == 0) {
                    showToast("\u623f\u6e90\u672a\u505a\u4ea7\u6743\u6838\u9a8c");
                } else {
                    startTakeLook();
                }
                break;
            case 4:
                //点击查看租赁合同
                if (businessRecord.getIsVerify() == 0) {
                    showToast("\u623f\u6e90\u672a\u505a\u4ea7\u6743\u6838\u9a8c");
                } else {
                    startZulin();
                }
                break;
            case 5:
                //点击查看备案详情
                startBeian();
                break;
            case 6:
                //点击评价服务
                if (businessRecord.getIsVerify() == 0) {
                    showToast("\u623f\u6e90\u672a\u505a\u4ea7\u6743\u6838\u9a8c");
                } else {
                    Intent mIntent = new Intent(this, RentServiceCommentActivity.class);
                    if (arbpId != null)
                        mIntent.putExtra("arbpId", arbpId);
                    mIntent.putExtra("arId", businessRecord.getArId());
                    startActivity(mIntent);
                }
                break;
        }
    }

    //点击查看备案
    private void startBeian() {
        startActivity(new Intent(this, LeaseOfficeActivity.class));
    }

    //点击查看租赁合同
    private void startZulin() {
        // The lease and entrust contracts open the same screen and differ only in contractType,
        // 1012 here against 1009 below; the business id goes under the key abpId, not arbpId.
        Intent mIntent = new Intent(this, SellerCommissionContractActivity.class);
        mIntent.putExtra("contractType", 1012);
        mIntent.putExtra("abpId", arbpId);
        startActivity(mIntent);
    }

    //带看记录
    private void startTakeLook() {
        Intent mIntent = new Intent(this, LeaseTakeRecordActivity.class);
        // arbpId is added only when present, while arrId and arId are always copied from the
        // record.
        if (arbpId != null) {
            mIntent.putExtra("arbpId", arbpId);
        }
        mIntent.putExtra("arrId", businessRecord.getArrId());
        mIntent.putExtra("arId", businessRecord.getArId());
        mIntent.putExtra("type", 2);
        // type is fixed at 2 for this caller, and businessStatus is taken from the loaded record.
        mIntent.putExtra("businessStatus", businessRecord.getBusinessStatus());
        startActivity(mIntent);
    }

    //点击查看委托合同
    private void startEntrustContract() {
        Intent mIntent = new Intent(this, SellerCommissionContractActivity.class);
        mIntent.putExtra("contractType", 1009);
        mIntent.putExtra("abpId", arbpId);
        startActivity(mIntent);
    }

    @Override
    protected void onPause() {
        // Paired with the onResume call so the analytics agent sees when this page stops being
        // visible.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    public void refreshClick() {
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // mImmersionBar must be non-null once super returns; the chained settings take effect only
        // when init() is called.
        mImmersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

}
