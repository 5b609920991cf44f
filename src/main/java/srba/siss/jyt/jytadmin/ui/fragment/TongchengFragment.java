/*
 * Shows a pull-to-refresh list of AppCollectHouse records that OrganPresenter loads for the sobId
 * and/or spId passed in the host activity's intent. initData reads the IDs, and initView builds
 * the list, adapter and placeholder views, then starts a refresh. Each refresh checks connectivity
 * and asks the presenter for data. Results come back through returnAppCollectHouse or doFail,
 * which replace the list contents and choose which placeholder the adapter shows when the list is
 * empty.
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
import srba.siss.jyt.jytadmin.adapter.CollectHouseAdapter;
import srba.siss.jyt.jytadmin.base.BaseMvpFragment;
import srba.siss.jyt.jytadmin.bean.AppCollectHouse;
import srba.siss.jyt.jytadmin.bean.Branch;
import srba.siss.jyt.jytadmin.bean.Person;
import srba.siss.jyt.jytadmin.mvp.organ.OrganContract;
import srba.siss.jyt.jytadmin.mvp.organ.OrganPresenter;
import srba.siss.jyt.jytadmin.ui.activity.BranchCountInfoActivity;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;
import srba.siss.jyt.jytadmin.view.filter.interfaces.OnFilterDoneListener;
import srba.siss.jyt.jytadmin.widget.ItemDivider;

public class TongchengFragment extends BaseMvpFragment<OrganPresenter> implements OrganContract.View, BGARefreshLayout.BGARefreshLayoutDelegate, OnFilterDoneListener, BaseQuickAdapter.OnItemClickListener{

    /**
     * Bundle key for the page number; newInstance writes it and onCreate reads it back.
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
     * Created once in initView and handed to the adapter, so it is only ever changed in place
     * (clear/addAll) to keep the adapter looking at the same list.
     */
    private List<AppCollectHouse> datas;
    private CollectHouseAdapter mAdapter;

    /**
     * Both come from the activity intent and may be null; each non-null one causes its own request
     * on every refresh, so both set means two requests.
     */
    String sobId;
    String spId;

    private SPUtils spUtils;
    /**
     * Lets initView's one-time setup (adapter, placeholders, refresh delegate, first refresh) run
     * only on the first call.
     */
    private boolean isInited = false;

    /**
     * Keeps the page in the arguments bundle, which Android restores when it recreates the
     * fragment; a fragment built with the plain constructor has no arguments and onCreate would
     * then fail.
     */
    public static TongchengFragment newInstance(int page){
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_PAGE, page);
        TongchengFragment fragment = new TongchengFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        // Inflated without a parent; the base class is expected to attach the returned view.
        return inflater.inflate(R.layout.fragment_branch,null);
    }

    @Override
    public void initData() {
        // Needs an attached activity; a missing extra simply leaves the field null, which just
        // skips that request.
        Intent intent = getActivity().getIntent();
        sobId = intent.getStringExtra("sobId");
        spId = intent.getStringExtra("spId");
    }

    @Override
    protected void initView(View view) {
        if(isInited) return;
        isInited = true;
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rv_lease.setLayoutManager(manager);
        rv_lease.addItemDecoration(new ItemDivider(getActivity(), R.drawable.divider_rvitem));
        datas = new ArrayList<>();
        mAdapter = new CollectHouseAdapter(getActivity(), datas);
        mAdapter.setOnItemClickListener(this);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // Placeholders use the list's parent only for layout params (attachToRoot is false); the
        // adapter displays whichever one was last passed to setEmptyView while the list is empty.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_lease.getParent(), false);
        no_networkView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_lease.getParent(), false);
        // Tapping the offline placeholder retries only if the device is back online;
        // beginRefreshing routes into onBGARefreshLayoutBeginRefreshing.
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
        // The delegate must be set before the first beginRefreshing, or that refresh would not
        // call back into this fragment.
        initRefresh();
        mRefreshLayout.beginRefreshing();
    }

    private void initRefresh() {
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), false);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        // The loading-more view is enabled, but onBGARefreshLayoutBeginLoadingMore returns false,
        // so no further page is ever requested.
        mRefreshLayout.setIsShowLoadingMoreView(true);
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
        // Clears rows first so the error placeholder actually becomes visible; type and msg are
        // not used.
        datas.clear();
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void doSuccess(int type, String msg) {
        // Only stops the spinner; the current rows stay as they are.
        mRefreshLayout.endRefreshing();
    }

    @Override
    public void returnAppCollectHouse(List<AppCollectHouse> lists) {
        mRefreshLayout.endRefreshing();
        // Replaces rather than appends: a result of 3 items shows exactly 3 rows, and a result of
        // 0 shows the empty placeholder.
        datas.clear();
        datas.addAll(lists);
        mAdapter.notifyDataSetChanged();
        if(datas.size()==0)
            mAdapter.setEmptyView(emptyView);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Offline: no request is sent; old rows are dropped and the no-network placeholder plus a
        // toast are shown instead.
        if(!NetUtil.isConnected(mContext)){
            datas.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(no_networkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        // Both requests pass the same fixed value 4 as the second argument.
        if(sobId != null)
            mPresenter.getCollectBranch(sobId, 4);
        if(spId != null)
            mPresenter.getCollectPerson(spId, 4);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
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

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        startActivity(new Intent(getActivity(), BranchCountInfoActivity.class));
    }

    /**
     * The Branch and Person callbacks of the contract are left empty because this screen only
     * renders AppCollectHouse results.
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
     * Visibility hooks do nothing; loading starts from initView instead.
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
