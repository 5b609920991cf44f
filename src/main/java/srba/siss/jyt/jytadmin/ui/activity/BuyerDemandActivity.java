/*
 * Shows a paged, filterable list of buyer demand records and lets the user delete a record or
 * switch it between listed and unlisted. Pull-to-refresh drives every reload: filter changes,
 * retry taps on the no-network and error views, and successful actions all call beginRefreshing.
 * That callback resets to page 1 and asks the presenter for data using the current filterBean, the
 * keyword and the ids read from the launching intent. The presenter answers through
 * updateRecyclerView for a first page, loadMoreRecyclerView for later pages, and doSuccess or
 * doFailure for actions. These callbacks end the refresh animation and swap the empty, error or
 * no-network view into the adapter.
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
 * Description:求购信息
 */
public class BuyerDemandActivity extends BaseMvpActivity<DemandPresenter> implements View.OnClickListener,
        OnFilterDoneListener, BGARefreshLayout.BGARefreshLayoutDelegate, DemandContract.View,
        BaseQuickAdapter.OnItemClickListener, DemandAdapter.MyItemClickListener {

    private Animation alphaDismissAnimation, alphaOccurAnimation;
    /**
     * Option lists for the budget and house-type filter columns; the house-type list gets "不限"
     * inserted at index 0 in initData.
     */
    private List<String> lstOfPrice, lstOfHouseType;

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.rv_house)
    RecyclerView rv_house;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;

    /**
     * Backing list handed to DemandAdapter; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps reading the same list object.
     */
    private List<BuyerDemand> datas = new ArrayList<>();
    private DemandAdapter mAdapter;
    View emptyView;
    View no_networkView;
    View errorView;


    /**
     * Ten rows per page; updateRecyclerView treats any first page shorter than this as the last
     * one.
     */
    private static final int pageSize = 10;
    /**
     * One-based page index: reset to 1 on each refresh and incremented before each load-more
     * request.
     */
    private int pageNo = 1;
    /**
     * Turned off once a page comes back short, empty, or the running total reaches the server
     * count, which stops further load-more requests.
     */
    private boolean isCanLoadMore = true;
    /**
     * Lets the "数据加载完毕" toast in the load-more callback show once per refresh cycle.
     */
    private boolean isShowLoadTips = true;
    private String keyword = "";
    private SPUtils sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buyerdemand);
        initData();
        initView();
    }

    private void initData() {
        lstOfPrice = Arrays.asList(this.getResources().getStringArray(R.array.string_price_array));
        lstOfHouseType = Arrays.asList(this.getResources().getStringArray(R.array.string_housetype_array));
        // Arrays.asList gives a fixed-size list, so adding to it would throw
        // UnsupportedOperationException; copying into an ArrayList allows the insert at index 0.
        lstOfHouseType = new ArrayList<String>(lstOfHouseType);
        lstOfHouseType.add(0, "不限");
        filterBean = new FilterBean();
        sp = new SPUtils(this);
        alphaDismissAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        alphaDismissAnimation.setDuration(300);
        alphaOccurAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        alphaOccurAnimation.setDuration(300);

        Intent intent = getIntent();
        // A missing "keyword" extra is turned into an empty string, so list requests always send a
        // non-null keyword.
        keyword = intent.getStringExtra("keyword");
        if (keyword == null) {
            keyword = "";
        }
        isCanLoadMore = true;
        // type defaults to 1 when the extra is absent; only that value fills soId from SPUtils,
        // otherwise soId stays null.
        type = intent.getIntExtra("type", 1);
        spId = intent.getStringExtra("spId");
        sobId = intent.getStringExtra("sobId");
        if (1 == type) {
            soId = sp.getString("soId");
        }
    }

    /**
     * 筛选view
     */
    private void initFilterDropDownView() {

        // Header order fixes the positions reported back to onFilterDone: 0 area double list, 1
        // budget, 2 house type, 3 the grid.
        final String headers[] = {"意向区域", "预算", "户型", "更多"};
        CooperationMenuAdapter menuAdapter = new CooperationMenuAdapter(this, headers, this);
        menuAdapter.setView1(CommonUtils.createDoubleListView(this, this));
        // The titles passed here ("预算", "户型") are what onFilterDone compares against to decide
        // which filterBean field to set.
        menuAdapter.setView2(CommonUtils.createSingleListView(this, this, lstOfPrice, 1, "预算"));
        menuAdapter.setView3(CommonUtils.createSingleListView(this, this, lstOfHouseType, 2, "户型"));
        menuAdapter.setView4(CommonUtils.createRecommendDoubleGrid(this, this));
        dropDownMenu.setMenuAdapter(menuAdapter);
    }

    private void initView() {
        initRefresh();
        initFilterDropDownView();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_house.setLayoutManager(manager);
        rv_house.addItemDecoration(new ItemDivider(this, R.drawable.divider_rvitem));

        mAdapter = new DemandAdapter(this, datas);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // Inflated against the parent with attachToRoot false, so it gets the parent's layout
        // params but is shown only when passed to setEmptyView.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_house.getParent(), false);

        no_networkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_house.getParent(), false);
        // Retry tap: while offline it only toasts; otherwise beginRefreshing runs
        // onBGARefreshLayoutBeginRefreshing and reloads page 1.
        no_networkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtil.isConnected(BuyerDemandActivity.this)) {
                    BuyerDemandActivity.this.showToast(BuyerDemandActivity.this.getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_house.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtil.isConnected(BuyerDemandActivity.this)) {
                    BuyerDemandActivity.this.showToast(BuyerDemandActivity.this.getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        mAdapter.setOnItemClickListener(this);
        mAdapter.setMyItemClickListener(this);
        rv_house.setAdapter(mAdapter);
        // Triggers the first load; it comes after initRefresh and setAdapter so the delegate and
        // adapter already exist when the callback runs.
        mRefreshLayout.beginRefreshing();
    }

    private void initRefresh() {
        mRefreshLayout.setDelegate(this);
        // 设置下拉刷新和上拉加载更多的风格     参数1：应用程序上下文，参数2：是否具有上拉加载更多功能
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        // 设置正在加载更多时的文本
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    @Override
    public void onFilterDone(int position, String positionTitle, String urlValue) {
        // Budget and house type store the picked value and use it as the header text. For example,
        // picking "两室" under "户型" sets title3 and the header to "两室". Picking "不限" still stores
        // "不限" in title3, but the header shows "户型" again.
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
        }
        // For the area list, positionTitle is the left choice and urlValue the right one. A left
        // choice of "不限" resets the header text to "意向区域".
        if (position == 0) {
            filterBean.setDoubleListLeft(positionTitle);
            filterBean.setDoubleListRight(urlValue);
            filterBean.setPosition(position);
            if (positionTitle.equals("不限")) {
                filterBean.setPositionTitle("意向区域");
            } else {
                filterBean.setPositionTitle(urlValue);
            }
        }
        // Position 3 is not stored here and does not retitle the header, but it still closes the
        // menu and reloads.
        if (position != 3) {
            dropDownMenu.setPositionIndicatorText(filterBean.getPosition(), filterBean.getPositionTitle());
        }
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
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // Offline refresh clears the list and shows the no-network view. Ending the refresh here
        // keeps the spinner from staying on.
        if (!NetUtil.isConnected(this)) {
            datas.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(no_networkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        // A new query restarts paging and re-enables both load-more and the end-of-data toast.
        pageNo = 1;
        isCanLoadMore = true;
        isShowLoadTips = true;

        List<String> area = null;
        List<String> direction = null;
        List<String> decoration = null;
        // The grid filter is read as three lists in fixed order: area, direction, decoration; it
        // must hold at least three entries when set.
        if (filterBean.getListOfGrid() != null) {
            area = filterBean.getListOfGrid().get(0);
            direction = filterBean.getListOfGrid().get(1);
            decoration = filterBean.getListOfGrid().get(2);
        }
        //获取查询列表信息
        mPresenter.filterAppOrganDemandResource(pageNo, pageSize, spId, soId, sobId, keyword,
                filterBean.getDoubleListLeft(), filterBean.getDoubleListRight(),
                filterBean.getTitle2(), filterBean.getTitle3(), area, direction, decoration);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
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
            if (filterBean.getListOfGrid() != null) {
                area = filterBean.getListOfGrid().get(0);
                direction = filterBean.getListOfGrid().get(1);
                decoration = filterBean.getListOfGrid().get(2);
            }
            // pageNo is pre-incremented, so the first load-more asks for page 2;
            // loadMoreRecyclerView later uses this same pageNo to decide whether more pages
            // remain.
            mPresenter.loadMoreHouse(++pageNo, pageSize, spId, soId, sobId, keyword,
                    filterBean.getDoubleListLeft(), filterBean.getDoubleListRight(),
                    filterBean.getTitle2(), filterBean.getTitle3(), area, direction, decoration);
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
    public void updateRecyclerView(List<BuyerDemand> data, int count) {
        // A short page ends paging: for example, 7 rows with pageSize 10 turns isCanLoadMore off.
        // Null data leaves the flag unchanged and yields an empty list.
        if (data != null && data.size() != pageSize) {
            isCanLoadMore = false;
        }
        showToast("共找到" + count + "条符合条件的信息");
        mRefreshLayout.endRefreshing();
        datas.clear();
        if (data != null) {
            datas.addAll(data);
        }
        mAdapter.notifyDataSetChanged();
        // The empty view is attached only when the refreshed list has no rows.
        if (datas.size() == 0) {
            mAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void loadMoreRecyclerView(List<BuyerDemand> data, int count) {
        // An empty later page ends paging immediately without touching the list.
        if (data.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            isCanLoadMore = false;
            return;
        }
        // Stops paging once the requested pages cover the server count. With count 25, page 2
        // gives 20 < 25 and paging continues; page 3 gives 30 >= 25 and it stops.
        if (pageNo * pageSize >= count) {
            isCanLoadMore = false;
        }
        mRefreshLayout.endLoadingMore();
        datas.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateDemandBusiness(List<DemandBusiness> data, int count) {

    }

    @Override
    public void loadDemandBusiness(List<DemandBusiness> data, int count) {

    }

    @Override
    public void returnDemandDetail(BuyerDemand dataBean) {

    }

    @Override
    public void doFailure(int requestType, String failueInfo) {
        // Request type 2 is treated as an action failure that closes the progress dialog and
        // toasts; every other type clears the list and shows the error view.
        if (2 == requestType) {
            dismissProgressDialog();
            showToast("操作失败");
        } else {
            // A failure may come from either a refresh or a load-more, so both animations are
            // ended before the error view replaces the list.
            datas.clear();
            mAdapter.notifyDataSetChanged();
            mRefreshLayout.endRefreshing();
            mRefreshLayout.endLoadingMore();
            mAdapter.setEmptyView(errorView);
        }
    }

    @Override
    public void doSuccess(int requestType, String message) {
        // Each success dismisses the progress dialog opened for the action and reloads from page
        // 1, so the list reflects the change.
        dismissProgressDialog();
        showToast("操作成功");
        mRefreshLayout.beginRefreshing();
    }

    /**
     * Read from the "type" extra in initData; only the value 1 makes initData load soId from
     * preferences.
     */
    int type = 1;

    @OnClick({R.id.imbtn_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            default:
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
        mImmersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    /**
     * Ids from the launching intent, sent with every list request.
     */
    String spId;
    String soId;
    String sobId;
    /**
     * Created in initData and kept across refreshes, so each reload and load-more reuses the last
     * filter selection.
     */
    FilterBean filterBean;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onDeleteClick(View view, int position) {
        showInitiateDialog(position);
    }

    @Override
    public void onHideClick(String title, int position) {
        if (title.equals("上架")) {
            showProgressDialog("");
            mPresenter.hideDemand(datas.get(position).getId(), 0, datas.get(position).getDemand_type());
        } else if (title.equals("下架")) {
            showProgressDialog("");
            mPresenter.hideDemand(datas.get(position).getId(), 1, datas.get(position).getDemand_type());
        }
    }

    @Override
    public void onFilterDone(int position, List<List<String>> listOfGrid) {

    }

    //删除确认提示框
    private void showInitiateDialog(final int position) {
        // The dialog is not cancelable, so only its two buttons close it; position is the row
        // index in datas at the time the dialog opens.
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_tips, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(false);
        ((TextView) inflate.findViewById(R.id.tv_title)).setText("删除");
        ((TextView) inflate.findViewById(R.id.tv_tips)).setText("删除后不可恢复，要删除？");
        Button btnConfirm = (Button) inflate.findViewById(R.id.btn_confirm);
        btnConfirm.setText("删除");
        inflate.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the delete for the captured row; the list is not edited here and only
                // changes when a later refresh reloads it.
                mPresenter.deleteOfflineDemand(datas.get(position).getId());
                dialog.dismiss();
            }
        });
        dialog.setView(inflate);
        dialog.show();
    }
}
