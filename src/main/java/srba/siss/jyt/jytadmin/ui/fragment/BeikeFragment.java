/*
 * Fragment listing collected houses for a branch or a person, whose ids come from the host
 * activity's intent. initView sets up the RecyclerView, the adapter, the empty, no-network and
 * error views and the pull-to-refresh layout, then starts a refresh. Each refresh checks the
 * network and asks OrganPresenter for page 1 of the branch collection, the person collection, or
 * both. Results come back through OrganContract.View: returnAppCollectHouse replaces the list and
 * doFail clears it and shows the error view. Tapping a row opens CollectHouseActivity with that
 * house's details, and the filter callbacks just start another refresh.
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

public class BeikeFragment extends BaseMvpFragment<OrganPresenter> implements OrganContract.View, BGARefreshLayout.BGARefreshLayoutDelegate, OnFilterDoneListener, BaseQuickAdapter.OnItemClickListener {

    View emptyView,no_networkView,errorView;

    String sobId,spId;
    private int mPage;//页面标识

    private SPUtils spUtils;

    /**
     * Stops initView from rebuilding the list and starting another refresh if it is called again
     * on this instance.
     */
    private boolean isInited = false;

    public static final String ARG_PAGE = "ARG_PAGE";


    /**
     * Stores page in the arguments bundle so onCreate can read it back, including after the system
     * recreates the fragment.
     */
    public static BeikeFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        BeikeFragment fragment = new BeikeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //通过在创建的时候设置参数，来保存数据并传递到新创建的 Fragment。
        mPage = getArguments().getInt(ARG_PAGE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    protected OrganPresenter onCreatePresenter() {
        return new OrganPresenter(this,getActivity());
    }

    @Override
    public View setViewContent(LayoutInflater inflater) {
        // Inflated with no parent, so no container layout params are applied to the root.
        return inflater.inflate(R.layout.fragment_branch, null);
    }


    @Override
    public void initData() {
        // Both ids are optional extras. Either may be null, and only the non-null ones trigger a
        // request in onBGARefreshLayoutBeginRefreshing.
        Intent intent=getActivity().getIntent();
        sobId=intent.getStringExtra("sobId");
        spId=intent.getStringExtra("spId");

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }


    @BindView(R.id.rv_lease)
    RecyclerView rv_lease;

    private CollectHouseAdapter mAdapter;
    private List<AppCollectHouse> datas;

    @Override
    protected void initView(View view) {

        if (isInited)
            return;
        isInited = true;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rv_lease.setLayoutManager(linearLayoutManager);
        rv_lease.addItemDecoration(new ItemDivider(getActivity(), R.drawable.divider_rvitem));

        datas = new ArrayList<>();
        mAdapter = new CollectHouseAdapter(getActivity(), datas);
        mAdapter.setOnItemClickListener(this);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // Inflated against the RecyclerView's parent with attachToRoot false. They get its layout
        // params but appear only once they are passed to setEmptyView.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_lease.getParent(), false);
        no_networkView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_lease.getParent(), false);
        // Tapping the no-network view retries: while still offline it only shows a toast,
        // otherwise it starts a refresh that reloads the list.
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
        initRefresh();
        // initRefresh has to run first so the delegate is set and this refresh reaches
        // onBGARefreshLayoutBeginRefreshing.
        mRefreshLayout.beginRefreshing();

    }

    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;

    private void initRefresh() {
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), false);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    @Override
    public void updateRecyclerView(List<Branch> branches, int totalCount) {

    }

    @Override
    public void loadMoreRecyclerView(List<Branch> branches, int totalCount) {

    }

    @Override
    public void updatePerson(List<Person> persons, int totalCount) {

    }

    @Override
    public void loadMorePerson(List<Person> persons, int totalCount) {

    }

    @Override
    public void doFail(int type,String result) {
        // The list is cleared before setEmptyView because the adapter shows the error view only
        // while the list is empty.
        datas.clear();
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void doSuccess(int type, String result) {
        // Only stops the spinner and leaves the list as it was.
        mRefreshLayout.endRefreshing();
    }

    @Override
    public void returnAppCollectHouse(List<AppCollectHouse> appCollectHouses) {
        mRefreshLayout.endRefreshing();
        // The list is replaced, not appended to. With an empty result the empty view is set after
        // notify so the adapter shows it.
        datas.clear();
        datas.addAll(appCollectHouses);
        mAdapter.notifyDataSetChanged();
        if (datas.size()==0) {
            mAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false means no further page is fetched on scroll, so every refresh loads page
        // 1 only.
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // When offline, the list is cleared, the no-network view is shown, a toast appears and
        // refreshing ends at once, with no presenter call.
        if (!NetUtil.isConnected(mContext)) {
            datas.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(no_networkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        // If both ids are set, both requests go out. Each result replaces the list in
        // returnAppCollectHouse, so the later reply is the one that stays on screen.
        if (sobId!=null){
            mPresenter.getCollectBranch(sobId,1);
        }
        if(spId!=null){
            mPresenter.getCollectPerson(spId,1);
        }
    }


    @Override
    public void onFilterDone(int position, String positionTitle, String urlValue) {
        // Both filter callbacks ignore their arguments and just reload the list.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onFilterDone(int position, List<List<String>> list) {
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), CollectHouseActivity.class);
        // Each extra is read from the AppCollectHouse at the clicked position in datas.
        intent.putExtra("neighbourhood",datas.get(position).getNeighbourhood());
        intent.putExtra("area",datas.get(position).getArea());
        intent.putExtra("region",datas.get(position).getRegion());
        intent.putExtra("region_detail",datas.get(position).getRegion_detail());
        intent.putExtra("cert_no",datas.get(position).getCert_no());
        startActivity(intent);
    }

    @Override
    public void onFirstFragmentVisible() {

    }

    @Override
    public void onFragmentInVisible() {

    }

    @Override
    public void onFragmentVisible() {

    }
}
