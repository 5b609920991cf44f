/*
 * Shows a paged, filterable list of lease listings and lets the user delete a listing or switch
 * its listed state. onCreate reads resources and intent extras in initData. It then calls
 * initView, which wires the pull-to-refresh layout, the four-tab drop-down filter and the
 * RecyclerView, and starts the first refresh. A refresh or a filter change resets pageNo to 1 and
 * asks LeasePresenter for page one using the shared filterBean. Loading more raises pageNo and
 * reuses the same filter. The presenter answers through the LeaseContract.View callbacks, which
 * replace or append to datas, switch off further paging, or swap in the empty, error or no-network
 * view.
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
import srba.siss.jyt.jytadmin.adapter.LeaseAdapter;
import srba.siss.jyt.jytadmin.base.BaseMvpActivity;
import srba.siss.jyt.jytadmin.bean.FilterBean;
import srba.siss.jyt.jytadmin.bean.LeaseBusiness;
import srba.siss.jyt.jytadmin.bean.LeaseBusinessResource;
import srba.siss.jyt.jytadmin.bean.LeaseResource;
import srba.siss.jyt.jytadmin.mvp.leaseresource.LeaseContract;
import srba.siss.jyt.jytadmin.mvp.leaseresource.LeasePresenter;
import srba.siss.jyt.jytadmin.util.CommonUtils;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;
import srba.siss.jyt.jytadmin.view.filter.DropDownMenu;
import srba.siss.jyt.jytadmin.view.filter.interfaces.OnFilterDoneListener;
import srba.siss.jyt.jytadmin.widget.ItemDivider;

public class LeaseResourceActivity extends BaseMvpActivity<LeasePresenter> implements View.OnClickListener,
        OnFilterDoneListener, BGARefreshLayout.BGARefreshLayoutDelegate, LeaseContract.View,
        BaseQuickAdapter.OnItemClickListener,LeaseAdapter.MyItemClickListener {

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.rv_house)
    RecyclerView rv_house;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;

    /**
     * Placeholders handed to the adapter as its empty view: emptyView when a refresh returns
     * nothing, errorView when a fetch fails, and no_networkView when offline.
     */
    View emptyView;
    View errorView;
    View no_networkView;

    /**
     * Holds every filter choice so far; both refresh and load-more read it, so later pages are
     * queried with the same criteria as the first.
     */
    FilterBean filterBean;

    /**
     * Backing list shared with mAdapter; it is cleared and refilled in place before
     * notifyDataSetChanged, so the adapter must keep seeing this same instance.
     */
    private List<LeaseBusinessResource> datas = new ArrayList<>();

    private LeaseAdapter mAdapter;

    /**
     * Page length sent with every query.
     */
    private static final int pageSize = 10;
    /**
     * One-based page index: set to 1 on each refresh and raised before each load-more request.
     */
    private int pageNo = 1;

    /**
     * isCanLoadMore turns false once a page comes back short or the loaded count reaches the
     * total. isShowLoadTips lets the end-of-data toast in the load-more handler show at most once
     * per refresh.
     */
    private boolean isCanLoadMore = true;
    private boolean isShowLoadTips = true;

    private String keyword = "";

    /**
     * Taken from the "type" extra, default 1; only type 1 reads soId from SPUtils, so for any
     * other type soId stays null in every request.
     */
    int type = 1;
    String spId;
    String sobId;
    String soId;

    private SPUtils spUtils;
    //动画
    private Animation alphaDismissAnimation;
    private Animation alphaOccurAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leaseresource);

        initData();
        initView();
    }

    private void initData() {
        // Arrays.asList gives a fixed-size list, so the house types are copied into an ArrayList
        // before "不限" is inserted at index 0; adding to the asList view directly would throw
        // UnsupportedOperationException.
        lstOfPrice = Arrays.asList(getResources().getStringArray(R.array.string_price_array));
        lstOfHouseType = Arrays.asList(getResources().getStringArray(R.array.string_housetype_array));
        lstOfHouseType = new ArrayList<>(lstOfHouseType);
        lstOfHouseType.add(0, "不限");

        filterBean = new FilterBean();

        spUtils=new SPUtils(this);

        //动画
        alphaDismissAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        alphaDismissAnimation.setDuration(300);

        alphaOccurAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        alphaOccurAnimation.setDuration(300);

        // 获取参数
        Intent intent = getIntent();
        // A missing keyword extra becomes "" so requests never carry a null keyword.
        keyword = intent.getStringExtra("keyword");
        if (keyword == null) {
            keyword = "";
        }
        isCanLoadMore = true;
        type = intent.getIntExtra("type",1);  // 若type没传值，则使用默认值1
        spId = intent.getStringExtra("spId");
        sobId = intent.getStringExtra("sobId");
        if (1 == type){
            soId = spUtils.getString("soId");
        }
    }

    private List<String> lstOfPrice;
    private List<String> lstOfHouseType;
    /**
     * The tab order here fixes the positions that come back to onFilterDone; the activity itself
     * is passed as the callback target for each panel.
     */
    private void initFilterDropDownView() {
        String[] titles = new String[]{"区域", "租金", "户型", "更多"};
        CooperationMenuAdapter cooperationMenuAdapter = new CooperationMenuAdapter(this, titles, this);
        cooperationMenuAdapter.setView1(CommonUtils.createDoubleListView(this, this));  // 区域
        cooperationMenuAdapter.setView2(CommonUtils.createSingleListView(this, this, lstOfPrice, 1, "租金"));  // 价格
        cooperationMenuAdapter.setView3(CommonUtils.createSingleListView(this, this, lstOfHouseType, 2, "户型"));  // 户型
        cooperationMenuAdapter.setView4(CommonUtils.createRecommendDoubleGrid(this, this));  // 更多
        dropDownMenu.setMenuAdapter(cooperationMenuAdapter);
    }

    /**
     * Order matters: the refresh delegate and mAdapter must both exist before beginRefreshing at
     * the end, because the refresh callback uses mAdapter at once.
     */
    private void initView(){
        // 初始化RefreshLayout框架
        initRefresh();
        // 下拉菜单
        initFilterDropDownView();

        // 初始化recyclerview
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_house.setLayoutManager(linearLayoutManager);
        rv_house.addItemDecoration(new ItemDivider(this,R.drawable.divider_rvitem));

        mAdapter = new LeaseAdapter(this, datas);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // Inflated against the RecyclerView's parent only for layout params and not attached;
        // setEmptyView attaches whichever one is current.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_house.getParent(), false);
        no_networkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_house.getParent(), false);
        // Tapping the no-network or error view retries only when connected; otherwise it repeats
        // the no-network toast.
        no_networkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetUtil.isConnected(LeaseResourceActivity.this)) {
                    showToast(getString(R.string.no_network));
                } else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });
        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_house.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetUtil.isConnected(LeaseResourceActivity.this)) {
                    showToast(getString(R.string.no_network));
                } else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });

        mAdapter.setOnItemClickListener(this);
        mAdapter.setMyItemClickListener(this);
        // Set before the refresh below starts, since the offline branch of the refresh callback
        // calls mAdapter right away.
        rv_house.setAdapter(mAdapter);
        // 获取出租房资源
        mRefreshLayout.beginRefreshing();
    }

    /**
     * 设置Refresh
     */
    private void initRefresh() {
        // The activity receives both the pull-down and the load-more events.
        mRefreshLayout.setDelegate(this);
        // 设置刷新样式，第二个参数表示具有上拉加载更多功能
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);

        //载入mRefreshLayout的ViewHolder
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    /**
     * 筛选项的下拉回调
     *
     * @param position      下拉列表的位置：0区域，1租金，2户型，3更多
     * @param selectedTitle 筛选项
     * @param selectedValue 选中的值
     */
    @Override
    public void onFilterDone(int position, String selectedTitle, String selectedValue) {
        // Rent and house type are stored in title2 and title3, chosen by the tab title. The tab
        // label shows the picked value, or falls back to the tab's own title when "不限" is picked.
        // For example, choosing a rent value stores it in title2 and shows it on tab 1.
        if (position == 1 || position == 2){
            if (selectedTitle.equals("租金"))
                filterBean.setTitle2(selectedValue);
            else if (selectedTitle.equals("户型"))
                filterBean.setTitle3(selectedValue);
            filterBean.setPosition(position);
            filterBean.setPositionTitle(selectedValue);
            if (selectedValue.equals("不限"))
                filterBean.setPositionTitle(selectedTitle);
        }
        // Area keeps both halves of the double list; "不限" on the left resets the label to "区域",
        // otherwise the right-hand value is shown.
        if (position == 0){
            filterBean.setDoubleListLeft(selectedTitle);
            filterBean.setDoubleListRight(selectedValue);
            filterBean.setPosition(position);
            if (selectedTitle.equals("不限")) {
                filterBean.setPositionTitle("区域");
            }else {
                filterBean.setPositionTitle(selectedValue);
            }
        }

        // For tab 3 the indicator text is left as it was; for the others it uses the position and
        // title just stored in filterBean.
        if (position != 3){
            dropDownMenu.setPositionIndicatorText(filterBean.getPosition(), filterBean.getPositionTitle());
        }
        // Closing the menu is followed by a refresh, so any filter change restarts from page one.
        dropDownMenu.close();

        // 获取出租房资源（包括刷新动画）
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

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Offline: the list is emptied and the no-network view is shown, and the spinner is
        // stopped without sending a request.
        if (!NetUtil.isConnected(this)) {
            datas.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(no_networkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
        } else {
            // 下拉刷新时的操作
            pageNo = 1; // 因为是刷新，所以置为1
            // Both flags are reset so a new result set can page again and show the end-of-data
            // toast once more.
            isCanLoadMore = true;
            isShowLoadTips = true;

            List<String> area = null;
            List<String> direction = null;
            List<String> decoration = null;

            // The grid list is read as area, direction and decoration at indexes 0 to 2; when it
            // is null, all three are sent as null.
            if (filterBean.getListOfGrid()!=null){
                area = filterBean.getListOfGrid().get(0);
                direction = filterBean.getListOfGrid().get(1);
                decoration = filterBean.getListOfGrid().get(2);
            }

            // The reply arrives in updateRecyclerView, or in doFailure on error.
            mPresenter.filterOrganAppLeaseResource(pageNo, pageSize, spId, soId, sobId, keyword,
                    filterBean.getDoubleListLeft(), filterBean.getDoubleListRight(),
                    filterBean.getTitle2(), filterBean.getTitle3(),
                    area,direction,decoration);
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (!NetUtil.isConnected(this)) {
            mAdapter.setEmptyView(no_networkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
        } else {
            // 若当前list没达到上限，则执行加载更多
            if (isCanLoadMore) {
                // 上拉加载时的操作
                pageNo++; // 加载下一页

                List<String> area = null;
                List<String> direction = null;
                List<String> decoration = null;

                if (filterBean.getListOfGrid()!=null){
                    area = filterBean.getListOfGrid().get(0);
                    direction = filterBean.getListOfGrid().get(1);
                    decoration = filterBean.getListOfGrid().get(2);
                }

                // The reply arrives in loadMoreRecyclerView, which also ends the loading-more
                // indicator.
                mPresenter.loadMoreHouse(pageNo, pageSize, spId, soId, sobId, keyword,
                        filterBean.getDoubleListLeft(), filterBean.getDoubleListRight(),
                        filterBean.getTitle2(), filterBean.getTitle3(),
                        area, direction, decoration);

                return true; // True说明可以加载更多
            } else {
                // Returning false tells the refresh layout not to start loading more; the toast
                // appears only on the first blocked attempt after a refresh.
                if (isShowLoadTips) {
                    // 此次不再显示加载数据完毕
                    showToast("数据加载完毕");
                    isShowLoadTips = false;
                }
                isCanLoadMore = false;
                return false;
            }
        }
        // endLoadingMore相关代码在loadMoreRecyclerView()方法里
        return false;
    }

    @Override
    public void updateRecyclerView(List<LeaseBusinessResource> list, int total) {
        // A short page, such as 7 items when pageSize is 10, means no page follows; a null list
        // leaves isCanLoadMore unchanged. The result replaces datas rather than adding to it.
        if (list != null && list.size() != pageSize){ //若返回数量不足一页，则不用再加载更多
            isCanLoadMore = false;
        }
        showToast("共找到" + total + "条符合条件的信息");
        mRefreshLayout.endRefreshing();
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        // The empty view is set only when nothing came back, so a non-empty result keeps the rows
        // visible.
        if (datas.size() == 0) {
            mAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void updateLeaseBusiness(List<LeaseBusiness> lstOfLeaseBusiness) {

    }

    @Override
    public void loadMoreRecyclerView(List<LeaseBusinessResource> lstOfNewData, int total) {
        // An empty page stops paging even though pageNo was already raised for this request.
        if (lstOfNewData.size() == 0) {  //没有更多数据了，不能上拉加载了
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            isCanLoadMore = false;
        } else{
            // Example: pageNo 3 and pageSize 10 give 30, which is at least a total of 25, so this
            // page is appended and no more are requested.
            if (pageNo * pageSize >= total){  // 已加载的数量达到总数，不再加载更多
                isCanLoadMore = false;
            }
            mRefreshLayout.endLoadingMore();
            datas.addAll(lstOfNewData);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void returnLeaseResource(LeaseResource leaseResource) {

    }

    /**
     * 错误回调
     */
    @Override
    public void doFailure(int err_code, String err_msg) {
        // 2：操作失败
        // 其他：获取资源错误（需要显示errorView）
        if (2 == err_code){
            // Code 2 only closes the progress dialog and leaves the current rows in place.
            dismissProgressDialog();
            showToast("操作失败");
        }else {
            // Any other code empties the list, stops both refresh and load-more indicators, and
            // shows errorView, whose tap retries.
            datas.clear();
            mAdapter.notifyDataSetChanged();
            mRefreshLayout.endRefreshing();
            mRefreshLayout.endLoadingMore();
            mAdapter.setEmptyView(errorView);
        }
    }

    @Override
    public void doSuccess(int suc_code, String suc_msg) {
        // After a successful operation, the list is reloaded from page one so it matches the
        // server.
        dismissProgressDialog();
        showToast("操作成功");
        mRefreshLayout.beginRefreshing();
    }

    @Override
    @OnClick(R.id.imbtn_back)
    public void onClick(View view) {
        // Only the back button is routed here, through the @OnClick binding.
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
        mImmersionBar
                .statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @Override
    public void onFilterDone(int position, List<List<String>> list) {

    }

    /**
     * 适配器点击回调
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onDeleteClick(View view, int position) {
        // Nothing is deleted until the dialog's confirm button is pressed.
        showInitiateDialog(position);
    }

    @Override
    public void onHideClick(String label,int position) {
        // "上架" sends 0 and "下架" sends 1 as the second argument to hideLease, together with the
        // row's id and lease type; any other label does nothing. The position indexes datas
        // directly.
        if (label.equals("上架")){
            showProgressDialog("");
            mPresenter.hideLease(datas.get(position).getId(),0,datas.get(position).getLease_type());
        }else if (label.equals("下架")){
            showProgressDialog("");
            mPresenter.hideLease(datas.get(position).getId(),1,datas.get(position).getLease_type());
        }
    }

    private void showInitiateDialog(int position) {
        // Final so the button listeners below can dismiss it.
        final AlertDialog alertDialog;
        // 首先得到整个View
        View view = LayoutInflater.from(this).inflate(
                R.layout.dialog_tips, null);
        // 创建一个Dialog
        alertDialog = new AlertDialog.Builder(this).create();
        // 禁止返回键取消
        alertDialog.setCancelable(false);
        // 设置一下标题
        TextView mTvTitle = (TextView) view.findViewById(R.id.tv_title);
        mTvTitle.setText("删除");
        TextView mTvTips = (TextView) view.findViewById(R.id.tv_tips);
        mTvTips.setText("删除后不可恢复，要删除？");
        Button confirm = (Button) view.findViewById(R.id.btn_confirm);
        confirm.setText("删除");
        Button cancel = (Button) view.findViewById(R.id.btn_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes right after the request is sent, without waiting for the
                // presenter's callback.
                mPresenter.deleteLeaseOffline(datas.get(position).getId());
                alertDialog.dismiss();
            }
        });
        alertDialog.setView(view);
        alertDialog.show();
    }
}
