/*
 * Shows a paged, filterable list of house business records and opens a record's history when one
 * is tapped. onCreate first reads the filter option lists, the launch extras and the stored soId,
 * then sets up the drop-down filter, the pull-to-refresh layout and the adapter, and starts a
 * first refresh. Each filter choice is stored in the shared filterBean and triggers a refresh.
 * Refresh and load-more both build a query map from filterBean plus the id fields and pass it to
 * the presenter, which answers through updateHouseBusiness, loadHouseBusiness or doFailure.
 * pageNo, isCanLoadMore and isShowLoadTips carry the paging state between these calls.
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

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.adapter.CooperationMenuAdapter;
import srba.siss.jyt.jytadmin.adapter.HouseBusinessAdapter;
import srba.siss.jyt.jytadmin.base.BaseMvpActivity;
import srba.siss.jyt.jytadmin.bean.AppCollectHouse;
import srba.siss.jyt.jytadmin.bean.CheckHouseResult;
import srba.siss.jyt.jytadmin.bean.FilterBean;
import srba.siss.jyt.jytadmin.bean.HouseBusiness;
import srba.siss.jyt.jytadmin.bean.HouseResource;
import srba.siss.jyt.jytadmin.mvp.houseresource.HouseContract;
import srba.siss.jyt.jytadmin.mvp.houseresource.HousePresenter;
import srba.siss.jyt.jytadmin.util.AppEnumUtil;
import srba.siss.jyt.jytadmin.util.CommonUtils;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;
import srba.siss.jyt.jytadmin.view.filter.DropDownMenu;
import srba.siss.jyt.jytadmin.view.filter.interfaces.OnFilterDoneListener;
import srba.siss.jyt.jytadmin.widget.ItemDivider;

/**
 * The activity is itself the callback target for the filter menu, the refresh layout, the
 * presenter view and item clicks; the HouseContract.View callbacks for other record types have
 * empty bodies here.
 */
public class HouseBusinessActivity extends BaseMvpActivity<HousePresenter> implements View.OnClickListener, OnFilterDoneListener, BGARefreshLayout.BGARefreshLayoutDelegate, HouseContract.View, BaseQuickAdapter.OnItemClickListener {
   @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.rv_house)
    RecyclerView rv_house;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    private HouseBusinessAdapter mAdapter;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * The adapter is built over this one list, so it is cleared and refilled in place rather than
     * replaced; replacing it would leave the adapter showing the old list.
     */
    private List<HouseBusiness> datas = new ArrayList<>();
    /**
     * Page numbers start at 1. Refresh resets it to 1, and load-more pre-increments it before
     * sending a request.
     */
    private int pageNo = 1;
    private static final int pageSize = 10;
    /**
     * Cleared when a page comes back short or the total count has been reached. Refresh sets it
     * true again.
     */
    private boolean isCanLoadMore = true;
    /**
     * Limits the "load complete" toast to once per refresh cycle.
     */
    private boolean isShowLoadTips = true;
    private String keyword = "";
    /**
     * Holds the current filter selections across menu callbacks and is read each time a query is
     * built.
     */
    FilterBean filterBean;
    private List<String> lstOfPrice;
    private List<String> lstOfHouseType;
    private SPUtils spUtils;
    private Animation alphaDismissAnimation;
    private Animation alphaOccurAnimation;
    View emptyView;
    View errorView;
    View no_networkView;
    /**
     * Taken from the launch intent and defaults to 1 when the extra is absent.
     */
    int type = 1;
    /**
     * spId and sobId come from intent extras and soId from stored preferences; each goes into the
     * query only when non-null.
     */
    String spId;
    String sobId;
    String soId;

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
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList first;
        // inserting the "不限" (no limit) entry at index 0 would otherwise throw
        // UnsupportedOperationException.
        lstOfHouseType = new ArrayList<>(lstOfHouseType);
        lstOfHouseType.add(0, "不限");
        filterBean = new FilterBean();
        spUtils = new SPUtils(this);

        alphaDismissAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        // Both fade animations are set to 300 ms, whatever duration the animation resources
        // declare.
        alphaDismissAnimation.setDuration(300);
        alphaOccurAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        alphaOccurAnimation.setDuration(300);

        Intent intent = getIntent();
        keyword = intent.getStringExtra("keyword");
        // A missing extra becomes an empty string, so keyword is never null afterwards.
        if (keyword == null) keyword = "";
        isCanLoadMore = true;
        type = intent.getIntExtra("type", 1);
        spId = intent.getStringExtra("spId");
        sobId = intent.getStringExtra("sobId");

        soId=spUtils.getString("soId");

    }

    private void initFilterDropDownView() {
        // The four titles occupy menu positions 0 to 3, and onFilterDone uses those positions to
        // decide how to store a choice.
        String titles[] = {"区域", "售价", "户型", "更多"};

        CooperationMenuAdapter adapter = new CooperationMenuAdapter(this, titles, this);
        adapter.setView1(CommonUtils.createDoubleListView(this, this));
        // onFilterDone compares against these same title strings, "售价" and "户型", to choose between
        // the price and house-type fields.
        adapter.setView2(CommonUtils.createSingleListView(this, this, lstOfPrice, 1, "售价"));
        adapter.setView3(CommonUtils.createSingleListView(this, this, lstOfHouseType, 2, "户型"));
        adapter.setView4(CommonUtils.createBusinessDoubleGrid(this, this));

        dropDownMenu.setMenuAdapter(adapter);
    }

    private void initView() {
        // initRefresh runs before the beginRefreshing call at the end of this method, so the
        // delegate is already set when the first refresh fires.
        tv_title.setText("房源进度");
        initRefresh();
        initFilterDropDownView();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_house.setLayoutManager(manager);
        rv_house.addItemDecoration(new ItemDivider(this, R.drawable.divider_rvitem));
        mAdapter = new HouseBusinessAdapter(this, datas);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The empty, error and no-network views are inflated against rv_house's parent but not
        // attached, so the adapter can swap any one of them in as its empty view.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_house.getParent(), false);

        no_networkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_house.getParent(), false);
        no_networkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While still offline the retry only shows a toast. Otherwise beginRefreshing
                // calls back into onBGARefreshLayoutBeginRefreshing and reloads page 1.
                if (!NetUtil.isConnected(HouseBusinessActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                } else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });
        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_house.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtil.isConnected(HouseBusinessActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                } else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });
        mAdapter.setOnItemClickListener(this);
        rv_house.setAdapter(mAdapter);

        // Triggers the first load through the refresh delegate.
        mRefreshLayout.beginRefreshing();
    }

    private void initRefresh() {
        // 为BGARefreshLayout 设置代理
        mRefreshLayout.setDelegate(this);
        // 设置下拉刷新和上拉加载更多的风格     参数1：应用程序上下文，参数2：是否具有上拉加载更多功能
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        //设置是否显示上拉加载更多视图  true为显示   false为关闭
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    @Override
    public void onFilterDone(int position, String positionTitle, String urlValue) {
        // Price and house type (positions 1 and 2) store their raw value in title2 or title3,
        // chosen by the title text. The header then shows that value, or the column title when the
        // value is "不限". For example, picking "不限" under "户型" stores "不限" as title3 and the header
        // reads "户型".
        if (position == 1 || position == 2) {
            if (positionTitle.equals("售价")) {
                filterBean.setTitle2(urlValue);
            } else if (positionTitle.equals("户型")) {
                filterBean.setTitle3(urlValue);
            }
            filterBean.setPosition(position);
            filterBean.setPositionTitle(urlValue);
            if (urlValue.equals("不限")) {
                filterBean.setPositionTitle(positionTitle);
            }
        }
        // For area, positionTitle carries the left column and urlValue the right one. The header
        // shows "区域" when the left column is "不限" and the right value otherwise.
        if (position == 0) {
            //区域：分左，右，左未选择，则左全部，左不为全部，左选择区域，其他二级已在双联中处理
            filterBean.setDoubleListLeft(positionTitle);
            filterBean.setDoubleListRight(urlValue);
            filterBean.setPosition(position);
            if (positionTitle.equals("不限")) {//若区域，则可能手动选择某一区域
                filterBean.setPositionTitle("区域");
            } else {
                filterBean.setPositionTitle(urlValue);
            }
        }

        // Position 3 ("更多") leaves the header text unchanged.
        if (position != 3) {//更多双RecyclerView不显示在头部:模仿Adapter
            dropDownMenu.setPositionIndicatorText(filterBean.getPosition(), filterBean.getPositionTitle());
        }

        // The menu is closed before the refresh, which rebuilds the query from the updated
        // filterBean starting at page 1.
        dropDownMenu.close();//模仿关闭effect.done();
        mRefreshLayout.beginRefreshing();

    }

    @Override
    public void onFilterDone(int position, List<List<String>> data) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.imbtn_back})
    @Override
    public void onClick(View v) {
        // The back button is the only view bound to this handler.
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
        }
    }

    @Override
    protected HousePresenter onCreatePresenter() {
        return new HousePresenter(this, getApplicationContext());
    }

    // ----------------------------- 下拉刷新和加载更多
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // When offline, the list is cleared, the no-network view is shown and the refresh ends at
        // once so the spinner does not keep running.
        if (!NetUtil.isConnected(this)) {
            datas.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(no_networkView);

            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        pageNo = 1;
        // Any filter change goes through refresh, so this restores load-more and the one-time
        // completion toast for the new result set.
        isCanLoadMore = true;//必须，否则当重置条件后不会再提示加载
        isShowLoadTips = true;

        // The grid lists are read in a fixed order: 0 entrust way, 1 entrust count, 2 progress, 3
        // area, 4 direction, 5 decoration. A null grid leaves all six null.
        List<List<String>> data = filterBean.getListOfGrid();
        List<String> entrustWays = null;
        List<String> entrustCounts = null;
        List<String> entrustProgresses = null;
        List<String> areas = null;
        List<String> directions = null;
        List<String> decorations = null;
        if (data == null) {

        } else {
            entrustWays = filterBean.getListOfGrid().get(0);
            entrustCounts = filterBean.getListOfGrid().get(1);
            entrustProgresses = filterBean.getListOfGrid().get(2);
            areas = filterBean.getListOfGrid().get(3);
            directions = filterBean.getListOfGrid().get(4);
            decorations = filterBean.getListOfGrid().get(5);
        }
        // Filter values go into the map even when null; only the three ids are skipped when null.
        Map<String, Object> queryMap = new HashMap<>();
        if (spId != null) queryMap.put("spId", spId);
        if (soId != null) queryMap.put("soId", soId);
        if (sobId != null) queryMap.put("sobId", sobId);
        queryMap.put("region", filterBean.getDoubleListLeft());
        queryMap.put("regionDetail", filterBean.getDoubleListRight());
        queryMap.put("price", filterBean.getTitle2());
        queryMap.put("houseType", filterBean.getTitle3());
        queryMap.put("entrustWay", entrustWays);
        queryMap.put("entrustCount", entrustCounts);
        // Progress names are converted to their codes through APP_HOUSE_PROGRESS.getValueByName,
        // and the key is left out of the map when there is no progress list.
        if (entrustProgresses != null) {
            List<String> newEntrusetProgresses = new ArrayList<>();
            for (int i = 0; i < entrustProgresses.size(); i++) {
                newEntrusetProgresses.add(AppEnumUtil.APP_HOUSE_PROGRESS.getValueByName(entrustProgresses.get(i)));
            }
            queryMap.put("entrustProgress", newEntrusetProgresses);
        }
        queryMap.put("area", areas);
        queryMap.put("direction", directions);
        queryMap.put("decoration", decorations);
        queryMap.put("pageNo", pageNo);
        queryMap.put("pageSize", pageSize);
        // The first page arrives through updateHouseBusiness, or doFailure on error.
        mPresenter.getAppHouseBusiness(queryMap);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (!NetUtil.isConnected(this)) {
            mAdapter.setEmptyView(no_networkView);
            showToast(getResources().getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return false;
        }

        // Builds the same query as a refresh; only the page number differs.
        if (isCanLoadMore) {
            List<List<String>> data = filterBean.getListOfGrid();
            List<String> entrustWays = null;
            List<String> entrustCounts = null;
            List<String> entrustProgresses = null;
            List<String> areas = null;
            List<String> directions = null;
            List<String> decorations = null;
            if (data == null) {

            } else {
                entrustWays = filterBean.getListOfGrid().get(0);
                entrustCounts = filterBean.getListOfGrid().get(1);
                entrustProgresses = filterBean.getListOfGrid().get(2);
                areas = filterBean.getListOfGrid().get(3);
                directions = filterBean.getListOfGrid().get(4);
                decorations = filterBean.getListOfGrid().get(5);
            }
            Map<String, Object> queryMap = new HashMap<>();
            if (spId != null) queryMap.put("spId", spId);
            if (soId != null) queryMap.put("soId", soId);
            if (sobId != null) queryMap.put("sobId", sobId);
            queryMap.put("region", filterBean.getDoubleListLeft());
            queryMap.put("regionDetail", filterBean.getDoubleListRight());
            queryMap.put("price", filterBean.getTitle2());
            queryMap.put("houseType", filterBean.getTitle3());
            queryMap.put("entrustWay", entrustWays);
            queryMap.put("entrustCount", entrustCounts);
            if (entrustProgresses != null) {
                List<String> newEntrusetProgresses = new ArrayList<>();
                for (int i = 0; i < entrustProgresses.size(); i++) {
                    newEntrusetProgresses.add(AppEnumUtil.APP_HOUSE_PROGRESS.getValueByName(entrustProgresses.get(i)));
                }
                queryMap.put("entrustProgress", newEntrusetProgresses);
            }
            queryMap.put("area", areas);
            queryMap.put("direction", directions);
            queryMap.put("decoration", decorations);
            // The pre-increment means the first load-more after a refresh asks for page 2.
            queryMap.put("pageNo", ++pageNo);
            queryMap.put("pageSize", pageSize);
            mPresenter.loadAppHouseBusiness(queryMap);
            return true;
        } else {
            // Once paging has stopped, later pull-ups show the completion toast only the first
            // time.
            if (isShowLoadTips) {
                showToast(getResources().getString(R.string.load_complete));
                isShowLoadTips = false;
            }
            isCanLoadMore = false;
        }
        return false;
    }

    @Override
    public void returnHouseResource(HouseResource response) {

    }

    @Override
    public void updateRecyclerView(List<HouseResource> list, int resultCount) {

    }

    @Override
    public void updateAppCollectHouse(List<AppCollectHouse> list, int resultCount) {

    }

    @Override
    public void loadMoreRecyclerView(List<HouseResource> list, int resultCount) {

    }

    @Override
    public void loadMoreAppCollectHouse(List<AppCollectHouse> list, int resultCount) {

    }

    @Override
    public void updateHouseBusiness(List<HouseBusiness> list, int resultCount) {
        if (list != null && list.size() != pageSize) {
            isCanLoadMore = false;
        }
        showToast("共找到" + resultCount + "条符合条件的信息");
        mRefreshLayout.endRefreshing();
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        // The empty view is set only when no rows remain after the refill.
        if (datas.size() == 0) {
            mAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void loadHouseBusiness(List<HouseBusiness> list, int resultCount) {
        // An empty page stops paging. Otherwise paging stops once the pages fetched cover
        // resultCount; for example, with resultCount 25, after page 3 the check 3*10=30>=25 clears
        // isCanLoadMore.
        if (list.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            isCanLoadMore = false;
            return;
        } else {
            if (pageNo * pageSize >= resultCount) {
                isCanLoadMore = false;
            }
        }
        mRefreshLayout.endLoadingMore();
        // Appends rather than replaces, so earlier pages stay in the list.
        datas.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void doSuccess(int type, String message) {

    }

    @Override
    public void doFailure(int failCode, String message) {
        // A failure may come from either a refresh or a load-more, so both indicators are ended
        // and the list is replaced by the error view.
        datas.clear();
        mAdapter.notifyDataSetChanged();

        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void updateCheckHouseResult(CheckHouseResult result) {

    }

    // recyclerview item点击
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes datas, which is the list the adapter displays, and the record's ahbpId
        // is passed as a serializable extra.
        Intent intent = new Intent(HouseBusinessActivity.this, HouseBusinessHistoryActivity.class);
        Bundle extras = new Bundle();
        extras.putSerializable("ahbpId", datas.get(position).getAhbpId());
        intent.putExtras(extras);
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
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Keeps the status bar colour fixed, fits content to the system windows and sets a black
        // navigation bar.
        mImmersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black).init();
    }


}
