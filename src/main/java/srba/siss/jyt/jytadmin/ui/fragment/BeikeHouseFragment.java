/*
 * Shows a refreshable list of AppCollectHouse records for the certificate number carried in the
 * host activity's intent. initView builds the RecyclerView, adapter and three placeholder views,
 * then starts a pull-to-refresh. The refresh delegate either shows the no-network placeholder or
 * asks OrganPresenter.getCollectHouse for page 1. The view callbacks returnAppCollectHouse, doFail
 * and doSuccess each end the refresh animation. The datas list handed to the adapter at
 * construction is cleared and refilled in place, followed by notifyDataSetChanged. Loading more is
 * declined, so the list holds only the single requested page.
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

public class BeikeHouseFragment extends BaseMvpFragment<OrganPresenter> implements OrganContract.View
        , BGARefreshLayout.BGARefreshLayoutDelegate, OnFilterDoneListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Bundle key under which newInstance stores the page index that onCreate reads back.
     */
    public static final String ARG_PAGE = "ARG_PAGE";

    private int mPage;
    @BindView(R.id.rv_lease)
    RecyclerView rv_lease;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;

    private List<AppCollectHouse> datas;
    private CollectHouseDetailAdapter mAdapter;

    View emptyView;
    View errorView;
    View no_networkView;

    private SPUtils spUtils;
    String cert_no;

    private boolean isInited = false;

    /**
     * Factory that keeps the page index in the arguments bundle, so it survives the system
     * re-creating the fragment.
     */
    public static BeikeHouseFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        BeikeHouseFragment fragment = new BeikeHouseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on creation through newInstance; a fragment built with the bare constructor has
        // no arguments, so this call throws NullPointerException.
        mPage = getArguments().getInt(ARG_PAGE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected OrganPresenter onCreatePresenter() {
        // Passes this fragment as the presenter's view; the result callbacks below implement that
        // OrganContract.View interface.
        return new OrganPresenter(this, getActivity());
    }

    @Override
    public View setViewContent(LayoutInflater inflater) {
        // Inflated without a parent, so the root's layout params are not applied here; the layout
        // must contain rv_lease and rl_refresh or view binding fails.
        return inflater.inflate(R.layout.fragment_branch, null);
    }

    @Override
    public void initData() {
        Intent intent = getActivity().getIntent();
        // Certificate number from the host activity's intent; it is null if the extra is absent,
        // and it is passed unchanged to every getCollectHouse request.
        cert_no = intent.getStringExtra("cert_no");
    }

    @Override
    protected void initView(View view) {
        // Guards the one-time setup, so repeated initView calls leave the existing adapter,
        // placeholders and listeners untouched.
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
        mAdapter = new CollectHouseDetailAdapter(getActivity(), datas);
        mAdapter.setOnItemClickListener(this);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Placeholders take layout params from the list's parent but are not attached, because the
        // adapter shows them itself through setEmptyView.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_lease.getParent(), false);
        no_networkView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_lease.getParent(), false);
        no_networkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retrying while offline only shows a toast; with a connection, beginRefreshing
                // re-enters onBGARefreshLayoutBeginRefreshing and reloads the list.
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
                // Same retry rule as the no-network placeholder above.
                if (!NetUtil.isConnected(mContext)) {
                    showToast(getResources().getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        rv_lease.setAdapter(mAdapter);
        initRefresh();
        // Starts the first load at once through the delegate set in initRefresh, which therefore
        // has to run just before this call.
        mRefreshLayout.beginRefreshing();
    }

    private void initRefresh() {
        mRefreshLayout.setDelegate(this);
        // The false flag turns off the holder's load-more footer, matching
        // onBGARefreshLayoutBeginLoadingMore, which always declines.
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), false);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    @Override
    public void doFail(int code, String message) {
        // Stale rows are cleared before the error placeholder is set, so the placeholder shows
        // instead of old results.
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
        // Replaces the whole list with the returned records; an empty result switches the
        // placeholder to the plain empty view.
        mRefreshLayout.endRefreshing();
        datas.clear();
        datas.addAll(houses);
        mAdapter.notifyDataSetChanged();
        if (datas.size() == 0) {
            mAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void updatePerson(List<Person> persons, int total) {

    }

    @Override
    public void updateRecyclerView(List<Branch> branches, int total) {

    }

    @Override
    public void loadMorePerson(List<Person> persons, int total) {

    }

    @Override
    public void loadMoreRecyclerView(List<Branch> branches, int total) {

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Offline: empties the list, shows the no-network placeholder and ends the refresh right
        // here, since no request is made whose callback would end it.
        if (!NetUtil.isConnected(mContext)) {
            datas.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(no_networkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        // Always page 1; the outcome comes back through returnAppCollectHouse or doFail.
        mPresenter.getCollectHouse(cert_no, 1);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the refresh layout that no load-more started, so nothing waits for
        // an endLoadingMore call.
        return false;
    }

    @Override
    public void onFilterDone(int position, String positionTitle, String urlValue) {
        // Any filter change simply reloads the list; the filter values are not passed into the
        // request.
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
        // Dark status-bar icons, content fitted below the system bars and a black navigation bar
        // for this screen.
        mImmersionBar.statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }
}
