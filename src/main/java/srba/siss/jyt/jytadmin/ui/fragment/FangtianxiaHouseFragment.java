/*
 * Shows a pull-to-refresh list of AppCollectHouse records for the cert_no that the host activity
 * was launched with. initData reads cert_no from the activity's intent. initView builds the list,
 * a CollectHouseDetailAdapter and three placeholder views a single time, then starts a refresh.
 * The refresh delegate either shows the offline placeholder or asks an OrganPresenter for houses.
 * Presenter callbacks write back into the shared datas list: returnAppCollectHouse replaces its
 * contents, and doFail clears it and shows the error placeholder.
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

/**
 * All of these callback roles land on this one fragment, so every callback shares the same datas
 * list and adapter.
 */
public class FangtianxiaHouseFragment extends BaseMvpFragment<OrganPresenter> implements
        OrganContract.View, BGARefreshLayout.BGARefreshLayoutDelegate, OnFilterDoneListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Bundle key that newInstance writes the page number under; onCreate reads it back into mPage.
     */
    public static final String ARG_PAGE = "ARG_PAGE";

    @BindView(R.id.rv_lease)
    RecyclerView rv_lease;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    /**
     * Each is set as the adapter's empty view in one case: emptyView after an empty result,
     * no_networkView when a refresh starts offline, and errorView after doFail.
     */
    View emptyView, no_networkView, errorView;

    /**
     * The adapter keeps this same list object, so updates clear and refill it and then notify the
     * adapter.
     */
    private List<AppCollectHouse> datas;

    private CollectHouseDetailAdapter mAdapter;

    //用来记录是否已经调用了initView方法
    private boolean isInited = false;

    //当前页面
    private int mPage;
    private SPUtils spUtils;

    /**
     * Stores page in the arguments bundle, which survives the framework re-creating the fragment.
     */
    public static FangtianxiaHouseFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        FangtianxiaHouseFragment fragment = new FangtianxiaHouseFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the arguments that newInstance sets.
        mPage = getArguments().getInt(ARG_PAGE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //XXX 这里一定要调用父类的
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected OrganPresenter onCreatePresenter() {
        // Registers this fragment as the contract view, so results arrive through the callbacks
        // below.
        return new OrganPresenter(this, getActivity());
    }

    @Override
    public View setViewContent(LayoutInflater inflater) {
        // Uses the same layout as FangtianxiaFragment, which needs rv_lease and rl_refresh for the
        // binding class.
        return inflater.inflate(R.layout.fragment_branch, null);
    }

    @Override
    public void initData() {
        Intent intent = getActivity().getIntent();
        // Null when the intent has no cert_no extra; the refresh passes the value on unchecked.
        cert_no = intent.getStringExtra("cert_no");
    }


    @Override
    protected void initView(View view) {

        // Prevents a repeated initView from stacking another divider and rebuilding the adapter
        // and placeholders.
        if (isInited) {
            return;
        }
        isInited = true;

        // Init lease recycleView
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rv_lease.setLayoutManager(manager);
        rv_lease.addItemDecoration(new ItemDivider(getActivity(), R.drawable.divider_rvitem));
        datas = new ArrayList<>();
        mAdapter = new CollectHouseDetailAdapter(getActivity(), datas);
        mAdapter.setOnItemClickListener(this);

        // Rows fade in when they are shown.
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // attachToRoot is false, so each placeholder takes its layout params from the list's
        // parent without being added; setEmptyView adds it later.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_lease.getParent(), false);
        no_networkView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_lease.getParent(), false);
        // Starts a refresh only when connected; otherwise the tap just shows the no-network toast
        // again.
        no_networkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtil.isConnected(mContext)) {
                    showToast(getResources().getString(R.string.no_network));
                } else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });

        errorView = getActivity().getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_lease.getParent(), false);
        // Applies the same connectivity check when the error placeholder shown by doFail is
        // tapped.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtil.isConnected(mContext)) {
                    showToast(getResources().getString(R.string.no_network));
                } else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });
        rv_lease.setAdapter(mAdapter);
        // The delegate has to be set before beginRefreshing, because the refresh callback uses
        // datas and mAdapter.
        initRefresh();
        mRefreshLayout.beginRefreshing();
    }


    private void initRefresh() {
        mRefreshLayout.setDelegate(this);
        // The false flag turns off the holder's load-more feature, consistent with
        // onBGARefreshLayoutBeginLoadingMore returning false.
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), false);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    /**
     * These branch and person callbacks are empty, so nothing they receive reaches the list.
     */
    @Override
    public void updateRecyclerView(List<Branch> list, int total) {

    }

    @Override
    public void loadMoreRecyclerView(List<Branch> list, int total) {

    }

    @Override
    public void updatePerson(List<Person> list, int total) {

    }

    @Override
    public void loadMorePerson(List<Person> list, int total) {

    }

    /**
     * The visibility hooks are empty; loading starts from initView.
     */
    @Override
    public void onFragmentVisible() {

    }

    @Override
    public void onFirstFragmentVisible() {

    }

    @Override
    public void onFragmentInVisible() {

    }

    /**
     * Rows are cleared before the error placeholder is set, so only the placeholder remains, and
     * tapping it retries.
     */
    @Override
    public void doFail(int code, String msg) {
        datas.clear();
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void doSuccess(int code, String msg) {
        // Ends the spinner and leaves the rows unchanged.
        mRefreshLayout.endRefreshing();
    }

    /**
     * Each result replaces the previous rows. For example, a result of three houses shows exactly
     * three rows, and an empty result shows emptyView.
     */
    @Override
    public void returnAppCollectHouse(List<AppCollectHouse> list) {
        mRefreshLayout.endRefreshing();
        datas.clear();
        datas.addAll(list);
        mAdapter.notifyDataSetChanged();
        if (datas.size() == 0)
            mAdapter.setEmptyView(emptyView);
    }

    String cert_no;


    /**
     * When online, it requests houses for cert_no with the fixed argument 4, even if cert_no is
     * null.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // When offline, the rows are cleared, no_networkView is shown with a toast, and the
        // refresh ends at once because no request will finish it.
        if (!NetUtil.isConnected(mContext)) {
            datas.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(no_networkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        //实现下拉刷新的操作。
        mPresenter.getCollectHouse(cert_no, 4);
    }


    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {

        // Returning false reports that there is nothing more to load, so no paging happens.
        return false;
    }

    @Override
    public void onFilterDone(int position, String positionTitle, String urlValue) {
        // Both filter callbacks ignore their arguments and simply refresh the whole list again.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onFilterDone(int position, List<List<String>> positionTitleList) {
        mRefreshLayout.beginRefreshing();
    }

    /**
     * Row taps are received here, but the body is empty, so a tap does nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // After the base setup, sets dark status bar icons, fitting to the system windows and a
        // black navigation bar.
        mImmersionBar.statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }
}
