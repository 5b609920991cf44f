/*
 * Lists branches page by page, filtered by a name read from shared preferences, and lets each row
 * open a branch count screen or a collected-house list for one source. A pull-to-refresh calls
 * OrganPresenter.getBranch, whose results arrive in updateRecyclerView. Pulling up calls
 * loadMoreBranch with the next page, answered by loadMoreRecyclerView. pageNo, isCanLoadMore and
 * the shared datas list tie these callbacks together, and doFail rolls pageNo back when a later
 * page fails. Row buttons reach the on...Listener methods with a position that indexes datas.
 */
package srba.siss.jyt.jytadmin.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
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
import srba.siss.jyt.jytadmin.adapter.BranchCountAdapter;
import srba.siss.jyt.jytadmin.base.BaseMvpFragment;
import srba.siss.jyt.jytadmin.bean.AppCollectHouse;
import srba.siss.jyt.jytadmin.bean.Branch;
import srba.siss.jyt.jytadmin.bean.Person;
import srba.siss.jyt.jytadmin.mvp.organ.OrganContract;
import srba.siss.jyt.jytadmin.mvp.organ.OrganPresenter;
import srba.siss.jyt.jytadmin.ui.activity.BranchCountInfoActivity;
import srba.siss.jyt.jytadmin.ui.activity.CollectHouseResourceActivity;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;
import srba.siss.jyt.jytadmin.view.filter.interfaces.OnFilterDoneListener;
import srba.siss.jyt.jytadmin.widget.ItemDivider;

public class BranchFragment extends BaseMvpFragment<OrganPresenter> implements OrganContract.View
        , BGARefreshLayout.BGARefreshLayoutDelegate, OnFilterDoneListener, BaseQuickAdapter.OnItemClickListener
        , BranchCountAdapter.MyItemClickListener {

    /**
     * Bundle key for the page index stored by newInstance and read in onCreate.
     */
    public static final String ARG_PAGE = "ARG_PAGE";

    private int mPage;
    @BindView(R.id.rv_lease)
    RecyclerView rv_lease;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;

    private List<Branch> datas;
    private BranchCountAdapter mAdapter;

    View emptyView;
    View errorView;
    View no_networkView;

    private SPUtils spUtils;
    String name;

    private boolean isInited = false;

    //记录当前页码
    private int pageNo = 1;

    //每页数量
    private static final int pageSize = 10;

    //是否可以加载更多
    private boolean isCanLoadMore = true;

    /**
     * Lets the end-of-data toast in onBGARefreshLayoutBeginLoadingMore appear only once for the
     * life of the fragment, since nothing sets it back to true.
     */
    private boolean isShowLoadTips = true;

    public static BranchFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        BranchFragment fragment = new BranchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws NullPointerException if the fragment was built without newInstance, because no
        // arguments bundle is then set.
        mPage = getArguments().getInt(ARG_PAGE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected OrganPresenter onCreatePresenter() {
        // Passes this fragment as the presenter's view; the result callbacks below implement that
        // interface.
        return new OrganPresenter(this, getActivity());
    }

    @Override
    public View setViewContent(LayoutInflater inflater) {
        // Uses the fragment_branch layout, which must hold rv_lease and rl_refresh.
        return inflater.inflate(R.layout.fragment_branch, null);
    }

    @Override
    public void initData() {
        spUtils = new SPUtils(getActivity());
        // Branch name filter read from preferences and sent unchanged with every getBranch and
        // loadMoreBranch request.
        name = spUtils.getString("name");
    }

    @Override
    protected void initView(View view) {
        // One-time setup guard; later initView calls keep the existing adapter, placeholders and
        // listeners.
        if (isInited) {
            return;
        }
        isInited = true;
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rv_lease.setLayoutManager(manager);
        rv_lease.addItemDecoration(new ItemDivider(
                getActivity(),
                R.drawable.divider_rvitem));
        datas = new ArrayList<>();
        mAdapter = new BranchCountAdapter(getActivity(), datas);
        mAdapter.setOnItemClickListener(this);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Placeholders take layout params from the list's parent but stay detached, because the
        // adapter shows them through setEmptyView.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_lease.getParent(), false);
        no_networkView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_lease.getParent(), false);
        no_networkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry is refused with a toast while offline; otherwise beginRefreshing re-enters
                // onBGARefreshLayoutBeginRefreshing and reloads page 1.
                if (!NetUtil.isConnected(mContext)) {
                    showToast(getResources().getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        errorView = getActivity().getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_lease.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetUtil.isConnected(mContext)) {
                    showToast(getResources().getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        // Routes each row's branch and per-source button clicks to the listener methods at the end
        // of this class.
        mAdapter.setMyItemClickListener(this);
        rv_lease.setAdapter(mAdapter);
        initRefresh();
        // First load; it needs initRefresh above to have set the delegate.
        mRefreshLayout.beginRefreshing();
    }

    private void initRefresh() {
        mRefreshLayout.setDelegate(this);
        // The true flag turns on the load-more footer whose pull triggers
        // onBGARefreshLayoutBeginLoadingMore.
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    @Override
    public void doFail(int code, String message) {
        // A failed later page undoes the increment made before the request, so the next pull-up
        // asks for the same page again; for example, a failing page 3 sets pageNo back to 2 and
        // the rows already shown stay.
        if (pageNo > 1) {
            pageNo--;
            mRefreshLayout.endLoadingMore();
            return;
        }
        // A failed first page clears the list so the error placeholder becomes visible.
        datas.clear();
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void doSuccess(int code, String message) {
        mRefreshLayout.endRefreshing();
    }

    @Override
    public void returnAppCollectHouse(List<AppCollectHouse> houses) {

    }

    @Override
    public void updatePerson(List<Person> persons, int total) {

    }

    @Override
    public void updateRecyclerView(List<Branch> branches, int total) {
        // For example, with pageSize 10, a first page of 7 rows means nothing more can be loaded.
        // A null list skips this check and adds nothing.
        if (null != branches && branches.size() != pageSize) {
            isCanLoadMore = false;
        }
        // Reports the total count passed in, not the number of rows on this page.
        showToast("共找到" + total + "条符合条件的信息");
        mRefreshLayout.endRefreshing();
        // Replaces the list, because a refresh always requests page 1.
        datas.clear();
        if (branches != null) {
            datas.addAll(branches);
        }
        mAdapter.notifyDataSetChanged();
        if (datas.size() == 0) {
            mAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void loadMorePerson(List<Person> persons, int total) {

    }

    @Override
    public void loadMoreRecyclerView(List<Branch> branches, int total) {
        // An empty page ends paging at once, even if the total suggested more rows.
        if (branches.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            isCanLoadMore = false;
            return;
        }
        // Stops paging once the fetched pages cover the total: with pageSize 10 and total 25, page
        // 3 gives 30 >= 25, so no fourth request is made.
        if (pageNo * pageSize >= total) {
            isCanLoadMore = false;
        }
        mRefreshLayout.endLoadingMore();
        // Appends after the rows from earlier pages.
        datas.addAll(branches);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Offline: clears the list, shows the no-network placeholder and ends the refresh here,
        // because no request is made whose callback would end it.
        if (!NetUtil.isConnected(mContext)) {
            datas.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(no_networkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        // a refresh always starts again from the first page
        pageNo = 1;
        // Re-enables paging that a previous short or final page turned off.
        isCanLoadMore = true;
        mPresenter.getBranch(pageNo, pageSize, name);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // An offline pull-up returns false, so no load-more starts and pageNo stays unchanged.
        if (!NetUtil.isConnected(getActivity())) {
            mAdapter.setEmptyView(no_networkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return false;
        }
        //当前页码++
        if (isCanLoadMore) {
            // The pre-increment advances pageNo before the request, so the call carries the new
            // page number; doFail steps it back if that page fails.
            mPresenter.loadMoreBranch(++pageNo, pageSize, name);
            // Returning true keeps the load-more state until loadMoreRecyclerView or doFail calls
            // endLoadingMore.
            return true;
        }
        if (isShowLoadTips) {
            showToast("数据加载完毕");
            isShowLoadTips = false;
        }
        isCanLoadMore = false;
        return false;
    }

    @Override
    public void onFilterDone(int position, String positionTitle, String urlValue) {
        // A filter change just reloads from page 1; its values are not passed into the request.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onFilterDone(int position, List<List<String>> items) {
        mRefreshLayout.beginRefreshing();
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
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @Override
    public void onItemClickListener(View view, int position) {

    }

    @Override
    public void onBranchListener(View view, int position) {
        // Carries the row's id and its four per-source values to the branch count screen; position
        // must index the current datas list.
        Intent intent = new Intent(getActivity(), BranchCountInfoActivity.class);
        intent.putExtra("sobId", datas.get(position).getId());
        intent.putExtra("beike", datas.get(position).getBeike());
        intent.putExtra("fangduoduo", datas.get(position).getFangduoduo());
        intent.putExtra("fangtianxia", datas.get(position).getFangtianxia());
        intent.putExtra("tongcheng", datas.get(position).getTongcheng());
        startActivity(intent);
    }

    @Override
    public void onBeikeListener(View view, int position) {
        // Each source button opens the same collected-house screen for this branch, differing only
        // in the integer type extra.
        Intent intent = new Intent(getActivity(), CollectHouseResourceActivity.class);
        intent.putExtra("sobId", datas.get(position).getId());
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @Override
    public void onFangduoduoListener(View view, int position) {
        Intent intent = new Intent(getActivity(), CollectHouseResourceActivity.class);
        intent.putExtra("sobId", datas.get(position).getId());
        intent.putExtra("type", 3);
        startActivity(intent);
    }

    @Override
    public void onFangtianxiaListener(View view, int position) {
        Intent intent = new Intent(getActivity(), CollectHouseResourceActivity.class);
        intent.putExtra("sobId", datas.get(position).getId());
        intent.putExtra("type", 4);
        startActivity(intent);
    }

    @Override
    public void onTongchengListener(View view, int position) {
        Intent intent = new Intent(getActivity(), CollectHouseResourceActivity.class);
        intent.putExtra("sobId", datas.get(position).getId());
        intent.putExtra("type", 5);
        startActivity(intent);
    }
}
