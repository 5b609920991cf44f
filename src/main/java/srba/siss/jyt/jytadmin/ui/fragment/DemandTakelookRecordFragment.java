/*
 * Lists the demand take-look records for the adbpId in the host activity's intent, using
 * HouseTakeLookAdapter over a shared list, and lets the user open or delete a record. getData
 * checks connectivity and then calls TakeLookPresenter.getDemandTakeLookRecord. The presenter
 * answers through updateDemandTakeLookRecord, doFail or doSuccess. Data is reloaded when the
 * fragment becomes visible, when it resumes while visible, and after each successful presenter
 * action. onDeleteClick checks the record's takelook type and its buyer and seller states before
 * asking the presenter to delete it.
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
import srba.siss.jyt.jytadmin.adapter.HouseTakeLookAdapter;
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
import srba.siss.jyt.jytadmin.ui.activity.HouseTakeLookDetailActivity;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;
import srba.siss.jyt.jytadmin.widget.ItemDivider;

public class DemandTakelookRecordFragment extends BaseMvpFragment<TakeLookPresenter> implements TakeLookContract.View,
        HouseTakeLookAdapter.MyItemClickListener{
    /**
     * Bundle key under which newInstance stores the page number that onCreate reads back.
     */
    public static final String ARG_PAGE = "ARG_PAGE";
    @BindView(R.id.rlv_comment)
    RecyclerView rlv_comment;
    HouseTakeLookAdapter mAdapter;
    private int mPage;
    /**
     * Backing list shared with the adapter; onDeleteClick and onItemClick index it by row
     * position.
     */
    private List<DemandTakeLookModel> datas = new ArrayList<>();
    /**
     * Placeholder views inflated in initView and installed as the adapter's empty view after an
     * empty, offline or failed load.
     */
    View emptyView;
    View no_networkView;
    View errorView;
    /**
     * adbpId comes from the host activity's intent; it is sent with each record request and passed
     * on to the detail screen.
     */
    String spId, adbpId;
    private SPUtils spUtils;
    int star_level;
    String abdId;


    /**
     * @param page 页面编号
     */
    public static DemandTakelookRecordFragment newInstance(int page) {
        // The page number goes through the arguments Bundle so Android can restore it when it
        // recreates the fragment.
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        DemandTakelookRecordFragment fragment = new DemandTakelookRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only for instances built by newInstance; otherwise getArguments() is
        // null and this line throws.
        mPage = getArguments().getInt(ARG_PAGE);
    }

    @Override
    protected TakeLookPresenter onCreatePresenter() {
        // The presenter reports back to this fragment through the TakeLookContract.View methods
        // below.
        return new TakeLookPresenter(this, getActivity());
    }

    @Override
    public View setViewContent(LayoutInflater layoutInflater) {
        // This layout must contain a view with id rlv_comment for the binding to succeed.
        return layoutInflater.inflate(R.layout.fragment_lease_takelook_record, null);
    }

    @Override
    protected void initView(View content) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rlv_comment.setLayoutManager(layoutManager);
        rlv_comment.addItemDecoration(new ItemDivider(getActivity(), R.drawable.divider_rvitem_large));

        // The adapter is built on datas itself, so refilling that list and calling setNewData or
        // notifyDataSetChanged updates the rows.
        mAdapter = new HouseTakeLookAdapter(getActivity(), datas);
        mAdapter.setEnableLoadMore(true);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Registers this fragment for row events; onItemClick below opens a record's detail
        // screen.
        mAdapter.setOnItemClickListener(this);

        // Inflated against the RecyclerView's parent without attaching, so the adapter can attach
        // it as its empty view.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rlv_comment.getParent(), false);
        no_networkView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rlv_comment.getParent(), false);
        // Tapping the no-network placeholder reloads only once a connection is back; otherwise it
        // shows the toast again.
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
        // The error placeholder retries under the same connectivity rule.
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
     * When offline, getData clears the list, shows the no-network placeholder and a toast, and
     * returns before calling the presenter. If mAdapter or mContext is still null, the check is
     * skipped and the request is sent anyway.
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

        // The dialog is dismissed by updateDemandTakeLookRecord, doFail or doSuccess.
        showProgressDialog("");
        mPresenter.getDemandTakeLookRecord(adbpId);
    }

    @Override
    public void initData() {
        spUtils = new SPUtils(getActivity());
        spId = spUtils.getString("spId");
        // getInt falls back to -1 when no star_level is stored.
        star_level = spUtils.getInt("star_level", -1);
        adbpId = getActivity().getIntent().getStringExtra("adbpId");
        // abdId is read from the intent extra named arrId.
        abdId = getActivity().getIntent().getStringExtra("arrId");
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
        // Reloads on each visibility change, so the page never shows a stale list after being
        // switched back to.
        getData();


    }

    @Override
    public void onFragmentInVisible() {
    }

    @Override
    public void updateComment(List<BrokerCommentBean> brokerCommentBeans) {

    }

    @Override
    public void updateSellerComment(List<SellerCommentBean> sellerComment) {

    }

    @Override
    public void updateDemandTakeLookRecord(List<DemandTakeLookModel> takeLookBeans) {
        dismissProgressDialog();
        // Refilled in place so the adapter keeps the same list instance; addAll throws
        // NullPointerException if given null.
        datas.clear();
        datas.addAll(takeLookBeans);
        mAdapter.setNewData(datas);
        // The adapter shows the empty view only while it has no rows; zero records installs
        // emptyView, while any rows hide it.
        if (datas.size() == 0) {
            mAdapter.setEmptyView(emptyView);
        }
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
    public void updateDemandTakeLookAppointment(List<DemandTakeLookAppointment> leaseTakeLookAppointment) {

    }

    @Override
    public void updateDemandCooperationTakeLookRecord(List<DemandCooperationTakeLookRecord> datas) {

    }

    @Override
    public void onResume() {
        // Refetches when the fragment resumes while shown to the user. Returning from the detail
        // activity started by onItemClick therefore shows current records.
        if (isVisibleToUser) {
            getData();
        }
        super.onResume();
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
        // Every failure, whatever its taskId, empties the list and shows the error placeholder
        // that retries on tap.
        dismissProgressDialog();
        datas.clear();
        mAdapter.notifyDataSetChanged();
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void doSuccess(int taskId, String message) {
        // After a presenter action reports success, the list is reloaded, so server-side changes
        // such as a removed record appear.
        dismissProgressDialog();
        getData();
    }

    @Override
    public void onDeleteClick(View view, int position) {
        // Deletion depends on the takelook type and states. For type 1, a record can be deleted
        // when buyerState and sellerState are both 0, or when either one is 2: buyer 0/seller 0
        // deletes, buyer 1/seller 2 deletes, and buyer 1/seller 0 is refused. For type 2, only
        // buyerState counts. Any other type does nothing: no dialog, no toast, no request.
        if (datas.get(position).getTakelookType() == 1) {
            if (datas.get(position).getBuyerState() == 0 && datas.get(position).getSellerState() == 0) {
                showProgressDialog("");
                // Sends the record's id and its type; the progress dialog stays up until doSuccess
                // or doFail.
                mPresenter.deleteDemandTakeLook(datas.get(position).getId(), datas.get(position).getTakelookType());
            } else if (datas.get(position).getBuyerState() == 2 || datas.get(position).getSellerState() == 2) {
                showProgressDialog("");
                mPresenter.deleteDemandTakeLook(datas.get(position).getId(), datas.get(position).getTakelookType());
            } else {
                // Every other state combination is refused with a toast, and no request is sent.
                showToast("已确认的带看不可删除");
            }

        } else if (datas.get(position).getTakelookType() == 2) {
            // Type 2 ignores sellerState: 0 or 2 deletes, and any other value is refused.
            if (datas.get(position).getBuyerState() == 0) {
                showProgressDialog("");
                mPresenter.deleteDemandTakeLook(datas.get(position).getId(), datas.get(position).getTakelookType());
            } else if (datas.get(position).getBuyerState() == 2) {
                showProgressDialog("");
                mPresenter.deleteDemandTakeLook(datas.get(position).getId(), datas.get(position).getTakelookType());
            } else {
                showToast("已确认的带看不可删除");
            }

        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Opens HouseTakeLookDetailActivity with adbpId as an extra and the whole record
        // serialized under demandTakeLook. position is used directly as an index into datas.
        Intent intent = new Intent(getActivity(), HouseTakeLookDetailActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtra("adbpId", adbpId);
        bundle.putSerializable("demandTakeLook", datas.get(position));
        intent.putExtras(bundle);
        startActivity(intent);
    }

}
