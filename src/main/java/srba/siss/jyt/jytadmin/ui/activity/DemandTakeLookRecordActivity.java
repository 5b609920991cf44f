/*
 * Lists the viewing records of one demand, identified by the adbpId intent extra, and lets the
 * user open a record or delete it. Each onResume calls updateData, which asks the presenter for
 * the records; updateDemandTakeLookRecord then refills the datas list that the adapter shows.
 * doFail switches the list to an error view and doSuccess reloads it. Tapping the no-network or
 * error placeholder retries the load, but only when a connection is available. initData has to run
 * before initView, because the adapter is built around the datas list that initData creates.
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
import srba.siss.jyt.jytadmin.adapter.HouseTakeLookAdapter;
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

/**
 * Acts both as the presenter's view, receiving results, and as the adapter's listener for item and
 * delete clicks.
 */
public class DemandTakeLookRecordActivity extends BaseMvpActivity<TakeLookPresenter> implements TakeLookContract.View, HouseTakeLookAdapter.MyItemClickListener {
    @BindView(R.id.rv_takelook)
    RecyclerView rv_takelook;
    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;

    /**
     * Key for loading the list and for opening a detail; when the extra is missing it is null, and
     * neither the load nor the navigation happens.
     */
    String adbpId;
    int businessStatus = -1;
    /**
     * Comes from the businessType extra and is -1 when that extra is absent; the value 2 hides the
     * save button.
     */
    int mBusinessType;

    /**
     * The same list instance is passed to the adapter, and this class only changes it in place
     * with clear and addAll, followed by notifyDataSetChanged.
     */
    private List<DemandTakeLookModel> datas;
    HouseTakeLookAdapter mAdapter;
    View emptyView;
    View no_networkView;
    View errorView;
    private SPUtils spUtils;
    int star_level;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_takelookrecord);
        // Order matters: initView passes datas to the adapter, and datas is only created in
        // initData.
        initData();
        initView();
    }

    @Override
    protected TakeLookPresenter onCreatePresenter() {
        return new TakeLookPresenter(this, getApplicationContext());
    }

    private void initData() {
        spUtils = new SPUtils(this);
        star_level = new SPUtils(this).getInt("star_level",-1);
        Intent intent = getIntent();
        adbpId = intent.getStringExtra("adbpId");
        // Both integer extras fall back to -1 when the starting intent does not supply them.
        businessStatus = intent.getIntExtra("businessStatus", -1);
        mBusinessType = intent.getIntExtra("businessType", -1);
        datas = new ArrayList<>();
    }

    private void initView() {
        if(mBusinessType==2) {
            btn_save.setVisibility(View.GONE);
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_takelook.setLayoutManager(manager);
        rv_takelook.addItemDecoration(new ItemDivider(this, R.drawable.divider_rvitem));
        mAdapter = new HouseTakeLookAdapter(this, datas);
        // Each placeholder is inflated with the list's parent so it gets layout params, but with
        // attachToRoot false; it only appears once it is passed to setEmptyView.
        emptyView = this.getLayoutInflater().inflate(
                R.layout.layout_empty, (ViewGroup) rv_takelook.getParent(), false);
        no_networkView = this.getLayoutInflater().inflate(
                R.layout.layout_no_network, (ViewGroup) rv_takelook.getParent(), false);
        // Checks connectivity before retrying, so a tap while offline shows the no-network toast
        // instead of issuing a request that would fail.
        no_networkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtil.isConnected(DemandTakeLookRecordActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                updateData();
            }
        });
        errorView = this.getLayoutInflater().inflate(
                R.layout.layout_error, (ViewGroup) rv_takelook.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtil.isConnected(DemandTakeLookRecordActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                updateData();
            }
        });
        mAdapter.setOnItemClickListener(this);
        rv_takelook.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        // Because the load runs on every resume, the list is refreshed after returning from the
        // detail screen or from the background.
        updateData();
        MobclickAgent.onResume(this);
        super.onResume();
    }

    private void updateData() {

        // Offline case: empties the list, shows the no-network placeholder and stops without
        // contacting the presenter.
        if(!NetUtil.isConnected(this)) {
            datas.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(no_networkView);
            showToast(getString(R.string.no_network));
            return;
        }
        // With no adbpId, nothing is requested and no progress dialog is shown, so the list stays
        // as it was.
        if (adbpId != null) {
            // The dialog is dismissed in doFail, doSuccess or updateDemandTakeLookRecord,
            // whichever the presenter calls back.
            showProgressDialog("");
            mPresenter.getDemandTakeLookRecord(adbpId);
        }
    }

    @OnClick(R.id.imbtn_back)
    public void onClick(View v) {
        // Only the back button is routed here through the binding; any other id does nothing.
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
        }
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    public void doFail(int code, String msg) {
        dismissProgressDialog();
        datas.clear();
        mAdapter.notifyDataSetChanged();
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void doSuccess(int code, String msg) {
        // Reloads through updateData, so if the connection dropped in the meantime the no-network
        // view appears instead.
        dismissProgressDialog();
        updateData();
    }

    /**
     * Left empty: this screen shows only the list delivered through updateDemandTakeLookRecord.
     */
    @Override
    public void updateRecyclerView(List<TakeLookBean> takeLookBeans) {

    }

    @Override
    public void updateDemandTakeLookRecord(List<DemandTakeLookModel> demandTakeLookModelList) {

        dismissProgressDialog();
        datas.clear();
        datas.addAll(demandTakeLookModelList);
        mAdapter.notifyDataSetChanged();
        if (datas.size() == 0) {
            mAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void updateHouseTakeLookAppointment(List<LeaseTakeLookAppointment> houseTakeLookAppointment) {

    }

    @Override
    public void updateHouseCooperationTakeLookRecord(List<HouseCooperationTakeLookRecord> houseCooperationTakeLookRecord) {

    }

    @Override
    public void updateHouseCooTakeLookModel(HouseCooTakeLookModel houseCooTakeLookModel) {

    }

    @Override
    public void updateDemandTakeLookAppointment(List<DemandTakeLookAppointment> demandTakeLookAppointment) {

    }

    @Override
    public void updateDemandCooperationTakeLookRecord(List<DemandCooperationTakeLookRecord> demandCooperationTakeLookRecord) {

    }

    @Override
    public void updateDemandCooTakeLookModel(DemandCooTakeLookModel demandCooTakeLookModel) {

    }

    @Override
    public void updateComment(List<BrokerCommentBean> commentBeans) {

    }

    @Override
    public void updateSellerComment(List<SellerCommentBean> sellerCommentBeans) {

    }

    @Override
    public void updateDemandTakeLookDetail(DemandTakeLookDetail demandTakeLookDetail) {

    }

    @Override
    public void updateHouseTakeLookDetail(HouseTakeLookDetail houseTakeLookDetail) {

    }

    @Override
    public void onDeleteClick(View view, int position) {
        // Delete rule by record type. For type 1, buyer 0 and seller 0 allow delete, and so does
        // buyer 1 with seller 2, but buyer 1 with seller 0 shows the toast. For type 2 only the
        // buyer state counts: 0 or 2 allows delete, 1 shows the toast. Any other type does
        // nothing.
        if (datas.get(position).getTakelookType() == 1) {//房源匹配需求
            if (datas.get(position).getBuyerState() == 0 && datas.get(position).getSellerState() == 0) {//买家卖方都是待确认
                showProgressDialog("");
                mPresenter.deleteDemandTakeLook(datas.get(position).getId(),datas.get(position).getTakelookType());
            } else if (datas.get(position).getBuyerState() == 2 || datas.get(position).getSellerState() == 2) {//买卖方有一个拒绝即可删除
                showProgressDialog("");
                mPresenter.deleteDemandTakeLook(datas.get(position).getId(),datas.get(position).getTakelookType());
            } else {
                showToast("已确认的带看不可删除");
            }
        } else if (datas.get(position).getTakelookType() == 2) {//需求匹配房源
            if (datas.get(position).getBuyerState() == 0) {//买家待确认
                showProgressDialog("");
                mPresenter.deleteDemandTakeLook(datas.get(position).getId(),datas.get(position).getTakelookType());
            } else if (datas.get(position).getBuyerState() == 2) {//买家拒绝即可删除
                showProgressDialog("");
                mPresenter.deleteDemandTakeLook(datas.get(position).getId(),datas.get(position).getTakelookType());
            } else {
                showToast("已确认的带看不可删除");
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Opens the detail only when adbpId is known, handing over both adbpId and the tapped
        // record; the record must be Serializable to go into the bundle.
        if (adbpId != null) {
            Intent intent = new Intent(this, HouseTakeLookDetailActivity.class);
            Bundle bundle = new Bundle();
            intent.putExtra("adbpId", adbpId);
            // The record goes into a Bundle that putExtras then merges into the intent next to the
            // plain adbpId extra.
            bundle.putSerializable("demandTakeLook", datas.get(position));
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Makes the layout fit inside the system bars and sets a black navigation bar on top of
        // the base class's setup.
        mImmersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }
}
