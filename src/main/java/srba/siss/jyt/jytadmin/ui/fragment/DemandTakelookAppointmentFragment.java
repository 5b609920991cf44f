/*
 * Lists the demand take-look appointments for the adbpId found in the host activity's intent, in a
 * RecyclerView driven by DemandTakelookAppointmentAdapter. Each time the fragment becomes visible,
 * getData checks connectivity and asks TakeLookPresenter for the appointments. The presenter
 * replies through the TakeLookContract.View callbacks, and only updateDemandTakeLookAppointment,
 * doFail and doSuccess do anything here. The datas list is shared by the adapter and those
 * callbacks. One of three placeholder views (empty, no network, error) becomes the adapter's empty
 * view, depending on how the last load ended.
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
import srba.siss.jyt.jytadmin.adapter.DemandTakelookAppointmentAdapter;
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
import srba.siss.jyt.jytadmin.util.SPUtils;
import srba.siss.jyt.jytadmin.widget.ItemDivider;

public class DemandTakelookAppointmentFragment extends BaseMvpFragment<TakeLookPresenter> implements TakeLookContract.View , DemandTakelookAppointmentAdapter.onButtonClickListener {
    /**
     * Bundle key under which newInstance stores the page number that onCreate reads back into
     * mPage.
     */
    public static final String ARG_PAGE = "ARG_PAGE";
    @BindView(R.id.rlv_comment)
    RecyclerView rlv_comment;
    DemandTakelookAppointmentAdapter mAdapter;
    private int mPage;

    /**
     * The one backing list handed to the adapter at construction and refilled in place by the
     * callbacks, so the fragment and the adapter always see the same items.
     */
    private List<DemandTakeLookAppointment> datas = new ArrayList<>();

    /**
     * Placeholder views inflated once in initView and swapped in as the adapter's empty view;
     * tapping the no-network or error view retries the load.
     */
    View emptyView;
    View no_networkView;
    View errorView;
    /**
     * adbpId comes from the host activity's intent and is the only key sent with each appointment
     * request.
     */
    String spId,adbpId;
    private SPUtils spUtils;

    /**
     * @param page 页面编号
     */
    public static DemandTakelookAppointmentFragment newInstance(int page) {
        // The page number travels in the arguments Bundle rather than a constructor, so Android
        // can restore it when it recreates the fragment.
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        DemandTakelookAppointmentFragment fragment = new DemandTakelookAppointmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is set only for instances built through newInstance; a fragment created
        // any other way has null arguments and fails here.
        mPage = getArguments().getInt(ARG_PAGE);

    }

    @Override
    protected TakeLookPresenter onCreatePresenter() {
        // The presenter gets this fragment as its view, so results arrive through the update
        // methods and doFail/doSuccess below.
        return new TakeLookPresenter(this, getActivity());
    }

    @Override
    public View setViewContent(LayoutInflater layoutInflater) {
        // Inflated without a parent; the layout must contain a view with id rlv_comment for the
        // binding to succeed.
        return layoutInflater.inflate(R.layout.fragment_servicecommentreceived, null);
    }

    @Override
    protected void initView(View content) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rlv_comment.setLayoutManager(layoutManager);
        rlv_comment.addItemDecoration(new ItemDivider(getActivity(), R.drawable.divider_rvitem_large));

        // The adapter wraps the datas list itself, not a copy, which is why the callbacks refill
        // that same list.
        mAdapter = new DemandTakelookAppointmentAdapter(getActivity(), datas);
        // Row confirm and cancel presses are routed to onConfirmClick and onCancelClick, whose
        // bodies are empty.
        mAdapter.setOnButtonClickListener(this);
        mAdapter.setEnableLoadMore(true);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // Inflated against the RecyclerView's parent with attachToRoot false, which gives correct
        // layout params without attaching the view; the adapter attaches it once it is set as the
        // empty view.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rlv_comment.getParent(), false);
        no_networkView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rlv_comment.getParent(), false);
        // Tapping the no-network placeholder reloads only if a connection is now present;
        // otherwise it repeats the toast and the placeholder stays.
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
        errorView = getActivity().getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rlv_comment.getParent(), false);
        // The error placeholder uses the same retry rule, so a failed load can be retried by
        // tapping it.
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
        // The adapter is attached last, after the placeholders and listeners it relies on exist.
        rlv_comment.setAdapter(mAdapter);
    }

    /**
     * When offline, getData clears the list, shows the no-network placeholder and a toast, and
     * returns without calling the presenter. If mAdapter or mContext is still null, the
     * connectivity check is skipped and the request is sent anyway.
     */
    private void getData() {
        if (mAdapter != null && mContext != null) {
            if (!NetUtil.isConnected(mContext)) {
                datas.clear();
                mAdapter.notifyDataSetChanged();
                mAdapter.setEmptyView(no_networkView);
                showToast(getString(R.string.no_network));
                return;
            }
        }

        // The progress dialog stays up until updateDemandTakeLookAppointment, doFail or doSuccess
        // dismisses it.
        showProgressDialog("");
        mPresenter.getDemandTakelookAppointment(adbpId);
    }

    @Override
    public void initData() {
        spUtils = new SPUtils(getActivity());
        spId = spUtils.getString("spId");
        // If the intent has no adbpId extra, the field stays null and getData sends that null to
        // the presenter.
        adbpId = getActivity().getIntent().getStringExtra("adbpId");
    }

    @Override
    public void onFirstFragmentVisible() {

    }

    @Override
    public void onFragmentVisible() {
        // Reloads each time the page becomes visible, so switching back to it always fetches fresh
        // data instead of reusing the last list.
        getData();


    }

    @Override
    public void onFragmentInVisible() {
    }

    @Override
    public void onConfirmClick(View view, int position) {
        
    }

    @Override
    public void onCancelClick(View view, int position) {

    }

    @Override
    public void updateComment(List<BrokerCommentBean> brokerCommentBeans) {

    }

    @Override
    public void updateSellerComment(List<SellerCommentBean> sellerComment) {

    }

    @Override
    public void updateDemandTakeLookRecord(List<DemandTakeLookModel> takeLookBeans) {

    }

    @Override
    public void updateRecyclerView(List<TakeLookBean> brokerCommentBeans) {

    }

    @Override
    public void updateHouseTakeLookDetail(HouseTakeLookDetail takeLookRecord) {

    }

    @Override
    public void updateHouseTakeLookAppointment(List<LeaseTakeLookAppointment> leaseTakeLookAppointment) {

    }

    @Override
    public void updateHouseCooTakeLookModel(HouseCooTakeLookModel takeLookModel) {

    }

    @Override
    public void updateHouseCooperationTakeLookRecord(List<HouseCooperationTakeLookRecord> datas) {

    }

    @Override
    public void updateDemandCooTakeLookModel(DemandCooTakeLookModel takeLookModel) {

    }

    @Override
    public void updateDemandTakeLookDetail(DemandTakeLookDetail takeLookRecord) {

    }

    @Override
    public void updateDemandTakeLookAppointment(List<DemandTakeLookAppointment> appointments) {
        dismissProgressDialog();
        // Cleared and refilled in place so the list instance shared with the adapter never
        // changes; addAll throws NullPointerException if the presenter passes null.
        datas.clear();
        datas.addAll(appointments);
        mAdapter.setNewData(datas);
        // The adapter shows its empty view only while it has no rows. A reply with zero
        // appointments leaves datas.size() at 0 and installs emptyView, while a reply with three
        // rows shows the rows.
        if (datas.size() == 0) {
            mAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void updateDemandCooperationTakeLookRecord(List<DemandCooperationTakeLookRecord> datas) {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Dark status-bar text, layout fitted to the system windows, and a black navigation bar.
        mImmersionBar
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @Override
    public void doFail(int taskId, String message) {
        // Any failure, whatever its taskId, empties the list and shows the error placeholder,
        // whose tap retries getData.
        dismissProgressDialog();
        datas.clear();
        mAdapter.notifyDataSetChanged();
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void doSuccess(int taskId, String message) {
        // After any presenter action reports success, the list is fetched again so it matches the
        // server.
        dismissProgressDialog();
        getData();
    }

}
