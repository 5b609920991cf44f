/*
 * Shows a cooperation's business flow as a list of steps and opens the matching screen when a step
 * is tapped. On create and on every resume, getData checks connectivity and then asks the
 * presenter for two things: the business record and the cooperation contract, both for the acbId
 * from the launching intent and the spId from shared preferences. The two answers arrive
 * separately, through updateBusinessRecord and returnAppCooperationContract. Each one hands its
 * data to the shared adapter and attaches the adapter again. Taps come back through onItemClick,
 * which maps positions 0 to 9 to target activities, most of them fed from the stored business
 * record. Presenter failures show the state layout's error view, and its refresh button runs the
 * load again.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fingdo.statelayout.StateLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import srba.siss.jyt.Constant;
import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.adapter.HouseCooperationBusinessHistoryProgressAdapter;
import srba.siss.jyt.jytadmin.base.BaseMvpActivity;
import srba.siss.jyt.jytadmin.bean.AppCooperationBuyerConfirmResult;
import srba.siss.jyt.jytadmin.bean.AppCooperationContract;
import srba.siss.jyt.jytadmin.bean.BusinessRecord;
import srba.siss.jyt.jytadmin.bean.HouseCooBusinessResult;
import srba.siss.jyt.jytadmin.bean.HouseCooperationDetailResult;
import srba.siss.jyt.jytadmin.bean.HouseCooperationResult;
import srba.siss.jyt.jytadmin.mvp.housecooperation.HouseCooperationContract;
import srba.siss.jyt.jytadmin.mvp.housecooperation.HouseCooperationPresenter;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;

//房客源合作流程图
public class HouseCooperationBusinessHistoryActivity extends BaseMvpActivity<HouseCooperationPresenter> implements HouseCooperationContract.View, HouseCooperationBusinessHistoryProgressAdapter.MyItemClickListener,StateLayout.OnViewRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    private HouseCooperationBusinessHistoryProgressAdapter mAdapter;
    /**
     * Business id from the launching intent, sent to both presenter requests; it is null if the
     * launcher left out the "acbId" extra.
     */
    String acbId;
    /**
     * Current user's id, read from shared preferences under the key "spId".
     */
    String spId;
    @BindView(R.id.state_layout)
    StateLayout state_layout;

    private SPUtils spUtils;
    /**
     * Null until updateBusinessRecord runs; the step helpers below call its getters without
     * checking it first.
     */
    BusinessRecord businessRecord;
    /**
     * Last contract returned by the presenter; this class only forwards it to the adapter.
     */
    AppCooperationContract appCooperationContract;
    /**
     * Copy of the record's progress; it stays 0 until a record arrives.
     */
    public int progress=0;
    boolean isUpdateRecorder=false;
    boolean isUpdateAgreement=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_housecooperationbusiness_history);
        // initData must run first: it creates the adapter and reads acbId, and the getData call at
        // the end of initView needs both.
        initData();
        initView();
    }

    @Override
    protected HouseCooperationPresenter onCreatePresenter() {
        // The presenter gets the application context, not the activity, along with this activity
        // as its view.
        return new HouseCooperationPresenter(this, getApplicationContext());
    }

    private void initData() {

        spUtils = new SPUtils(this);
        this.spId = spUtils.getString("spId");
        Intent intent = getIntent();
        acbId = intent.getStringExtra("acbId");

        // This activity is both the adapter's host and its click listener, so row taps arrive in
        // onItemClick.
        mAdapter = new HouseCooperationBusinessHistoryProgressAdapter(this);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);

    }

    private void initView() {
        // The adapter was attached in initData; rows appear once this layout manager is set as
        // well, which is done before onCreate returns.
        mRecyclerView.setLayoutManager(getLinearLayoutManager());
        // Tells RecyclerView that its own size does not change with adapter contents, so item
        // updates need not re-measure the list.
        mRecyclerView.setHasFixedSize(true);
        state_layout.setRefreshListener(this);
        getData();
    }

    private void getData() {
        // Offline: no request is sent and no progress dialog is shown; the no-network view offers
        // a refresh that calls getData again.
        if (!NetUtil.isConnected(this)) {
            showToast(getString(R.string.no_network));
            state_layout.showNoNetworkView();
        } else {
            // The dialog is hidden by updateBusinessRecord or doFailure;
            // returnAppCooperationContract leaves it as it is.
            showProgressDialog("加载中...");
            // The two requests are independent, so their callbacks may arrive in either order;
            // each callback works without the other.
            mPresenter.getHouseCooperationBusinessRecordInfo(acbId, spId);
            mPresenter.getCooperationcontract(acbId);
        }
    }
    @Override
    protected void onResume() {
        // Reloads before super.onResume each time the screen comes to the front, including on
        // return from any step screen. On first launch this follows the call already made from
        // initView.
        getData();
        // 友盟统计
        MobclickAgent.onResume(this);
        super.onResume();
    }

    private LinearLayoutManager getLinearLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void updateHouseCooperationDetail(List<HouseCooperationDetailResult> house) {

    }

    @Override
    public void returnAppCooperationBuyerConfirmResult(AppCooperationBuyerConfirmResult appCooperationBuyerConfirmResult) {

    }

    @Override
    public void doSuccess(int method, String result) {

    }

    @Override
    public void doFailure(int method, String error) {
        // Any failing request replaces the list with the error view, even if the other request has
        // already succeeded.
        state_layout.showErrorView();
        dismissProgressDialog();
    }

    @Override
    public void loadMoreRecyclerView(List<HouseCooperationResult> cooperations, int cooperation_type) {

    }

    @Override
    public void updateRecyclerView(List<HouseCooperationResult> cooperations, int cooperation_type) {

    }


    //加载业务流程图数据
    @Override
    public void updateBusinessRecord(BusinessRecord businessRecord) {
        // The list is shown as soon as the record arrives, whether or not the contract has come
        // back.
        state_layout.showContentView();
        dismissProgressDialog();
        isUpdateRecorder=true;
        if(isUpdateAgreement){
            dismissProgressDialog();
            state_layout.showContentView();
            dismissProgressDialog();
        }
        // Stores the record used by onItemClick. Until this runs, the items that read it ignore
        // taps.
        this.businessRecord=businessRecord;
        progress=this.businessRecord.getProgress();
        // The adapter gets the progress value and the whole record; rows are drawn from these.
        mAdapter.setProgress(businessRecord.getProgress());
        mAdapter.setBusinessRecord(this.businessRecord);
        // Setting the same adapter again makes RecyclerView drop and rebind every row, so all rows
        // redraw with the new record.
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public void updateRecycleView(List<HouseCooBusinessResult> businessSuccess, int business_type) {

    }

    @Override
    public void loadRecycleView(List<HouseCooBusinessResult> businessSuccess, int business_type) {

    }
    @Override
    public void returnAppCooperationContract(AppCooperationContract appCooperationContract) {
        this.appCooperationContract=appCooperationContract;
        mAdapter.setAppCooperationContract(this.appCooperationContract);
        // Re-attaches the adapter for the same reason as in updateBusinessRecord, so the rows pick
        // up the contract.
        mRecyclerView.setAdapter(mAdapter);

    }


    @OnClick({R.id.imbtn_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                // Closing returns to the previous screen; that screen resumes as usual.
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Positions 4, 5 and 7 open screens that take no record data, so they work before loading
        // ends. For example, a tap on position 2 with no record returns here, while a tap on 5
        // still opens DingjinActivity.
        if (businessRecord == null && position != 4 && position != 5 && position != 7) {
            return;
        }
        switch (position) {
            case 0:
                //点击了第一个item
                Intent intent = new Intent(HouseCooperationBusinessHistoryActivity.this, HouseCooperationInfoActivity.class);
                // HouseCooperationInfoActivity reads "ahcrId", "name" and "type"; it loads its
                // details using the "ahcrId" value.
                intent.putExtra("ahcrId", businessRecord.getId());
                intent.putExtra("imId", businessRecord.getImAccount());
                intent.putExtra("name", businessRecord.getName());
                intent.putExtra("type", 4);
                startActivity(intent);
                break;

            case 1:
                //点击了第二个item
                startEntrustContract();
                break;

            case 2:
                //点击了第三个item
                startHouseCooTakeLookRecord();
                break;

            case 3:
                //点击了第四个item
                startMiddleContract();
                break;

            case 4:
                //点击了第五个item
                startSupervise();
                break;
            case 5:
                //点击了第六个item
                startDingjin();
                break;
            case 6:
                //点击了第七个item
                startBusinessContract();
                break;
            case 7:
                //点击了第八个item
                startActivity(new Intent(HouseCooperationBusinessHistoryActivity.this, ShouwenActivity.class));
                break;

            case 8:
                //点击了第九个item
                startBuyerConfirm();
                break;
            case 9:
                //点击了第十个item
                Intent commentIntent = new Intent(this, CooperationServiceCommentActivity.class);
                // Extras are added only when the record id is non-null; otherwise the comment
                // screen starts with no extras.
                if (businessRecord.getId() != null) {
                    // The record's AhcbId is sent under "acbId", with cooperation_type 1.
                    commentIntent.putExtra("acbId", businessRecord.getAhcbId());
                    commentIntent.putExtra("spId", businessRecord.getSpId());
                    commentIntent.putExtra("cooperation_type", 1);
                }
                startActivity(commentIntent);

                break;
        }
    }

    //买方权益
    private void startBuyerConfirm() {
        Intent intent = new Intent(this, BuyerConfirmActivity.class);
        // BuyerConfirmActivity gets the record's AhcbId under the key "abpId".
        intent.putExtra("abpId", businessRecord.getAhcbId());
        startActivity(intent);
    }


    //定金
    private void startDingjin() {
        Intent intent = new Intent(this, DingjinActivity.class);
        // Started with no extras.
        startActivity(intent);
    }

    //佣金
    private void startSupervise() {
        Intent intent = new Intent(this, YongjinActivity.class);
        // Started with no extras.
        startActivity(intent);
    }


    //跳转至业务合同
    private void startBusinessContract() {
        Intent intent = new Intent(this, SellerCommissionContractActivity.class);
        // The three contract helpers open the same activity. They differ only in the contractType
        // constant, and all send the record's AhcbId under "abpId" and businessType 2.
        intent.putExtra("contractType", Constant.BUSINESS_CONTRACT);
        intent.putExtra("abpId", businessRecord.getAhcbId());
        intent.putExtra("businessType",2);
        startActivity(intent);
    }


    //跳转至居间合同
    private void startMiddleContract() {
        Intent intent = new Intent(this, SellerCommissionContractActivity.class);
        intent.putExtra("contractType", Constant.INTERMEDIARY_CONTRACT);
        intent.putExtra("abpId", businessRecord.getAhcbId());
        intent.putExtra("businessType",2);
        startActivity(intent);

    }

    //跳转至带看确认表
    private void startHouseCooTakeLookRecord() {
        Intent intent = new Intent(this, HouseCooTakeLookRecordActivity.class);
        intent.putExtra("acbId", businessRecord.getAhcbId());
        // Besides the ids, the take-look screen also gets the record's type and spId.
        intent.putExtra("type", businessRecord.getType());
        intent.putExtra("spId", businessRecord.getSpId());
        intent.putExtra("businessType",2);
        startActivity(intent);

    }

    //跳转至委托书
    private void startEntrustContract() {
        Intent intent = new Intent(this, SellerCommissionContractActivity.class);
        intent.putExtra("contractType", Constant.COOPERATION_CONTRACT);
        intent.putExtra("abpId", businessRecord.getAhcbId());
        intent.putExtra("businessType",2);
        startActivity(intent);

    }

    @Override
    public void refreshClick() {
        // Refresh from the error or no-network view repeats the full load, both requests included.
        getData();
    }

    @Override
    protected void onPause() {
        // 友盟统计
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void initImmersionBar() {
        // Applies the base immersion bar setup, then adds this screen's status and navigation bar
        // settings.
        super.initImmersionBar();
        // 初始化沉浸式状态栏
        mImmersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }
}
