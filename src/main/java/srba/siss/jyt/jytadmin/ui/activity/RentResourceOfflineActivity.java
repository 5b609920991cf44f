/*
 * Shows a paged, filterable list of rent listings loaded through RentPresenter's offline queries,
 * with pull-to-refresh for the first page and load-more for later pages. A refresh resets the
 * paging state, reads the current filters from filterBean and asks the presenter for page 1. The
 * presenter answers through updateRecyclerView, loadMoreRecyclerView, doFailure or doSuccess, and
 * each of these refills the shared datas list behind RentAdapter in place. Drop-down menu choices
 * arrive in onFilterDone, which updates filterBean and starts a new refresh. Item buttons ask the
 * presenter to change a listing's shelf state or, after a confirm dialog, to delete it, and a
 * successful action triggers another refresh.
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
import android.widget.ImageView;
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
import srba.siss.jyt.jytadmin.adapter.RentAdapter;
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

//已下架租赁房源
public class RentResourceOfflineActivity extends BaseMvpActivity<RentPresenter> implements View.OnClickListener,
        OnFilterDoneListener, BGARefreshLayout.BGARefreshLayoutDelegate, RentContract.View, BaseQuickAdapter.OnItemClickListener,
        RentAdapter.MyItemClickListener {
    /**
     * These four views are filled by RentResourceOfflineActivity_ViewBinding, which looks each one
     * up by id and fails if it is missing.
     */
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;

    @BindView(R.id.rv_house)
    RecyclerView rv_house;

    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;

    @BindView(R.id.iv_mask)
    ImageView iv_mask;

    //下拉筛选栏的两个文本listview数据
    private List<String> lstOfPrice;
    private List<String> lstOfHouseType;

    private RentAdapter mAdapter;
    /**
     * The one list given to RentAdapter; every update clears or extends it in place and then calls
     * notifyDataSetChanged, rather than assigning a new list.
     */
    private List<RentBusinessResource> datas = new ArrayList<>();
    /**
     * Sent with every request; also used to tell that a first page is the last one and, together
     * with pageNo, that load-more has reached totalSize.
     */
    private static final int pageSize = 10;
    /**
     * One-based page counter: reset to 1 on each refresh and incremented before each load-more
     * request.
     */
    private int pageNo = 1;
    /**
     * Gates load-more; cleared once a response shows there are no further pages, and set again on
     * each refresh.
     */
    private boolean isCanLoadMore = true;
    /**
     * Lets the "all loaded" toast appear at most once between two refreshes.
     */
    private boolean isShowLoadTips = true;
    private SPUtils spUtils;
    private String keyword = "";
    /**
     * Query parameters from the launching Intent; soId is read from SPUtils only when type is 1,
     * the default, and otherwise stays null when passed to the presenter.
     */
    int type = 1;
    String spId;
    String soId;
    String sobId;

    View no_networkView;
    View emptyView;
    View errorView;

    private Animation alphaDismissAnimation;
    private Animation alphaOccurAnimation;

    /**
     * Holds the current filter choices; refresh and load-more read the same fields, so each
     * load-more page uses the filters of the list it extends.
     */
    FilterBean filterBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rentresource);
        // initData must run before initView, because initView builds the menus from the string
        // lists and starts a refresh that reads filterBean, keyword, spId, soId and sobId.
        initData();
        initView();
    }

    private void initData() {
        { //下拉筛选栏的列表数据
            lstOfPrice = Arrays.asList(getResources().getStringArray(R.array.string_price_array));
            lstOfHouseType = Arrays.asList(getResources().getStringArray(R.array.string_housetype_array));
            // Arrays.asList returns a fixed-size list, so this copy is needed before add(0, ...);
            // without it the insert throws UnsupportedOperationException.
            lstOfHouseType = new ArrayList<>(lstOfHouseType);
            lstOfHouseType.add(0, "不限");
            filterBean = new FilterBean();
        }
        {
            // spUtils has to exist before the Intent block below, which reads soId from it.
            spUtils = new SPUtils(RentResourceOfflineActivity.this);
        }

        { //透明度渐变动画
            alphaDismissAnimation = AnimationUtils.	loadAnimation(this, R.anim.alpha_to_zero);
            alphaDismissAnimation.setDuration(300);
            alphaOccurAnimation = AnimationUtils.	loadAnimation(this, R.anim.alpha_to_one);
            alphaOccurAnimation.setDuration(300);
        }

        { //获取外部传入的查询参数
            Intent intent = getIntent();
            keyword = intent.getStringExtra("keyword");

            // A missing extra becomes an empty string, so the presenter always receives a non-null
            // keyword.
            if(keyword == null) {
                keyword = "";
            }
            isCanLoadMore = true;
            type = intent.getIntExtra("type",1);
            spId = intent.getStringExtra("spId");
            sobId = intent.getStringExtra("sobId");

            if(1 == type) {
                soId = spUtils.getString("soId");
            }
        }
    }

    //下拉筛选菜单，逻辑关联见CooperationMenuAdapter，FilterBean，DropDownMenu
    private void initFilterDropDownView() {
        // onFilterDone treats position 0 as the area double list, 1 and 2 as the price and
        // house-type lists, and 3 as the "more" grid; the titles "售价" and "户型" passed below are
        // what it compares against.
        String headers[] = {"区域", "售价", "户型", "更多"};
        CooperationMenuAdapter adapterCooperation = new CooperationMenuAdapter(this,headers,this);

        adapterCooperation.setView1(CommonUtils.createDoubleListView(this,this));

        adapterCooperation.setView2(CommonUtils.createSingleListView(this,this,lstOfPrice,1,"售价"));
        adapterCooperation.setView3(CommonUtils.createSingleListView(this,this,lstOfHouseType,2,"户型"));
        adapterCooperation.setView4(CommonUtils.createRecommendDoubleGrid(this,this));
        dropDownMenu.setMenuAdapter(adapterCooperation);
    }

    //下拉菜单外的普通控件初始化，刷新以及点击事件
    private void initView() {
        // The delegate is set here, and the beginRefreshing call at the end of this method reaches
        // onBGARefreshLayoutBeginRefreshing only through that delegate.
        initRefresh();

        //下拉筛选view数据与初始化,这是看见的筛选菜单栏
        initFilterDropDownView();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_house.setLayoutManager(layoutManager);
        rv_house.addItemDecoration(new ItemDivider(this, R.drawable.divider_rvitem));
        mAdapter = new RentAdapter(this, datas);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // Inflated against the list's parent with attachToRoot false, so the layout params resolve
        // but each view stays detached until the adapter uses it as its empty view.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_house.getParent(), false);
        no_networkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_house.getParent(), false);

        no_networkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A retry starts only when connected; otherwise the toast shows and this view
                // stays in place.
                if (!NetUtil.isConnected(RentResourceOfflineActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });

        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_house.getParent(), false);
        // Same retry rule as the no-network view.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetUtil.isConnected(RentResourceOfflineActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });

        mAdapter.setOnItemClickListener(this);
        mAdapter.setMyItemClickListener(this);
        rv_house.setAdapter(mAdapter);
        // Starts the first load as soon as the screen is built.
        mRefreshLayout.beginRefreshing();


    }


    private void initRefresh() {
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder viewHolder = new BGANormalRefreshViewHolder(this, true);
        mRefreshLayout.setRefreshViewHolder(viewHolder);

        mRefreshLayout.setIsShowLoadingMoreView(true);
        viewHolder.setLoadingMoreText("正在加载...");
    }


    /**
     * Positions 1 and 2 store the chosen value in title2 or title3, depending on which list title
     * came back. Position 0 stores the left and right picks of the area list. For example, a price
     * value v at position 1 sets title2 to v and the indicator of menu 1 to v. Position 3 changes
     * no field here, yet it still closes the menu and refreshes.
     */
    @Override
    public void onFilterDone(int position, String title, String urlValue) {
        if(position == 1 || position == 2) {
            if(title.equals("售价")) {
                filterBean.setTitle2(urlValue);
            } else if(title.equals("户型")) {
                filterBean.setTitle3(urlValue);
            }
            filterBean.setPosition(position);
            filterBean.setPositionTitle(urlValue);
            // Choosing "不限" shows the header name, such as "售价", as the indicator text instead of
            // "不限".
            if(urlValue.equals("不限")) {
                filterBean.setPositionTitle(title);
            }
        }

        if(position == 0) {
            filterBean.setDoubleListLeft(title);
            filterBean.setDoubleListRight(urlValue);
            filterBean.setPosition(position);

            // A left pick of "不限" resets the indicator to the area header "区域", whatever the right
            // value is.
            if(title.equals("不限")) {
                filterBean.setPositionTitle("区域");
            } else {
                filterBean.setPositionTitle(urlValue);
            }

        }


        if(position != 3) { //第4个菜单（更多）不更改上面文本框显示
            dropDownMenu.setPositionIndicatorText(filterBean.getPosition(), filterBean.getPositionTitle());
        }

        // Every filter choice closes the menu and reloads from page 1 through the refresh
        // delegate.
        dropDownMenu.close();
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onFilterDone(int position, List<List<String>> selectedDatas) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected RentPresenter onCreatePresenter() {
        return new RentPresenter(this, getApplicationContext());
    }

    //刷新
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // With no connection, the list is emptied and the no-network view is shown rather than
        // keeping stale rows.
        if (!NetUtil.isConnected(this)) {
            datas.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(no_networkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }

        // Paging state is reset before the request, so the next load-more asks for page 2.
        pageNo = 1;
        isCanLoadMore = true;
        isShowLoadTips = true;


        List<String> leftList = null;
        List<String> midList = null;
        List<String> rightList = null;
        {
            // The "more" grid is read as three lists by index 0, 1 and 2, so when present it needs
            // at least three entries; with no grid choice all three stay null.
            if(filterBean.getListOfGrid() != null) {
                leftList = filterBean.getListOfGrid().get(0);
                midList = filterBean.getListOfGrid().get(1);
                rightList = filterBean.getListOfGrid().get(2);
            }
        }

        mPresenter.filterOrganAppRentResourceOffline(pageNo, pageSize, spId, soId, sobId, keyword, filterBean.getDoubleListLeft(),
                filterBean.getDoubleListRight(), filterBean.getTitle2(), filterBean.getTitle3(),
                leftList, midList, rightList);
    }

    //加载更多
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the refresh layout that no load-more request was started.
        if (!NetUtil.isConnected(this)) {
            mAdapter.setEmptyView(no_networkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return false;
        }

        if (isCanLoadMore) {
            // pageNo is advanced before the request, and loadMoreRecyclerView compares
            // pageNo*pageSize against totalSize using this new value.
            pageNo++;
            //传入筛选的相关信息
            List<String> leftList = null;
            List<String> midList = null;
            List<String> rightList = null;
            {
                if(filterBean.getListOfGrid() != null) {
                    leftList = filterBean.getListOfGrid().get(0);
                    midList = filterBean.getListOfGrid().get(1);
                    rightList = filterBean.getListOfGrid().get(2);
                }
            }

            mPresenter.loadMoreHouseOffline(pageNo, pageSize, spId, soId, sobId, keyword, filterBean.getDoubleListLeft(),
                    filterBean.getDoubleListRight(), filterBean.getTitle2(), filterBean.getTitle3(),
                    leftList, midList, rightList);
            return true;
        }

        // Once paging is finished, only the first further pull shows the toast; later pulls just
        // return false.
        if (isShowLoadTips) {
            showToast("数据加载完毕");
            isShowLoadTips = false;
        }

        isCanLoadMore = false;
        return false;
    }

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
    public void updateRecyclerView(List<RentBusinessResource> houses, int totalSize) {
        // A first page shorter than pageSize means there is nothing more to load; a null list
        // skips this check.
        if(houses != null && houses.size() != pageSize) {
            isCanLoadMore = false;
        }

        // The count in the toast is the server's totalSize, not the number of rows now shown.
        showToast("共找到" + totalSize + "条符合条件的信息");
        mRefreshLayout.endRefreshing();
        datas.clear();
        if (houses != null) {
            datas.addAll(houses);
        }
        mAdapter.notifyDataSetChanged();
        // An empty result swaps in emptyView, which was inflated in initView.
        if (datas.size() == 0) {
            mAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void loadMoreRecyclerView(List<RentBusinessResource> houses, int totalSize) {
        // An empty page ends paging at once, whatever totalSize says.
        if(houses.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            isCanLoadMore = false;
            return;
        }

        // Example: pageNo 3 and pageSize 10 give 30. With a totalSize of 27 or 30, no further page
        // is requested; with 31, loading continues.
        if(pageNo*pageSize >= totalSize) {
            isCanLoadMore = false;
        }

        mRefreshLayout.endLoadingMore();
        datas.addAll(houses);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void returnRentDetail(RentDetail rentDetail) {

    }

    @Override
    public void doFailure(int RequestCode, String failureMsg) {
        // Request code 2 is treated as an action failure that closes the progress dialog and shows
        // a toast; any other code clears the list and shows the error view.
        if (2 == RequestCode) {
            dismissProgressDialog();
            showToast("操作失败");
        } else {
            // Both endRefreshing and endLoadingMore are called, since the failure may come from
            // either kind of request.
            datas.clear();
            mAdapter.notifyDataSetChanged();
            mRefreshLayout.endRefreshing();
            mRefreshLayout.endLoadingMore();
            mAdapter.setEmptyView(errorView);
        }
    }

    @Override
    public void doSuccess(int RequestCode, String msg) {
        // After any successful action, the list is fetched again from page 1 so that it reflects
        // the change.
        dismissProgressDialog();
        showToast("操作成功");
        mRefreshLayout.beginRefreshing();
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
        mImmersionBar
                .statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black).init();
    }

    //删除
    @Override
    public void onDeleteClick(final View view, final int position) {
        // The position is captured by the dialog and is only used to read datas when the user
        // confirms.
        showInitiateDialog(position);
    }

    //上架下架
    @Override
    public void onHideClick(String label, int position) {
        // "上架" sends state 0 and "下架" sends state 1, with the item's id and rent type; any other
        // label does nothing. The progress dialog is closed in doSuccess, or in doFailure when the
        // request code is 2.
        if (label.equals("上架")) {
            showProgressDialog("");
            mPresenter.hideRent(datas.get(position).getId(), 0, datas.get(position).getRent_type());
        }
        else if (label.equals("下架")) {
            showProgressDialog("");
            mPresenter.hideRent(datas.get(position).getId(), 1, datas.get(position).getRent_type());
        }

    }

    @Override
    public void updateRentBusiness(List<RentBusiness> soBuss) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    //删除确认对话框
    private  void showInitiateDialog(final int position) {
        final View layout = LayoutInflater.from(this).inflate(R.layout.dialog_tips, null);
        //初始化控件
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        // Not cancelable, so only the two buttons close the dialog.
        dialog.setCancelable(false);
        TextView tvTitle = (TextView) layout.findViewById(R.id.tv_title);
        tvTitle.setText("删除");

        TextView tvTips = (TextView)layout.findViewById(R.id.tv_tips);
        tvTips.setText("删除后不可恢复，要删除？");

        Button btnConfirm = (Button) layout.findViewById(R.id.btn_confirm);
        btnConfirm.setText("删除");

        Button btnCancel = (Button) layout.findViewById(R.id.btn_cancel);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The delete is sent for the item's id and the dialog closes right away; the
                // result arrives through doSuccess or doFailure.
                mPresenter.deleteRentOffline(datas.get(position).getId());

                dialog.dismiss();
            }
        });

        dialog.setView(layout);
        dialog.show();
    }
}
