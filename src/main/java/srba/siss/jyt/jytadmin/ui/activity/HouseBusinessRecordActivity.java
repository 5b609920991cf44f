/*
 * Shows a pageable, filterable list of house records under the title 成交记录. onCreate reads the
 * launch extras (keyword, type, spId, sobId), takes a stored soId when type is 1, builds the
 * four-column filter menu and the pull-to-refresh layout, then starts the first refresh. Each
 * refresh or filter change goes back to page 1 and passes those ids plus the current filterBean
 * state to the presenter, while load-more repeats the same query with the next page number.
 * updateRecyclerView replaces the list and loadMoreRecyclerView appends to it; both use pageNo and
 * isCanLoadMore to decide whether another page may be requested, and doFailure shows an error
 * view.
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
import java.util.Arrays;
import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.adapter.CooperationMenuAdapter;
import srba.siss.jyt.jytadmin.adapter.HouseBusinessRecordAdapter;
import srba.siss.jyt.jytadmin.base.BaseMvpActivity;
import srba.siss.jyt.jytadmin.bean.AppCollectHouse;
import srba.siss.jyt.jytadmin.bean.CheckHouseResult;
import srba.siss.jyt.jytadmin.bean.FilterBean;
import srba.siss.jyt.jytadmin.bean.HouseBusiness;
import srba.siss.jyt.jytadmin.bean.HouseResource;
import srba.siss.jyt.jytadmin.mvp.houseresource.HouseContract;
import srba.siss.jyt.jytadmin.mvp.houseresource.HousePresenter;
import srba.siss.jyt.jytadmin.util.CommonUtils;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;
import srba.siss.jyt.jytadmin.view.filter.DropDownMenu;
import srba.siss.jyt.jytadmin.view.filter.interfaces.OnFilterDoneListener;
import srba.siss.jyt.jytadmin.widget.ItemDivider;

//成交记录
public class HouseBusinessRecordActivity extends BaseMvpActivity<HousePresenter>
        implements View.OnClickListener, OnFilterDoneListener, BGARefreshLayout.BGARefreshLayoutDelegate,
        HouseContract.View, BaseQuickAdapter.OnItemClickListener {



    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.rv_house)
    RecyclerView rv_house;

    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;

    private HouseBusinessRecordAdapter mAdapter;

    /**
     * The adapter is built over this list; it is never reassigned, and every change clears it or
     * appends to it in place before notifying the adapter.
     */
    private List<HouseResource> datas = new ArrayList();
    private static final int pageSize = 10;
    /**
     * One-based page index, reset to 1 on each refresh and pre-incremented before each load-more
     * request.
     */
    private int pageNo = 1;

    private boolean isCanLoadMore = true;//是否可以加载更多
    /**
     * Reset to true on every refresh, so the "数据加载完毕" toast appears at most once per query.
     */
    private boolean isShowLoadTips = true;//是否已经显示过加载更多完毕的提示


    View no_networkView;//没有网络的布局

    View errorView;//服务器错误的布局

    View emptyView;//没有数据的布局

    private Animation alphaDismissAnimation;//渐隐动画效果
    private Animation alphaOccurAnimation;//渐现动画效果

    private List<String> lstOfPrice;
    private List<String> lstOfHouseType;
    FilterBean filterBean;

    private SPUtils spUtils;

    String sobId;
    String soId;
    String spId;

    private String keyword = "";

    /**
     * Defaults to 1 when the intent carries no type; only type 1 fills soId from stored
     * preferences.
     */
    int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_houseresource);

        initData();
        initView();
    }

    private void initData() {
        lstOfPrice = Arrays.asList(getResources().getStringArray(R.array.string_price_array));
        lstOfHouseType = Arrays.asList(getResources().getStringArray(R.array.string_housetype_array));

        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList before
        // inserting 不限; adding to it directly would throw UnsupportedOperationException. The
        // house-type options therefore sit one index after the resource array.
        lstOfHouseType = new ArrayList(lstOfHouseType);
        lstOfHouseType.add(0, "不限");

        filterBean = new FilterBean();

        spUtils = new SPUtils(this);

        alphaDismissAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        alphaDismissAnimation.setDuration(300);

        alphaOccurAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        alphaOccurAnimation.setDuration(300);


        Intent intent=getIntent();

        // A missing keyword becomes an empty string, so the presenter always receives a non-null
        // keyword.
        keyword=intent.getStringExtra("keyword");
        if(keyword==null){
            keyword="";
        }

        isCanLoadMore=true;

        type=intent.getIntExtra("type", 1);
        spId=intent.getStringExtra("spId");
        sobId=intent.getStringExtra("sobId");
        // For any type other than 1, soId stays null and is passed to the presenter as null.
        if (1 == type) {
            soId=spUtils.getString("soId");
        }
    }

    private void initFilterDropDownView() {
        // The header order fixes the positions reported to onFilterDone: 0 area, 1 price, 2 house
        // type and 3 the "more" grid.
        String headers[] = {"区域", "售价", "户型", "更多"};

         CooperationMenuAdapter mCooMenuAdapter=new CooperationMenuAdapter(this, headers, this);

        View doubleList = CommonUtils.createDoubleListView(this, this);
        mCooMenuAdapter.setView1(doubleList);

        // The position 1 and the label 售价, and 2 with 户型 below, must stay in step with
        // onFilterDone, which branches on the position and on mainStr equal to those labels.
        View singleListView2 = CommonUtils.createSingleListView(this, this, lstOfPrice, 1,"售价");
        mCooMenuAdapter.setView2(singleListView2);

        View singleListView3 = CommonUtils.createSingleListView(this, this, lstOfHouseType, 2,"户型");
        mCooMenuAdapter.setView3(singleListView3);

        View recommendDoubleGrid = CommonUtils.createRecommendDoubleGrid(this, this);
        mCooMenuAdapter.setView4(recommendDoubleGrid);
        dropDownMenu.setMenuAdapter(mCooMenuAdapter);
    }

    private void initView() {

        tv_title.setText("成交记录");

        // The refresh delegate is set here, before the beginRefreshing call at the end of this
        // method, so that call reaches onBGARefreshLayoutBeginRefreshing.
        initRefresh();
        initFilterDropDownView();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_house.setLayoutManager(manager);
        rv_house.addItemDecoration(new ItemDivider(this, R.drawable.divider_rvitem));

        mAdapter = new HouseBusinessRecordAdapter(this, datas);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // The state views are inflated against the list's parent for layout params but not
        // attached; the adapter shows them through setEmptyView when a list state needs them.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_house.getParent(), false);

        no_networkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_house.getParent(), false);
        // Tapping the no-network view retries only when a connection exists; otherwise it just
        // shows a toast.
        no_networkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetUtil.isConnected(HouseBusinessRecordActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }

                mRefreshLayout.beginRefreshing();
            }
        });

        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_house.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetUtil.isConnected(HouseBusinessRecordActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }

                mRefreshLayout.beginRefreshing();
            }
        });

        mAdapter.setOnItemClickListener(this);
        rv_house.setAdapter(mAdapter);

        // Triggers the first query through the refresh delegate rather than calling the presenter
        // directly.
        mRefreshLayout.beginRefreshing();

    }

    private void initRefresh() {
        mRefreshLayout.setDelegate(this);

        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }


    @Override
    public void onFilterDone(int position, List<List<String>> filterMainStr) {

    }

    @Override
    public void onFilterDone(int position, String mainStr, String value) {

        // For the price and house-type lists the choice is stored as title2 or title3, and the
        // column header shows the chosen value, or falls back to the column label when 不限 is
        // picked.
        if (position == 1 || position == 2) {

            if (mainStr.equals("售价")) {
                filterBean.setTitle2(value);
            } else if (mainStr.equals("户型")) {
                filterBean.setTitle3(value);

            }
            filterBean.setPosition(position);
            filterBean.setPositionTitle(value);

            if (value.equals("不限")) {
                filterBean.setPositionTitle(mainStr);
            }
        }

        // For the area list, the left and right selections are both stored; picking 不限 on the left
        // resets the header text to 区域.
        if (position == 0) {
            filterBean.setDoubleListLeft(mainStr);
            filterBean.setDoubleListRight(value);
            filterBean.setPosition(position);
            if (mainStr.equals("不限")) {
                filterBean.setPositionTitle("区域");
            } else
                filterBean.setPositionTitle(value);
        }

        // The "more" grid at position 3 leaves the header text unchanged.
        if (position != 3) {
            dropDownMenu.setPositionIndicatorText(filterBean.getPosition(), filterBean.getPositionTitle());

        }

        dropDownMenu.close();

        // Any filter change closes the menu and re-queries from page 1 through the refresh
        // delegate.
        mRefreshLayout.beginRefreshing();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected HousePresenter onCreatePresenter() {
        return new HousePresenter(this, getApplicationContext());
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

        // Without a connection no request is made: the list is emptied, the no-network view is
        // shown and the spinner is stopped.
        if (!NetUtil.isConnected(HouseBusinessRecordActivity.this)) {
            datas.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(no_networkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }

        pageNo = 1;
        isCanLoadMore = true;//设置可以加载更多
        isShowLoadTips = true;

        List<String> area = null;
        List<String> direction = null;
        List<String> decoration = null;

        // The grid filter is read as three lists in fixed order: index 0 area, 1 direction,
        // 2 decoration; any can be null.
        if (filterBean.getListOfGrid() != null) {//获取特点的数据
            area = filterBean.getListOfGrid().get(0);
            direction = filterBean.getListOfGrid().get(1);
            decoration = filterBean.getListOfGrid().get(2);
        }

        // The first page is requested with pageNo 1 and pageSize 10, plus the area pair, price and
        // house-type titles and the three grid lists (null when the grid was never used).
        mPresenter.filterAppHouseBusiness(pageNo, pageSize, spId, soId, sobId,keyword, filterBean.getDoubleListLeft(), filterBean.getDoubleListRight(),
                filterBean.getTitle2(), filterBean.getTitle3(), area, direction, decoration);

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {

        // Returning false tells the layout that no load-more is in progress.
        if (!NetUtil.isConnected(HouseBusinessRecordActivity.this)) {
            mAdapter.setEmptyView(no_networkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return false;
        }

        // isCanLoadMore turns false after a short first page or once the loaded pages cover
        // totalNumber; after that, only the one-time toast is shown.
        if (isCanLoadMore) {

            List<String> area = null;
            List<String> direction = null;
            List<String> decoration = null;

            if (filterBean.getListOfGrid() != null) {//获取特点的数据
                area = filterBean.getListOfGrid().get(0);
                direction = filterBean.getListOfGrid().get(1);
                decoration = filterBean.getListOfGrid().get(2);
            }

            // The page number is incremented before the call, so after page 1 this requests page
            // 2.
            mPresenter.loadMoreHouseBusiness(++pageNo, pageSize, spId, soId, sobId,keyword, filterBean.getDoubleListLeft(),
                    filterBean.getDoubleListRight(), filterBean.getTitle2(), filterBean.getTitle3(), area, direction, decoration);
            return true;
        } else {
            if (isShowLoadTips) {
                showToast("数据加载完毕");
                isShowLoadTips = false;
            }
            isCanLoadMore = false;
            return false;
        }

    }

    @Override
    public void updateRecyclerView(List<HouseResource> lst,int totalNumber) {

        // A page shorter than pageSize is taken as the last one; for example, 7 results out of 10
        // stop further load-more. A null list leaves the flag unchanged and ends up showing the
        // empty view.
        if(lst!=null){
            if (lst.size()!= pageSize)
                isCanLoadMore=false;
        }

        showToast("共找到"+totalNumber+"条符合条件的信息");

        mRefreshLayout.endRefreshing();
        datas.clear();
        if (lst != null)
            datas.addAll(lst);
        mAdapter.notifyDataSetChanged();
        if (datas.size() == 0)
            mAdapter.setEmptyView(emptyView);

    }

    @Override
    public void loadMoreRecyclerView(List<HouseResource> lst,int totalNumber) {
        // lst must be non-null here because size() is called on it directly; an empty page stops
        // paging.
        if (lst.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            isCanLoadMore = false;
            return;
        }

        // Stops paging once the loaded pages reach the total; for example, with pageNo 3 and
        // pageSize 10, 30 >= 25 means no fourth request.
        if(pageNo*pageSize>=totalNumber)
            isCanLoadMore=false;

        mRefreshLayout.endLoadingMore();
        datas.addAll(lst);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void updateHouseBusiness(List<HouseBusiness> lst, int totalNumber) {

    }

    @Override
    public void loadHouseBusiness(List<HouseBusiness> lst, int totalNumber) {

    }

    @Override
    public void doFailure(int tag, String info) {

        // Handles a failure from either request type: it clears the list, ends both indicators and
        // shows errorView, whose tap retries the refresh.
        datas.clear();
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void doSuccess(int tag, String info) {

    }

    @Override
    public void updateCheckHouseResult(CheckHouseResult checkHouseResult) {

    }

    @Override
    public void returnHouseResource(HouseResource houseResource) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Bound to the back button through the view binding; it finishes the activity.
     */
    @OnClick({R.id.imbtn_back})
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
        }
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
        //设置共同沉浸式样式
        mImmersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }



    @Override
    public void loadMoreAppCollectHouse(List<AppCollectHouse> lstOfAppCollectHouse, int totalNumber) {

    }


    @Override
    public void updateAppCollectHouse(List<AppCollectHouse> lstOfAppCollectHouse, int totalNumber) {

    }
}
