package srba.siss.jyt.jytadmin.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import srba.siss.jyt.jytadmin.adapter.DemandCooperationAdapter;
import srba.siss.jyt.jytadmin.base.BaseMvpActivity;
import srba.siss.jyt.jytadmin.bean.DemandCooperationBean;
import srba.siss.jyt.jytadmin.bean.DemandCooperationDetailResult;
import srba.siss.jyt.jytadmin.bean.FilterBean;
import srba.siss.jyt.jytadmin.mvp.demandcooperation.DemandCooperationContract;
import srba.siss.jyt.jytadmin.mvp.demandcooperation.DemandCooperationPresenter;
import srba.siss.jyt.jytadmin.util.CommonUtils;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;
import srba.siss.jyt.jytadmin.view.filter.DropDownMenu;
import srba.siss.jyt.jytadmin.view.filter.interfaces.OnFilterDoneListener;
import srba.siss.jyt.jytadmin.widget.ItemDivider;

/**
 * Paged and filterable list of demand cooperation entries, with pull-to-refresh, load-more and a
 * drop-down filter menu.
 */
public class DemandCooperationActivity extends BaseMvpActivity<DemandCooperationPresenter> implements View.OnClickListener,
        OnFilterDoneListener, BGARefreshLayout.BGARefreshLayoutDelegate, DemandCooperationContract.View, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    private List<String> lstOfHouseType;
    private List<String> lstOfPrice;
    private Animation alphaDismissAnimation;
    private Animation alphaOccurAnimation;
    @BindView(R.id.iv_mask)
    ImageView iv_mask;
    @BindView(R.id.rv_house)
    RecyclerView rv_house;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    View no_networkView;
    View errorView;
    View emptyView;

    private DemandCooperationAdapter mAdapter;

    private List<DemandCooperationBean> datas = new ArrayList<>();
    /**
     * Page size for each request; a page shorter than this means there are no more pages to load.
     */
    private static final int pageSize = 10;
    private int pageNo = 1;
    private boolean isCanLoadMore = true;
    private boolean isShowLoadTips = true;
    FilterBean filterBean;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private SPUtils spUtils;
    private String keyword = "";
    int type = 1;
    /**
     * sobId and spId are never assigned here, so they are sent as null; soId is set only when type
     * is 1.
     */
    String soId,sobId,spId;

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
        // Arrays.asList gives a fixed-size list, so it is copied before "不限" is inserted at index
        // 0.
        lstOfHouseType = new ArrayList<>(lstOfHouseType);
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
        // Defaults to 1, which is also the only value that loads soId.
        type = intent.getIntExtra("type", 1);
        if (1 == type) {
            soId = spUtils.getString("soId");
        }
    }

    /**
     * Filter menu titles; the menu positions 0 to 3 match the branches in onFilterDone.
     */
    private void initFilterDropDownView() {
        String[] menuTitles = {"意向区域", "预算", "户型", "更多"};
        CooperationMenuAdapter filterDropDownHouse = new CooperationMenuAdapter(this, menuTitles, this);
        filterDropDownHouse.setView1(CommonUtils.createDoubleListView(this, this));
        filterDropDownHouse.setView2(CommonUtils.createSingleListView(this, this,
                    lstOfPrice, 1, "预算"));
        filterDropDownHouse.setView3(CommonUtils.createSingleListView(this, this,
                lstOfHouseType, 2, "户型"));
        filterDropDownHouse.setView4(CommonUtils.createRecommendDoubleGrid(this, this));
        dropDownMenu.setMenuAdapter(filterDropDownHouse);
    }

    private void initView() {
        tv_title.setText("客源合作");
        initRefresh();
        initFilterDropDownView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_house.setLayoutManager(layoutManager);
        rv_house.addItemDecoration(new ItemDivider(this, R.drawable.divider_rvitem));
        mAdapter = new DemandCooperationAdapter(this, datas);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Empty, no-network and error views are inflated once and swapped in as the adapter's
        // empty view. They are not attached to the parent at inflate time.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_house.getParent(), false);
        no_networkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_house.getParent(), false);
        no_networkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtil.isConnected(DemandCooperationActivity.this)) {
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
                if (!NetUtil.isConnected(DemandCooperationActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        mAdapter.setOnItemClickListener(this);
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
    public void onFilterDone(int position, String positionTitle, String urlValue) {
        // Position 1 is the budget filter and position 2 the layout filter, told apart by title.
        // Both share the single-list view.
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
        // Position 3 is the grid filter, which leaves the title alone; its values arrive through
        // the other overload.
        if (position != 3) {
            dropDownMenu.setPositionIndicatorText(filterBean.getPosition(), filterBean.getPositionTitle());
        }
        dropDownMenu.close();
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onFilterDone(int position, List<List<String>> listOfList) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected DemandCooperationPresenter onCreatePresenter() {
        return new DemandCooperationPresenter(this, getApplicationContext());
    }

    /**
     * A full refresh goes back to page 1 and clears the end-of-data state. When offline it clears
     * the list and shows the no-network view.
     */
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
        // The grid is expected to hold at least three lists; with fewer, get(2) throws.
        if (filterBean.getListOfGrid() != null) {
            area = filterBean.getListOfGrid().get(0);
            direction = filterBean.getListOfGrid().get(1);
            decoration = filterBean.getListOfGrid().get(2);
        }
        mPresenter.filterDemandCooperationOrgan(pageNo, pageSize, spId, soId, sobId, keyword, filterBean.getDoubleListLeft(),
                filterBean.getDoubleListRight(), filterBean.getTitle2(), filterBean.getTitle3(),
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
            List<String> area = null;
            List<String> direction = null;
            List<String> decoration = null;
            if (filterBean.getListOfGrid() != null) {
                area = filterBean.getListOfGrid().get(0);
                direction = filterBean.getListOfGrid().get(1);
                decoration = filterBean.getListOfGrid().get(2);
            }
            // pageNo is increased before the call. For example, after page 1 this asks for page 2.
            mPresenter.loadMoreHouse(++pageNo, pageSize, spId, soId, sobId, keyword,filterBean.getDoubleListLeft(),
                    filterBean.getDoubleListRight(), filterBean.getTitle2(), filterBean.getTitle3(),
                    area, direction, decoration);
            return true;
        }
        if (isShowLoadTips) {
            showToast("数据加载完毕");
            isShowLoadTips = false;
        }
        isCanLoadMore = false;
        return false;
    }

    @Override
    public void updateDemandCooperationDetail(List<DemandCooperationDetailResult> list) {

    }

    @Override
    public void updateRecyclerView(List<DemandCooperationBean> recy, int count) {
        // A short first page ends paging; with 7 items and pageSize 10, load-more is off.
        if (recy != null && recy.size() != pageSize) {
            isCanLoadMore = false;
        }
        showToast("共找到" + count + "条符合条件的信息");
        mRefreshLayout.endRefreshing();
        datas.clear();
        if (recy != null) {
            datas.addAll(recy);
        }
        mAdapter.notifyDataSetChanged();
        if (datas.size() == 0) {
            mAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void loadMoreRecyclerView(List<DemandCooperationBean> recy, int count) {
        if (recy.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            isCanLoadMore = false;
            return;
        }
        // Stops paging once the loaded pages cover count; for example, page 3 of size 10 against
        // 25 items gives 30 ≥ 25.
        if (pageNo * pageSize >= count) {
            isCanLoadMore = false;
        }
        mRefreshLayout.endLoadingMore();
        datas.addAll(recy);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Any failure clears the list and shows the error view, whether it came from a refresh or a
     * load-more.
     */
    @Override
    public void doFailure(int reason, String result) {
        datas.clear();
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void doSuccess(int flag, String message) {

    }

    @OnClick(R.id.imbtn_back)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            default: {
                break;
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, DemandCooperationInfoActivity.class);
        // The item is marked read locally before the detail opens, so the list shows it as read at
        // once.
        datas.get(position).setRead_flag(1);
        mAdapter.notifyDataSetChanged();
        // The detail screen gets the item's acrId under the key "adcrId".
        intent.putExtra("adcrId", datas.get(position).getAcrId());
        intent.putExtra("name", datas.get(position).getName());
        intent.putExtra("spId", datas.get(position).getSpId());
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
        mImmersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

}
