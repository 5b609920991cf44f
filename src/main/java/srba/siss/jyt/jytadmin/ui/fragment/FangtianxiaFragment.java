/*
 * Shows a pull-to-refresh list of AppCollectHouse records, using the ids that the host activity
 * was launched with. initData reads sobId and spId from the activity's intent. initView builds the
 * list, the adapter and three placeholder views a single time, then starts a refresh. The refresh
 * delegate either shows the offline placeholder or asks an OrganPresenter for branch and person
 * collections. Presenter callbacks write back into the shared datas list: returnAppCollectHouse
 * replaces its contents, and doFail clears it and shows the error placeholder.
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
import srba.siss.jyt.jytadmin.ui.activity.BranchCountInfoActivity;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;
import srba.siss.jyt.jytadmin.view.filter.interfaces.OnFilterDoneListener;
import srba.siss.jyt.jytadmin.widget.ItemDivider;

/**
 * Serves as the presenter's view, the refresh delegate, the filter listener and the row click
 * listener, so all of these callbacks act on the same datas list and adapter.
 */
public class FangtianxiaFragment extends BaseMvpFragment<OrganPresenter> implements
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
     * Views swapped in as the adapter's empty view: emptyView after an empty result,
     * no_networkView when a refresh starts offline, and errorView after doFail.
     */
    View emptyView, no_networkView, errorView;

    /**
     * Handed to the adapter by reference, so callbacks change it in place and then notify the
     * adapter instead of assigning a new list.
     */
    private List<AppCollectHouse> datas;

    private CollectHouseAdapter mAdapter;

    //用来记录是否已经调用了initView方法
    private boolean isInited = false;

    //当前页面
    private int mPage;
    private SPUtils spUtils;

    /**
     * Puts page in the arguments bundle, which the framework restores if it re-creates the
     * fragment.
     */
    public static FangtianxiaFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        FangtianxiaFragment fragment = new FangtianxiaFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the arguments set by newInstance.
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
        // Passes this fragment as the contract view, so the presenter's results come back through
        // the callbacks below.
        return new OrganPresenter(this, getActivity());
    }

    @Override
    public View setViewContent(LayoutInflater inflater) {
        // The layout must contain rv_lease and rl_refresh, because the binding class requires both
        // ids.
        return inflater.inflate(R.layout.fragment_branch, null);
    }

    @Override
    public void initData() {
        // Either extra can be null if the intent lacks it; the refresh handler checks each one
        // before using it.
        Intent intent = getActivity().getIntent();
        sobId = intent.getStringExtra("sobId");
        spId = intent.getStringExtra("spId");
    }


    @Override
    protected void initView(View view) {

        // Stops a repeated initView from adding a second divider decoration and replacing the
        // adapter and placeholders.
        if (isInited) {
            return;
        }
        isInited = true;

        // Init lease recycleView
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rv_lease.setLayoutManager(manager);
        rv_lease.addItemDecoration(new ItemDivider(getActivity(), R.drawable.divider_rvitem));
        datas = new ArrayList<>();
        mAdapter = new CollectHouseAdapter(getActivity(), datas);
        mAdapter.setOnItemClickListener(this);

        // Rows fade in as they appear.
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // Inflated against the list's parent with attachToRoot false, so layout params resolve
        // without adding the view yet; setEmptyView attaches it later.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_lease.getParent(), false);
        no_networkView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_lease.getParent(), false);
        // Tapping the offline placeholder starts a refresh only once the connection is back; until
        // then it just repeats the toast.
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
        // Applies the same retry rule to the placeholder shown by doFail.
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
        // The delegate and adapter must be in place before beginRefreshing, because that call
        // reaches onBGARefreshLayoutBeginRefreshing, which uses datas and mAdapter.
        initRefresh();
        mRefreshLayout.beginRefreshing();
    }


    private void initRefresh() {
        mRefreshLayout.setDelegate(this);
        // The false flag passed to the holder switches off loading more, which matches
        // onBGARefreshLayoutBeginLoadingMore returning false.
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), false);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    /**
     * The branch and person callbacks have empty bodies, so results delivered through them are not
     * shown in this list.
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
     * The visibility hooks do nothing; initView starts the first load instead.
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
     * Clears the old rows before errorView is set, so the placeholder is all that stays visible,
     * and tapping it retries.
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
        // Only stops the spinner; the rows stay as they were.
        mRefreshLayout.endRefreshing();
    }

    @Override
    public void returnAppCollectHouse(List<AppCollectHouse> list) {
        mRefreshLayout.endRefreshing();
        datas.clear();
        datas.addAll(list);
        mAdapter.notifyDataSetChanged();
        if (datas.size() == 0)
            mAdapter.setEmptyView(emptyView);
    }

    /**
     * Set by initData from the launch intent, and null when the extra is absent.
     */
    String sobId;
    String spId;

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // When offline, the rows are cleared, no_networkView is shown, a toast appears, and the
        // refresh ends at once because no request is sent.
        if (!NetUtil.isConnected(mContext)) {
            datas.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(no_networkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        //实现下拉刷新的操作。
        if (sobId != null)
            mPresenter.getCollectBranch(sobId, 3);
        // This check is separate from the sobId check above. Each non-null id sends its own
        // request with the fixed argument 3, so both ids give two requests and neither id gives
        // none.
        if (spId != null)
            mPresenter.getCollectPerson(spId, 3);
    }


    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {

        // Returning false tells the layout there is nothing more to load, so no paging request
        // starts.
        return false;
    }

    @Override
    public void onFilterDone(int position, String positionTitle, String urlValue) {
        // Both filter callbacks ignore their arguments and rerun the full refresh.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onFilterDone(int position, List<List<String>> positionTitleList) {
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Starts BranchCountInfoActivity with no extras, so the clicked position is not passed on.
        Intent intent = new Intent(getActivity(), BranchCountInfoActivity.class);
        startActivity(intent);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Runs after the base setup and sets dark status bar icons, fitting to the system windows
        // and a black navigation bar.
        mImmersionBar.statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }
}
