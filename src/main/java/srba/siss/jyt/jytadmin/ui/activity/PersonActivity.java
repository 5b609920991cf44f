/*
 * Shows a paged list of people for the stored orgId, with pull-to-refresh and load-more, and opens
 * a person's detail screen on tap. onCreate reads orgId and the intent's type before initView
 * starts the first refresh. A refresh resets to page 1 and asks the presenter for pageSize rows;
 * load-more increments pageNo and asks for the next page. The presenter replies through
 * updatePerson, loadMorePerson or doFail, which end the refresh or load-more state and then
 * replace, append to or clear the rows. isCanLoadMore and isShowLoadTips carry the paging state
 * between these calls.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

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
import srba.siss.jyt.jytadmin.adapter.PersonAdapter;
import srba.siss.jyt.jytadmin.base.BaseMvpActivity;
import srba.siss.jyt.jytadmin.bean.AppCollectHouse;
import srba.siss.jyt.jytadmin.bean.Branch;
import srba.siss.jyt.jytadmin.bean.Person;
import srba.siss.jyt.jytadmin.mvp.organ.OrganContract;
import srba.siss.jyt.jytadmin.mvp.organ.OrganPresenter;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;
import srba.siss.jyt.jytadmin.widget.ItemDivider;

public class PersonActivity extends BaseMvpActivity<OrganPresenter> implements View.OnClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, OrganContract.View, BaseQuickAdapter.OnItemClickListener, PersonAdapter.MyItemClickListener {
    @BindView(R.id.rv_house)
    RecyclerView rv_house;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    /**
     * Rows shown by the adapter; replaced on refresh and appended to on load-more.
     */
    private List<Person> datas = new ArrayList<Person>();
    private PersonAdapter mAdapter;
    /**
     * Rows requested per page, and also the length a first page must reach for further pages to be
     * tried.
     */
    private static final int pageSize = 10;
    private int pageNo = 1;
    private Animation alphaDismissAnimation;
    private Animation alphaOccurAnimation;
    /**
     * Cleared once the server signals the end of the data; load-more then stops until the next
     * refresh sets it again.
     */
    private boolean isCanLoadMore = true;
    /**
     * Makes the end-of-data toast appear once per refresh cycle rather than on every further pull.
     */
    private boolean isShowLoadTips = true;
    private SPUtils spUtils;
    View emptyView;
    View no_networkView;
    View errorView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    String orgId;
    /**
     * Read from the intent with a default of 1; value 1 sends one filter string to the presenter,
     * and any other value sends "0".
     */
    int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_branch);
        // initData must come before initView, because initView starts a refresh whose handler
        // reads orgId and type.
        initData();
        initView();
    }

    private void initData() {
        spUtils = new SPUtils(this);
        alphaDismissAnimation = AnimationUtils.loadAnimation(this,
                R.anim.alpha_to_zero);
        alphaDismissAnimation.setDuration(300);
        alphaOccurAnimation = AnimationUtils.loadAnimation(this,
                R.anim.alpha_to_one);
        alphaOccurAnimation.setDuration(300);
        isCanLoadMore = true;

        orgId = spUtils.getString("orgId");
        type = getIntent().getIntExtra("type",1);
    }

    private void initView() {
        tv_title.setText("人员");
        // The delegate is set here, before beginRefreshing below, so the first refresh reaches
        // onBGARefreshLayoutBeginRefreshing.
        initRefresh();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_house.setLayoutManager(manager);
        rv_house.addItemDecoration(new ItemDivider(this,
                R.drawable.divider_rvitem));
        mAdapter = new PersonAdapter(this, datas);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        emptyView = getLayoutInflater().inflate(
                R.layout.layout_empty,
                (ViewGroup) rv_house.getParent(), false);

        no_networkView =
                getLayoutInflater().inflate(
                        R.layout.layout_no_network,
                        (ViewGroup) rv_house.getParent(), false);
        // Retry taps restart the pull-to-refresh cycle rather than calling the presenter directly,
        // so the page number and flags are reset too.
        no_networkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtil.isConnected(PersonActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        errorView =
                getLayoutInflater().inflate(
                        R.layout.layout_error,
                        (ViewGroup) rv_house.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtil.isConnected(PersonActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        mAdapter.setOnItemClickListener(this);
        mAdapter.setMyItemClickListener(this);
        rv_house.setAdapter(mAdapter);
        mRefreshLayout.beginRefreshing();
    }

    private void initRefresh() {
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder moocStyleRefreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mRefreshLayout.setRefreshViewHolder(moocStyleRefreshViewHolder);
        moocStyleRefreshViewHolder.setLoadingMoreText("正在加载...");
        mRefreshLayout.setIsShowLoadingMoreView(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected OrganPresenter onCreatePresenter() {
        return new OrganPresenter(this, getApplicationContext());
    }



    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // When offline, stale rows are cleared, the no-network view is shown and the refresh
        // indicator is stopped here, since no presenter callback will end it.
        if (!NetUtil.isConnected(this)) {
            datas.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(no_networkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        // A refresh starts over with page 1 and both paging flags reset, so a list that earlier
        // ran out can load more again.
        pageNo = 1;
        isCanLoadMore = true;
        isShowLoadTips = true;
        if(type ==1) {
            mPresenter.getPerson(pageNo, pageSize, orgId, "1,2,3,4,5");
        }else{
            mPresenter.getPerson(pageNo, pageSize, orgId, "0");
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        //如果网络连接失败则返回false
        if (!NetUtil.isConnected(this)) {
            mAdapter.setEmptyView(no_networkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return false;
        }
        // The return value tells the refresh layout whether a load is under way; true is paired
        // with endLoadingMore in loadMorePerson or doFail.
        if (!isCanLoadMore) {
            if (isShowLoadTips) {
                showToast("数据加载完毕");
                isShowLoadTips = false;
            }
            isCanLoadMore = false;
            return false;
        } else {
            // pageNo advances before the request, so page 2 is requested after the first page;
            // loadMorePerson uses the new value to check against the total.
            pageNo++;
            if(type ==1) {
                mPresenter.loadMorePerson(pageNo, pageSize, orgId, "1,2,3,4,5");
            }else{
                mPresenter.loadMorePerson(pageNo, pageSize, orgId, "0");
            }
            return true;
        }
    }



    /**
     * A first page shorter than pageSize means no further pages. A null obj skips that check and
     * adds nothing to the list.
     */
    @Override
    public void updatePerson(List<Person> obj, int total) {
        if (obj != null) {
            // Example: with pageSize 10, a first page of 7 ends paging. A first page of exactly 10
            // keeps paging on even if total is 10; the next load-more then gets an empty list and
            // stops there.
            if (obj.size() != pageSize) {
                isCanLoadMore = false;
            }
        }
        showToast("共找到" + total + "条符合条件的信息");
        mRefreshLayout.endRefreshing();
        datas.clear();
        if (obj != null) {
            datas.addAll(obj);
        }
        mAdapter.notifyDataSetChanged();
        if (datas.size() == 0) {
            mAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void loadMorePerson(List<Person> obj, int total) {
        // An empty page ends paging at once; endLoadingMore is still needed to stop the footer
        // indicator.
        if (obj.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            isCanLoadMore = false;
            return;
        }
        // Example: pageNo 3, pageSize 10 and total 25 give 30 >= 25, so this page is the last;
        // with total 40 the check fails and loading continues.
        if (pageNo * pageSize >= total) {
            isCanLoadMore = false;
        }
        mRefreshLayout.endLoadingMore();
        datas.addAll(obj);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateRecyclerView(List<Branch> obj, int total) {

    }

    @Override
    public void loadMoreRecyclerView(List<Branch> obj, int total) {

    }

    @Override
    public void returnAppCollectHouse(List<AppCollectHouse> obj) {

    }

    @Override
    public void doFail(int status, String text) {
        // Both endRefreshing and endLoadingMore are called because this handles failures of either
        // request kind. The list is emptied so the error view shows and can restart a refresh.
        datas.clear();
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void doSuccess(int status, String message) {

    }

    @Override
    @OnClick({R.id.imbtn_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail screen for the tapped row with its id as spId; onItemClickListener
        // below does the same for the adapter's own click callback.
        Intent intent = new Intent(this, UserInfoActivity.class);
        intent.putExtra("spId", datas.get(position).getId());
        startActivity(intent);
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
    public void onItemClickListener(View v, int position) {
        Intent intent = new Intent(this, UserInfoActivity.class);
        intent.putExtra("spId", datas.get(position).getId());
        startActivity(intent);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

}
