/*
 * Lists the house cooperation take-look records for the acbId passed in the intent, and lets the
 * user open a record's detail screen or delete one that is unconfirmed. onCreate reads the intent
 * extras, then builds the RecyclerView, its adapter, and three placeholder views (empty, error, no
 * network). Loading happens in updateData, which runs on every onResume, on a retry tap, and after
 * doSuccess. The presenter returns results through updateHouseCooperationTakeLookRecord, doFail or
 * doSuccess, and each of these dismisses the progress dialog. The adapter and these callbacks
 * share the datas list, which is only ever cleared and refilled in place.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.adapter.HouseCooperationTakeLookAdapter;
import srba.siss.jyt.jytadmin.base.BaseMvpActivity;
import srba.siss.jyt.jytadmin.bean.BrokerCommentBean;
import srba.siss.jyt.jytadmin.bean.DemandCooTakeLookModel;
import srba.siss.jyt.jytadmin.bean.DemandCooperationTakeLookRecord;
import srba.siss.jyt.jytadmin.bean.DemandTakeLookAppointment;
import srba.siss.jyt.jytadmin.bean.DemandTakeLookDetail;
import srba.siss.jyt.jytadmin.bean.DemandTakeLookModel;
import srba.siss.jyt.jytadmin.bean.HouseCooTakeLookModel;
import srba.siss.jyt.jytadmin.bean.HouseCooperationTakeLookRecord;
import srba.siss.jyt.jytadmin.bean.HouseTakeLookDetail;
import srba.siss.jyt.jytadmin.bean.LeaseTakeLookAppointment;
import srba.siss.jyt.jytadmin.bean.SellerCommentBean;
import srba.siss.jyt.jytadmin.bean.TakeLookBean;
import srba.siss.jyt.jytadmin.mvp.takelook.TakeLookContract;
import srba.siss.jyt.jytadmin.mvp.takelook.TakeLookPresenter;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;
import srba.siss.jyt.jytadmin.widget.ItemDivider;

public class HouseCooTakeLookRecordActivity extends BaseMvpActivity<TakeLookPresenter> implements TakeLookContract.View,HouseCooperationTakeLookAdapter.MyItemClickListener {

    @BindView(R.id.rv_takelook)
    RecyclerView rv_takelook;
    /**
     * The backing list handed to mAdapter. It is emptied with clear and refilled with addAll and
     * never reassigned, so the adapter always sees the current rows.
     */
    private List<HouseCooperationTakeLookRecord> datas;
    HouseCooperationTakeLookAdapter mAdapter;  // 合作请求带看记录
    View emptyView;  // RecyclerView的空View
    View errorView;
    View no_networkView;
    /**
     * The id used to load records, taken from the intent. If it is null, updateData sends no
     * request.
     */
    String acbId ;
    int type ;  //动态类型

    private SPUtils spUtils;
    @BindView(R.id.btn_save)
    Button btn_save;

    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    /**
     * Read from stored preferences, with -1 as the default when no value is stored.
     */
    int star_level;
    /**
     * Taken from the businessType extra, or -1 if it is absent. A value of 2 hides btn_save.
     */
    int mBusinessType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_takelookrecord);
        // initData must run before initView, because initView reads type and mBusinessType and
        // hands datas to the adapter.
        initData();
        initView();
    }

    @Override
    protected TakeLookPresenter onCreatePresenter() {
        // The presenter gets the application context rather than the activity's.
        return new TakeLookPresenter(this,getApplicationContext());
    }



    private void initData(){
        spUtils = new SPUtils(this);
        star_level = new SPUtils(this).getInt("star_level",-1);
        Intent intent = getIntent();
        acbId = intent.getStringExtra("acbId");
        type = intent.getIntExtra("type",-1);
        mBusinessType =  intent.getIntExtra("businessType",-1);
        datas = new ArrayList<>();
    }

    private void initView(){
        // Either condition hides the button. For example, type 0 with businessType 2 hides it,
        // while type 0 with businessType 1 leaves it visible.
        if (1 == type || mBusinessType == 2) {
            btn_save.setVisibility(View.GONE);  // 不显示添加带看记录按钮
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_takelook.setLayoutManager(manager);
        rv_takelook.addItemDecoration(new ItemDivider(this, R.drawable.divider_rvitem));
        mAdapter = new HouseCooperationTakeLookAdapter(this,datas);

        // Inflated against the list's parent for layout params, but not attached (false). The
        // adapter shows it only when setEmptyView picks it.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty,(ViewGroup) rv_takelook.getParent(),false);

        no_networkView = getLayoutInflater().inflate(R.layout.layout_no_network,(ViewGroup) rv_takelook.getParent(),false);
        // On tap, it shows a toast if the device is still offline, and otherwise reloads.
        no_networkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetUtil.isConnected(HouseCooTakeLookRecordActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                updateData();
            }
        });

        errorView = getLayoutInflater().inflate(R.layout.layout_error,(ViewGroup) rv_takelook.getParent(),false);
        // Uses the same retry rule as the no-network view. Failures from any request end up here.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetUtil.isConnected(HouseCooTakeLookRecordActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                updateData();
            }
        });

        // The activity handles both delete taps and item taps through this one listener.
        mAdapter.setOnDeleteClickListener(this);
        rv_takelook.setAdapter(mAdapter);

    }
    private void updateData() {
        if (!NetUtil.isConnected(this)) {
            // Clears the rows before swapping in the no-network view, so stale records do not stay
            // under it.
            datas.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(no_networkView);
            showToast(getString(R.string.no_network));
            return;
        }

        // With no acbId, no request is sent, no dialog appears, and the list keeps what it already
        // shows.
        if (acbId !=null){
            showProgressDialog("加载中...");
            // The result comes back through updateHouseCooperationTakeLookRecord or doFail, and
            // both of them dismiss this dialog.
            mPresenter.getHouseCooperationTakeLook(acbId);
        }
    }

    @Override
    protected void onResume() {
        // onCreate does not load, so the first load happens here. Returning from the detail screen
        // also reloads the list.
        updateData();
        MobclickAgent.onResume(this);
        super.onResume();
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
    public void updateRecyclerView(List<TakeLookBean> data) {

    }

    @Override
    public void updateComment(List<BrokerCommentBean> data) {

    }

    @Override
    public void updateSellerComment(List<SellerCommentBean> data) {

    }

    @Override
    public void updateHouseCooperationTakeLookRecord(List<HouseCooperationTakeLookRecord> data) {
        // Replaces the contents completely. data must not be null, since addAll would throw. If
        // the result has zero rows, the adapter switches to emptyView.
        dismissProgressDialog();
        datas.clear();
        datas.addAll(data);
        mAdapter.notifyDataSetChanged();  // RecyclerView刷新数据
        if (datas.size() == 0) // 暂无数据
            mAdapter.setEmptyView(emptyView);
    }



    @Override
    public void doFail(int failId, String msg) {
        // failId and msg are ignored. Any failure, whether from a load or a delete, empties the
        // list and shows the error view, and tapping that view retries.
        dismissProgressDialog();
        datas.clear();
        mAdapter.notifyDataSetChanged();
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void doSuccess(int successId, String msg) {
        // Any success from the presenter starts a fresh load. For example, after
        // deleteHouseCooperationTakeLook the list is fetched again, so the removed row disappears.
        dismissProgressDialog();
        updateData();
    }

    @Override
    public void updateHouseTakeLookDetail(HouseTakeLookDetail data) {

    }

    @Override
    public void updateDemandTakeLookDetail(DemandTakeLookDetail data) {

    }

    @Override
    public void updateHouseTakeLookAppointment(List<LeaseTakeLookAppointment> data) {

    }

    @Override
    public void updateDemandTakeLookAppointment(List<DemandTakeLookAppointment> data) {

    }

    @Override
    public void updateDemandTakeLookRecord(List<DemandTakeLookModel> data) {

    }

    @Override
    public void updateDemandCooperationTakeLookRecord(List<DemandCooperationTakeLookRecord> data) {

    }

    @Override
    public void updateHouseCooTakeLookModel(HouseCooTakeLookModel data) {

    }

    @Override
    public void updateDemandCooTakeLookModel(DemandCooTakeLookModel data) {

    }

    @Override
    public void onDeleteClick(View view, int position) {

        // Only a record with broker state 0 can be deleted. Any other state shows a toast and
        // sends no request. position must be a valid index into datas.
        if (datas.get(position).getBrokerState()==0){
            showProgressDialog("");
            // 删除未确认的带看记录
            mPresenter.deleteHouseCooperationTakeLook(datas.get(position).getId());

        }else{
            showToast("已确认的带看不可删除");
        }

    }

    @Override
    public void onItemClick(View view, int position) {
        // 跳转详情界面
        Intent intent = new Intent(this, HouseCooTakeLookDetailActivity.class);
        // Passes the record id, together with this screen's own acbId, spId and type extras, on to
        // the detail screen.
        intent.putExtra("ahcrId", datas.get(position).getId());
        intent.putExtra("acbId",acbId);
        intent.putExtra("spId",getIntent().getStringExtra("spId"));
        intent.putExtra("type",type);
        startActivity(intent);
    }

    @Override
    protected void onPause() {
        // Ends the Umeng analytics page session that onResume started.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Sets up the status bar to fit system windows, with a black navigation bar.
        mImmersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }
}
