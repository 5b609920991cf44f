/*
 * Shows a paged, filterable list of buyer demands and lets the user hide, show or delete entries
 * through a presenter. A pull-to-refresh resets paging to page 1 and sends every current filter
 * field. A load-more request asks for the next page with the same filters. The presenter answers
 * through updateRecyclerView, loadMoreRecyclerView, doSuccess or doFailure, which change the
 * shared datas list in place and notify the adapter. The paging fields pageNo, isCanLoadMore and
 * isShowLoadTips are shared between the refresh and load-more paths, so a refresh must run before
 * load-more has meaningful state.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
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
import srba.siss.jyt.jytadmin.adapter.DemandAdapter;
import srba.siss.jyt.jytadmin.base.BaseMvpActivity;
import srba.siss.jyt.jytadmin.bean.BuyerDemand;
import srba.siss.jyt.jytadmin.bean.DemandBusiness;
import srba.siss.jyt.jytadmin.bean.FilterBean;
import srba.siss.jyt.jytadmin.mvp.buyerdemand.DemandContract;
import srba.siss.jyt.jytadmin.mvp.buyerdemand.DemandPresenter;
import srba.siss.jyt.jytadmin.util.CommonUtils;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;
import srba.siss.jyt.jytadmin.view.filter.DropDownMenu;
import srba.siss.jyt.jytadmin.view.filter.interfaces.OnFilterDoneListener;
import srba.siss.jyt.jytadmin.widget.ItemDivider;

/**
 * Acts as its own listener for clicks, filter results, refresh and load-more events, presenter
 * callbacks and adapter item actions, so all UI state changes pass through this one instance.
 */
public class BuyerDemandOfflineActivity extends BaseMvpActivity<DemandPresenter> implements View.OnClickListener, OnFilterDoneListener, BGARefreshLayout.BGARefreshLayoutDelegate ,DemandContract.View, BaseQuickAdapter.OnItemClickListener, DemandAdapter.MyItemClickListener{

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.rv_house)
    RecyclerView rv_house;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;

    FilterBean filterBean;

    private List<String> lstOfPrice;
    private List<String> lstOfHouseType;

    private DemandAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter, so every callback mutates it in place and
     * then calls notifyDataSetChanged instead of replacing it.
     */
    private List<BuyerDemand> datas = new ArrayList<>();
    /**
     * One-based page index: set to 1 on refresh and pre-incremented before each load-more request.
     */
    private int pageNo = 1;
    private static final int pageSize=10;

    View emptyView;
    View no_networkView;
    View errorView;

    /**
     * Cleared when a page comes back shorter than pageSize, when a load-more page is empty, or
     * when pageNo * pageSize reaches the server total.
     */
    private boolean isCanLoadMore = true;
    /**
     * Makes the end-of-data toast appear at most once between refreshes.
     */
    private boolean isShowLoadTips = true;

    private SPUtils spUtils;

    private Animation alphaDismissAnimation;
    private Animation alphaOccurAnimation;

    private String keyword = "";
    int type = 1 ;
    /**
     * spId and sobId come from the intent; soId is read from preferences only when type is 1 and
     * otherwise stays null in every request.
     */
    String spId;
    String sobId;
    String soId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buyerdemand);

        initData();
        initView();

    }

    /**
     * Must run before initView, because the filter menu reads both option lists and the first
     * refresh started in initView reads filterBean.
     */
    private void initData() {
        lstOfPrice = Arrays.asList(getResources().getStringArray(R.array.string_price_array));
        lstOfHouseType = Arrays.asList(getResources().getStringArray(R.array.string_housetype_array));
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList; add(0, ...)
        // on the original would throw UnsupportedOperationException.
        lstOfHouseType = new ArrayList<>(lstOfHouseType);
        // Puts "不限" at index 0 as the first house-type option; the price list gets no such entry
        // here.
        lstOfHouseType.add(0,"不限");
        filterBean = new FilterBean();
        spUtils = new SPUtils(this);

        alphaDismissAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        alphaDismissAnimation.setDuration(300);
        alphaOccurAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        alphaOccurAnimation.setDuration(300);

        Intent intent = getIntent();
        // A missing extra becomes an empty string so the keyword is never passed as null.
        keyword = intent.getStringExtra("keyword");
        if (keyword == null) {
            keyword = "";
        }
        isCanLoadMore = true;
        type = intent.getIntExtra("type",1);
        spId = intent.getStringExtra("spId");
        sobId = intent.getStringExtra("sobId");
        if(1==type){
            soId = spUtils.getString("soId");
        }
    }

    private void initFilterDropDownView() {
        // The four titles match the positions reported to onFilterDone: 0 is the double list, 1
        // price, 2 house type, 3 the grid.
        final String[] menuTitles = new String[]{"意向区域","预算","户型","更多"};
        CooperationMenuAdapter adapter = new CooperationMenuAdapter(this,menuTitles,this);
        View view1 = CommonUtils.createDoubleListView(this,this);
        // The position numbers 1 and 2 and the titles "预算" and "户型" come back through
        // onFilterDone, which compares them to decide which filter field to set.
        View view2 = CommonUtils.createSingleListView(this,this,lstOfPrice,1,"预算");
        View view3 = CommonUtils.createSingleListView(this,this,lstOfHouseType,2,"户型");
        View view4 = CommonUtils.createRecommendDoubleGrid(this,this);
        adapter.setView1(view1);
        adapter.setView2(view2);
        adapter.setView3(view3);
        adapter.setView4(view4);
        dropDownMenu.setMenuAdapter(adapter);
    }

    private void initView() {
        initRefresh();
        initFilterDropDownView();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_house.setLayoutManager(layoutManager);
        rv_house.addItemDecoration(new ItemDivider(this, R.drawable.divider_rvitem));
        mAdapter = new DemandAdapter(this, datas);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        //初始化EmptyView
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup)rv_house.getParent(),false);

        //初始化no_networkView
        no_networkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_house.getParent(), false);
        // Retrying from the no-network view starts a refresh only when a connection exists;
        // otherwise it just repeats the toast.
        no_networkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetUtil.isConnected(BuyerDemandOfflineActivity.this)) {
                    showToast(getString(R.string.no_network));
                } else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });
        //初始化errorView
        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup)rv_house.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetUtil.isConnected(BuyerDemandOfflineActivity.this)) {
                    showToast(getString(R.string.no_network));
                } else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });

        mAdapter.setOnItemClickListener(this);
        mAdapter.setMyItemClickListener(this);
        rv_house.setAdapter(mAdapter);
        // Starting the refresh animation calls onBGARefreshLayoutBeginRefreshing, which is where
        // the first page is actually requested.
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
    public void onFilterDone(int position, String positionTitle, String urlValue) {
        if (position == 1 || position == 2) {
            if (positionTitle.equals("预算")) {
                filterBean.setTitle2(urlValue);
            } else if (positionTitle.equals("户型")) {
                filterBean.setTitle3(urlValue);
            }
            filterBean.setPosition(position);
            filterBean.setPositionTitle(urlValue);
            if (urlValue.equals("不限")) {
                filterBean.setPositionTitle(positionTitle);
            }

        } else if (position == 0) {
            filterBean.setDoubleListLeft(positionTitle);
            filterBean.setDoubleListRight(urlValue);
            filterBean.setPosition(position);
            if (positionTitle.equals("不限")) {
                filterBean.setPositionTitle("意向区域");
            } else {
                filterBean.setPositionTitle(urlValue);
            }
        }
        // The grid column keeps its fixed title, so only positions 0 to 2 update the indicator
        // text.
        if (position != 3) {
            dropDownMenu.setPositionIndicatorText(filterBean.getPosition(), filterBean.getPositionTitle());
        }
        dropDownMenu.close();

        // Every filter change reloads from page 1, so stale pages from earlier filters are
        // dropped.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onFilterDone(int position, List<List<String>> urlLists) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected DemandPresenter onCreatePresenter() {
        return new DemandPresenter(this,getApplicationContext());
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        if (!NetUtil.isConnected(this)) {
            datas.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(no_networkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        pageNo = 1;
        isCanLoadMore = true;
        isShowLoadTips = true;
        List<String> area = null;
        List<String> direction = null;
        List<String> decoration = null;
        // The grid selection is read as three lists by index: area, direction and decoration.
        // Any non-null grid must hold at least three entries.
        if(filterBean.getListOfGrid()!=null){
            area = filterBean.getListOfGrid().get(0);
            direction = filterBean.getListOfGrid().get(1);
            decoration = filterBean.getListOfGrid().get(2);
        }
        // The result comes back through updateRecyclerView on success or doFailure on error.
        mPresenter.filterAppDemandResourceOffline(pageNo,pageSize,spId,soId,sobId,keyword,filterBean.getDoubleListLeft(),filterBean.getDoubleListRight(),filterBean.getTitle2(),filterBean.getTitle3(),area,direction,decoration);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (!NetUtil.isConnected(this)) {
            mAdapter.setEmptyView(no_networkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return false;
        }

        if (isCanLoadMore) {
            List<String> area = null;
            List<String> direction = null;
            List<String> decoration = null;
            if(filterBean.getListOfGrid()!=null){
                area = filterBean.getListOfGrid().get(0);
                direction = filterBean.getListOfGrid().get(1);
                decoration = filterBean.getListOfGrid().get(2);
            }
            // The pre-increment means the first load-more after a refresh asks for page 2, and
            // pageNo stays advanced even if that request fails.
            mPresenter.loadMoreHouseOffline(++pageNo,pageSize,spId,soId,sobId,keyword,filterBean.getDoubleListLeft(),filterBean.getDoubleListRight(),filterBean.getTitle2(),filterBean.getTitle3(),area,direction,decoration);
            return true;
        } else {
            if (isShowLoadTips) {
                showToast("数据加载完毕");
                isShowLoadTips = false;
            }
        }
        // Reached only when isCanLoadMore was already false, so this keeps it false.
        isCanLoadMore = false;
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void returnDemandDetail(BuyerDemand buyerDemand) {

    }

    @Override
    public void updateRecyclerView(List<BuyerDemand> buyerDemandList, int total) {
        if (buyerDemandList != null) {
            if (buyerDemandList.size() != pageSize) {
                isCanLoadMore = false;
            }
        }
        // The toast reports the server's total count, not the number of rows loaded.
        showToast("共找到" + total + "条符合条件的信息");
        mRefreshLayout.endRefreshing();
        datas.clear();
        if (buyerDemandList != null) {
            datas.addAll(buyerDemandList);
        }
        mAdapter.notifyDataSetChanged();
        if (datas.size() == 0) {
            mAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void loadMoreRecyclerView(List<BuyerDemand> buyerDemandList,int total) {
        if (buyerDemandList.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            isCanLoadMore = false;
            return;
        }
        // For example, with pageNo 3, pageSize 10 and total 25, 30 >= 25 and load-more stops.
        if (pageNo * pageSize >= total) {
            isCanLoadMore = false;
        }

        mRefreshLayout.endLoadingMore();
        datas.addAll(buyerDemandList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadDemandBusiness(List<DemandBusiness> demandBusinessList, int total) {

    }

    @Override
    public void updateDemandBusiness(List<DemandBusiness> demandBusinessList, int total) {

    }

    /**
     * Request type 2 closes the progress dialog, shows a failure toast and leaves the list intact. Any other failure
     * clears the list and shows the retrying error view.
     */
    @Override
    public void doFailure(int requestType, String msg) {
        if (2 == requestType) {
            dismissProgressDialog();
            showToast("操作失败");
            return;
        }
        datas.clear();
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void doSuccess(int requestType, String msg) {
        dismissProgressDialog();
        showToast("操作成功");
        mRefreshLayout.beginRefreshing();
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
        // Turns off status bar colour transformation, fits content to system windows and sets a
        // black navigation bar.
        mImmersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @Override
    public void onDeleteClick(View view, int position) {
        showInitiateDialog(position);
    }

    @Override
    public void onHideClick(String tv_hide, int position) {
        if(tv_hide.equals("上架")){
            showProgressDialog("");
            mPresenter.hideDemand(datas.get(position).getId() , 0, datas.get(position).getDemand_type());
        }else if(tv_hide.equals("下架")){
            showProgressDialog("");
            mPresenter.hideDemand(datas.get(position).getId() , 1, datas.get(position).getDemand_type());
        }
    }

    /**
     * The dialog cannot be dismissed by back or outside taps. The item id is read from datas when
     * confirm is pressed, and the result arrives through doSuccess or doFailure.
     */
    private void showInitiateDialog(final int position) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_tips, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(false);
        ((TextView) dialogView.findViewById(R.id.tv_title)).setText("删除");
        ((TextView) dialogView.findViewById(R.id.tv_tips)).setText("删除后不可恢复，要删除？");
        Button mBtnConfirm = (Button) dialogView.findViewById(R.id.btn_confirm);
        dialogView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        mBtnConfirm.setText("删除");
        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.deleteOfflineDemand(datas.get(position).getId());
                dialog.dismiss();
            }
        });
        dialog.setView(dialogView);
        dialog.show();
    }
}
