/*
 * Shows a pull-to-refresh list of AppCollectHouse records that OrganPresenter fetches for a
 * cert_no taken from the host activity's intent, using a detail-style adapter. initView sets up
 * the list, adapter, placeholders and refresh delegate once, then triggers the first refresh. Each
 * refresh checks connectivity before calling the presenter, and returnAppCollectHouse or doFail
 * replace the rows and pick the empty-state view. Row taps are not handled.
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

public class TongchengHouseFragment extends BaseMvpFragment<OrganPresenter> implements OrganContract.View, BGARefreshLayout.BGARefreshLayoutDelegate, OnFilterDoneListener, BaseQuickAdapter.OnItemClickListener{

    /**
     * Bundle key shared by newInstance and onCreate for the page number.
     */
    public static final String ARG_PAGE = "ARG_PAGE";
    private int mPage;

    @BindView(R.id.rv_lease)
    RecyclerView rv_lease;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;

    View no_networkView;
    View errorView;
    View emptyView;

    /**
     * Owned by the adapter as well; it is only cleared and refilled, never reassigned after
     * initView creates it.
     */
    private List<AppCollectHouse> datas;
    private CollectHouseDetailAdapter mAdapter;

    /**
     * Read from the intent in initData; it is passed to the presenter as is, even when null.
     */
    String cert_no;

    private SPUtils spUtils;
    /**
     * One-shot flag so repeated initView calls do not rebuild the adapter or fire another initial
     * refresh.
     */
    private boolean isInited = false;

    public static TongchengHouseFragment newInstance(int page){
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_PAGE, page);
        TongchengHouseFragment fragment = new TongchengHouseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment came from newInstance; without arguments getArguments() is null.
        mPage = getArguments().getInt(ARG_PAGE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected OrganPresenter onCreatePresenter() {
        return new OrganPresenter(this,getActivity());
    }

    @Override
    public View setViewContent(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_branch,null);
    }

    @Override
    public void initData() {
        Intent intent = getActivity().getIntent();
        cert_no = intent.getStringExtra("cert_no");
    }

    @Override
    protected void initView(View view) {
        if(isInited) return;
        isInited = true;
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rv_lease.setLayoutManager(manager);
        rv_lease.addItemDecoration(new ItemDivider(getActivity(), R.drawable.divider_rvitem));
        datas = new ArrayList<>();
        mAdapter = new CollectHouseDetailAdapter(getActivity(), datas);
        mAdapter.setOnItemClickListener(this);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // attachToRoot is false, so these views stay detached until setEmptyView hands one to the
        // adapter.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_lease.getParent(), false);
        no_networkView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_lease.getParent(), false);
        // Retry tap re-checks the network first; it only starts a refresh once a connection
        // exists.
        no_networkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
            public void onClick(View v) {
                if (!NetUtil.isConnected(mContext)) {
                    showToast(getResources().getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });

        rv_lease.setAdapter(mAdapter);
        // Registers this fragment as delegate before the first beginRefreshing so that refresh
        // reaches onBGARefreshLayoutBeginRefreshing.
        initRefresh();
        mRefreshLayout.beginRefreshing();
    }

    private void initRefresh() {
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), false);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        // Text shown by the loading-more view, which never loads anything because
        // onBGARefreshLayoutBeginLoadingMore returns false.
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        //状态栏字体设为深色，并设置导航栏颜色
        mImmersionBar.statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .navigationBarColor( R.color.black )
                .init();
    }

    @Override
    public void doFail(int type, String msg) {
        // Empties the list so the adapter falls back to the error placeholder; the error details
        // are not shown.
        datas.clear();
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void doSuccess(int type, String msg) {
        // Ends the refresh animation without touching the data.
        mRefreshLayout.endRefreshing();
    }

    @Override
    public void returnAppCollectHouse(List<AppCollectHouse> lists) {
        mRefreshLayout.endRefreshing();
        // The new result fully replaces the old rows; for example, 5 old rows followed by an empty
        // result leave 0 rows and show emptyView.
        datas.clear();
        datas.addAll(lists);
        mAdapter.notifyDataSetChanged();
        if(datas.size()==0)
            mAdapter.setEmptyView(emptyView);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Without a connection the request is skipped, the list is emptied and the no-network
        // placeholder and toast appear.
        if(!NetUtil.isConnected(mContext)){
            datas.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(no_networkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        // A single request with the fixed second argument 5.
        mPresenter.getCollectHouse(cert_no, 5);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false means pulling up never fetches another page.
        return false;
    }

    @Override
    public void onFilterDone(int position, String positionTitle, String urlValue) {
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onFilterDone(int position, List<List<String>> filterStr) {
        mRefreshLayout.beginRefreshing();
    }

    /**
     * Taps on rows are received but do nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * These Branch and Person callbacks of the contract have no work here; only AppCollectHouse
     * results are displayed.
     */
    @Override
    public void updateRecyclerView(List<Branch> branches, int total) {

    }

    @Override
    public void loadMoreRecyclerView(List<Branch> branches, int total) {

    }

    @Override
    public void loadMorePerson(List<Person> peoples, int total) {

    }

    @Override
    public void updatePerson(List<Person> peoples, int total) {

    }

    /**
     * Visibility callbacks are empty; data loading is driven from initView.
     */
    @Override
    public void onFirstFragmentVisible() {

    }

    @Override
    public void onFragmentVisible() {

    }

    @Override
    public void onFragmentInVisible() {

    }
}
