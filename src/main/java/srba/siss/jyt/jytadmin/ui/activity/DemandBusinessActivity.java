/*
 * Shows a paged, filterable list of demand-business records and opens a history screen for the
 * tapped record. onCreate reads the filter choices, the intent extras and a stored soId, then
 * initView wires up the pull-to-refresh layout, the four-column drop-down filter and the list, and
 * starts the first refresh. Each filter choice updates the shared FilterBean and triggers a
 * refresh. Refresh and load-more both turn that bean into a request map for the presenter, which
 * answers through updateDemandBusiness, loadDemandBusiness or doFailure. pageNo, isCanLoadMore and
 * isShowLoadTips hold the paging state: refresh resets them, and the answers decide whether
 * another page may be requested.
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

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.adapter.CooperationMenuAdapter;
import srba.siss.jyt.jytadmin.adapter.DemandBusinessAdapter;
import srba.siss.jyt.jytadmin.base.BaseMvpActivity;
import srba.siss.jyt.jytadmin.bean.BuyerDemand;
import srba.siss.jyt.jytadmin.bean.DemandBusiness;
import srba.siss.jyt.jytadmin.bean.FilterBean;
import srba.siss.jyt.jytadmin.mvp.buyerdemand.DemandContract;
import srba.siss.jyt.jytadmin.mvp.buyerdemand.DemandPresenter;
import srba.siss.jyt.jytadmin.util.AppEnumUtil;
import srba.siss.jyt.jytadmin.util.CommonUtils;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;
import srba.siss.jyt.jytadmin.view.filter.DropDownMenu;
import srba.siss.jyt.jytadmin.view.filter.interfaces.OnFilterDoneListener;
import srba.siss.jyt.jytadmin.widget.ItemDivider;

public class DemandBusinessActivity extends BaseMvpActivity<DemandPresenter> implements View.OnClickListener, OnFilterDoneListener,
        BGARefreshLayout.BGARefreshLayoutDelegate, DemandContract.View, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.rv_house)
    RecyclerView rv_house;

    private DemandBusinessAdapter mAdapter;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    /**
     * Backing list shared with mAdapter: refresh replaces its contents, load-more appends to it,
     * and failure or a missing connection on refresh clears it.
     */
    private List<DemandBusiness> datas = new ArrayList<>();
    /**
     * Sent with every request, and compared with the returned counts to decide whether more pages
     * exist.
     */
    private static final int pageSize = 10;
    /**
     * 1-based index of the page last requested: refresh sets it to 1 and load-more increments it
     * before sending.
     */
    private int pageNo = 1;
    /**
     * Cleared when an answer shows there are no further pages; refresh sets it back to true.
     */
    private boolean isCanLoadMore = true;
    /**
     * Keeps the load-complete toast to one showing per refresh cycle.
     */
    private boolean isShowLoadTips = true;

    private String keyword = "";

    /**
     * Placeholders swapped in as the adapter's empty view, for no results, a failed request and no
     * connection.
     */
    View emptyView, errorView, no_networkView;

    private List<String> lstOfPrice;
    private List<String> lstOfHouseType;

    /**
     * Holds the current selections of all filter columns; every request is built from it.
     */
    FilterBean filterBean;

    private Animation alphaDismissAnimation;
    private Animation alphaOccurAnimation;
    private SPUtils spUtils;
    /**
     * spId and sobId come from the launching intent and soId from stored preferences; each is sent
     * only when non-null.
     */
    int type = 1;
    String spId;
    String sobId;
    String soId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buyerdemand);

        // initData must run first, because the filter views need the price and house-type lists,
        // and the first refresh needs filterBean and the ids.
        initData();
        initView();

    }

    private void initData() {
        lstOfPrice = Arrays.asList(getResources().getStringArray(R.array.string_price_array));
        lstOfHouseType = Arrays.asList(getResources().getStringArray(R.array.string_housetype_array));
        // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList before
        // inserting at index 0.
        lstOfHouseType = new ArrayList<>(lstOfHouseType);
        // "不限" becomes the first house-type choice; onFilterDone treats that value as resetting
        // the column's label to its title.
        lstOfHouseType.add(0, "不限");
        filterBean = new FilterBean();
        spUtils = new SPUtils(this);

        alphaDismissAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        alphaDismissAnimation.setDuration(300);
        alphaOccurAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        alphaOccurAnimation.setDuration(300);

        Intent intent = getIntent();
        keyword = intent.getStringExtra("keyword");
        if (keyword == null) {
            keyword = "";
        }
        isCanLoadMore = true;
        type = intent.getIntExtra("type", 1);

        spId = intent.getStringExtra("spId");
        sobId = intent.getStringExtra("sobId");
        soId = spUtils.getString("soId");

    }

    /**
     * The column order fixes the positions onFilterDone receives: 0 region, 1 budget, 2 house
     * type, 3 more. The 1 and 2 passed here, and the titles "预算" and "户型", must match what
     * onFilterDone compares.
     */
    private void initFilterDropDownView() {
        String listOfTitle[] = {"意向区域", "预算", "户型", "更多"};
        CooperationMenuAdapter menuAdapter = new CooperationMenuAdapter(this, listOfTitle, this);
        menuAdapter.setView1(CommonUtils.createDoubleListView(this, this));
        menuAdapter.setView2(CommonUtils.createSingleListView(this, this, lstOfPrice, 1, "预算"));
        menuAdapter.setView3(CommonUtils.createSingleListView(this, this, lstOfHouseType, 2, "户型"));
        menuAdapter.setView4(CommonUtils.createDemandBusinessDoubleGrid(this, this));

        dropDownMenu.setMenuAdapter(menuAdapter);
    }

    private void initView() {
        initRefresh();

        // The filter must be set up before the first refresh, since onFilterDone writes into the
        // same filterBean that the requests read.
        initFilterDropDownView();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_house.setLayoutManager(layoutManager);

        rv_house.addItemDecoration(new ItemDivider(this, R.drawable.divider_rvitem));

        mAdapter = new DemandBusinessAdapter(datas);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);  //单独设置动画

        // Inflated against the list's parent for layout parameters but not attached; the adapter
        // shows it only when it is set as the empty view.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_house.getParent(), false);
        no_networkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_house.getParent(), false);
        // Retry tap: without a connection it only shows a toast, otherwise it starts a refresh,
        // which reloads page 1.
        no_networkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtil.isConnected(DemandBusinessActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_house.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtil.isConnected(DemandBusinessActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });

        mAdapter.setOnItemClickListener(this);
        rv_house.setAdapter(mAdapter);

        // Triggers onBGARefreshLayoutBeginRefreshing for the first load, so mAdapter and the empty
        // views must already exist.
        mRefreshLayout.beginRefreshing();

    }

    private void initRefresh() {
        mRefreshLayout.setDelegate(this);

        // The second argument enables the load-more footer that setIsShowLoadingMoreView below
        // shows.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");

    }

    /**
     * Handles the list columns. Positions 1 and 2 store the budget or house type by matching the
     * title, and position 0 stores the region pair. For example, picking "不限" under 预算 stores "不限"
     * as title2 but resets the indicator to "预算".
     */
    @Override
    public void onFilterDone(int position, String title, String value) {
        if (position == 1 || position == 2) {

            if (title.equals("预算")) {
                filterBean.setTitle2(value);
            } else if (title.equals("户型")) {
                filterBean.setTitle3(value);
            }
            // position标记哪路筛选条件
            filterBean.setPosition(position);
            filterBean.setPositionTitle(value);
            if (value.equals("不限")) {
                filterBean.setPositionTitle(title);
            }
        }

        if (position == 0) {
            // 区域筛选条件
            filterBean.setDoubleListLeft(title);
            filterBean.setDoubleListRight(value);
            // position标记哪路筛选条件
            filterBean.setPosition(position);
            // A left region of "不限" means no region, so the indicator falls back to the column
            // title "意向区域".
            if (title.equals("不限")) {
                filterBean.setPositionTitle("意向区域");
            } else {
                filterBean.setPositionTitle(value);
            }
        }

        // The "more" column keeps its fixed label, so only positions 0 to 2 update the indicator
        // text.
        if (position != 3) {
            dropDownMenu.setPositionIndicatorText(filterBean.getPosition(), filterBean.getPositionTitle());
        }

        dropDownMenu.close();

        // Every selection restarts from page 1 with the new filter.
        mRefreshLayout.beginRefreshing();
    }


    @Override
    public void onFilterDone(int position, List<List<String>> gridKeys) {

        // Stored as one list of lists; the requests read indexes 0 to 5 as entrust way, count,
        // progress, area, direction and decoration, so it needs at least six entries.
        filterBean.setListOfGrid(gridKeys);

        dropDownMenu.close();

        mRefreshLayout.beginRefreshing();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected DemandPresenter onCreatePresenter() {
        return new DemandPresenter(this, getApplicationContext());
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

        // Without a connection the list is emptied and the spinner stopped; paging state is left
        // as it was.
        if (!NetUtil.isConnected(this)) {
            datas.clear();
            mAdapter.notifyDataSetChanged();

            mAdapter.setEmptyView(no_networkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }

        // A refresh always restarts paging, so a load-more that was blocked earlier becomes
        // possible again.
        pageNo = 1;
        isCanLoadMore = true;
        isShowLoadTips = true;

        List<String> listOfEntrustWay = null;
        List<String> listOfEntrustCount = null;
        List<String> listOfEntrustProgress = null;
        List<String> listOfArea = null;
        List<String> listOfDirection = null;
        List<String> listOfDecoration = null;

        if (filterBean.getListOfGrid() != null) {
            listOfEntrustWay = filterBean.getListOfGrid().get(0);
            listOfEntrustCount = filterBean.getListOfGrid().get(1);
            listOfEntrustProgress = filterBean.getListOfGrid().get(2);
            listOfArea = filterBean.getListOfGrid().get(3);
            listOfDirection = filterBean.getListOfGrid().get(4);
            listOfDecoration = filterBean.getListOfGrid().get(5);
        }

        // The ids are left out when null, while the filter keys are always put, with null values
        // when nothing is chosen.
        Map<String, Object> params = new HashMap<>();
        if (spId != null)
            params.put("spId", spId);
        if (soId != null)
            params.put("soId", soId);
        if (sobId != null)
            params.put("sobId", sobId);
        params.put("region", filterBean.getDoubleListLeft());
        params.put("regionDetail", filterBean.getDoubleListRight());
        params.put("price", filterBean.getTitle2());
        params.put("houseType", filterBean.getTitle3());

        params.put("entrustWay", listOfEntrustWay);
        params.put("entrustCount", listOfEntrustCount);
        // Each selected progress name is replaced by the value APP_DEMAND_PROGRESS.getValueByName
        // gives for it, keeping the order.
        if (listOfEntrustProgress != null) {
            List<String> progressTemp = new ArrayList<>();
            for (int i = 0, size = listOfEntrustProgress.size(); i < size; i++) {
                String key = listOfEntrustProgress.get(i);
                progressTemp.add(AppEnumUtil.APP_DEMAND_PROGRESS.getValueByName(key));
            }
            params.put("entrustProgress", progressTemp);
        }
        params.put("area", listOfArea);
        params.put("direction", listOfDirection);
        params.put("decoration", listOfDecoration);

        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);

        // The answer arrives in updateDemandBusiness or doFailure.
        mPresenter.getAppDemandBusiness(params);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {

        if (!NetUtil.isConnected(this)) {
            mAdapter.setEmptyView(no_networkView);
            showToast(getResources().getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return false;
        }

        // The parameters are built the same way as in refresh, for the next page.
        if (isCanLoadMore) {
            List<String> listOfEntrustWay = null;
            List<String> listOfEntrustCount = null;
            List<String> listOfEntrustProgress = null;
            List<String> listOfArea = null;
            List<String> listOfDirection = null;
            List<String> listOfDecoration = null;

            if (filterBean.getListOfGrid() != null) {
                listOfEntrustWay = filterBean.getListOfGrid().get(0);
                listOfEntrustCount = filterBean.getListOfGrid().get(1);
                listOfEntrustProgress = filterBean.getListOfGrid().get(2);
                listOfArea = filterBean.getListOfGrid().get(3);
                listOfDirection = filterBean.getListOfGrid().get(4);
                listOfDecoration = filterBean.getListOfGrid().get(5);
            }

            Map<String, Object> params = new HashMap<>();
            if (spId != null)
                params.put("spId", spId);
            if (soId != null)
                params.put("soId", soId);
            if (sobId != null)
                params.put("sobId", sobId);
            params.put("region", filterBean.getDoubleListLeft());
            params.put("regionDetail", filterBean.getDoubleListRight());
            params.put("price", filterBean.getTitle2());
            params.put("houseType", filterBean.getTitle3());

            params.put("entrustWay", listOfEntrustWay);
            params.put("entrustCount", listOfEntrustCount);

            if (listOfEntrustProgress != null) {
                List<String> progressTemp = new ArrayList<>();
                for (int i = 0, size = listOfEntrustProgress.size(); i < size; i++) {
                    String key = listOfEntrustProgress.get(i);
                    progressTemp.add(AppEnumUtil.APP_DEMAND_PROGRESS.getValueByName(key));
                }
                params.put("entrustProgress", progressTemp);
            }
            params.put("area", listOfArea);
            params.put("direction", listOfDirection);
            params.put("decoration", listOfDecoration);

            // pageNo is advanced before sending, so it already names the page in flight when
            // loadDemandBusiness compares pageNo * pageSize with totalCount.
            params.put("pageNo", ++pageNo);
            params.put("pageSize", pageSize);
            mPresenter.loadAppDemandBusiness(params);

            return true;
        } else {

            // Once paging is exhausted, the first further attempt shows the load-complete toast
            // and later ones stay silent until the next refresh.
            if (isShowLoadTips) {
                showToast(getResources().getString(R.string.load_complete));
                isShowLoadTips = false;
            }
            isCanLoadMore = false;
            return false;
        }
    }

    @Override
    public void updateDemandBusiness(List<DemandBusiness> businesses, int totalCount) {
        if (businesses != null && businesses.size() != pageSize) {
            isCanLoadMore = false;
        }
        showToast("共找到" + totalCount + "条符合条件的信息");
        mRefreshLayout.endRefreshing();
        datas.clear();
        if (businesses != null) {
            datas.addAll(businesses);
        }
        mAdapter.notifyDataSetChanged();

        // The empty view appears only when the page brought no rows.
        if (datas.size() == 0) {
            mAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void loadDemandBusiness(List<DemandBusiness> businesses, int totalCount) {

        if (businesses.size() == 0) {
            showToast("数据加载完毕");

            mRefreshLayout.endLoadingMore();
            isCanLoadMore = false;
            return;
        }

        // For example, with totalCount 25: page 2 gives 20 < 25, so paging continues; page 3 gives
        // 30 >= 25, so it stops.
        if ((pageNo * pageSize) >= totalCount) {
            isCanLoadMore = false;
        }

        mRefreshLayout.endLoadingMore();
        datas.addAll(businesses);

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void doSuccess(int method, String responseBody) {
    }

    @Override
    public void doFailure(int method, String message) {

        datas.clear();
        mAdapter.notifyDataSetChanged();

        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        mAdapter.setEmptyView(errorView);
    }

    @Override
    @OnClick({R.id.imbtn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
        }
    }


    /**
     * 注意不要越界
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, DemandBusinessHistoryActivity.class);
        Bundle bundle = new Bundle();
        // position indexes datas directly, the same list the adapter shows; the record's adbpId is
        // passed to the history screen under the key "adbpId".
        bundle.putSerializable("adbpId", datas.get(position).getAdbpId());
        intent.putExtras(bundle);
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
        // Extends the base bar setup; init comes last so that the chained settings take effect.
        mImmersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }


    @Override
    public void loadMoreRecyclerView(List<BuyerDemand> demands, int totalCount) {
    }

    @Override
    public void updateRecyclerView(List<BuyerDemand> demands, int totalCount) {
    }

    @Override
    public void returnDemandDetail(BuyerDemand buyerDemand) {

    }

}
