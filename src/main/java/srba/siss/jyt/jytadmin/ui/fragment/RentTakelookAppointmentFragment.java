/*
 * Lists the rent take-look appointments for the arbpId carried by the host activity's intent, and
 * lets the user confirm or cancel each one. Each time the fragment becomes visible, getData either
 * shows the no-network placeholder or opens a progress dialog and asks LeaseTakelookPresenter for
 * the list. The presenter answers through updateRentTakeLookAppointment, doSuccess or doFail. The
 * datas list is shared with the adapter, so each answer clears and refills that one list. A
 * confirm or cancel tap sends a state change for that row's id, and a successful change triggers a
 * fresh load.
 */
package srba.siss.jyt.jytadmin.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.adapter.RentTakelookAppointmentAdapter;
import srba.siss.jyt.jytadmin.base.BaseMvpFragment;
import srba.siss.jyt.jytadmin.bean.BrokerCommentBean;
import srba.siss.jyt.jytadmin.bean.LeaseTakeLookAppointment;
import srba.siss.jyt.jytadmin.bean.LeaseTakelookRecord;
import srba.siss.jyt.jytadmin.bean.RentTakeLookAppointment;
import srba.siss.jyt.jytadmin.bean.RentTakelookRecord;
import srba.siss.jyt.jytadmin.bean.SellerCommentBean;
import srba.siss.jyt.jytadmin.mvp.leasetakelook.LeaseTakelookContract;
import srba.siss.jyt.jytadmin.mvp.leasetakelook.LeaseTakelookPresenter;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;
import srba.siss.jyt.jytadmin.widget.ItemDivider;

public class RentTakelookAppointmentFragment extends BaseMvpFragment<LeaseTakelookPresenter> implements LeaseTakelookContract.View,
        RentTakelookAppointmentAdapter.onButtonClickListener{

    public static final String ARG_PAGE = "ARG_PAGE";
    private int mPage;

    @BindView(R.id.rlv_comment)
    RecyclerView rlv_comment;

    RentTakelookAppointmentAdapter mAdapter;
    View emptyView;
    View errorView;
    View no_networkView;
    private List<RentTakeLookAppointment> datas = new ArrayList<>();
    private SPUtils spUtils;

    String spId;
    String arbpId;


    /**
     * Puts the page index in the arguments bundle, which Android keeps when it recreates the
     * fragment.
     */
    public static RentTakelookAppointmentFragment newInstance(int page) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_PAGE, page);
        RentTakelookAppointmentFragment fragment = new RentTakelookAppointmentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Depends on the fragment having been built through newInstance, since that is where the
        // arguments are set.
        mPage = getArguments().getInt(ARG_PAGE);
    }

    @Override
    protected LeaseTakelookPresenter onCreatePresenter() {
        // The presenter gets this fragment as its view, so results come back through the update
        // and do callbacks below.
        return new LeaseTakelookPresenter(this,getActivity());
    }

    @Override
    public View setViewContent(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_servicecommentreceived, null);
    }

    @Override
    protected void initView(View view) {
        LinearLayoutManager mManager = new LinearLayoutManager(getActivity());
        rlv_comment.setLayoutManager(mManager);

        rlv_comment.addItemDecoration(new ItemDivider(getActivity(), R.drawable.divider_rvitem_large));
        // The adapter is given the same datas list that the callbacks clear and refill, so its
        // rows follow that list.
        mAdapter = new RentTakelookAppointmentAdapter(getActivity(), datas);
        mAdapter.setOnButtonClickListener(this);
        mAdapter.setEnableLoadMore(true);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // Placeholders take the RecyclerView parent's layout params but are not attached; one
        // shows only when passed to setEmptyView.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rlv_comment.getParent(), false);
        no_networkView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rlv_comment.getParent(), false);
        // Tapping retries the load once a connection exists; while still offline it only shows a
        // toast.
        no_networkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetUtil.isConnected(mContext)) {
                    getData();
                } else {
                    showToast(getResources().getString(R.string.no_network));
                }
            }
        });
        // The error placeholder retries in the same way.
        errorView = getActivity().getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rlv_comment.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetUtil.isConnected(mContext)) {
                    getData();
                } else {
                    showToast(getResources().getString(R.string.no_network));
                }
            }
        });
        rlv_comment.setAdapter(mAdapter);
    }


    /**
     * Chooses between the offline placeholder and a server request. The offline branch needs both
     * the adapter and the context; if either is still null the condition is false and the request
     * is sent anyway.
     */
    private void getData() {
        if(mAdapter != null && mContext != null && !NetUtil.isConnected(mContext)){
            datas.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(no_networkView);
            showToast(getString(R.string.no_network));
        }else{
            // The dialog stays open until updateRentTakeLookAppointment, doSuccess or doFail
            // dismisses it.
            showProgressDialog("");
            mPresenter.getRentTakelookAppointment(arbpId);
        }
    }

    @Override
    public void initData() {
        spUtils = new SPUtils(getActivity());
        spId = spUtils.getString("spId");
        // If the intent has no arbpId extra, arbpId is null, and that null is what getData sends.
        arbpId = getActivity().getIntent().getStringExtra("arbpId");
    }

    @Override
    public void onFirstFragmentVisible() {

    }

    @Override
    public void onFragmentVisible() {
        // Loading on every visibility change means that returning to this page refreshes the list.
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
                .navigationBarColor(R.color.black)
                .init();
    }

    @Override
    public void updateBrokerCommentBean(BrokerCommentBean brokerCommentBean) {

    }

    @Override
    public void updateSellerCommentBean(SellerCommentBean sellerCommentBean) {

    }

    @Override
    public void updateRentTakelookRecord(List<RentTakelookRecord> rentTakelookRecord) {

    }

    @Override
    public void updateRentTakelookRecordDetail(RentTakelookRecord rentTakelookRecord) {

    }

    @Override
    public void updateRentTakeLookAppointment(List<RentTakeLookAppointment> rentTakeLookAppointment) {
        // Copies the reply into datas and hands that list back to the adapter. For example, 3
        // appointments show 3 rows; 0 appointments set emptyView instead.
        dismissProgressDialog();
        datas.clear();
        datas.addAll(rentTakeLookAppointment);
        mAdapter.setNewData(datas);
        if (datas.size() == 0) {
            mAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void updateLeaseTakelookRecord(List<LeaseTakelookRecord> leaseTakelookRecord) {

    }

    @Override
    public void updateLeaseTakelookRecordDetail(LeaseTakelookRecord leaseTakelookRecord) {

    }

    @Override
    public void updateLeaseTakeLookAppointment(List<LeaseTakeLookAppointment> leaseTakeLookAppointment) {

    }

    @Override
    public void doSuccess(int actionId, String msg) {
        // Runs for any actionId. The reload lets a confirmed or cancelled appointment show its new
        // state.
        dismissProgressDialog();
        getData();
    }

    @Override
    public void doNoResult(int actionId) {

    }

    @Override
    public void doFail(int actionId, String msg) {
        // On any failure the old rows are dropped, and the error view, which retries when tapped,
        // takes their place.
        dismissProgressDialog();
        datas.clear();
        mAdapter.notifyDataSetChanged();
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void onConfirmClick(View view, int position) {
        showProgressDialog("");
        // position indexes datas, the list the adapter displays, so it picks the tapped
        // appointment; confirm sends state 1.
        mPresenter.updateLeaseTakeLookAppointmentState(datas.get(position).getId(),1);

    }

    @Override
    public void onCancelClick(View view, int position) {
        showProgressDialog("");
        // Same request as confirm, but with state 2.
        mPresenter.updateLeaseTakeLookAppointmentState(datas.get(position).getId(),2);

    }
}
