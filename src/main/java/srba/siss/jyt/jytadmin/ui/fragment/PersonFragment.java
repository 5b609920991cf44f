/*
 * Shows a paged list of Person records for the organization stored in preferences, with
 * pull-to-refresh and load-more from BGARefreshLayout. A refresh resets pageNo to 1 and calls
 * OrganPresenter.getPerson, and load-more raises pageNo and calls loadMorePerson. The presenter
 * replies through updatePerson, loadMorePerson, doSuccess or doFail. datas is the one list the
 * adapter shows: a refresh clears and refills it, and load-more appends to it. Empty, no-network
 * and error views stand in when there are no rows, and the last two retry by starting a refresh.
 * Row buttons open detail or collected-house screens for that person.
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
import srba.siss.jyt.jytadmin.adapter.PersonCountAdapter;
import srba.siss.jyt.jytadmin.base.BaseMvpFragment;
import srba.siss.jyt.jytadmin.bean.AppCollectHouse;
import srba.siss.jyt.jytadmin.bean.Branch;
import srba.siss.jyt.jytadmin.bean.Person;
import srba.siss.jyt.jytadmin.mvp.organ.OrganContract;
import srba.siss.jyt.jytadmin.mvp.organ.OrganPresenter;
import srba.siss.jyt.jytadmin.ui.activity.CollectHouseResourceActivity;
import srba.siss.jyt.jytadmin.ui.activity.PersonCountInfoActivity;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;
import srba.siss.jyt.jytadmin.view.filter.interfaces.OnFilterDoneListener;
import srba.siss.jyt.jytadmin.widget.ItemDivider;

public class PersonFragment extends BaseMvpFragment<OrganPresenter> implements OrganContract.View, BGARefreshLayout.BGARefreshLayoutDelegate, OnFilterDoneListener, BaseQuickAdapter.OnItemClickListener,PersonCountAdapter.MyItemClickListener {
    public static final String ARG_PAGE = "ARG_PAGE";
    /**
     * Makes initView's setup run once per instance, so a second call cannot stack another divider
     * or replace the adapter.
     */
    private boolean isInited = false;
    private int mPage;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    /**
     * Rows asked for in each request, also used to tell whether a page was the last one.
     */
    private static final int pageSize = 10;

    private PersonCountAdapter mAdapter;

    /**
     * Page number of the most recent request, starting at 1.
     */
    private int pageNo = 1;

    /**
     * Turned off by a short first page, an empty load-more page or reaching the total, and turned
     * back on by every refresh.
     */
    private boolean isCanLoadMore = true;
    /**
     * Lets the "all loaded" toast from load-more show at most once per fragment instance, because
     * nothing resets it.
     */
    private boolean isShowLoadTips = true;
    private SPUtils spUtils;
    @BindView(R.id.rv_lease)
    RecyclerView rv_lease;
    String spId;
    String orgId;
    View emptyView;
    View no_networkView;
    /**
     * The adapter holds this same list, so every change to it is followed by notifyDataSetChanged.
     */
    private List<Person> datas;
    View errorView;

    public static PersonFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        PersonFragment fragment = new PersonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects creation through newInstance, since getArguments() is only set there.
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
        return inflater.inflate(R.layout.fragment_branch,null);
    }

    @Override
    public void initData() {
        spUtils = new SPUtils(getActivity());
        spId = spUtils.getString("spId");
        // orgId is sent with every page request; spId is read here as well.
        orgId = spUtils.getString("orgId");
    }

    @Override
    protected void initView(View view) {
        if (isInited) {
            return;
        }
        isInited = true;

        LinearLayoutManager manager= new LinearLayoutManager(getActivity());
        rv_lease.setLayoutManager(manager);
        rv_lease.addItemDecoration(new ItemDivider(getActivity(), R.drawable.divider_rvitem));
        datas = new ArrayList<>();
        mAdapter = new PersonCountAdapter(getActivity(),datas);
        mAdapter.setOnItemClickListener(this);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // Inflated against the list's parent for layout params but not attached, and handed to
        // setEmptyView later when needed.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_lease.getParent(), false);
        no_networkView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_lease.getParent(), false);
        // A tap retries only when connected, and beginRefreshing reaches
        // onBGARefreshLayoutBeginRefreshing.
        no_networkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        rv_lease.setAdapter(mAdapter);

        //设置item内置view的点击事件
        mAdapter.setMyItemClickListener(this);
        initRefresh();
        // Starts the first load through the delegate, so initRefresh must run before this call.
        mRefreshLayout.beginRefreshing();

    }


    /**
     * 下拉刷新设置
     */
    private void initRefresh() {
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");

    }

    @Override
    public void doSuccess(int id, String tag) {
        // A successful result ends the refresh animation.
        mRefreshLayout.endRefreshing();
    }

    @Override
    public void doFail(int id, String tag) {
        // A failed load-more keeps the rows already shown; a failed refresh empties the list so
        // that the error view, which retries on tap, is what shows.
        if (pageNo > 1) {
            // Undoes the increment made before the request, for example 3 back to 2, so the next
            // load-more asks for page 3 again.
            pageNo--;
            mRefreshLayout.endLoadingMore();
            return;
        }
        datas.clear();
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void onFilterDone(int position, String positionTitle, String urlValue) {

        // Both filter callbacks only restart a refresh, and the request still uses just orgId and
        // the fixed argument.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onFilterDone(int position, List<List<String>> selectConditions) {

        mRefreshLayout.beginRefreshing();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true) //解决状态栏和布局重叠问题，任选其一，默认为false，当为true时一定要指定statusBarColor()，不然状态栏为透明色
                .navigationBarColor(R.color.black) //导航栏颜色，不写默认为黑色
                .init();
    }
    @Override
    public void onFragmentVisible() {

    }

    @Override
    public void onFragmentInVisible() {

    }

    @Override
    public void onFirstFragmentVisible() {

    }



    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClickListener(View view, int position) {

    }

    @Override
    public void updateRecyclerView(List<Branch> result,int total) {

    }

    @Override
    public void loadMoreRecyclerView(List<Branch> result,int total) {
    }

    @Override
    public void returnAppCollectHouse(List<AppCollectHouse> result) {

    }

    @Override
    public void updatePerson(List<Person> result,int total) {
        // A short first page means there is nothing more to load; a null result passes this check
        // and adds nothing.
        if(result!= null&&result.size()!=pageSize){
            isCanLoadMore = false;
        }
        // total is the server's match count, which can be larger than the rows on this page.
        showToast("共找到"+total+"条符合条件的信息");
        mRefreshLayout.endRefreshing();
        // A refresh replaces all rows rather than appending.
        datas.clear();
        if (result != null) {
            datas.addAll(result);
        }
        mAdapter.notifyDataSetChanged();
        // The empty view is set only when the refresh returned no rows.
        if(datas.size() == 0) {

            mAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void loadMorePerson(List<Person> result,int total) {
        // An empty page ends paging right away and never touches pageNo.
        if(result.size() == 0){
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            isCanLoadMore = false;
            return;
        }

        // With a pageSize of 10, page 3 covers 30 rows, so a total of 25 stops further loading.
        if(pageNo*pageSize >=total){
            isCanLoadMore = false;
        }
        mRefreshLayout.endLoadingMore();
        datas.addAll(result);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {


        // Offline, the refresh clears the rows, shows the no-network view and ends at once without
        // a request.
        if (!NetUtil.isConnected(mContext)) {
            datas.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(no_networkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        //重新初始化数据
        pageNo = 1;
        isCanLoadMore = true;
        mPresenter.getPerson(pageNo,pageSize,orgId,"1,2,3,4,5");
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells BGARefreshLayout not to enter the loading-more state.
        if (!NetUtil.isConnected(getActivity())) {

            mAdapter.setEmptyView(no_networkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return false;
        }
        if(isCanLoadMore){
            // pageNo is increased before the request; doFail takes it back if the request fails.
            mPresenter.loadMorePerson(++pageNo,pageSize,orgId,"1,2,3,4,5");
            return true;
        }else {
            if(isShowLoadTips){
                showToast("数据加载完毕");
                isShowLoadTips = false;
            }
            // When loading is already off, returns false and shows the toast only on the first
            // such call.
            isCanLoadMore = false;
            return false;
        }

    }

    @Override
    public void onPersonListener(View view, int position) {
        // position indexes datas, which is the list the adapter shows. The detail screen gets the
        // person's id as "spId" and the person's four counts.
        Intent intent =  new Intent(getActivity(), PersonCountInfoActivity.class);
        intent.putExtra("spId",datas.get(position).getId());
        intent.putExtra("beike",datas.get(position).getBeike());
        intent.putExtra("fangduoduo",datas.get(position).getFangduoduo());
        intent.putExtra("fangtianxia",datas.get(position).getFangtianxia());
        intent.putExtra("tongcheng",datas.get(position).getTongcheng());
        startActivity(intent);

    }

    @Override
    public void onBeikeListener(View view, int position) {
        Intent intent =  new Intent(getActivity(), CollectHouseResourceActivity.class);
        intent.putExtra("spId",datas.get(position).getId());
        // Four handlers open the same screen, differing only in this type value (1, 3, 4 or 5).
        intent.putExtra("type",1);
        startActivity(intent);

    }

    @Override
    public void onFangduoduoListener(View view, int position) {
        Intent intent =  new Intent(getActivity(), CollectHouseResourceActivity.class);
        intent.putExtra("spId",datas.get(position).getId());
        intent.putExtra("type",3);
        startActivity(intent);
    }

    @Override
    public void onFangtianxiaListener(View view, int position) {
        Intent intent =  new Intent(getActivity(), CollectHouseResourceActivity.class);
        intent.putExtra("spId",datas.get(position).getId());
        intent.putExtra("type",4);
        startActivity(intent);
    }

    @Override
    public void onTongchengListener(View view, int position) {
        Intent intent =  new Intent(getActivity(), CollectHouseResourceActivity.class);
        intent.putExtra("spId",datas.get(position).getId());
        intent.putExtra("type",5);
        startActivity(intent);
    }

}
