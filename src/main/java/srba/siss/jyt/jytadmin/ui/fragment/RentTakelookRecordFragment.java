/*
 * Lists the rent take-look records for the arbpId in the host activity's intent, and opens a
 * detail screen when a record is tapped. getData either shows the no-network placeholder or opens
 * a progress dialog and asks LeaseTakelookPresenter for the records. The presenter replies through
 * updateRentTakelookRecord, doSuccess or doFail. The datas list is shared with the adapter and is
 * cleared and refilled on each reply. Loads start when the fragment becomes visible, and again in
 * onResume while it is visible, so coming back from the detail screen refreshes the list.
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
import srba.siss.jyt.jytadmin.adapter.RentTakelookRecordAdapter;
import srba.siss.jyt.jytadmin.base.BaseMvpFragment;
import srba.siss.jyt.jytadmin.bean.BrokerCommentBean;
import srba.siss.jyt.jytadmin.bean.LeaseTakeLookAppointment;
import srba.siss.jyt.jytadmin.bean.LeaseTakelookRecord;
import srba.siss.jyt.jytadmin.bean.RentTakeLookAppointment;
import srba.siss.jyt.jytadmin.bean.RentTakelookRecord;
import srba.siss.jyt.jytadmin.bean.SellerCommentBean;
import srba.siss.jyt.jytadmin.mvp.leasetakelook.LeaseTakelookContract;
import srba.siss.jyt.jytadmin.mvp.leasetakelook.LeaseTakelookPresenter;
import srba.siss.jyt.jytadmin.ui.activity.RentTakeLookDetailActivity;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;
import srba.siss.jyt.jytadmin.widget.ItemDivider;

/**
 * 看房记录
 */
public class RentTakelookRecordFragment extends BaseMvpFragment<LeaseTakelookPresenter> implements LeaseTakelookContract.View,
        RentTakelookRecordAdapter.MyItemClickListener {

    /**
     * Bundle key for the page index written by newInstance and read back in onCreate.
     */
    public static final String ARG_PAGE = "ARG_PAGE";
    private int mPage;

    @BindView(R.id.rlv_comment)
    RecyclerView rlv_comment;

    RentTakelookRecordAdapter mAdapter;
    View emptyView;
    View errorView;
    View no_networkView;
    private List<RentTakelookRecord> datas = new ArrayList<>();
    private SPUtils spUtils;

    String arrId;
    String spId;
    String arbpId;
    int star_level;

    public static RentTakelookRecordFragment newInstance(int page) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_PAGE, page);
        RentTakelookRecordFragment fragment = new RentTakelookRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires creation through newInstance, which is what sets the arguments.
        mPage = getArguments().getInt(ARG_PAGE);
    }

    @Override
    protected LeaseTakelookPresenter onCreatePresenter() {
        return new LeaseTakelookPresenter(this, getActivity());
    }

    @Override
    public View setViewContent(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_lease_takelook_record, null);
    }

    @Override
    protected void initView(View view) {
        LinearLayoutManager mManager = new LinearLayoutManager(getActivity());
        rlv_comment.setLayoutManager(mManager);

        rlv_comment.addItemDecoration(new ItemDivider(getActivity(), R.drawable.divider_rvitem_large));
        // The adapter renders the same datas list that the callbacks refill.
        mAdapter = new RentTakelookRecordAdapter(getActivity(), datas);
        mAdapter.setEnableLoadMore(true);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Row taps arrive at onItemClick below.
        mAdapter.setOnItemClickListener(this);

        // Placeholders take the RecyclerView parent's layout params without being attached;
        // setEmptyView decides which one shows.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rlv_comment.getParent(), false);
        no_networkView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rlv_comment.getParent(), false);
        // Tapping retries the load when connected; otherwise it only shows a toast.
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
     * When the adapter or context is still null, the offline check is skipped and the request goes
     * out. Otherwise an offline device gets an emptied list and the no-network placeholder.
     */
    private void getData() {
        if(mAdapter != null && mContext != null && !NetUtil.isConnected(mContext)){
            datas.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(no_networkView);
            showToast(getString(R.string.no_network));
        }else{
            // The dialog stays open until updateRentTakelookRecord, doSuccess or doFail dismisses
            // it.
            showProgressDialog("");
            mPresenter.getRentTakelookRecord(arbpId);
        }

    }

    @Override
    public void initData() {
        spUtils = new SPUtils(getActivity());
        spId = spUtils.getString("spId");
        // Falls back to -1 when nothing is stored under this key.
        star_level = spUtils.getInt("star_level", -1); // 星级
        // The intent extras arbpId and arrId are null when absent, and getData passes arbpId as it
        // is.
        arbpId = getActivity().getIntent().getStringExtra("arbpId");
        arrId = getActivity().getIntent().getStringExtra("arrId");
    }

    @OnClick({})
    public void onClick(View view) {

    }

    @Override
    public void onFirstFragmentVisible() {

    }

    @Override
    public void onFragmentVisible() {
        // Reloads each time the page becomes visible again, for example when switching back to it.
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
        // Replaces the rows with the reply. For example, 5 records show 5 rows, while 0 records
        // set emptyView.
        dismissProgressDialog();
        datas.clear();
        datas.addAll(rentTakelookRecord);
        mAdapter.setNewData(datas);
        if (datas.size() == 0) {
            mAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void updateRentTakelookRecordDetail(RentTakelookRecord rentTakelookRecord) {

    }

    @Override
    public void updateRentTakeLookAppointment(List<RentTakeLookAppointment> rentTakeLookAppointment) {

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
        // Any successful action, whatever its actionId, triggers a fresh load.
        dismissProgressDialog();
        getData();
    }

    @Override
    public void doNoResult(int actionId) {

    }

    @Override
    public void doFail(int actionId, String msg) {
        // A failed request leaves no old rows: the list is cleared and the error view, which
        // retries when tapped, is shown.
        dismissProgressDialog();
        datas.clear();
        mAdapter.notifyDataSetChanged();
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void onResume() {
        // isVisibleToUser comes from the base class, so the load runs only while this page is the
        // one showing, such as on returning from the detail activity.
        if (isVisibleToUser) {
            getData();
        }
        super.onResume();
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getActivity(), RentTakeLookDetailActivity.class);
        // arbpId and arId are forwarded directly from the host intent, not taken from this class's
        // fields.
        intent.putExtra("arbpId",getActivity().getIntent().getStringExtra("arbpId"));
        intent.putExtra("arId",getActivity().getIntent().getStringExtra("arId"));
        Bundle bundle = new Bundle();
        // position indexes datas, the list the adapter shows, and that record is passed as a
        // Serializable under the key rentTakeLook.
        bundle.putSerializable("rentTakeLook",datas.get(position));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onDeleteClick(View view, int position) {

    }
}
