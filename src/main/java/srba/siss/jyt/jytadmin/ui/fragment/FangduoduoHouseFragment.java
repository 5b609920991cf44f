/*
 * Shows a pull-to-refresh list of detail records for a single house, chosen by the cert_no extra
 * of the hosting activity's intent. A pull, a filter callback or the first initView starts a
 * refresh. The refresh callback checks connectivity and calls OrganPresenter.getCollectHouse with
 * type 3. Results come back through returnAppCollectHouse into datas, which
 * CollectHouseDetailAdapter shares. Failures and offline starts swap in the error or no-network
 * placeholder views, and taps on rows do nothing.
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

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.adapter.CollectHouseDetailAdapter;
import srba.siss.jyt.jytadmin.base.BaseMvpFragment;
import srba.siss.jyt.jytadmin.bean.AppCollectHouse;
import srba.siss.jyt.jytadmin.bean.Branch;
import srba.siss.jyt.jytadmin.bean.Person;
import srba.siss.jyt.jytadmin.mvp.organ.OrganContract;
import srba.siss.jyt.jytadmin.mvp.organ.OrganPresenter;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;
import srba.siss.jyt.jytadmin.view.filter.interfaces.OnFilterDoneListener;
import srba.siss.jyt.jytadmin.widget.ItemDivider;

public class FangduoduoHouseFragment extends BaseMvpFragment<OrganPresenter> implements OrganContract.View,
        BGARefreshLayout.BGARefreshLayoutDelegate, OnFilterDoneListener, BaseQuickAdapter.OnItemClickListener {
    public static final String ARG_PAGE = "ARG_PAGE";

    @BindView(R.id.rv_lease)
    RecyclerView rv_lease;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    /**
     * emptyView is used after an empty result, errorView after doFail, and no_networkView when a
     * refresh begins offline.
     */
    View emptyView;
    View errorView;
    View no_networkView;
    /**
     * Created once in initView and shared with the adapter; later it is only cleared and refilled,
     * never reassigned.
     */
    private List<AppCollectHouse> datas;
    private CollectHouseDetailAdapter mAdapter;
    private int mPage;
    /**
     * Read from the activity intent in initData and passed unchanged to every getCollectHouse
     * request.
     */
    String cert_no;
    private SPUtils spUtils;
    /**
     * Keeps initView from building a second adapter and set of placeholders if the view is set up
     * again.
     */
    private boolean isInited = false;

    public static FangduoduoHouseFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        FangduoduoHouseFragment fragment = new FangduoduoHouseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null unless the fragment was built through newInstance.
        mPage = getArguments().getInt(ARG_PAGE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    protected OrganPresenter onCreatePresenter() {
        return new OrganPresenter(this, getActivity());
    }

    @Override
    public View setViewContent(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_branch, null);
    }


    @Override
    public void initData() {
        Intent intent = getActivity().getIntent();
        // All instances in the same activity read the same cert_no, because it comes from the
        // activity's intent.
        cert_no = intent.getStringExtra("cert_no");
    }

    @Override
    protected void initView(View view) {
        if (isInited) {
            return;
        }
        isInited = true;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rv_lease.setLayoutManager(linearLayoutManager);
        rv_lease.addItemDecoration(new ItemDivider(getActivity(), R.drawable.divider_rvitem));

        datas = new ArrayList<>();
        mAdapter = new CollectHouseDetailAdapter(getActivity(), datas);
        mAdapter.setOnItemClickListener(this);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Placeholders are inflated against the list's parent without attaching, so their layout
        // params resolve; the adapter adds whichever is set as its empty view.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_lease.getParent(), false);
        no_networkView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_lease.getParent(), false);
        // Retry tap: offline shows the toast again; online calls beginRefreshing, which re-enters
        // onBGARefreshLayoutBeginRefreshing.
        no_networkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetUtil.isConnected(mContext)) {
                    showToast(getResources().getString(R.string.no_network));
                } else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });
        errorView = getActivity().getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_lease.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetUtil.isConnected(mContext)) {
                    showToast(getResources().getString(R.string.no_network));
                } else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });
        rv_lease.setAdapter(mAdapter);

        initRefresh();
        // Kicks off the first load; initRefresh has already set this fragment as delegate, so the
        // begin-refreshing callback arrives.
        mRefreshLayout.beginRefreshing();
    }

    private void initRefresh() {
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), false);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }


    @Override
    public void doFail(int businessCode, String errorMsg) {
        // Clearing rows makes the adapter show errorView instead of the previous results.
        datas.clear();
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void doSuccess(int businessCode, String successMsg) {
        // Only ends the refresh indicator; data comes through returnAppCollectHouse.
        mRefreshLayout.endRefreshing();
    }

    @Override
    public void returnAppCollectHouse(List<AppCollectHouse> appCollectHouseList) {
        mRefreshLayout.endRefreshing();
        // The whole list is replaced: 4 old rows and 0 returned leave 0 rows, and the empty view
        // is set below.
        datas.clear();
        datas.addAll(appCollectHouseList);
        mAdapter.notifyDataSetChanged();
        if (datas.size() == 0) {
            mAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Offline case: shows the no-network placeholder and a toast, then ends the refresh
        // itself, because no request will finish it.
        if (!NetUtil.isConnected(mContext)) {
            datas.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(no_networkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        // cert_no is sent as read, even when the intent had no such extra.
        mPresenter.getCollectHouse(cert_no, 3);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false stops any load-more request, so only the first result set is shown.
        return false;
    }

    @Override
    public void updateRecyclerView(List<Branch> branches, int total) {
    }

    @Override
    public void loadMoreRecyclerView(List<Branch> branches, int total) {
    }

    @Override
    public void updatePerson(List<Person> persons, int total) {

    }

    @Override
    public void loadMorePerson(List<Person> persons, int total) {

    }


    @Override
    public void onFirstFragmentVisible() {

    }

    @Override
    public void onFragmentVisible() {
    }

    @Override
    public void onFragmentInVisible() {

    }

    @Override
    public void onFilterDone(int position, String positionTitle, String urlValue) {
        // Both filter callbacks disregard the selection and reload the same cert_no.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onFilterDone(int position, List<List<String>> selects) {
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarDarkFont(true, 0.2f).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }
}
