/*
 * Shows the take-look records for the house given by the "ahbpId" intent extra in a RecyclerView.
 * initData reads stored and intent values and builds the adapter over the shared datas list, and
 * initView wires the list together with its empty, error and no-network placeholder views. getData
 * asks TakeLookPresenter for the records. The answer comes back through updateRecyclerView, which
 * refills datas, or through doFail, which shows a placeholder. A load runs whenever the fragment
 * becomes visible and on resume while visible, and tapping a row opens
 * DemandTakeLookDetailActivity with that record.
 */
package srba.siss.jyt.jytadmin.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.adapter.DemandTakeLookAdapter;
import srba.siss.jyt.jytadmin.base.BaseMvpFragment;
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
import srba.siss.jyt.jytadmin.ui.activity.DemandTakeLookDetailActivity;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;
import srba.siss.jyt.jytadmin.widget.ItemDivider;

public class HouseTakelookRecordFragment extends BaseMvpFragment<TakeLookPresenter> implements TakeLookContract.View, DemandTakeLookAdapter.MyItemClickListener {


    /**
     * Bundle key under which newInstance stores the page number that onCreate reads back.
     */
    public static final String ARG_PAGE = "ARG_PAGE";
    private int mPage;
    /**
     * Passes the page through fragment arguments rather than a constructor, because the system
     * restores arguments when it recreates the fragment.
     */
    public static HouseTakelookRecordFragment newInstance(int page) {
        // 创建新的fragment实例
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        HouseTakelookRecordFragment fragment = new HouseTakelookRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must already be set, as newInstance does; with no arguments getArguments()
        // returns null and this call throws.
        mPage = getArguments().getInt(ARG_PAGE);
    }

    @Override
    protected TakeLookPresenter onCreatePresenter() {
        // Hands this fragment to the presenter as the contract view, so results arrive in
        // updateRecyclerView, doSuccess and doFail below.
        return new TakeLookPresenter(this, getActivity());
    }


    @Override
    public View setViewContent(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_lease_takelook_record, null);
    }


    @BindView(R.id.rlv_comment)
    RecyclerView rlv_comment;

    DemandTakeLookAdapter mAdapter;
    /**
     * One list shared with the adapter: each refresh clears and refills this same instance instead
     * of replacing it, so onItemClick indexes exactly the rows on screen.
     */
    private List<TakeLookBean> datas = new ArrayList<TakeLookBean>();

    @Override
    protected void initView(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rlv_comment.setLayoutManager(layoutManager);
        rlv_comment.addItemDecoration(new ItemDivider(getActivity(), R.drawable.divider_rvitem_large));
        // Placeholders are inflated against the list's parent without attaching, so they get that
        // parent's layout params and can later be given to the adapter as its empty view.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rlv_comment.getParent(), false);
        no_networkView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rlv_comment.getParent(), false);
        // Tapping the no-network placeholder retries only once a connection exists; otherwise it
        // just shows the toast again.
        no_networkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetUtil.isConnected(mContext)) {
                    showToast(getResources().getString(R.string.no_network));
                    return;
                }
                getData();
            }
        });
        // The error placeholder, shown by doFail, follows the same retry rule.
        errorView = getActivity().getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rlv_comment.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetUtil.isConnected(mContext)) {
                    showToast(getResources().getString(R.string.no_network));
                    return;
                }
                getData();
            }
        });
        // Attaches the adapter that initData builds; the adapter is not created here.
        rlv_comment.setAdapter(mAdapter);

    }

    private SPUtils spUtils;

    String spId;
    /**
     * Read from preferences, -1 when nothing is stored.
     */
    int star_level;
    /**
     * Ids taken from the host activity's intent in initData; ahbpId is the key sent to the
     * presenter and is forwarded to the detail screen.
     */
    String ahbpId,ahrId;
    View emptyView;
    View errorView;
    View no_networkView;

    /**
     * The offline branch needs both the adapter and a context. It empties the list and shows the
     * no-network placeholder before any progress dialog opens, so no dialog waits on a request
     * that is never sent.
     */
    private void getData() {
        if (mAdapter != null && mContext != null && !NetUtil.isConnected(mContext)) {
            datas.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(no_networkView);
            showToast(getString(R.string.no_network));
            return;
        }
        // The dialog stays up until one of the presenter callbacks dismisses it.
        showProgressDialog("");
        mPresenter.getTakeLookRecord(ahbpId);
    }

    @Override
    public void initData() {
        spUtils = new SPUtils(getActivity());
        spId = spUtils.getString("spId");
        star_level = spUtils.getInt("star_level", -1);
        ahbpId = getActivity().getIntent().getStringExtra("ahbpId");
        ahrId= getActivity().getIntent().getStringExtra("ahrId");
        mAdapter = new DemandTakeLookAdapter(getActivity(), datas);
        mAdapter.setEnableLoadMore(true);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Row taps are delivered to onItemClick below.
        mAdapter.setOnItemClickListener(this);
    }

    @OnClick({})
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void onFirstFragmentVisible() {
    }

    @Override
    public void onFragmentVisible() {
        // Reloads each time the fragment becomes visible, so returning to this page refreshes the
        // list.
        getData();
    }

    @Override
    public void onFragmentInVisible() {
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black).init();
    }

    @Override
    public void doFail(int type, String error) {
        // Any failure, whatever its type, empties the list and shows the error placeholder, which
        // retries getData on tap.
        dismissProgressDialog();
        datas.clear();
        mAdapter.notifyDataSetChanged();
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void doSuccess(int type, String success) {
        // Only closes the dialog; the rows themselves come through updateRecyclerView.
        dismissProgressDialog();
    }

    @Override
    public void updateRecyclerView(List<TakeLookBean> datas) {
        dismissProgressDialog();
        this.datas.clear();
        this.datas.addAll(datas);
        mAdapter.setNewData(this.datas);
        if (this.datas.size() == 0)
            mAdapter.setEmptyView(emptyView);
    }

    /**
     * The contract's other result callbacks are not used by this screen and are left empty.
     */
    @Override
    public void updateHouseTakeLookAppointment(List<LeaseTakeLookAppointment> appointmentList) {

    }

    @Override
    public void updateHouseTakeLookDetail(HouseTakeLookDetail detail) {
    }

    @Override
    public void updateDemandTakeLookRecord(List<DemandTakeLookModel> demandTakeLookRecordList) {
    }

    @Override
    public void updateHouseCooTakeLookModel(HouseCooTakeLookModel houseCooTakeLookModel) {
    }

    @Override
    public void updateDemandCooTakeLookModel(DemandCooTakeLookModel demandCooTakeLookModel) {
    }

    @Override
    public void updateDemandTakeLookAppointment(List<DemandTakeLookAppointment> demandTakeLookAppointmentList) {
    }

    @Override
    public void updateHouseCooperationTakeLookRecord(List<HouseCooperationTakeLookRecord> cooperationTakeLookRecordList) {
    }

    @Override
    public void updateDemandCooperationTakeLookRecord(List<DemandCooperationTakeLookRecord> cooperationTakeLookRecordList) {
    }

    @Override
    public void updateDemandTakeLookDetail(DemandTakeLookDetail detail) {
    }

    @Override
    public void updateSellerComment(List<SellerCommentBean> datas) {
    }

    @Override
    public void updateComment(List<BrokerCommentBean> datas) {
    }

    @Override
    public void onResume() {
        // Loads again on resume only while the base fragment's isVisibleToUser flag is set.
        if (isVisibleToUser)
            getData();
        super.onResume();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Opens the detail screen with the house id and the tapped record; position indexes datas,
        // which holds exactly the adapter's rows.
        Intent intent = new Intent(getActivity(), DemandTakeLookDetailActivity.class);
        Bundle bundle = new Bundle();

        intent.putExtra("ahbpId", ahbpId);

        // The TakeLookBean travels as a Serializable extra under "demandTakeLook".
        bundle.putSerializable("demandTakeLook", datas.get(position));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Delete taps from the adapter are ignored on this screen.
     */
    @Override
    public void onDeleteClick(View view, int position) {

    }
}
