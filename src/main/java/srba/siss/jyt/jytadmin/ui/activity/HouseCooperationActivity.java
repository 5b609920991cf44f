/*
 * Shows a paged, filterable list of house cooperation records. A pull-down refresh asks the
 * presenter for page 1 with the current filters, and a pull-up asks for the next page with the
 * same filters. Picks from the drop-down menu are stored in filterBean, and each pick starts a
 * fresh refresh. Results come back through updateRecyclerView, which replaces the list, and
 * loadMoreRecyclerView, which appends to it; together with pageNo and isCanLoadMore they decide
 * whether another page may be requested. Failures and a missing network swap the adapter's empty
 * view for an error or no-network layout, and tapping that layout restarts the refresh.
 */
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
import srba.siss.jyt.jytadmin.adapter.HouseCooperationAdapter;
import srba.siss.jyt.jytadmin.base.BaseMvpActivity;
import srba.siss.jyt.jytadmin.bean.AppCooperationBuyerConfirmResult;
import srba.siss.jyt.jytadmin.bean.AppCooperationContract;
import srba.siss.jyt.jytadmin.bean.BusinessRecord;
import srba.siss.jyt.jytadmin.bean.FilterBean;
import srba.siss.jyt.jytadmin.bean.HouseCooBusinessResult;
import srba.siss.jyt.jytadmin.bean.HouseCooperationDetailResult;
import srba.siss.jyt.jytadmin.bean.HouseCooperationResult;
import srba.siss.jyt.jytadmin.mvp.housecooperation.HouseCooperationContract;
import srba.siss.jyt.jytadmin.mvp.housecooperation.HouseCooperationPresenter;
import srba.siss.jyt.jytadmin.util.CommonUtils;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;
import srba.siss.jyt.jytadmin.view.filter.DropDownMenu;
import srba.siss.jyt.jytadmin.view.filter.interfaces.OnFilterDoneListener;
import srba.siss.jyt.jytadmin.widget.ItemDivider;

/**
 * 房源合作
 */
public class HouseCooperationActivity extends BaseMvpActivity<HouseCooperationPresenter> implements View.OnClickListener, OnFilterDoneListener, BGARefreshLayout.BGARefreshLayoutDelegate, HouseCooperationContract.View, BaseQuickAdapter.OnItemClickListener {
    /**
     * Page length sent with each request. updateRecyclerView and loadMoreRecyclerView also use it
     * to decide whether another page exists.
     */
    private static final int pageSize = 10;
    /**
     * Both fades are loaded in initData with a 300 ms duration.
     */
    private Animation alphaDismissAnimation;
    private Animation alphaOccurAnimation;

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.rv_house)
    RecyclerView rv_house;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.iv_mask)
    ImageView iv_mask;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private HouseCooperationAdapter mAdapter;
    /**
     * Backing list shared with mAdapter. A refresh clears and refills it, load-more appends to it,
     * and item clicks index into it by adapter position.
     */
    private List<HouseCooperationResult> datas = new ArrayList<>();
    /**
     * Last page requested. It is reset to 1 on refresh and incremented before each load-more
     * request.
     */
    private int pageNo = 1;
    /**
     * isCanLoadMore gates load-more requests. isShowLoadTips lets the end-of-data toast appear
     * only once per refresh.
     */
    private boolean isCanLoadMore = true, isShowLoadTips = true;

    private String keyword = "";//用于搜索的关键字

    private SPUtils spUtils;

    private List<String> lstOfPrice;
    private List<String> lstOfHouseType;

    /**
     * Holds the current filter selections; the refresh and load-more handlers read it to build the
     * query.
     */
    FilterBean filterBean;
    /**
     * Read from the intent with a default of 1; only the value 1 loads soId from stored
     * preferences.
     */
    int type = 1;
    String spId, soId, sobId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView uses views from this layout, so the layout must be set before initData and
        // initView run.
        setContentView(R.layout.activity_houseresource);
        initData();
        initView();
    }

    private void initData() {
        lstOfPrice = Arrays.asList(getResources().getStringArray(R.array.string_price_array));
        lstOfHouseType = Arrays.asList(getResources().getStringArray(R.array.string_housetype_array));
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList before 不限 is
        // inserted at index 0. Calling add on the original list would throw
        // UnsupportedOperationException.
        lstOfHouseType = new ArrayList<String>(lstOfHouseType);
        lstOfHouseType.add(0, "不限");
        filterBean = new FilterBean();
        spUtils = new SPUtils(this);
        alphaDismissAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        alphaDismissAnimation.setDuration(300);
        alphaOccurAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        alphaOccurAnimation.setDuration(300);
        Intent intent = getIntent();
        // A missing keyword extra becomes an empty string, so requests always get a non-null
        // keyword.
        keyword = intent.getStringExtra("keyword");
        if (null == keyword) {
            keyword = "";
        }
        isCanLoadMore= true;
        type = intent.getIntExtra("type", 1);
        if (1 == type) {
            soId = spUtils.getString("soId");
        }
    }

    private void initFilterDropDownView() {
        String[] titles = new String[]{"区域", "售价", "户型", "更多"};
        // Menu slots 0 to 3 follow the titles above. The numbers 1 and 2 given to the single lists
        // come back as position in onFilterDone, and their titles come back as leftStr.
        CooperationMenuAdapter menuAdapter = new CooperationMenuAdapter(this, titles, this);
        menuAdapter.setView1(CommonUtils.createDoubleListView(this, this));
        menuAdapter.setView2(CommonUtils.createSingleListView(this, this, lstOfPrice, 1, "售价"));
        menuAdapter.setView3(CommonUtils.createSingleListView(this, this, lstOfHouseType, 2, "户型"));
        menuAdapter.setView4(CommonUtils.createRecommendDoubleGrid(this, this));
        dropDownMenu.setMenuAdapter(menuAdapter);
    }


    private void initView() {
        tv_title.setText("房源合作");

        //初始化下拉刷新控件
        initRefresh();
        initFilterDropDownView();

        //设置recyclerView样式
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_house.setLayoutManager(linearLayoutManager);
        //添加分割线
        rv_house.addItemDecoration(new ItemDivider(this, R.drawable.divider_rvitem));
        mAdapter = new HouseCooperationAdapter(this, datas);
        //设置动画
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The three state views are inflated against the RecyclerView's parent but not attached.
        // Each is later handed to the adapter as its empty view, depending on the outcome.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_house.getParent(), false);

        //创建网络失败监听
        no_networkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_house.getParent(), false);
        // Tapping the no-network view retries only when a connection is now present; otherwise it
        // shows the toast again.
        no_networkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtil.isConnected(HouseCooperationActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        //获取加载失败后监听
        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_house.getParent(), false);
        // Uses the same retry rule as the no-network view.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtil.isConnected(HouseCooperationActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        mAdapter.setOnItemClickListener(this);
        // The adapter must be attached before the refresh below starts, because the refresh
        // callback notifies mAdapter and sets its empty views.
        rv_house.setAdapter(mAdapter);


        //主动刷新数据
        mRefreshLayout.beginRefreshing();
    }

    View emptyView, no_networkView, errorView;

    /**
     * 初始化下拉刷新
     */
    private void initRefresh() {
        mRefreshLayout.setDelegate(this);
        // 设置下拉刷新和上拉加载更多的风格     参数1：应用程序上下文，参数2：是否具有上拉加载更多功能
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        // 把上面的设置设置到下拉刷新控件上
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        //设置是否显示上拉刷新控件
        mRefreshLayout.setIsShowLoadingMoreView(true);
        //设置加载字样
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    /**
     * 过滤下拉框条目点击回调接口
     */
    @Override
    public void onFilterDone(int position, String leftStr, String rightStr) {
        // Positions 1 and 2 are the price and house-type lists, and leftStr names the field to
        // set. For example, choosing 不限 under 售价 stores 不限 as title2 but shows 售价 as the tab text.
        if (position == 1 || position == 2) {
            if (leftStr.equals("售价")) {
                filterBean.setTitle2(rightStr);
            } else if (leftStr.equals("户型")) {
                filterBean.setTitle3(rightStr);
            }
            filterBean.setPosition(position);
            filterBean.setPositionTitle(rightStr);
            if (rightStr.equals("不限")) {
                filterBean.setPositionTitle(leftStr);
            }

        }
        // Position 0 is the district double list. A left pick of 不限 resets the tab text to 区域; any
        // other pick shows the right-hand choice.
        if (position == 0) {
            filterBean.setDoubleListLeft(leftStr);
            filterBean.setDoubleListRight(rightStr);
            filterBean.setPosition(position);
            if (leftStr.equals("不限")) {
                filterBean.setPositionTitle("区域");
            } else {
                filterBean.setPositionTitle(rightStr);
            }
        }
        // For position 3 the tab text is left as it is.
        if (position != 3) {
            dropDownMenu.setPositionIndicatorText(filterBean.getPosition(), filterBean.getPositionTitle());
        }
        // Every pick closes the menu and reloads from page 1 with the updated filterBean.
        dropDownMenu.close();
        mRefreshLayout.beginRefreshing();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected HouseCooperationPresenter onCreatePresenter() {
        return new HouseCooperationPresenter(this, getApplicationContext());
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Without a network the list is emptied and the no-network view is shown. The spinner is
        // stopped here because no request is sent that would stop it.
        if (!NetUtil.isConnected(this)) {
            datas.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(no_networkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        // A refresh starts over at page 1 and re-arms both load-more flags.
        pageNo = 1;
        isCanLoadMore = true;
        isShowLoadTips = true;
        List<String> decoration;
        List<String> direction;
        List<String> area;
        // getListOfGrid is read by index: 0 = area, 1 = direction, 2 = decoration. When it is
        // null, all three go to the presenter as null.
        if (filterBean.getListOfGrid() != null) {
            area = filterBean.getListOfGrid().get(0);
            direction = filterBean.getListOfGrid().get(1);
            decoration = filterBean.getListOfGrid().get(2);
        } else {
            area = null;
            direction = null;
            decoration = null;
        }
        mPresenter.filterHouseCooperationOrgan(pageNo, pageSize, spId, soId, sobId, keyword, filterBean.getDoubleListLeft(),
                filterBean.getDoubleListRight(), filterBean.getTitle2(), filterBean.getTitle3(), area, direction, decoration);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (!NetUtil.isConnected(this)) {
            mAdapter.setEmptyView(no_networkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return false;
        }
        // Load-more sends the same filter fields as a refresh, so every page matches one query.
        // pageNo advances before the call, for example from 1 to 2 on the first pull-up.
        if (isCanLoadMore) {
            List<String> decoration;
            List<String> direction;
            List<String> area;
            if (filterBean.getListOfGrid() != null) {
                area = filterBean.getListOfGrid().get(0);
                direction = filterBean.getListOfGrid().get(1);
                decoration = filterBean.getListOfGrid().get(2);
            } else {
                area = null;
                direction = null;
                decoration = null;
            }
            mPresenter.loadMoreHouse(++pageNo, pageSize, spId, soId, sobId, keyword, filterBean.getDoubleListLeft(),
                    filterBean.getDoubleListRight(), filterBean.getTitle2(), filterBean.getTitle3(), area, direction, decoration);
            return true;
        } else {
            // Once no more pages remain, the toast appears only on the first pull-up after a
            // refresh. Returning false tells the layout that no load is in progress.
            if (isShowLoadTips) {
                showToast("数据加载完毕");
                isShowLoadTips = false;
            }
            isCanLoadMore = false;
            return false;
        }
    }

    @Override
    public void updateRecyclerView(List<HouseCooperationResult> listData, int total) {
        // A first page shorter than pageSize means there is nothing more to load. A null list
        // skips this check and adds nothing.
        if (null != listData && listData.size() != pageSize) {
            isCanLoadMore = false;
        }
        showToast("共找到" + total + "条符合条件的信息");
        mRefreshLayout.endRefreshing();
        datas.clear();
        if (listData != null) {
            datas.addAll(listData);
        }
        mAdapter.notifyDataSetChanged();
        if (datas.size() == 0) {
            mAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void loadMoreRecyclerView(List<HouseCooperationResult> listData, int total) {
        // An empty page ends paging. Otherwise paging ends once the fetched pages cover total:
        // with pageNo 3, pageSize 10 and total 25, 30 >= 25, so no further request is made.
        if (listData.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            isCanLoadMore = false;
        } else {
            if (pageNo * pageSize >= total) {
                isCanLoadMore = false;
            }
            mRefreshLayout.endLoadingMore();
            datas.addAll(listData);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void doFailure(int resultCode, String str) {
        // Any failure, whether from a refresh or a load-more, empties the list and stops both
        // spinners. It then shows the error view, which retries when tapped.
        datas.clear();
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        mAdapter.setEmptyView(errorView);
    }

    @Override
    @OnClick({R.id.imbtn_back})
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
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail screen for the tapped row, passing its acrId under the key ahcrId along
        // with name and spId.
        Intent intent = new Intent(HouseCooperationActivity.this, HouseCooperationInfoActivity.class);
        intent.putExtra("ahcrId", datas.get(position).getAcrId());
        intent.putExtra("name", datas.get(position).getName());
        intent.putExtra("spId", datas.get(position).getSpId());
        startActivity(intent);

        // The row is marked read locally right away, so the adapter can redraw it without a
        // reload.
        datas.get(position).setRead_flag(1);
        mAdapter.notifyDataSetChanged();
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
        // After the base setup, the bar keeps fitsSystemWindows on, disables status-bar colour
        // transform and uses a black navigation bar.
        mImmersionBar
                .statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    /**
     * This callback and the remaining contract callbacks do nothing on this screen.
     */
    @Override
    public void doSuccess(int resultCode, String str) {
    }

    @Override
    public void onFilterDone(int position, List<List<String>> k) {
    }

    @Override
    public void loadRecycleView(List<HouseCooBusinessResult> data, int total) {

    }

    @Override
    public void updateRecycleView(List<HouseCooBusinessResult> data, int total) {

    }

    @Override
    public void updateHouseCooperationDetail(List<HouseCooperationDetailResult> houseCooperationResultList) {

    }

    @Override
    public void updateBusinessRecord(BusinessRecord result) {

    }

    @Override
    public void returnAppCooperationBuyerConfirmResult(AppCooperationBuyerConfirmResult result) {

    }

    @Override
    public void returnAppCooperationContract(AppCooperationContract result) {

    }
}
