/*
 * Drives one page of take-look appointments through the presenter. onFragmentVisible calls
 * getData, which either shows the no-network view or opens a progress dialog and asks
 * TakeLookPresenter for the house appointments. The presenter answers through
 * updateHouseTakeLookAppointment or doFail, and doSuccess triggers a reload. The datas list is
 * shared with the adapter, so every path clears or refills it before refreshing. Of the contract's
 * callbacks, only the house-appointment list and the generic success and failure ones do anything.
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
import srba.siss.jyt.jytadmin.adapter.LeaseTakelookAppointmentAdapter;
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
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.widget.ItemDivider;

/**
 * Lists the take-look appointments of the sale business whose id arrives as the "ahbpId" extra on
 * the host activity's intent, reloaded each time the page becomes visible. The house appointments
 * have no state update of their own, so the row buttons do nothing, as on the demand page.
 */
public class HouseTakelookAppointmentFragment extends BaseMvpFragment<TakeLookPresenter> implements TakeLookContract.View, LeaseTakelookAppointmentAdapter.onButtonClickListener {
    /**
     * Key under which newInstance stores the page number in the fragment's arguments.
     */
    public static final String ARG_PAGE = "ARG_PAGE";
    @BindView(R.id.rlv_comment)
    RecyclerView rlv_comment;
    LeaseTakelookAppointmentAdapter mAdapter;
    /**
     * Backing list handed to the adapter in initData; it is cleared and refilled in place rather
     * than replaced, so the adapter keeps working on the same list object.
     */
    private List<LeaseTakeLookAppointment> datas = new ArrayList<>();
    /**
     * Placeholder views built in initView and swapped in as the adapter's empty view: emptyView
     * for a successful but empty answer, no_networkView when offline, errorView after a failed
     * request.
     */
    View emptyView;
    View no_networkView;
    View errorView;
    /**
     * Read from the intent and passed unchanged to the presenter; getStringExtra gives null when
     * the extra is absent.
     */
    String ahbpId;

    public static HouseTakelookAppointmentFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        HouseTakelookAppointmentFragment fragment = new HouseTakelookAppointmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected TakeLookPresenter onCreatePresenter() {
        return new TakeLookPresenter(this, getActivity());
    }

    @Override
    public View setViewContent(LayoutInflater layoutInflater) {
        return layoutInflater.inflate(R.layout.fragment_servicecommentreceived, null);
    }

    @Override
    public void initData() {
        ahbpId = getActivity().getIntent().getStringExtra("ahbpId");
        // The adapter has to exist before initView attaches it to the RecyclerView, so initData
        // must run first.
        mAdapter = new LeaseTakelookAppointmentAdapter(getActivity(), datas);
        mAdapter.setOnButtonClickListener(this);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
    }

    @Override
    protected void initView(View content) {
        rlv_comment.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlv_comment.addItemDecoration(new ItemDivider(getActivity(), R.drawable.divider_rvitem_large));
        // The placeholders are inflated against the list's parent with attachToRoot false, so they
        // get matching layout params without being added to that parent.
        ViewGroup parent = (ViewGroup) rlv_comment.getParent();
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, parent, false);
        no_networkView = getLayoutInflater().inflate(R.layout.layout_no_network, parent, false);
        errorView = getLayoutInflater().inflate(R.layout.layout_error, parent, false);
        // Shared retry for the no-network and error placeholders: it reloads when online,
        // otherwise it only toasts and leaves the current placeholder in place.
        View.OnClickListener retry = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetUtil.isConnected(mContext)) {
                    getData();
                } else {
                    showToast(getString(R.string.no_network));
                }
            }
        };
        no_networkView.setOnClickListener(retry);
        errorView.setOnClickListener(retry);
        rlv_comment.setAdapter(mAdapter);
    }

    private void getData() {
        // When offline, the list is emptied and the no-network placeholder shown without
        // contacting the presenter, so no progress dialog is opened.
        if (!NetUtil.isConnected(mContext)) {
            datas.clear();
            // The list was cleared in place, so the adapter must be told explicitly before the
            // placeholder can show.
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(no_networkView);
            showToast(getString(R.string.no_network));
            return;
        }
        // The dialog opened here is closed in updateHouseTakeLookAppointment, doFail or doSuccess.
        showProgressDialog("");
        mPresenter.getHouseTakelookAppointment(ahbpId);
    }

    @Override
    public void onFirstFragmentVisible() {
    }

    @Override
    public void onFragmentVisible() {
        getData();
    }

    @Override
    public void onFragmentInVisible() {
    }

    @Override
    public void updateHouseTakeLookAppointment(List<LeaseTakeLookAppointment> list) {
        // The list must not be null, since addAll would throw. An answer of zero appointments
        // leaves datas at size 0 and switches in emptyView; a non-empty answer keeps whichever
        // empty view was set before.
        dismissProgressDialog();
        datas.clear();
        datas.addAll(list);
        mAdapter.setNewData(datas);
        if (datas.size() == 0) {
            mAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void doFail(int taskId, String message) {
        dismissProgressDialog();
        datas.clear();
        mAdapter.notifyDataSetChanged();
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void doSuccess(int taskId, String message) {
        dismissProgressDialog();
        getData();
    }

    @Override
    public void onConfirmClick(View view, int position) {
    }

    @Override
    public void onCancelClick(View view, int position) {
    }

    /**
     * This page asks the presenter only for house appointments, so the remaining contract
     * callbacks are left empty.
     */
    @Override
    public void updateRecyclerView(List<TakeLookBean> list) {
    }

    @Override
    public void updateDemandTakeLookAppointment(List<DemandTakeLookAppointment> list) {
    }

    @Override
    public void updateHouseTakeLookDetail(HouseTakeLookDetail detail) {
    }

    @Override
    public void updateDemandTakeLookDetail(DemandTakeLookDetail detail) {
    }

    @Override
    public void updateComment(List<BrokerCommentBean> list) {
    }

    @Override
    public void updateSellerComment(List<SellerCommentBean> list) {
    }

    @Override
    public void updateDemandTakeLookRecord(List<DemandTakeLookModel> list) {
    }

    @Override
    public void updateDemandCooperationTakeLookRecord(List<DemandCooperationTakeLookRecord> list) {
    }

    @Override
    public void updateHouseCooperationTakeLookRecord(List<HouseCooperationTakeLookRecord> list) {
    }

    @Override
    public void updateHouseCooTakeLookModel(HouseCooTakeLookModel model) {
    }

    @Override
    public void updateDemandCooTakeLookModel(DemandCooTakeLookModel model) {
    }

    @Override
    protected void initImmersionBar() {
        // Applied on top of the base class's setup: dark status-bar text, content fitted to the
        // system windows and a black navigation bar.
        super.initImmersionBar();
        mImmersionBar
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }
}
