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
import srba.siss.jyt.jytadmin.adapter.DemandBusinessProgressHistoryAdapter;
import srba.siss.jyt.jytadmin.base.BaseMvpActivity;
import srba.siss.jyt.jytadmin.bean.DemandBusiness;
import srba.siss.jyt.jytadmin.bean.DemandBusinessRecord;
import srba.siss.jyt.jytadmin.bean.SissFileVO;
import srba.siss.jyt.jytadmin.mvp.demandbusiness.DemandBusinessContract;
import srba.siss.jyt.jytadmin.mvp.demandbusiness.DemandBusinessPresenter;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;

/**
 * Screen showing the stages of one demand-side business record; each list row opens the activity
 * for that stage.
 */
public class DemandBusinessHistoryActivity extends BaseMvpActivity<DemandBusinessPresenter> implements DemandBusinessContract.View, DemandBusinessProgressHistoryAdapter.MyItemClickListener, StateLayout.OnViewRefreshListener {

    private DemandBusinessProgressHistoryAdapter mAdapter;
    private SPUtils spUtils;
    String spId;
    private String adbpId = null;
    public static final int REQUEST_PERMISSION = 1;
    @BindView(R.id.state_layout)
    StateLayout state_layout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Static, so the last loaded stage outlives this instance and seeds the adapter of the next
     * one before its own data arrives.
     */
    public static int progress = 1;

    DemandBusinessRecord businessRecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demand_business_history);
        initData();
        initView();
    }

    @Override
    protected DemandBusinessPresenter onCreatePresenter() {
        return new DemandBusinessPresenter(this,this.getApplicationContext());
    }

    /**
     * Runs after setContentView, which the view bindings depend on; the adapter is attached here
     * and the layout manager only in initView.
     */
    private void initData() {
        spUtils = new SPUtils(this);
        spId = spUtils.getString("spId");
        Intent intent = getIntent();
        // May be null when the extra is absent; the request and the outgoing intents then carry
        // null as well.
        adbpId = intent.getStringExtra("adbpId");
        mAdapter = new DemandBusinessProgressHistoryAdapter(this);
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
     * Called from onResume and the retry view, so the record is fetched again every time the
     * screen comes back into view.
     */
    private void getData() {
        if (!NetUtil.isConnected(this)) {
            showToast(getString(R.string.no_network));
            state_layout.showNoNetworkView();
            return;
        }
        showProgressDialog("");
        mPresenter.getDemandBusinessRecordInfo(adbpId);
    }

    private LinearLayoutManager getLinearLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @OnClick(R.id.imbtn_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
        }
    }

    /**
     * Presenter callback with the loaded record; until it arrives, the rows whose click handlers
     * read businessRecord ignore clicks.
     */
    @Override
    public void updateDemandBusinessRecord(DemandBusinessRecord businessRecord) {
        dismissProgressDialog();
        state_layout.showContentView();
        dismissProgressDialog();
        this.businessRecord = businessRecord;

        // Stored in the static field as well, so the next instance opens on this stage.
        progress = businessRecord.getProgress();
        mAdapter.setProgress(businessRecord.getProgress());
        mAdapter.setBusinessRecord(businessRecord);

        // Setting the adapter again makes the list rebind every row with the new progress and
        // record.
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void updateDemandBusiness(List<DemandBusiness> demandBusinessList, int count) {

    }

    @Override
    public void loadDemandBusiness(List<DemandBusiness> demandBusinessList, int count) {

    }

    @Override
    public void doFailure(int reason, String result) {
        state_layout.showErrorView();
        dismissProgressDialog();
    }

    /**
     * Only flag 11 closes the screen; any other flag just hides the dialog.
     */
    @Override
    public void doSuccess(int flag, String message) {
        dismissProgressDialog();
        if (flag == 11) {
            finish();
        }
    }

    /**
     * Position is the row index in the adapter's fixed stage order, so changing the row order
     * there also means changing these cases. Cases that read businessRecord do nothing until the
     * first load has finished.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (businessRecord == null && (position <= 1 || position == 3)) {
            return;
        }
        Intent intent;
        switch (position) {
            case 0:
                intent = new Intent(this, BuyerDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("abdId", businessRecord.getAbdId());
                bundle.putInt("detailType",Constant.DETAIL_NORMAL);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case 1:
                // An isVerify value of 0 means the buyer has not done real-name verification, so
                // only a message is shown.
                if (businessRecord.getIsVerify() == 0) {
                    showToast("买家未进行实名认证");
                } else {
                    startActivity(new Intent(this, RealNameSuccessActivity.class));
                }
                break;
            case 2:
                startEntrustContract();
                break;
            case 3:
                startTakeLook();
                break;
            case 4:
                startBuyerImpo();
                break;
            case 5:
                startMiddleContract();
                break;
            case 6:
                startSupervise();
                break;
            case 7:
                startDingjin();
                break;
            case 8:
                startBusinessContract();
                break;
            case 9:
                startActivity(new Intent(this,ShouwenActivity.class));
                break;
            case 10:
                startJiedong();
                break;
            case 11:
                // The id is put only when it is non-null, so the target screen can tell an absent
                // extra from a given one.
                Intent commentIntent = new Intent(DemandBusinessHistoryActivity.this, DemandServiceCommentActivity.class);
                if (adbpId != null) {
                    commentIntent.putExtra("adbpId", adbpId);
                }
                startActivity(commentIntent);
                break;
        }
    }

    private void startJiedong() {
        startActivity(new Intent(this,JiedongActivity.class));
    }

    private void startSupervise() {
        startActivity(new Intent(this, YongjinActivity.class));
    }

    private void startDingjin() {
        startActivity(new Intent(this,DingjinActivity.class));
    }

    /**
     * The contract screens below share one activity and differ only by contractType; businessType
     * 2 is used for every demand-side launch here.
     */
    private void startBusinessContract() {
        Intent intent = new Intent(this, SellerCommissionContractActivity.class);
        intent.putExtra("contractType",Constant.BUSINESS_CONTRACT);
        intent.putExtra("businessType", 2);
        // The key is "abpId", not "adbpId", as SellerCommissionContractActivity reads it.
        intent.putExtra("abpId", adbpId);
        startActivity(intent);
    }

    private void startMiddleContract() {
        Intent intent = new Intent(this, SellerCommissionContractActivity.class);
        intent.putExtra("contractType",Constant.INTERMEDIARY_CONTRACT);
        intent.putExtra("businessType", 2);
        intent.putExtra("abpId", adbpId);
        startActivity(intent);
    }

    private void startBuyerImpo() {
        Intent intent = new Intent(this, SellerCommissionContractActivity.class);
        intent.putExtra("contractType", Constant.BUYER_IMPO_NOTI);
        intent.putExtra("abpId",adbpId);
        intent.putExtra("businessType", 2);
        startActivity(intent);
    }

    private void startEntrustContract() {
        Intent intent = new Intent(this, SellerCommissionContractActivity.class);
        intent.putExtra("contractType", Constant.DEMAND_COMMISSION_CONTRACT);
        intent.putExtra("abpId", adbpId);
        intent.putExtra("businessType", 2);
        startActivity(intent);
    }

    private void startTakeLook() {
        Intent intent = new Intent(this, DemandTakeLookRecordActivity.class);
        if (adbpId != null) {
            intent.putExtra("adbpId", adbpId);
        }
        // Reads businessRecord, so it needs a record that has already loaded.
        intent.putExtra("businessStatus", businessRecord.getBusinessStatus());
        intent.putExtra("businessType", 2);
        startActivity(intent);
    }

    /**
     * Fetches before super.onResume, so the request goes out on every return to this screen.
     */
    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        getData();
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    public void refreshClick() {
        getData();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @Override
    public void returnUploadFile(List<SissFileVO> sissFileVOs) {

    }
}
