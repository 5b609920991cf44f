/*
 * Lists rent business records in a RecyclerView, filtered through a four-tab drop-down menu. The
 * first load, every pull-to-refresh, every filter choice and every retry tap all call
 * beginRefreshing. That leads to onBGARefreshLayoutBeginRefreshing, which builds a query map from
 * the Intent ids, the saved soId and the shared FilterBean, and hands the map to the presenter.
 * The presenter answers through updateRentBusiness, which replaces the list, or doFailure, which
 * shows the error view. Loading more returns false, so each query fills the list in a single
 * response. Tapping a row opens RentBusinessHistoryActivity for that record's arbpId.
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.adapter.CooperationMenuAdapter;
import srba.siss.jyt.jytadmin.adapter.RentBusinessAdapter;
import srba.siss.jyt.jytadmin.base.BaseMvpActivity;
import srba.siss.jyt.jytadmin.bean.FilterBean;
import srba.siss.jyt.jytadmin.bean.RentBusiness;
import srba.siss.jyt.jytadmin.bean.RentBusinessResource;
import srba.siss.jyt.jytadmin.bean.RentDetail;
import srba.siss.jyt.jytadmin.mvp.rentresource.RentContract;
import srba.siss.jyt.jytadmin.mvp.rentresource.RentPresenter;
import srba.siss.jyt.jytadmin.util.CommonUtils;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;
import srba.siss.jyt.jytadmin.view.filter.DropDownMenu;
import srba.siss.jyt.jytadmin.view.filter.interfaces.OnFilterDoneListener;
import srba.siss.jyt.jytadmin.widget.ItemDivider;

public class RentBusinessActivity extends BaseMvpActivity<RentPresenter> implements View.OnClickListener, OnFilterDoneListener, BGARefreshLayout.BGARefreshLayoutDelegate, RentContract.View, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;

    @BindView(R.id.rv_house)
    RecyclerView rv_house;

    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;

    /**
     * This list is shared with mAdapter and changed in place with clear and addAll, so a notify is
     * enough for the adapter to see the new rows.
     */
    private List<RentBusiness> datas = new ArrayList<>();
    private int pageNo = 1;
    private boolean isCanLoadMore = true;
    private boolean isShowLoadTips = true;
    private RentBusinessAdapter mAdapter;
    private List<String> lstOfPrice;
    private List<String> lstOfHouseType;
    /**
     * Holds the current filter choices; onFilterDone writes to it and the refresh callback reads
     * from it.
     */
    FilterBean filterBean;
    private static final int pageSize = 10;
    private String keyword = "";
    private Animation alphaDismissAnimation;
    private Animation alphaOccurAnimation;
    View emptyView, no_networkView, errorView;
    int type = 1;

    String spId,sobId;
    private SPUtils spUtils;
    /**
     * Comes from shared preferences rather than the Intent.
     */
    String soId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rentresource);
        initData();
        initView();
    }

    private void initData() {

        // Arrays.asList returns a fixed-size list, so the house-type list is copied first; calling
        // add on it directly would throw UnsupportedOperationException.
        lstOfPrice = Arrays.asList(getResources().getStringArray(R.array.string_price_array));
        lstOfHouseType = Arrays.asList(getResources().getStringArray(R.array.string_housetype_array));
        lstOfHouseType = new ArrayList<>(lstOfHouseType);
        // "不限" is placed at index 0 so the first house-type choice means no restriction; the price
        // list is used as it is.
        lstOfHouseType.add(0, "不限");

        filterBean = new FilterBean();
        spUtils = new SPUtils(this);

        alphaDismissAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        alphaDismissAnimation.setDuration(300);
        alphaOccurAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        alphaOccurAnimation.setDuration(300);

        Intent intent = getIntent();
        keyword = intent.getStringExtra("keyword");
        // A missing "keyword" extra becomes an empty string instead of null.
        if (keyword == null) keyword = "";
        isCanLoadMore = true;
        type = intent.getIntExtra("type",1);
        spId = intent.getStringExtra("spId");
        sobId = intent.getStringExtra("sobId");
        soId = spUtils.getString("soId");
    }

    private void initFilterDropDownView() {
        String[] menuTitles = {"区域", "售价", "户型", "更多"};
        // The activity acts as the filter-done listener for every menu view; onFilterDone tells
        // the two single lists apart by the titles 售价 and 户型 passed here.
        CooperationMenuAdapter cooperationMenuAdapter = new CooperationMenuAdapter(this,menuTitles, this);
        cooperationMenuAdapter.setView1(CommonUtils.createDoubleListView(this, this));
        cooperationMenuAdapter.setView2(CommonUtils.createSingleListView(this, this, lstOfPrice, 1, "售价"));
        cooperationMenuAdapter.setView3(CommonUtils.createSingleListView(this, this, lstOfHouseType, 2, "户型"));
        cooperationMenuAdapter.setView4(CommonUtils.createRecommendDoubleGrid(this, this));
        dropDownMenu.setMenuAdapter(cooperationMenuAdapter);
    }

    private void initView() {
        // initRefresh sets the delegate, which must happen before the beginRefreshing call at the
        // end of initView so the first load reaches onBGARefreshLayoutBeginRefreshing.
        initRefresh();
        initFilterDropDownView();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_house.setLayoutManager(linearLayoutManager);
        rv_house.addItemDecoration(new ItemDivider(this, R.drawable.divider_rvitem));
        mAdapter = new RentBusinessAdapter(this, datas);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // These state views are inflated against the list's parent without being attached, so they
        // get matching layout params; the adapter shows one of them through setEmptyView.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_house.getParent(), false);

        no_networkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_house.getParent(), false);
        no_networkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The retry tap checks the network first; while still offline it only shows a
                // toast, and otherwise it reruns the query through the refresh layout.
                if (!NetUtil.isConnected(RentBusinessActivity.this)) {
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
                if (!NetUtil.isConnected(RentBusinessActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        mAdapter.setOnItemClickListener(this);
        rv_house.setAdapter(mAdapter);

        // The first load uses the same refresh path as a pull or a filter change.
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
    public void onFilterDone(int position, String title, String value) {
        // Positions 1 and 2 are the single lists, and the title picks which field to set. For
        // example, choosing "不限" under 户型 stores "不限" as title3, and the tab shows "户型" again
        // instead of the value.
        if (position == 1 || position == 2) {
            if (title.equals("售价")) filterBean.setTitle2(value);
            else if (title.equals("户型")) filterBean.setTitle3(value);
            filterBean.setPosition(position);
            filterBean.setPositionTitle(value);
            if (value.equals("不限")) filterBean.setPositionTitle(title);
        }
        // Position 0 is the region double list: the left side is the region and the right side is
        // the detail. A left choice of "不限" resets the tab text to "区域".
        if (position == 0) {
            filterBean.setDoubleListLeft(title);
            filterBean.setDoubleListRight(value);
            filterBean.setPosition(position);
            if (title.equals("不限")) filterBean.setPositionTitle("区域");
            else filterBean.setPositionTitle(value);
        }
        // For position 3, the grid, the tab text stays as it was.
        if (position != 3)
            dropDownMenu.setPositionIndicatorText(filterBean.getPosition(), filterBean.getPositionTitle());
        dropDownMenu.close();

        // The menu closes first, then a refresh sends the query with the updated filter.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFilterDone(int position, List<List<String>> lists) {

    }

    @Override
    protected RentPresenter onCreatePresenter() {
        return new RentPresenter(this, getApplicationContext());
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // When offline, the method empties the list, shows the no-network view and ends the
        // refresh indicator so it does not keep spinning with no request sent.
        if (!NetUtil.isConnected(this)) {
            datas.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(no_networkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }

        List<String> entrustCount = null;
        List<String> entrustProgress = null;
        List<String> forward = null;
        List<String> decorate = null;
        // The grid result is read by fixed index 0 to 3 as count, progress, direction and
        // decoration, so it must hold at least four lists.
        if (filterBean.getListOfGrid() != null) {
            entrustCount = filterBean.getListOfGrid().get(0);
            entrustProgress = filterBean.getListOfGrid().get(1);
            forward = filterBean.getListOfGrid().get(2);
            decorate = filterBean.getListOfGrid().get(3);
        }

        Map<String,Object> map = new HashMap<>();
        // Ids that are null are left out of the map, while the filter values below are put even
        // when null.
        if (spId != null) map.put("spId",spId);
        if (soId != null) map.put("soId",soId);
        if (sobId != null) map.put("sobId",sobId);

        map.put("region",filterBean.getDoubleListLeft());
        map.put("regionDetail",filterBean.getDoubleListRight());

        map.put("price",filterBean.getTitle2());
        map.put("houseType",filterBean.getTitle3());

        map.put("entrustCount",entrustCount);

        // Progress labels are turned into numeric codes; "签署委托合同" adds both 1 and 2, and unknown
        // labels add nothing. For example, ["实地看房", "服务评价"] gives [3, 6]. The key is absent when
        // no grid choice exists.
        if ( entrustProgress != null ){
            List<Integer> entrustProgressCodes= new ArrayList<>();
            for (int i = 0; i < entrustProgress.size(); i++) {
                switch(entrustProgress.get(i)){
                    case "签署委托合同":
                        entrustProgressCodes.add(1);
                        entrustProgressCodes.add(2);
                        break;
                    case "实地看房":
                        entrustProgressCodes.add(3);
                        break;
                    case "签署租赁及经纪合同":
                        entrustProgressCodes.add(4);
                        break;
                    case "承租方支付":
                        entrustProgressCodes.add(5);
                        break;
                    case "服务评价":
                        entrustProgressCodes.add(6);
                        break;
                }
            }
            map.put("entrustProgress",entrustProgressCodes);
        }

        map.put("direction",forward);
        map.put("decoration",decorate);

        mPresenter.filterAppRentBusiness(map);
    }

    @Override
    public void updateRentBusiness(List<RentBusiness> rentBusinessList) {
        // Each response replaces the whole list; an empty result shows emptyView.
        mRefreshLayout.endRefreshing();
        datas.clear();
        datas.addAll(rentBusinessList);
        mAdapter.notifyDataSetChanged();
        if (datas.size() == 0)
            mAdapter.setEmptyView(emptyView);
    }

    @Override
    public void loadMoreRecyclerView(List<RentBusinessResource> rentBusinessResourceList, int flag) {

    }

    @Override
    public void updateRecyclerView(List<RentBusinessResource> rentBusinessResourceList, int flag) {

    }

    @Override
    public void returnRentDetail(RentDetail rentDetail) {
    }

    @Override
    public void doFailure(int errorEvent, String message) {
        // A failure empties the list, ends both the refresh and load-more indicators, and shows
        // the error view, whose tap retries.
        datas.clear();
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void doSuccess(int requestEvent, String message) {

    }

    @OnClick({R.id.imbtn_back})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells BGARefreshLayout that nothing more is being loaded, so no further
        // page is requested.
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this,RentBusinessHistoryActivity.class);
        Bundle bundle = new Bundle();
        // The position indexes datas directly, which is the same list the adapter displays; the
        // record's arbpId is passed as a Serializable under "arbpId".
        bundle.putSerializable("arbpId",datas.get(position).getArbpId());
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
        // Turns off the status-bar colour transform, fits content to the system windows and makes
        // the navigation bar black.
        mImmersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true).navigationBarColor(R.color.black)
                .init();
    }
}
