/*
 * Shows a filterable list of lease business records and opens a record's history when a row is
 * tapped. onCreate runs initData, which reads the intent extras, the stored soId and the filter
 * option lists, and then initView, which wires the refresh layout, the four-panel drop-down menu
 * and the list, then starts the first refresh. Every refresh, whether from the first load, a
 * finished filter or a tap on a retry view, lands in onBGARefreshLayoutBeginRefreshing. That
 * method builds request parameters from the ids and the shared filterBean and asks the presenter.
 * The presenter answers through updateLeaseBusiness or doFailure, which replace the contents of
 * datas and choose which empty view to show.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.content.Context;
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
import srba.siss.jyt.jytadmin.adapter.LeaseBusinessAdapter;
import srba.siss.jyt.jytadmin.base.BaseMvpActivity;
import srba.siss.jyt.jytadmin.bean.FilterBean;
import srba.siss.jyt.jytadmin.bean.GridListModel;
import srba.siss.jyt.jytadmin.bean.LeaseBusiness;
import srba.siss.jyt.jytadmin.bean.LeaseBusinessResource;
import srba.siss.jyt.jytadmin.bean.LeaseResource;
import srba.siss.jyt.jytadmin.mvp.leaseresource.LeaseContract;
import srba.siss.jyt.jytadmin.mvp.leaseresource.LeasePresenter;
import srba.siss.jyt.jytadmin.util.CommonUtils;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;
import srba.siss.jyt.jytadmin.view.FilterGridView;
import srba.siss.jyt.jytadmin.view.filter.DropDownMenu;
import srba.siss.jyt.jytadmin.view.filter.interfaces.OnFilterDoneListener;
import srba.siss.jyt.jytadmin.widget.ItemDivider;

/**
 * Acts as the presenter's view, the refresh delegate, the filter menu's listener and the list's
 * item-click listener, so all of these callbacks meet in this one instance.
 */
public class LeaseBusinessActivity extends BaseMvpActivity<LeasePresenter>
        implements View.OnClickListener , OnFilterDoneListener,
        BGARefreshLayout.BGARefreshLayoutDelegate, LeaseContract.View,BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.rv_house)
    RecyclerView rv_house;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    private  LeaseBusinessAdapter mAdapter;
    /**
     * This same list instance is handed to the adapter, so it is only ever cleared and refilled in
     * place; assigning a new list would leave the adapter showing the old one.
     */
    private List<LeaseBusiness> datas =new ArrayList<>();
    private Animation alphaDismissAnimation;
    private Animation alphaOccurAnimation;
    /**
     * Option lists for the rent and house-type panels; they must be filled before
     * initFilterDropDownView builds the menu.
     */
    private List<String> lstOfPrice, lstOfHouseType;
    View emptyView;
    View errorView;
    View no_networkView;
    private int pageNo = 1;
    private boolean isCanLoadMore = true;
    private static final int pageSize = 10;// 分页个数
    private boolean isShowLoadTips = true;
    private String keyword = "";
    int type =1;
    private SPUtils spUtils;
    /**
     * Keeps the selections from every panel across refreshes, so each request carries all current
     * choices and not only the latest one.
     */
    FilterBean filterBean;
    /**
     * spId and sobId come from the intent and soId from stored preferences; each one is sent only
     * when it is non-null.
     */
    String spId,soId,sobId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leaseresource);
        // initData must run before initView, because the menu reads the option lists and the first
        // refresh reads the ids.
        initData();
        initView();
    }

    private void initData() {
        // Arrays.asList returns a fixed-size list, which is why the house-type list is copied into
        // an ArrayList before an element is inserted.
        lstOfPrice =  Arrays.asList(getResources().getStringArray(R.array.string_price_array));
        lstOfHouseType = Arrays.asList(getResources().getStringArray(R.array.string_housetype_array));
        lstOfHouseType = new ArrayList<>(lstOfHouseType);
        // Inserted at index 0 so that the no-limit choice is the first house-type option; the
        // price list gets no such entry here.
        lstOfHouseType.add(0,"不限");
        filterBean = new FilterBean();
        spUtils = new SPUtils(this);
        alphaDismissAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        alphaDismissAnimation.setDuration(300);
        alphaOccurAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        alphaOccurAnimation.setDuration(300);
        Intent intent = getIntent();
        keyword = intent.getStringExtra("keyword");
        // A missing extra becomes an empty string, so keyword is never null.
        if (keyword == null)
            keyword = "";
        isCanLoadMore = true;
        type = intent.getIntExtra("type",1);

        spId = intent.getStringExtra("spId");
        sobId = intent.getStringExtra("sobId");
        soId = spUtils.getString("soId");
    }

    //初始化筛选下拉菜单
    private void initFilterDropDownView() {
        String[] titleArr = {"区域", "租金", "户型", "更多"};
        // Panels are set in title order, so positions 0 to 3 are region, rent, house type and
        // more; the position and title arguments passed here line up with the values that
        // onFilterDone checks.
        CooperationMenuAdapter cooperationMenuAdapter = new CooperationMenuAdapter(this,titleArr,this);
        cooperationMenuAdapter.setView1(CommonUtils.createDoubleListView(this, this));
        cooperationMenuAdapter.setView2(CommonUtils.createSingleListView(this,this,lstOfPrice,1,"租金"));
        cooperationMenuAdapter.setView3(CommonUtils.createSingleListView(this,this,lstOfHouseType,2,"户型"));
        cooperationMenuAdapter.setView4(createBusinessDoubleGrid(this,this));
        dropDownMenu.setMenuAdapter(cooperationMenuAdapter);
    }


    /**
     * Builds the "more" panel as five titled groups in a fixed order: entrust count, entrust
     * progress, area, direction and decoration. onBGARefreshLayoutBeginRefreshing reads the
     * returned selections by index 0 to 4, so reordering or removing a group here shifts every
     * filter it sends.
     */
    public static View createBusinessDoubleGrid(Context context, OnFilterDoneListener listener) {
        List<GridListModel> listOfModel = new ArrayList<>();
        List<String> listOfEntrust = new ArrayList<>();
        listOfEntrust.add("1-3次");
        listOfEntrust.add("3-7次");
        listOfEntrust.add("7-15次");
        listOfEntrust.add("15次以上");
        GridListModel gridListModel1 = new GridListModel();
        gridListModel1.setTitle("委托次数");
        gridListModel1.setList(listOfEntrust);
        listOfModel.add(gridListModel1);

        // These labels are matched exactly by the switch in onBGARefreshLayoutBeginRefreshing;
        // renaming one here without changing that switch stops it from producing a code.
        List<String> listOfEntrustJD = new ArrayList<>();
        listOfEntrustJD.add("上传委托协议");
        listOfEntrustJD.add("上传房屋状况说明书");
        listOfEntrustJD.add("添加看房记录");
        listOfEntrustJD.add("确定交易客户");
        listOfEntrustJD.add("租赁及经纪合同");
        listOfEntrustJD.add("服务评价");
        GridListModel gridListModel2 = new GridListModel();
        gridListModel2.setTitle("委托进度");
        gridListModel2.setList(listOfEntrustJD);
        listOfModel.add(gridListModel2);


        List<String> listOfArea = new ArrayList<>();
        listOfArea.add("50m²以下");
        listOfArea.add("50-70m²");
        listOfArea.add("70-90m²");
        listOfArea.add("90-120m²");
        listOfArea.add("120-150m²");
        listOfArea.add("150-200m²");
        listOfArea.add("200-300m²");
        listOfArea.add("300m²以上");
        GridListModel gridListModel3 = new GridListModel();
        gridListModel3.setTitle("面积");
        gridListModel3.setList(listOfArea);
        listOfModel.add(gridListModel3);

        List<String> listOfDirection = new ArrayList<>();
        listOfDirection.add("朝东");
        listOfDirection.add("朝南");
        listOfDirection.add("朝西");
        listOfDirection.add("朝北");
        listOfDirection.add("东南");
        listOfDirection.add("东北");
        listOfDirection.add("西南");
        listOfDirection.add("西北");
        GridListModel gridListModel4 = new GridListModel();
        gridListModel4.setTitle("朝向");
        gridListModel4.setList(listOfDirection);
        listOfModel.add(gridListModel4);

        List<String> listOfDecoration = new ArrayList<>();
        listOfDecoration.add("毛坯");
        listOfDecoration.add("普装");
        listOfDecoration.add("精装");
        listOfDecoration.add("豪装");
        GridListModel gridListModel5 = new GridListModel();
        gridListModel5.setTitle("装修");
        gridListModel5.setList(listOfDecoration);
        listOfModel.add(gridListModel5);

        return new FilterGridView(context)
                .setData(listOfModel)
                .setOnFilterDoneListener(listener)
                .build();
    }

    private void initView() {
        initRefresh();
        //下拉菜单
        initFilterDropDownView();
        //房源列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_house.setLayoutManager(layoutManager);
        RecyclerView.ItemDecoration divider = new ItemDivider(this, R.drawable.divider_rvitem);
        rv_house.addItemDecoration(divider);//添加分隔线
        mAdapter = new LeaseBusinessAdapter(this,datas);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Inflated against the list's parent so they get its layout params, but not attached; the
        // adapter shows whichever one setEmptyView last received.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_house.getParent(), false);
        no_networkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_house.getParent(), false);
        // Retry only starts a refresh when a connection exists; otherwise it shows a toast and the
        // current view stays.
        no_networkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtil.isConnected(LeaseBusinessActivity.this)) {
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
                if (!NetUtil.isConnected(LeaseBusinessActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        mAdapter.setOnItemClickListener(this);
        rv_house.setAdapter(mAdapter);
        // Starts the first load, which reaches the server through the delegate method and not
        // through a direct call.
        mRefreshLayout.beginRefreshing();
    }

    /**
     * 初始化刷新
     */
    private void initRefresh() {
        // 为BGARefreshLayout设置代理
        mRefreshLayout.setDelegate(this);
        // 初始化下拉刷新的头部和加载更多的尾部
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        // A loading-more footer is enabled, but onBGARefreshLayoutBeginLoadingMore declines every
        // request, so it never loads another page.
        mRefreshLayout.setIsShowLoadingMoreView(true);
        // 设置正在加载更多时显示的内容
        refreshViewHolder.setLoadingMoreText("正在加载...");

    }

    @Override
    public void onFilterDone(int position, String positionTitle, String urlValue) {
        // Stores the raw value per panel for the request. For example, position 2 with title "户型"
        // and value "不限" sets title3 to "不限", and the next block then resets that tab's label to
        // "户型".
        if(position == 1 || position ==2){
            if(positionTitle.equals("租金")){
                filterBean.setTitle2(urlValue);
            }else if(positionTitle.equals("户型")){
                filterBean.setTitle3(urlValue);
            }
        }

        if(position == 1 || position ==2){
            filterBean.setPosition(position);
            filterBean.setPositionTitle(urlValue);
            if(urlValue.equals("不限")){
                filterBean.setPositionTitle(positionTitle);
            }
        }

        // For the region panel, picking "不限" on the left resets the tab label to "区域", while the
        // left and right values are still stored and sent.
        if(position ==0) {
            filterBean.setDoubleListLeft(positionTitle);
            filterBean.setDoubleListRight(urlValue);
            filterBean.setPosition(position);
            if(positionTitle.equals("不限")){
                filterBean.setPositionTitle("区域");
            }else{
                filterBean.setPositionTitle(urlValue);
            }
        }

        // The grid panel's tab label is left unchanged; the other panels update it from
        // filterBean.
        if(position == 3){

        }else{
            dropDownMenu.setPositionIndicatorText(filterBean.getPosition(), filterBean.getPositionTitle());
        }

        dropDownMenu.close();

        // Every filter change reloads from scratch through the refresh delegate.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onFilterDone(int position, List<List<String>> grid) {
        // Replaces the whole grid selection, so groups left empty in the new selection are also
        // cleared.
        filterBean.setListOfGrid(grid);
        dropDownMenu.close();
        mRefreshLayout.beginRefreshing();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected LeasePresenter onCreatePresenter() {
        return new LeasePresenter(this, getApplicationContext());
    }

    //BGA上拉下拉
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Offline: clears the list, shows the no-network view and ends the refresh without sending
        // any request.
        if (!NetUtil.isConnected(LeaseBusinessActivity.this)) {
            datas.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(no_networkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }

        List<String> entrustCount =null,entrustProgress=null,area=null,direction=null,decoration=null;
        // Until the grid panel has reported once, this is null and all five grid filters are sent
        // as null.
        List<List<String>> listOfGrid =  filterBean.getListOfGrid();
        if(listOfGrid !=null){
            // Indices follow the group order set in createBusinessDoubleGrid.
            entrustCount = filterBean.getListOfGrid().get(0);
            entrustProgress = filterBean.getListOfGrid().get(1);
            area = filterBean.getListOfGrid().get(2);
            direction = filterBean.getListOfGrid().get(3);
            decoration = filterBean.getListOfGrid().get(4);
        }

        Map<String, Object> params = new HashMap<>();
        if(spId !=null)
            params.put("spId",spId);
        if(soId !=null)
            params.put("soId",soId);
        if(sobId !=null)
            params.put("sobId",sobId);
        // Values are put even when null, which HashMap allows, so these keys are always present in
        // the request.
        params.put("region",filterBean.getDoubleListLeft());
        params.put("regionDetail",filterBean.getDoubleListRight());
        params.put("price",filterBean.getTitle2());
        params.put("houseType",filterBean.getTitle3());
        params.put("entrustCount",entrustCount);

        // Each selected progress label is turned into one or more step codes. For example,
        // "上传委托协议" adds both 1 and 2, so two selections can yield three codes. Labels matching no
        // case add nothing.
        if(entrustProgress !=null){
            List<Integer> progressCodes = new ArrayList<>();
            for (int i = 0; i < entrustProgress.size(); i++) {
                switch (entrustProgress.get(i)){
                    case "上传委托协议":
                        progressCodes.add(1);
                        progressCodes.add(2);
                        break;
                    case "上传房屋状况说明书":
                        progressCodes.add(3);
                        break;
                    case "添加看房记录":
                        progressCodes.add(4);
                        break;
                    case "租赁及经纪合同":
                        progressCodes.add(5);
                        break;
                    case "承租方支付":
                        progressCodes.add(6);
                        break;
                    case "出租方支付":
                        progressCodes.add(7);
                        break;
                    case "服务评价":
                        progressCodes.add(8);
                        break;
                }
            }
            params.put("entrustProgress",progressCodes);
        }

        params.put("area",area);
        params.put("direction",direction);
        params.put("decoration",decoration);

        // The refresh indicator stays visible until updateLeaseBusiness or doFailure ends it.
        mPresenter.filterAppLeaseBusiness(params);

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines loading more, so the list only ever holds what the last refresh
        // returned.
        return false;
    }

    @Override
    public void updateRecyclerView(List<LeaseBusinessResource> listOfSale, int type) {

    }

    @Override
    public void updateLeaseBusiness(List<LeaseBusiness> result) {
        mRefreshLayout.endRefreshing();
        // Replaces the list rather than appending, in keeping with the single-page loading above.
        datas.clear();
        datas.addAll(result);
        mAdapter.notifyDataSetChanged();
        if (datas.size() == 0) {
            // The empty view is set only when the result is empty; a failure sets the error view
            // instead.
            mAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void returnLeaseResource(LeaseResource leaseResource) {

    }

    @Override
    public void loadMoreRecyclerView(List<LeaseBusinessResource> listOfSale, int type) {

    }

    @Override
    public void doSuccess(int what, String msg) {

    }

    @Override
    public void doFailure(int what, String msg) {
        // Clears the stale rows so the error view shows; tapping that view retries through
        // beginRefreshing.
        datas.clear();
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        mAdapter.setEmptyView(errorView);
    }

    /**
     * The back button's click is bound by the generated view binding, which forwards it here.
     */
    @OnClick(R.id.imbtn_back)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;

        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, LeaseBusinessHistoryActivity.class);
        Bundle bundle = new Bundle();
        // The position indexes datas directly, which works because the adapter holds this same
        // list instance.
        bundle.putSerializable("albpId",datas.get(position).getAlbpId());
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
        //设置共同沉浸式样式
        mImmersionBar.statusBarColorTransformEnable(false).
                fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }
}
