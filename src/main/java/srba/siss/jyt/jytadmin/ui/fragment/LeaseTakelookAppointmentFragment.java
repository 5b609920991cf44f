/*
 * Lists the lease take-look appointments for the listing given by the "albpId" intent extra, and
 * lets each row be confirmed or cancelled. initData builds the adapter over the shared datas list
 * and registers this fragment for the row buttons. getData asks LeaseTakelookPresenter for the
 * appointments, which return through updateLeaseTakeLookAppointment or doFail. A confirm or cancel
 * tap sends a state change for that row's id, and any doSuccess reloads the whole list, so the
 * screen refreshes after each change.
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

public class LeaseTakelookAppointmentFragment extends BaseMvpFragment<LeaseTakelookPresenter> implements LeaseTakelookContract.View, LeaseTakelookAppointmentAdapter.onButtonClickListener {


    /**
     * Bundle key under which newInstance stores the page number that onCreate reads back.
     */
    public static final String ARG_PAGE = "ARG_PAGE";
    private int mPage;
    /**
     * Passes the page through fragment arguments, which the system restores when it recreates the
     * fragment.
     */
    public static LeaseTakelookAppointmentFragment newInstance(int page) {
        // 创建新的fragment实例
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        LeaseTakelookAppointmentFragment fragment = new LeaseTakelookAppointmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set, as newInstance does; without them getArguments() returns null and
        // this throws.
        mPage = getArguments().getInt(ARG_PAGE);
    }

    @Override
    protected LeaseTakelookPresenter onCreatePresenter() {
        // Hands this fragment to the presenter as the contract view, so list results, failures and
        // successes come back to the methods below.
        return new LeaseTakelookPresenter(this, getActivity());
    }


    @Override
    public View setViewContent(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_servicecommentreceived, null);
    }


    @BindView(R.id.rlv_comment)
    RecyclerView rlv_comment;

    LeaseTakelookAppointmentAdapter mAdapter;
    /**
     * One list shared with the adapter and refilled in place, so the button callbacks' position
     * picks the appointment shown in that row.
     */
    private List<LeaseTakeLookAppointment> datas = new ArrayList<LeaseTakeLookAppointment>();

    @Override
    protected void initView(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rlv_comment.setLayoutManager(layoutManager);
        rlv_comment.addItemDecoration(new ItemDivider(getActivity(), R.drawable.divider_rvitem_large));
        // Placeholders are inflated against the list's parent without attaching, so they can later
        // serve as the adapter's empty view.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rlv_comment.getParent(), false);
        no_networkView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rlv_comment.getParent(), false);
        // Tapping the no-network placeholder retries only when a connection exists; otherwise it
        // repeats the toast.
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
        errorView = getActivity().getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rlv_comment.getParent(), false);
        // The error placeholder from doFail retries under the same rule.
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
        // Attaches the adapter built in initData; the adapter is not created here.
        rlv_comment.setAdapter(mAdapter);
    }

    private SPUtils spUtils;

    String spId;
    /**
     * Listing id from the host intent; every fetch is keyed by it.
     */
    String albpId;
    View emptyView;
    View errorView;
    View no_networkView;

    /**
     * Offline, with the adapter and context present, the list is emptied and the no-network
     * placeholder shown, and no dialog is opened. Otherwise the dialog stays up until a presenter
     * callback dismisses it.
     */
    private void getData() {
        if (mAdapter != null && mContext != null && !NetUtil.isConnected(mContext)) {
            datas.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(no_networkView);
            showToast(getString(R.string.no_network));
            return;
        }
        showProgressDialog("");
        mPresenter.getLeaseTakelookAppointment(albpId);
    }

    @Override
    public void initData() {
        spUtils = new SPUtils(getActivity());
        spId = spUtils.getString("spId");
        albpId= getActivity().getIntent().getStringExtra("albpId");

        mAdapter = new LeaseTakelookAppointmentAdapter(getActivity(), datas);
        // Confirm and cancel taps on a row arrive at onConfirmClick and onCancelClick.
        mAdapter.setOnButtonClickListener(this);
        mAdapter.setEnableLoadMore(true);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
    }


    @Override
    public void onFirstFragmentVisible() {
    }

    @Override
    public void onFragmentVisible() {
        // Reloads each time the fragment becomes visible.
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
        dismissProgressDialog();
        datas.clear();
        mAdapter.notifyDataSetChanged();
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void doSuccess(int type, String success) {
        dismissProgressDialog();
        getData();
    }

    @Override
    public void doNoResult(int type) {
    }

    @Override
    public void updateRentTakeLookAppointment(List<RentTakeLookAppointment> appointmentList) {
    }

    @Override
    public void updateLeaseTakeLookAppointment(List<LeaseTakeLookAppointment> appointmentList) {
        dismissProgressDialog();
        this.datas.clear();
        this.datas.addAll(appointmentList);
        mAdapter.setNewData(this.datas);
        if (this.datas.size() == 0)
            mAdapter.setEmptyView(emptyView);
    }

    @Override
    public void updateRentTakelookRecord(List<RentTakelookRecord> rentTakelookRecordList) {
    }

    @Override
    public void updateLeaseTakelookRecord(List<LeaseTakelookRecord> leaseTakelookRecordList) {
    }

    @Override
    public void updateRentTakelookRecordDetail(RentTakelookRecord rentTakelookRecord) {
    }

    @Override
    public void updateLeaseTakelookRecordDetail(LeaseTakelookRecord leaseTakelookRecord) {
    }

    @Override
    public void updateBrokerCommentBean(BrokerCommentBean brokerCommentBean) {
    }

    @Override
    public void updateSellerCommentBean(SellerCommentBean sellerCommentBean) {
    }

    @Override
    public void onConfirmClick(View view, int position) {
        // Confirm sends state 1 for the appointment id at this position, and the dialog stays open
        // until doSuccess or doFail.
        showProgressDialog("");
        mPresenter.updateLeaseTakeLookAppointmentState(datas.get(position).getId(), 1);

    }

    @Override
    public void onCancelClick(View view, int position) {
        // Cancel sends state 2 for the row's id; a success leads to the same reload as confirm.
        showProgressDialog("");
        mPresenter.updateLeaseTakeLookAppointmentState(datas.get(position).getId(), 2);
    }
}
