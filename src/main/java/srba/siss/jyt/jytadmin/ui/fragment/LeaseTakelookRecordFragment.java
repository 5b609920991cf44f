/*
 * Shows the list of lease viewing records for the albpId taken from the host activity's intent.
 * initData builds the adapter over the shared datas list. initView attaches that adapter and
 * prepares the empty, no-network and error placeholder views. getData asks LeaseTakelookPresenter
 * for records each time the fragment becomes visible, or resumes while visible. The presenter
 * answers through updateLeaseTakelookRecord or doFail, which refill or clear datas and pick a
 * placeholder, and tapping a row opens LeaseTakeLookDetailActivity with that record.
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

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.adapter.LeaseTakelookRecordAdapter;
import srba.siss.jyt.jytadmin.base.BaseMvpFragment;
import srba.siss.jyt.jytadmin.bean.BrokerCommentBean;
import srba.siss.jyt.jytadmin.bean.LeaseTakeLookAppointment;
import srba.siss.jyt.jytadmin.bean.LeaseTakelookRecord;
import srba.siss.jyt.jytadmin.bean.RentTakeLookAppointment;
import srba.siss.jyt.jytadmin.bean.RentTakelookRecord;
import srba.siss.jyt.jytadmin.bean.SellerCommentBean;
import srba.siss.jyt.jytadmin.mvp.leasetakelook.LeaseTakelookContract;
import srba.siss.jyt.jytadmin.mvp.leasetakelook.LeaseTakelookPresenter;
import srba.siss.jyt.jytadmin.ui.activity.LeaseTakeLookDetailActivity;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;
import srba.siss.jyt.jytadmin.widget.ItemDivider;

/**
 * Use the {@link LeaseTakelookRecordFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class LeaseTakelookRecordFragment extends BaseMvpFragment<LeaseTakelookPresenter> implements LeaseTakelookContract.View, LeaseTakelookRecordAdapter.MyItemClickListener {
    // the fragment initialization parameters
    public static final String ARG_PAGE = "ARG_PAGE";


    /**
     * Filled in by LeaseTakelookRecordFragment_ViewBinding from the layout view with id
     * rlv_comment.
     */
    @BindView(R.id.rlv_comment)
    RecyclerView rlv_comment;

    private SPUtils spUtils;

    private int mPage;

    LeaseTakelookRecordAdapter mAdapter;
    /**
     * Single list shared with the adapter: it is handed to the adapter in initData and every
     * refresh clears and refills it in place, so pos in onItemClick indexes the same rows that are
     * shown.
     */
    private List<LeaseTakelookRecord> datas = new ArrayList<>();

    /**
     * Placeholders swapped in as the adapter's empty view: emptyView for a successful empty
     * answer, errorView after doFail, no_networkView when offline.
     */
    View emptyView;
    View errorView;
    View no_networkView;

    /**
     * Read from SPUtils in initData; star_level falls back to -1 when it was never stored.
     */
    String spId;
    int star_level;

    /**
     * Taken from the host activity's intent in initData; albpId is the key the presenter receives
     * in getData.
     */
    String albpId;
    String alrId;


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment LeaseTakelookRecordFragment.
     */
    public static LeaseTakelookRecordFragment newInstance(int page) {
        // The page number travels in the arguments bundle, which Android restores when it
        // recreates the fragment; onCreate reads it back.
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        LeaseTakelookRecordFragment fragment = new LeaseTakelookRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public LeaseTakelookRecordFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment is built with the bare constructor, so
        // instances must come from newInstance.
        mPage = getArguments().getInt(ARG_PAGE);
    }


    @Override
    protected LeaseTakelookPresenter onCreatePresenter() {
        return new LeaseTakelookPresenter(this,getActivity());
    }

    @Override
    public View setViewContent(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_lease_takelook_record, null);
    }

    @Override
    protected void initView(View v) {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rlv_comment.setLayoutManager(manager);
        rlv_comment.addItemDecoration(new ItemDivider(getActivity(),R.drawable.divider_rvitem_large));
        //列表为空时默认显示的图
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rlv_comment.getParent(), false);
        // Placeholders are inflated against the RecyclerView's parent with attachToRoot false, so
        // they get that parent's layout params without being added to it; the adapter places them
        // when setEmptyView is called.
        no_networkView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rlv_comment.getParent(), false);
        no_networkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry tap: while still offline it only shows a toast, otherwise it reloads
                // through getData.
                if (!NetUtil.isConnected(mContext)) {
                    showToast(getResources().getString(R.string.no_network));
                    return;
                }
                getData();
            }
        });

        //错误图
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
        // mAdapter is built in initData, so initData must have run already; otherwise the list
        // receives a null adapter.
        rlv_comment.setAdapter(mAdapter);
    }

    private void getData() {
        // The offline branch needs both the adapter and a context; when either is null the request
        // is sent without the connectivity check.
        if (mAdapter != null) {
            if (mContext != null) {
                if (!NetUtil.isConnected(mContext)) {
                    // Offline: the old rows are dropped and the no-network view shown, whose tap
                    // retries; no request is made.
                    datas.clear();
                    mAdapter.notifyDataSetChanged();
                    mAdapter.setEmptyView(no_networkView);
                    showToast(getString(R.string.no_network));
                    return;
                }
            }
        }
        // The progress dialog stays up until updateLeaseTakelookRecord, doFail or doSuccess
        // dismisses it.
        showProgressDialog("");

        mPresenter.getLeaseTakelookRecord(albpId);
    }

    @Override
    public void initData() {
        spUtils = new SPUtils(getActivity());
        spId = spUtils.getString("spId");
        star_level = spUtils.getInt("star_level",-1);

        albpId = getActivity().getIntent().getStringExtra("albpId");
        alrId = getActivity().getIntent().getStringExtra("alrId");

        mAdapter = new LeaseTakelookRecordAdapter(getActivity(),datas);
        mAdapter.setEnableLoadMore(true);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mAdapter.setOnItemClickListener(this);
    }


    @Override
    public void onFirstFragmentVisible() {

    }

    @Override
    public void onFragmentVisible() {
        // Refetches every time the fragment turns visible, not only the first time.
        getData();
    }

    @Override
    public void onFragmentInVisible() {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Dark status-bar text (0.2 is the alpha passed with it), content kept clear of the system
        // bars, and a black navigation bar.
        mImmersionBar.statusBarDarkFont(true,0.2f).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @Override
    public void doFail(int type, String error) {
        // On failure the old rows are dropped and errorView is shown; its tap retries getData.
        dismissProgressDialog();
        datas.clear();
        mAdapter.notifyDataSetChanged();
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void doSuccess(int type, String result) {
        // Only closes the dialog; the rows themselves arrive through updateLeaseTakelookRecord.
        dismissProgressDialog();
    }

    @Override
    public void doNoResult(int type) {

    }

    /**
     * This screen acts only on the lease record list and the failure and success callbacks; the
     * remaining contract callbacks here do nothing.
     */
    @Override
    public void updateRentTakeLookAppointment(List<RentTakeLookAppointment> appointmentList) {

    }

    @Override
    public void updateRentTakelookRecord(List<RentTakelookRecord> takelookRecordList) {

    }

    @Override
    public void updateRentTakelookRecordDetail(RentTakelookRecord takelookRecord) {

    }

    @Override
    public void updateSellerCommentBean(SellerCommentBean commentBean) {

    }


    @Override
    public void updateLeaseTakeLookAppointment(List<LeaseTakeLookAppointment> appointmentList) {

    }




    @Override
    public void updateLeaseTakelookRecord(List<LeaseTakelookRecord> takelookRecordList) {
        dismissProgressDialog();
        // Clearing and then calling addAll keeps datas the same list object the adapter holds. For
        // example, 3 old rows and 5 new ones leave 5 rows, and 0 new rows brings up emptyView.
        datas.clear();
        datas.addAll(takelookRecordList);
        mAdapter.setNewData(datas);
        if(datas.size() == 0){
            mAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void updateLeaseTakelookRecordDetail(LeaseTakelookRecord takelookRecord) {

    }

    @Override
    public void updateBrokerCommentBean(BrokerCommentBean commentBean) {

    }


    @Override
    public void onResume() {

        // isVisibleToUser comes from the base fragment; only a visible fragment reloads when
        // resumed.
        if(isVisibleToUser){
            getData();
        }
        super.onResume();
    }

    @Override
    public void onItemClick(View v, int pos) {

                // The record at pos is passed serialized under leaseTakeLook. albpId and alId are
                // copied straight from the host activity's intent, not from the fields read in
                // initData.
                Intent intent = new Intent(getActivity(), LeaseTakeLookDetailActivity.class);
                intent.putExtra("albpId", getActivity().getIntent().getStringExtra("albpId"));
                intent.putExtra("alId", getActivity().getIntent().getStringExtra("alId"));
                Bundle bundle = new Bundle();
                bundle.putSerializable("leaseTakeLook", datas.get(pos));
                intent.putExtras(bundle);
                startActivity(intent);

    }

    @Override
    public void onDeleteClick(View v, int pos) {

    }
}
