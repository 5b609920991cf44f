/*
 * Shows a paged, pull-to-refresh list of house resources with a four-tab filter menu (region,
 * price, house type, more) and per-item hide/show and delete actions. Filter choices build up in
 * filterBean, and every change, retry or successful action calls beginRefreshing, which drives
 * onBGARefreshLayoutBeginRefreshing. That resets paging to page 1 and asks the presenter for the
 * first page. The presenter answers through updateRecyclerView, loadMoreRecyclerView, doFailure or
 * doSuccess. Refresh and load-more share pageNo and isCanLoadMore, so a refresh always restarts
 * paging.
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
import srba.siss.jyt.jytadmin.adapter.HouseAdapter;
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

public class HouseResourceActivity extends BaseMvpActivity<HousePresenter> implements View.OnClickListener, OnFilterDoneListener, BGARefreshLayout.BGARefreshLayoutDelegate, HouseContract.View, BaseQuickAdapter.OnItemClickListener, HouseAdapter.MyItemClickListener {


    /**
     * Rows requested per page; a page shorter than this ends paging.
     */
    private static final int pageSize = 10;

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    private List<String> lstOfPrice, lstOfHouseType;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.rv_house)
    RecyclerView rv_house;

    @BindView(R.id.iv_mask)
    ImageView iv_mask;

    private Animation alphaDismissAnimation, alphaOccurAnimation;

    private HouseAdapter mAdapter;
    /**
     * Backing list shared with mAdapter. It is cleared and refilled in place so the adapter sees
     * each change, and item callbacks index into it by adapter position.
     */
    private List<HouseResource> datas = new ArrayList<>();

    View no_networkView, errorView, emptyView;
    private SPUtils spUtils;
    /**
     * soId is only filled when type is 1 and stays null otherwise; spId and sobId come straight
     * from the intent and may be null.
     */
    String soId, sobId, spId;
    FilterBean filterBean;
    /**
     * One-based page index of the last page requested.
     */
    private int pageNo = 1;
    private boolean isCanLoadMore = true; // 是否可以加载更多，用于标记
    private boolean isShowLoadTips = true; // 是否显示了加载的提示
    private String keyword = "";
    int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_houseresource);
        // initData must run first because initView builds the filter menus from lstOfPrice and
        // lstOfHouseType.
        initData();
        initView();
    }

    private void initData() {
        lstOfPrice = Arrays.asList(getResources().getStringArray(R.array.string_price_array));
        lstOfHouseType = Arrays.asList(getResources().getStringArray(R.array.string_housetype_array));
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList before the
        // add below, which would otherwise throw UnsupportedOperationException.
        lstOfHouseType = new ArrayList<>(lstOfHouseType);
        lstOfHouseType.add(0, "不限");
        filterBean = new FilterBean();
        spUtils = new SPUtils(this);
        alphaDismissAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        // 300 ms replaces whatever duration the animation resource defines.
        alphaDismissAnimation.setDuration(300);
        alphaOccurAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        alphaOccurAnimation.setDuration(300);
        Intent intent = getIntent();
        keyword = intent.getStringExtra("keyword");
        if (keyword == null) {
            keyword = "";
        }
        isCanLoadMore = true;
        // Type defaults to 1 when the intent carries no "type" extra, and only type 1 reads soId
        // from shared preferences.
        type = intent.getIntExtra("type", 1);
        spId = intent.getStringExtra("spId");
        sobId = intent.getStringExtra("sobId");
        if (1 == type) {
            soId = spUtils.getString("soId");
        }
    }

    private void initFilterDropDownView() {

        // Header order fixes the position numbers that onFilterDone receives: 0 region, 1 price, 2
        // house type, 3 more; the 1 and 2 passed below match that order.
        String headers[] = new String[]{"区域", "售价", "户型", "更多"};
        CooperationMenuAdapter cooperationMenuAdapter = new CooperationMenuAdapter(this, headers, this);
        cooperationMenuAdapter.setView1(CommonUtils.createDoubleListView(this, this));
        cooperationMenuAdapter.setView2(CommonUtils.createSingleListView(this, this, lstOfPrice, 1, "售价"));
        cooperationMenuAdapter.setView3(CommonUtils.createSingleListView(this, this, lstOfHouseType, 2, "户型"));
        cooperationMenuAdapter.setView4(CommonUtils.createRecommendDoubleGrid(this, this));
        dropDownMenu.setMenuAdapter(cooperationMenuAdapter);
    }

    private void initView() {
        // The refresh delegate must be set before beginRefreshing at the end of this method, or
        // the first load would never start.
        initRefresh();
        initFilterDropDownView();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_house.setLayoutManager(manager);
        rv_house.addItemDecoration(new ItemDivider(this, R.drawable.divider_rvitem));
        mAdapter = new HouseAdapter(this, datas);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Inflating against the list's parent without attaching lets the empty, no-network and
        // error views take suitable layout params, and the adapter shows them only when it has no
        // data.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_house.getParent(), false);
        no_networkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_house.getParent(), false);
        // Retrying only starts a refresh when a network is present; otherwise the toast shows and
        // the view stays.
        no_networkView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //刷新网络
                if (!NetUtil.isConnected(HouseResourceActivity.this)) {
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
                //刷新网络
                if (!NetUtil.isConnected(HouseResourceActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        mAdapter.setOnItemClickListener(this);
        mAdapter.setMyItemClickListener(this);
        rv_house.setAdapter(mAdapter);
        // Starts the first load through the refresh delegate, with no filter set.
        mRefreshLayout.beginRefreshing();
    }

    private void initRefresh() {
        mRefreshLayout.setDelegate(this);
        // The true argument turns on the loading-more footer that
        // onBGARefreshLayoutBeginLoadingMore relies on.
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    @Override
    public void onFilterDone(int position, String positionTitle, String urlValue) {
        if (position == 1 || position == 2) {// 售价、户型单条目列表被选中后进行过滤操作
            if (positionTitle.equals("售价")) {
                filterBean.setTitle2(urlValue);
            } else if (positionTitle.equals("户型")) {
                filterBean.setTitle3(urlValue);
            }
            filterBean.setPosition(position);
            filterBean.setPositionTitle(urlValue);
            if (urlValue.equals("不限")) {//urlValue为不限，传positionTitle
                filterBean.setPositionTitle(positionTitle);
            }
        }
        if (position == 0) {// 区域-》单条目双列表条目被选中后进行过滤操作
            filterBean.setDoubleListLeft(positionTitle);
            filterBean.setDoubleListRight(urlValue);
            filterBean.setPosition(position);
            if (positionTitle.equals("不限")) {
                filterBean.setPositionTitle("区域");
            } else {
                filterBean.setPositionTitle(urlValue);
            }
        }

        if (position != 3) {// 非更多菜单时
            dropDownMenu.setPositionIndicatorText(filterBean.getPosition(), filterBean.getPositionTitle());
        }
        dropDownMenu.close();
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onFilterDone(int position, List<List<String>> listOfGrid) {
        // The "更多" grid: area, orientation and decoration, read back by index on each request.
        filterBean.setListOfGrid(listOfGrid);
        // Closing the menu and refreshing restarts from page 1 with the new grid values.
        dropDownMenu.close();
        mRefreshLayout.beginRefreshing();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected HousePresenter onCreatePresenter(){
        return new HousePresenter(this, getApplicationContext());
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
        //刷新则页数为1，可以加载更多。提示设为true
        pageNo = 1;
        isCanLoadMore = true;
        isShowLoadTips = true;
        List<String> area = null;
        List<String> direction = null;
        List<String> decoration = null;
        // The grid lists are read by index: 0 is area, 1 is direction, 2 is decoration.
        if (filterBean.getListOfGrid() != null) {
            // A non-null grid must hold at least three lists, or get(2) throws
            // IndexOutOfBoundsException.
            area = filterBean.getListOfGrid().get(0);
            direction = filterBean.getListOfGrid().get(1);
            decoration = filterBean.getListOfGrid().get(2);
        }
        mPresenter.filterAppHouseResource(pageNo, pageSize, spId, soId, sobId, keyword,
                filterBean.getDoubleListLeft(), filterBean.getDoubleListRight(), filterBean.getTitle2(), filterBean.getTitle3(),
                area, direction, decoration);

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (!NetUtil.isConnected(this)) {//显示无网络图片
            mAdapter.setEmptyView(no_networkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return false;
        }
        if (isCanLoadMore) {
            pageNo++;
            List<String> area = null;
            List<String> direction = null;
            List<String> decoration = null;
            if (filterBean.getListOfGrid() != null) {
                area = filterBean.getListOfGrid().get(0);
                direction = filterBean.getListOfGrid().get(1);
                decoration = filterBean.getListOfGrid().get(2);
            }
            mPresenter.loadMoreHouse(pageNo, pageSize, spId, soId, sobId, keyword,
                    filterBean.getDoubleListLeft(), filterBean.getDoubleListRight(), filterBean.getTitle2(), filterBean.getTitle3(),
                    area, direction, decoration);
            return true;
        } else {
            if (isShowLoadTips) {
                showToast("数据加载完毕");
                isShowLoadTips = false;
            }

        }
        // Reached only when no load was started.
        isCanLoadMore = false;
        return false;
    }


    @Override
    public void updateCheckHouseResult(CheckHouseResult datas) {

    }

    @Override
    public void updateHouseBusiness(List<HouseBusiness> list, int rowCount) {

    }

    @Override
    public void returnHouseResource(HouseResource houseResource) {

    }

    @Override
    public void loadHouseBusiness(List<HouseBusiness> list, int rowCount) {

    }

    @Override
    public void updateRecyclerView(List<HouseResource> list, int rowCount) {
        if (list != null && list.size() != pageSize) {
            isCanLoadMore = false;
        }
        showToast("共找到" + rowCount + "条符合条件的信息");
        mRefreshLayout.endRefreshing();
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        if (datas.size() == 0) {
            mAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void updateAppCollectHouse(List<AppCollectHouse> list, int rowCount) {

    }

    @Override
    public void loadMoreAppCollectHouse(List<AppCollectHouse> list, int rowCount) {

    }

    @Override
    public void loadMoreRecyclerView(List<HouseResource> list, int rowCount) {
        //由于返回的list不确定，因此使用pagesize判断是否有新数据
        if (list.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            isCanLoadMore = false;
            return;
        }
        // Example: on page 3 with rowCount 25, 30 >= 25 so paging stops; with rowCount 40, 30 < 40
        // so it continues.
        if (pageNo * pageSize >= rowCount) {
            isCanLoadMore = false;
        }
        mRefreshLayout.endLoadingMore();
        datas.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void doFailure(int type, String errorMsg) {
        // Closes the progress dialog shown by onHideClick, if it is open.
        dismissProgressDialog();
        // Type 2 failures show a toast and keep the list. Any other type empties the list and
        // shows the error view.
        if (2 == type) {
            showToast("操作失败");
        }else {
            datas.clear();
            mAdapter.notifyDataSetChanged();
            // Both indicators are ended because the failure may answer either a refresh or a
            // load-more.
            mRefreshLayout.endRefreshing();
            mRefreshLayout.endLoadingMore();
            mAdapter.setEmptyView(errorView);
        }

    }

    @Override
    public void doSuccess(int type, String msg) {
        dismissProgressDialog();
        showToast("操作成功");
        mRefreshLayout.beginRefreshing();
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
        // The status bar keeps its colour unchanged while the layout fits the system windows, and
        // the navigation bar is set to black.
        mImmersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onDeleteClick(View v, int position) {
            showInitiateDialog(position);
    }

    @Override
    public void onHideClick(String text, int position) {
        if (text.equals("上架")) {//上架传0，下架传1
            showProgressDialog("");
            mPresenter.hideHouse(datas.get(position).getId(),0, datas.get(position).getHouse_res_type());
        } else if (text.equals("下架")) {
            showProgressDialog("");
            mPresenter.hideHouse(datas.get(position).getId(),1, datas.get(position).getHouse_res_type());
        }
    }

    private void showInitiateDialog(final int position) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_tips, null);
        // The dialog cannot be cancelled, so only its two buttons close it.
        final AlertDialog initiateDialog = new AlertDialog.Builder(this).create();
        initiateDialog.setCancelable(false);
        ((TextView) dialogView.findViewById(R.id.tv_title)).setText("删除");
        ((TextView) dialogView.findViewById(R.id.tv_tips)).setText("删除后不可恢复，要删除？");
        Button btn_confirm = (Button) dialogView.findViewById(R.id.btn_confirm);
        btn_confirm.setText("删除");
        dialogView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initiateDialog.dismiss();
            }

        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the id when the button is pressed, not when the dialog opens; the result
                // comes back through doSuccess or doFailure.
                mPresenter.deleteHouseOffline(datas.get(position).getId());


                initiateDialog.dismiss();
            }
        });
        initiateDialog.setView(dialogView);
        initiateDialog.show();
    }
}
