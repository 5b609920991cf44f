/*
 * Shows the progress history of one lease business and routes each progress step to its own
 * screen. The business id arrives as the "albpId" intent extra, and the saved "spId" is read from
 * SPUtils. Each time the screen resumes it asks the presenter for the business record and
 * recommended rents, and a fresh adapter starts at the last known progress. Once the record
 * arrives through updateLeaseBusinessRecord, it is stored and handed to the adapter. Item clicks
 * then read that record to build intents for the detail, reply, contract, viewing, filing and
 * review screens.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fingdo.statelayout.StateLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import srba.siss.jyt.Constant;
import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.adapter.LeaseBusinessProgressHistoryAdapter;
import srba.siss.jyt.jytadmin.base.BaseMvpActivity;
import srba.siss.jyt.jytadmin.bean.LeaseBusinessRecord;
import srba.siss.jyt.jytadmin.bean.LeaseManagementOffice;
import srba.siss.jyt.jytadmin.bean.RentBusinessResource;
import srba.siss.jyt.jytadmin.mvp.leasebusiness.LeaseBusinessContract;
import srba.siss.jyt.jytadmin.mvp.leasebusiness.LeaseBusinessPresenter;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;

/**
 * Function: 出租业务记录页面
 */
public class LeaseBusinessHistoryActivity extends BaseMvpActivity<LeaseBusinessPresenter> implements LeaseBusinessContract.View, LeaseBusinessProgressHistoryAdapter.MyItemClickListener, StateLayout.OnViewRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.state_layout)
    StateLayout state_layout;

    private LeaseBusinessProgressHistoryAdapter mAdapter;
    public static final int REQUEST_PERMISSION = 1;

    /**
     * Static, so the last progress received is shared by every instance of this screen and
     * survives it being closed; 3 is only the starting value before any record has loaded.
     */
    public static int progress = 3;
    List<MenuItem> menuItems;

    private SPUtils spUtils;
    String spId;
    /**
     * Business id passed in by the caller; it is the key for both presenter requests and is
     * forwarded to the contract, viewing and review screens.
     */
    String albpId;
    /**
     * Stays null until updateLeaseBusinessRecord runs, and onItemClick relies on that to decide
     * which clicks it can serve.
     */
    LeaseBusinessRecord businessRecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData already uses mRecyclerView, so the bound views must exist by the time it runs
        // after this call.
        setContentView(R.layout.activity_leasebusiness_history);
        initData();
        initView();
    }

    @Override
    protected LeaseBusinessPresenter onCreatePresenter() {
        return new LeaseBusinessPresenter(this, getApplicationContext());
    }

    private void initData() {
        spUtils = new SPUtils(this);
        spId = spUtils.getString("spId");
        albpId = getIntent().getStringExtra("albpId");
        mAdapter = new LeaseBusinessProgressHistoryAdapter(this);
        mAdapter.setProgress(progress);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 初始化View
     */
    private void initView() {
        mRecyclerView.setLayoutManager(getLinearLayoutManager());
        mRecyclerView.setHasFixedSize(true);
        state_layout.setRefreshListener(this);
    }

    /**
     * Without a network it shows the no-network view and sends no requests. Otherwise it opens a
     * progress dialog and issues two requests for the same albpId. The dialog is closed again in
     * updateFailure, doSuccess or updateLeaseBusinessRecord.
     */
    private void getData() {
        if (!NetUtil.isConnected(this)) {
            showToast(getString(R.string.no_network));
            state_layout.showNoNetworkView();
            return;
        }
        showProgressDialog("");
        mPresenter.getLeaseBusinessRecordInfo(albpId);
        mPresenter.getLeaseRecommendRent(albpId);
    }

    private void showInitiateDialog() {
        View outerView = LayoutInflater.from(this).inflate(R.layout.dialog_tips, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(false);

        TextView tv_title = (TextView) outerView.findViewById(R.id.tv_title);
        tv_title.setText("温馨提示");

        TextView tv_tips = (TextView) outerView.findViewById(R.id.tv_tips);
        tv_tips.setText("确定要删除吗？");

        Button btn_confirm = (Button) outerView.findViewById(R.id.btn_confirm);
        Button btn_cancel = (Button) outerView.findViewById(R.id.btn_cancel);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteBusiness();
                dialog.dismiss();
            }
        });
        dialog.setView(outerView);
        dialog.show();
    }

    private void deleteBusiness() {
        showProgressDialog("");
    }

    @Override
    protected void onResume() {
        // Reloading here rather than in onCreate refreshes the record every time the user comes
        // back from one of the step screens.
        getData();
        // The new adapter has no record until updateLeaseBusinessRecord arrives; item clicks
        // needing it are ignored while businessRecord is null.
        mAdapter = new LeaseBusinessProgressHistoryAdapter(this);
        mAdapter.setProgress(progress);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);

        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    private LinearLayoutManager getLinearLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @OnClick(R.id.imbtn_back)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
        }
    }

    @Override
    public void refreshClick() {

    }

    @Override
    public void updateFailure(int requestCode, String msg) {
        dismissProgressDialog();
    }

    @Override
    public void doSuccess(int requestCode, String msg) {
        dismissProgressDialog();
        // Only a success with request code 7 closes this screen; every other code just dismisses
        // the progress dialog.
        if (requestCode == 7) {
            finish();
        }
    }

    @Override
    public void returnLeaseManagementOffice(List<LeaseManagementOffice> leaseManagementOfficeList) {

    }

    @Override
    public void updateLeaseBusinessRecord(LeaseBusinessRecord businessRecord) {
        dismissProgressDialog();
        state_layout.showContentView();
        dismissProgressDialog();
        this.businessRecord = businessRecord;
        // Writing the static field means the adapter built on the next onResume already shows this
        // progress before the new reply arrives.
        progress = businessRecord.getProgress();
        mAdapter.setProgress(businessRecord.getProgress());
        mAdapter.setBusinessRecord(businessRecord);
        // Setting the adapter again after the record changes makes the list redraw with the new
        // progress and record.
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Every position except 5 reads businessRecord, so clicks before the record loads are
        // dropped. Filing only opens LeaseOfficeActivity and works without it. For example, a tap
        // on position 3 while the record is null returns at once.
        if (businessRecord == null && position != 5) {
            return;
        }
        switch (position) {
            case 0://房源详情
                Intent detailIntent = new Intent(this, LeaseDetailActivity.class);
                Bundle data = new Bundle();
                data.putString("alrId", businessRecord.getAlrId());
                data.putInt("detailType", Constant.DETAIL_BUSINESS);
                detailIntent.putExtras(data);
                startActivity(detailIntent);
                break;
            case 1://查看答复
                // Positions 1, 2, 3, 4 and 6 each need the property verification flag to be
                // non-zero. When it is 0 they show a toast and open nothing.
                if (businessRecord.getIsVerify() == 0) {
                    showToast("房源未做产权核验");
                    return;
                }
                Intent replyIntent = new Intent(this, CheckLeaseResultSearchActivity.class);
                replyIntent.putExtra("alrId", businessRecord.getAlrId());
                startActivity(replyIntent);
                break;
            case 2://委托合同
                if (businessRecord.getIsVerify() == 0) {
                    showToast("房源未做产权核验");
                    return;
                }
                startEntrustContract();
                break;
            case 3://陪同看房
                if (businessRecord.getIsVerify() == 0) {
                    showToast("房源未做产权核验");
                    return;
                }
                startTakeLook();
                break;
            case 4://租赁合同
                if (businessRecord.getIsVerify() == 0) {
                    showToast("房源未做产权核验");
                    return;
                }
                startZulin();
                break;
            case 5://房源备案
                startBeian();
                break;
            case 6://服务评价
                if (businessRecord.getIsVerify() == 0) {
                    showToast("房源未做产权核验");
                    return;
                }
                Intent commentIntent = new Intent(this, LeaseServiceCommentActivity.class);
                // The review screen gets no "albpId" extra when this activity was opened without
                // one.
                if (albpId != null) {
                    commentIntent.putExtra("albpId", albpId);
                }
                startActivity(commentIntent);
                break;
        }
    }

    private void startBeian() {
        startActivity(new Intent(this, LeaseOfficeActivity.class));
    }

    private void startZulin() {
        Intent intent = new Intent(LeaseBusinessHistoryActivity.this, SellerCommissionContractActivity.class);
        // LEASE_CONTRACT selects the lease contract type in the shared contract screen;
        // LEASE_COMMISSION_CONTRACT selects the entrust contract.
        intent.putExtra("contractType", Constant.LEASE_CONTRACT);//租赁合同
        // The value under the "abpId" key is albpId, and startEntrustContract uses the same key
        // and value. Only the contract type tells the two contract screens apart.
        intent.putExtra("abpId", albpId);
        startActivity(intent);
    }

    private void startTakeLook() {
        Intent intent = new Intent(LeaseBusinessHistoryActivity.this, LeaseTakeRecordActivity.class);
        if (albpId != null) {
            intent.putExtra("albpId", albpId);
        }
        // businessRecord is non-null here because onItemClick returns early for position 3 while
        // the record is missing.
        intent.putExtra("alrId", businessRecord.getAlrId());
        intent.putExtra("alId", businessRecord.getAlId());
        startActivity(intent);
    }

    private void startEntrustContract() {
        Intent intent = new Intent(LeaseBusinessHistoryActivity.this, SellerCommissionContractActivity.class);
        intent.putExtra("contractType", Constant.LEASE_COMMISSION_CONTRACT);//委托合同
        intent.putExtra("abpId", albpId);
        startActivity(intent);
    }

    @Override
    public void updateRentResource(RentBusinessResource rentBusinessResource) {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Fits the content to the system windows and uses a black navigation bar, with status bar
        // color transformation turned off.
        mImmersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }
}
