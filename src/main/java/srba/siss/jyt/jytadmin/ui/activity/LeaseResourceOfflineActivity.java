/*
 * Shows a paged, filterable list of lease records and lets the user delete records or switch them
 * between listed and unlisted. Every pull-to-refresh, filter choice, retry tap and successful
 * action goes through beginRefreshing, whose callback asks the presenter for page 1 using the
 * current keyword, ids and FilterBean; load-more asks for the next page with the same arguments.
 * The presenter answers through updateRecyclerView, loadMoreRecyclerView, doSuccess or doFailure,
 * which rewrite the shared datas list and the pageNo/isCanLoadMore paging state. initData must run
 * before initView, because the filter views and the first refresh read what it sets.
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

public class LeaseResourceOfflineActivity extends BaseMvpActivity<LeasePresenter> implements View.OnClickListener, OnFilterDoneListener,
        BGARefreshLayout.BGARefreshLayoutDelegate, LeaseContract.View, BaseQuickAdapter.OnItemClickListener, LeaseAdapter.MyItemClickListener {

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.rv_house)
    RecyclerView rv_house;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;

    /**
     * The adapter is handed this list once, so it is only changed in place with clear and addAll
     * and never reassigned.
     */
    private List<LeaseBusinessResource> datas = new ArrayList<>();
    private LeaseAdapter mAdapter;
    private Animation alphaDismissAnimation;
    private Animation alphaOccurAnimation;

    /**
     * Also used as the short-page test: a result list whose size differs from this ends paging.
     */
    private static final int pageSize = 10;
    /**
     * Page index starting at 1; reset to 1 on every refresh and pre-incremented before each
     * load-more request.
     */
    private int pageNo = 1;


    /**
     * Set false once a page comes back short or the running count reaches the total; load-more
     * then stops calling the presenter.
     */
    private boolean isCanLoadMore = true;

    /**
     * Keeps the "all loaded" toast to one showing per refresh cycle; a refresh turns it back on.
     */
    private boolean isShowLoadTips = true;

    private String keyword = "";

    private List<String> lstOfPrice;
    private List<String> lstOfHouseType;
    String spId;
    String sobId;
    String soId;

    /**
     * Read from the intent with a default of 1; only type 1 loads soId from SPUtils, so for other
     * types soId stays null.
     */
    int type = 1;
    FilterBean filterBean;
    private SPUtils spUtils;

    @Override
    protected LeasePresenter onCreatePresenter() {
        return new LeasePresenter(this, getApplicationContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leaseresource);

        initData();
        initView();
    }

    View emptyView, errorView, no_networkView;

    private void initData() {
        // Arrays.asList gives a fixed-size list, so house types are copied into an ArrayList
        // before "不限" is inserted as the first option; adding to the original would throw
        // UnsupportedOperationException.
        lstOfPrice = Arrays.asList(getResources().getStringArray(R.array.string_price_array));
        lstOfHouseType = Arrays.asList(getResources().getStringArray(R.array.string_housetype_array));
        lstOfHouseType = new ArrayList<>(lstOfHouseType);
        lstOfHouseType.add(0, "不限");
        filterBean = new FilterBean();
        spUtils = new SPUtils(this);


        alphaDismissAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        alphaDismissAnimation.setDuration(300);
        alphaOccurAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        alphaOccurAnimation.setDuration(300);

        Intent intent = getIntent();
        // A missing extra yields null, which is turned into an empty string so the presenter
        // always gets a non-null keyword.
        keyword = intent.getStringExtra("keyword");
        if (keyword == null)
            keyword = "";
        isCanLoadMore = true;
        type = intent.getIntExtra("type", 1);

        spId = intent.getStringExtra("spId");
        sobId = intent.getStringExtra("sobId");

        if (1 == type)
            soId = spUtils.getString("soId");

    }

    private void initFilterDropDownView() {
        // Header order fixes the menu positions that onFilterDone branches on: 0 area, 1 rent, 2
        // house type, 3 the "more" grid; the titles passed below are the strings onFilterDone
        // compares.
        String headers[] = {"区域", "租金", "户型", "更多"};
        CooperationMenuAdapter cooperationMenuAdapter = new CooperationMenuAdapter(this, headers, this);
        cooperationMenuAdapter.setView1(CommonUtils.createDoubleListView(this, this));
        cooperationMenuAdapter.setView2(CommonUtils.createSingleListView(this, this, lstOfPrice, 1, "租金"));
        cooperationMenuAdapter.setView3(CommonUtils.createSingleListView(this, this, lstOfHouseType, 2, "户型"));
        cooperationMenuAdapter.setView4(CommonUtils.createRecommendDoubleGrid(this,this));

        dropDownMenu.setMenuAdapter(cooperationMenuAdapter);
    }

    private void initView() {

        initRefresh();
        initFilterDropDownView();


        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_house.setLayoutManager(manager);
        rv_house.addItemDecoration(new ItemDivider(this, R.drawable.divider_rvitem));

        mAdapter = new LeaseAdapter(this, datas);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The three state views are inflated once against rv_house's parent without being
        // attached, then swapped in as the adapter's empty view depending on how a load ends.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_house.getParent(), false);
        no_networkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_house.getParent(), false);
        // A retry tap starts a refresh only when connected; offline it just shows the toast and
        // leaves the view in place.
        no_networkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtil.isConnected(LeaseResourceOfflineActivity.this)) {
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
                if (!NetUtil.isConnected(LeaseResourceOfflineActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });

        mAdapter.setOnItemClickListener(this);
        mAdapter.setMyItemClickListener(this);
        rv_house.setAdapter(mAdapter);
        // Starts the first load, which runs through onBGARefreshLayoutBeginRefreshing.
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
    public void onFilterDone(int position, String positionTitle, String clickedUrl) {
        if (position == 1 || position == 2) {
            if (positionTitle.equals("租金")) {
                filterBean.setTitle2(clickedUrl);
            } else if (positionTitle.equals("户型")) {
                filterBean.setTitle3(clickedUrl);
            }
            filterBean.setPosition(position);
            filterBean.setPositionTitle(clickedUrl);
            if (clickedUrl.equals("不限")) {
                filterBean.setPositionTitle(positionTitle);
            }
        }

        if (position == 0) {
            filterBean.setDoubleListLeft(positionTitle);
            filterBean.setDoubleListRight(clickedUrl);
            filterBean.setPosition(position);

            if (positionTitle.equals("不限")) {
                filterBean.setPositionTitle("区域");
            } else {
                filterBean.setPositionTitle(clickedUrl);
            }
        }

        // Position 3 leaves filterBean's position and title untouched, so updating the indicator
        // here would rewrite whichever header was set last.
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
        List<String> area = null, direction = null, decoration = null;
        if (filterBean.getListOfGrid() != null) {
            area = filterBean.getListOfGrid().get(0);
            direction = filterBean.getListOfGrid().get(1);
            decoration = filterBean.getListOfGrid().get(2);
        }
        mPresenter.filterAppLeaseResourceOffline(pageNo, pageSize, spId, soId, sobId, keyword,
                filterBean.getDoubleListLeft(), filterBean.getDoubleListRight(), filterBean.getTitle2(), filterBean.getTitle3(),
                area, direction, decoration);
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
            // 如果网络可用，则加载网络数据
            List<String> area = null, direction = null, decoration = null;
            if (filterBean.getListOfGrid() != null) {
                area = filterBean.getListOfGrid().get(0);
                direction = filterBean.getListOfGrid().get(1);
                decoration = filterBean.getListOfGrid().get(2);
            }
            // Pre-increment, so the first load-more after a refresh asks for page 2.
            mPresenter.loadMoreHouseOffline(++pageNo, pageSize, spId, soId, sobId, keyword,
                    filterBean.getDoubleListLeft(), filterBean.getDoubleListRight(), filterBean.getTitle2(), filterBean.getTitle3(),
                    area, direction, decoration);
        } else {
            if (isShowLoadTips) {
                showToast("数据加载完毕");
                isShowLoadTips = false;
            }
            isCanLoadMore = false;
            return false;
        }
        return true;
    }

    @Override
    public void onFilterDone(int position, List<List<String>> listOfList) {
        // 返回的选中数据
    }

    @Override
    public void updateRecyclerView(List<LeaseBusinessResource> lst, int total) {
        if (lst != null && lst.size() != pageSize) {
            isCanLoadMore = false;
        }
        showToast("共找到" + total + "条符合条件的信息");
        mRefreshLayout.endRefreshing();
        datas.clear();
        if (lst != null) {
            datas.addAll(lst);
        }
        mAdapter.notifyDataSetChanged();
        if (datas.size() == 0) {
            mAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void loadMoreRecyclerView(List<LeaseBusinessResource> list, int total) {
        if (list.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            isCanLoadMore = false;
            return;
        }
        if (pageNo * pageSize >= total) {
            isCanLoadMore = false;
        }
        mRefreshLayout.endLoadingMore();
        datas.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void returnLeaseResource(LeaseResource leaseResource) {

    }

    @Override
    public void doFailure(int state, String msg) {
        if (2 == state) {
            dismissProgressDialog();
            showToast("操作失败");
        } else {
            datas.clear();
            mAdapter.notifyDataSetChanged();
            mRefreshLayout.endRefreshing();
            mRefreshLayout.endLoadingMore();
            mAdapter.setEmptyView(errorView);
        }

    }

    @Override
    public void doSuccess(int state, String msg) {
        dismissProgressDialog();
        showToast("操作成功");
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void updateLeaseBusiness(List<LeaseBusiness> list) {

    }

    @OnClick(R.id.imbtn_back)
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imbtn_back)
            finish();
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
        mImmersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onDeleteClick(View view, int position) {
        showInitiateDialog(position);
    }

    @Override
    public void onHideClick(String btnText, int position) {
        if (btnText.equals("上架")) {
            showProgressDialog("");
            mPresenter.hideLease(datas.get(position).getId(), 0, datas.get(position).getLease_type());
        } else if (btnText.equals("下架")) {
            showProgressDialog("");
            mPresenter.hideLease(datas.get(position).getId(), 1, datas.get(position).getLease_type());
        }
    }

    /**
     * The dialog cannot be cancelled, so only its two buttons close it. Confirm deletes the record
     * at the position captured when the dialog opened, and the list is reloaded through doSuccess.
     */
    private void showInitiateDialog(int position) {
        View layout = LayoutInflater.from(this)
                .inflate(R.layout.dialog_tips, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(false);
        TextView tv_title = ((TextView) layout
                .findViewById(R.id.tv_title));
        tv_title.setText("删除");
        TextView tv_tips = ((TextView) layout
                .findViewById(R.id.tv_tips));
        tv_tips.setText("删除后不可恢复，要删除？");

        Button btn_confirm = (Button) layout
                .findViewById(R.id.btn_confirm);
        btn_confirm.setText("删除");
        layout.findViewById(R.id.btn_cancel)
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
        btn_confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mPresenter.deleteLeaseOffline((datas.get(position)).getId());
                dialog.dismiss();
            }
        });

        dialog.setView(layout);
        dialog.show();
    }
}
