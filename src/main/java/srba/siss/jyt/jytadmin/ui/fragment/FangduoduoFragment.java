/*
 * Shows a pull-to-refresh list of collected houses for whichever of sobId and spId the hosting
 * activity's intent carries. A pull, a filter callback or the first initView starts a refresh. The
 * refresh callback checks connectivity and then asks OrganPresenter for data, which comes back
 * through returnAppCollectHouse, doFail or doSuccess. Rows live in datas, which the adapter
 * shares, so it is cleared and refilled in place before the adapter is notified. Tapping a row
 * opens CollectHouseActivity with that row's location and certificate fields.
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
import srba.siss.jyt.jytadmin.adapter.CollectHouseAdapter;
import srba.siss.jyt.jytadmin.base.BaseMvpFragment;
import srba.siss.jyt.jytadmin.bean.AppCollectHouse;
import srba.siss.jyt.jytadmin.bean.Branch;
import srba.siss.jyt.jytadmin.bean.Person;
import srba.siss.jyt.jytadmin.mvp.organ.OrganContract;
import srba.siss.jyt.jytadmin.mvp.organ.OrganPresenter;
import srba.siss.jyt.jytadmin.ui.activity.CollectHouseActivity;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;
import srba.siss.jyt.jytadmin.view.filter.interfaces.OnFilterDoneListener;
import srba.siss.jyt.jytadmin.widget.ItemDivider;

public class FangduoduoFragment extends BaseMvpFragment<OrganPresenter> implements OrganContract.View,
        BGARefreshLayout.BGARefreshLayoutDelegate, OnFilterDoneListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Bundle key under which newInstance stores the page number that onCreate reads back.
     */
    public static final String ARG_PAGE = "ARG_PAGE";

    @BindView(R.id.rv_lease)
    RecyclerView rv_lease;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    /**
     * Placeholder views handed to the adapter: emptyView after an empty result, errorView after
     * doFail, and no_networkView when a refresh starts offline.
     */
    View emptyView;
    View errorView;
    View no_networkView;
    /**
     * Created once in initView and passed to the adapter, then mutated in place and never
     * replaced, so the adapter keeps drawing the current rows.
     */
    private List<AppCollectHouse> datas;
    private CollectHouseAdapter mAdapter;
    private int mPage;
    /**
     * Set from the activity intent in initData; a null id makes the refresh callback skip its
     * request.
     */
    String sobId, spId;
    private SPUtils spUtils;
    /**
     * Guards initView so the adapter, list and placeholder views are built only once per fragment
     * instance, even if initView runs again.
     */
    private boolean isInited = false;

    /**
     * The page goes into fragment arguments, so it is restored when the system re-creates the
     * fragment.
     */
    public static FangduoduoFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        FangduoduoFragment fragment = new FangduoduoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires creation through newInstance, because getArguments() is null when no arguments
        // were set.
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
        // The ids come from the activity's intent rather than the fragment arguments, so every
        // fragment in the same activity sees the same ids.
        Intent intent = getActivity().getIntent();
        sobId = intent.getStringExtra("sobId");
        spId = intent.getStringExtra("spId");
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
        mAdapter = new CollectHouseAdapter(getActivity(), datas);
        mAdapter.setOnItemClickListener(this);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Each placeholder is inflated against the RecyclerView's parent with attachToRoot false,
        // so its layout params resolve without adding it to the hierarchy; the adapter places
        // whichever one is set.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_lease.getParent(), false);
        no_networkView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_lease.getParent(), false);
        // Retry tap: while offline it only shows the toast again; once connected it calls
        // beginRefreshing, which comes back into onBGARefreshLayoutBeginRefreshing.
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
        // Starts the first load; initRefresh must run first so the delegate is set and receives
        // the begin-refreshing callback.
        mRefreshLayout.beginRefreshing();
    }

    private void initRefresh() {
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), false);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        // The loading-more view is enabled, but onBGARefreshLayoutBeginLoadingMore returns false,
        // so reaching the end never fetches another page.
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }


    @Override
    public void doFail(int businessCode, String errorMsg) {
        // Rows are cleared first so the adapter's empty view, which here is the error view, is
        // shown instead of stale data.
        datas.clear();
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void doSuccess(int businessCode, String successMsg) {
        // Only stops the refresh indicator; rows arrive separately through returnAppCollectHouse.
        mRefreshLayout.endRefreshing();
    }

    @Override
    public void returnAppCollectHouse(List<AppCollectHouse> appCollectHouseList) {
        mRefreshLayout.endRefreshing();
        // Replaces all rows: for example, 5 old rows and 3 returned leave exactly 3.
        datas.clear();
        datas.addAll(appCollectHouseList);
        mAdapter.notifyDataSetChanged();
        // The empty view is set only when nothing came back; with rows present, the adapter draws
        // the list.
        if (datas.size() == 0) {
            mAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Offline case: clears rows, shows the no-network view and a toast, and ends the refresh
        // here, because no presenter call will end it.
        if (!NetUtil.isConnected(mContext)) {
            datas.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(no_networkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        // Each non-null id sends its own request with type 2, so when both ids are present, both
        // requests go out.
        if (sobId != null) {
            mPresenter.getCollectBranch(sobId, 2);
        }
        if (spId != null) {
            mPresenter.getCollectPerson(spId, 2);
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout there is nothing more to load, so no paging happens.
        return false;
    }

    /**
     * The branch and person list callbacks of OrganContract.View are left empty; this screen uses
     * only returnAppCollectHouse.
     */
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

    /**
     * Both filter callbacks ignore the selection and simply reload with the same intent ids.
     */
    @Override
    public void onFilterDone(int position, String positionTitle, String urlValue) {
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onFilterDone(int position, List<List<String>> selects) {
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the clicked row's property, as BeikeFragment's rows do.
        Intent intent = new Intent(getActivity(), CollectHouseActivity.class);
        // datas.get(position) relies on adapter positions matching list indexes. cert_no is the
        // same extra key that FangduoduoHouseFragment.initData reads from its activity's intent.
        intent.putExtra("neighbourhood",datas.get(position).getNeighbourhood());
        intent.putExtra("area",datas.get(position).getArea());
        intent.putExtra("region",datas.get(position).getRegion());
        intent.putExtra("region_detail",datas.get(position).getRegion_detail());
        intent.putExtra("cert_no",datas.get(position).getCert_no());
        startActivity(intent);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Dark status-bar icons, content fitted inside the system bars and a black navigation bar;
        // init() applies the chained settings.
        mImmersionBar.statusBarDarkFont(true, 0.2f).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }
}
