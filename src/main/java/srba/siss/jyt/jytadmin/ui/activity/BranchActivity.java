/*
 * Shows a paged list of branches filtered by the name stored in SPUtils, using an OrganPresenter
 * for requests and a BGARefreshLayout for pull-to-refresh and load-more. A refresh resets to page
 * 1 and calls getBranch, and the presenter answers through updateRecyclerView, which replaces the
 * rows. A load-more increments pageNo and calls loadMoreBranch, which is answered by
 * loadMoreRecyclerView, which appends. isCanLoadMore stops paging after a short page or once the
 * total count is reached, and the adapter's empty view switches between the empty, no-network and
 * error layouts. Tapping a row opens BranchInfoActivity with that branch's id and short name.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.adapter.BranchAdapter;
import srba.siss.jyt.jytadmin.base.BaseMvpActivity;
import srba.siss.jyt.jytadmin.bean.AppCollectHouse;
import srba.siss.jyt.jytadmin.bean.Branch;
import srba.siss.jyt.jytadmin.bean.Person;
import srba.siss.jyt.jytadmin.mvp.organ.OrganContract;
import srba.siss.jyt.jytadmin.mvp.organ.OrganPresenter;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;
import srba.siss.jyt.jytadmin.widget.ItemDivider;

public class BranchActivity extends BaseMvpActivity<OrganPresenter> implements
        View.OnClickListener, BGARefreshLayout.BGARefreshLayoutDelegate,
        OrganContract.View,BaseQuickAdapter.OnItemClickListener, BranchAdapter.MyItemClickListener {

    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.rv_house)
    RecyclerView rv_house;
    @Override
    protected OrganPresenter onCreatePresenter() {
        return new OrganPresenter(this,getApplicationContext());
    }
    /**
     * pageSize is both the requested page length and the yardstick for detecting the last page.
     */
    private static final int pageSize = 10;
    private BranchAdapter mAdapter;
    private Animation alphaOccurAnimation;// 渐显动画
    private Animation alphaDismissAnimation;// 渐隐动画
    private SPUtils spUtils;
    /**
     * The rows the adapter displays; this list is changed here and the adapter is notified after
     * each change.
     */
    private List<Branch> datas = new ArrayList<>();
    /**
     * The page last requested; a refresh sets it back to 1.
     */
    private int pageNo = 1;
    // 上拉加载，是否还有数据，如果为false则为没有
    private boolean isCanLoadMore = true;

    /**
     * Makes the "all loaded" toast appear only once per refresh cycle; a refresh sets it back to
     * true.
     */
    private boolean isShowLoadTips = true;

    View emptyView;
    View no_networkView;
    View errorView;

    /**
     * The filter sent with every branch request, read once from SPUtils key "name".
     */
    String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_branch);

        // initData runs first so name and spUtils are set before initView starts the first
        // refresh.
        initData();
        initView();
    }

    private void initData()
    {
        spUtils = new SPUtils(this);
        alphaDismissAnimation = AnimationUtils.loadAnimation(this,
                R.anim.alpha_to_zero);
        alphaDismissAnimation.setDuration(300);
        alphaOccurAnimation = AnimationUtils.loadAnimation(this,
                R.anim.alpha_to_one);
        alphaOccurAnimation.setDuration(300);

        isCanLoadMore = true;
        name  = spUtils.getString("name");
    }

    private void initView()
    {
        initRefresh();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_house.setLayoutManager(linearLayoutManager);
        rv_house.addItemDecoration(new ItemDivider(this, R.drawable.divider_rvitem));
        mAdapter = new BranchAdapter(BranchActivity.this,datas);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        /*******************************空视图******************************/
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_house.getParent(), false);

        /*******************************网络错误******************************/
        no_networkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_house.getParent(), false);
        // Retry tap: connectivity is checked again, and a refresh then reloads page 1 through the
        // normal refresh path.
        no_networkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetUtil.isConnected(BranchActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });

        /*******************************服务器错误******************************/
        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_house.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetUtil.isConnected(BranchActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });

        // Both listener types lead to the same navigation code.
        mAdapter.setOnItemClickListener(this);
        mAdapter.setMyItemClickListener(this);
        rv_house.setAdapter(mAdapter);

        // The first load uses the refresh path, which also sets up the paging state.
        mRefreshLayout.beginRefreshing();
    }
    /**
     *
     * 初始化刷新控件
     *
     */
    private void initRefresh() {
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
    }





    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // Without a network the rows are cleared, the no-network view replaces them and the
        // indicator is stopped, because no response will arrive to end it.
        if (!NetUtil.isConnected(BranchActivity.this)) {
            datas.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(no_networkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        // Resetting all three paging flags makes a refresh restart paging from scratch, even after
        // an earlier load-more hit the end.
        pageNo = 1;
        isCanLoadMore = true;
        isShowLoadTips = true;

        mPresenter.getBranch(pageNo,pageSize,name);
        }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        if (!NetUtil.isConnected(BranchActivity.this)) {
            mAdapter.setEmptyView(no_networkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return false;
        }
        // The return value tells the refresh layout whether a load-more request was started.
        if (isCanLoadMore) {
            // pageNo is increased before the request, so after page 1 the next call asks for page
            // 2.
            pageNo++;
            mPresenter.loadMoreBranch(pageNo, pageSize,name);
            return true;
        } else {
            // Once paging has ended, this toast shows on the first extra load-more attempt only.
            if (isShowLoadTips) {
                showToast("数据加载完毕");
                isShowLoadTips = false;
            }

            isCanLoadMore = false;
            return false;
        }
    }

    /**
     * A failure can come from either a refresh or a load-more, so both indicators are stopped and
     * the list is emptied before the error view is shown.
     */
    @Override
    public void doFail(int errorCode, String msg) {
        datas.clear();
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void doSuccess(int result, String msg) {

    }

    @Override
    public void updateRecyclerView(List<Branch> data, int count) {
        // A page shorter than pageSize is treated as the last one; for example, 7 rows stop
        // load-more, while exactly 10 rows leave it enabled. Null data leaves the flag as it was.
        if (data != null && data.size() != pageSize) {
            isCanLoadMore = false;
        }
        showToast("共找到"+ count + "条符合条件的信息");
        mRefreshLayout.endRefreshing();
        // The rows are replaced, not appended, because this is the answer to a page-1 request.
        datas.clear();
        if (data != null) {
            datas.addAll(data);
        }
        mAdapter.notifyDataSetChanged();
        // The empty view is set only when no rows came back.
        if(datas.size()==0){
            mAdapter.setEmptyView(emptyView);
        }

    }

    @Override
    public void loadMoreRecyclerView(List<Branch> data, int count) {

        // An empty extra page ends paging right away.
        if (data.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            isCanLoadMore = false;
            return;
        }

        // Uses the server's total: with count 25, page 2 (20 < 25) keeps paging, and page 3 (30 >=
        // 25) stops it.
        if (pageNo * pageSize >= count) {
            isCanLoadMore = false;
        }
        mRefreshLayout.endLoadingMore();
        datas.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void updatePerson(List<Person> data, int count) {

    }

    @Override
    public void loadMorePerson(List<Person> data, int count) {

    }

    @OnClick({
            R.id.imbtn_back
    })
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imbtn_back:
                finish();
                break;

            default:
                break;
        }
    }




    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(BranchActivity.this, BranchInfoActivity.class);
        intent.putExtra("sobId",datas.get(position).getId());
        intent.putExtra("name",datas.get(position).getShortName());
        startActivity(intent);


    }

    @Override
    public void returnAppCollectHouse(List<AppCollectHouse> list) {

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The status bar is fitted to system windows with a black navigation bar, and colour
        // transforms are off.
        mImmersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black).init();
    }

    @Override
    public void onItemClickListener(View view, int position) {
        Intent intent = new Intent(BranchActivity.this, BranchInfoActivity.class);
        intent.putExtra("sobId",datas.get(position).getId());
        intent.putExtra("name",datas.get(position).getShortName());
        startActivity(intent);


    }
}
