/*
 * Shows a paged, filterable list of house cooperation business records and opens a history screen
 * for a tapped row. onCreate runs initData first, to read the intent extras, string arrays and
 * animations. It then runs initView, which wires the pull-to-refresh layout, the four-tab
 * drop-down filter and the RecyclerView, and finally starts a refresh. Each refresh or load-more
 * builds a parameter map from the shared filterBean and the page counter, then passes it to the
 * presenter. Results come back through updateRecycleView, loadRecycleView or doFailure, which edit
 * the datas list shared with the adapter and update isCanLoadMore.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.adapter.CooperationMenuAdapter;
import srba.siss.jyt.jytadmin.adapter.HouseCooperationBusinessAdapter;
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
 * One instance handles every callback: back-button clicks, filter choices, refresh and load-more,
 * presenter replies and row taps, so all of them read and write the same fields.
 */
public class HouseCooperationBusinessActivity extends BaseMvpActivity<HouseCooperationPresenter> implements
        View.OnClickListener,
        OnFilterDoneListener,
        BGARefreshLayout.BGARefreshLayoutDelegate,HouseCooperationContract.View,BaseQuickAdapter.OnItemClickListener{

    /**
     * Sent with every request; a first page whose size differs from this marks the list as having
     * no further pages.
     */
    private static final int pageSize = 10;
    private HouseCooperationBusinessAdapter mAdapter;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place, and each change is
     * followed by notifyDataSetChanged.
     */
    private List<HouseCooBusinessResult> datas = new ArrayList();
    /**
     * 1-based page counter: reset to 1 on refresh and pre-incremented before each load-more
     * request.
     */
    private int pageNo = 1;
    /**
     * Gates load-more requests; it is reset to true by refresh and cleared by a short first page,
     * an empty page, or pageNo * pageSize reaching the total.
     */
    private boolean isCanLoadMore = true;
    /**
     * Lets the load-complete toast appear only once per refresh cycle.
     */
    private boolean isShowLoadTips = true;
    private String keyword = "";
    /**
     * Keeps the current filter choices between menu callbacks; every request map is built from it.
     */
    FilterBean filterBean;
    private List<String> lstOfPrice;
    private List<String> lstOfHouseType;
    String soId;
    String sobId;
    String spId;
    private SPUtils spUtils;

    private Animation alphaDismissAnimation;
    private Animation alphaOccurAnimation;

    @BindView(R.id.rv_house)
    RecyclerView rv_house;

    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;

    @BindView(R.id.iv_mask)
    ImageView iv_mask;


    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;

    @BindView(R.id.tv_title)
    TextView tv_title;

    View no_networkView;
    View errorView;
    View emptyView;

    /**
     * Read from the intent extra "type", defaulting to 1; soId is loaded from SPUtils only when it
     * is 1.
     */
    int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_houseresource);



        initData();

        initView();


    }

    /**
     * Must run before initView, because the filter panels need lstOfPrice and lstOfHouseType, and
     * the first refresh reads filterBean and soId.
     */
    private void initData() {
        lstOfPrice = Arrays.asList(getResources().getStringArray(R.array.string_price_array));
        lstOfHouseType = Arrays.asList(getResources().getStringArray(R.array.string_housetype_array));
        // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList; otherwise the
        // add(0, ...) below would throw UnsupportedOperationException.
        lstOfHouseType = new ArrayList<>(lstOfHouseType);
        // Puts 不限 at position 0 of the house-type panel; when it is picked, onFilterDone shows the
        // header title 户型 on the tab instead of this text.
        lstOfHouseType.add(0, "不限");

        filterBean = new FilterBean();
        spUtils = new SPUtils(this);

        alphaDismissAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        alphaDismissAnimation.setDuration(300);
        alphaOccurAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        alphaOccurAnimation.setDuration(300);



        Intent intent = getIntent();
        // A missing extra yields null, which is normalised to an empty string.
        keyword = intent.getStringExtra("keyword");
        if (keyword == null) {
            keyword = "";
        }

        isCanLoadMore = true;

        type = intent.getIntExtra("type",1);

        if(1 == type){
            soId = spUtils.getString("soId");
        }







    }


    /**
     * Builds the panels in header order; the indexes 1 and 2 given to the single lists are the
     * ones the price and house-type branch of onFilterDone checks.
     */
    private void initFilterDropDownView() {
        String headers[] = {"区域", "售价", "户型", "更多"};
        CooperationMenuAdapter cooperationMenuAdapter = new CooperationMenuAdapter(this, headers, this);
        View view1 = CommonUtils.createDoubleListView(this, this);
        View view2 = CommonUtils.createSingleListView(this, this, lstOfPrice, 1, "售价");
        View view3 = CommonUtils.createSingleListView(this, this, lstOfHouseType, 2, "户型");
        View view4 = CommonUtils.createCooperationBusinessGrid(this, this);

        cooperationMenuAdapter.setView1(view1);
        cooperationMenuAdapter.setView2(view2);
        cooperationMenuAdapter.setView3(view3);
        cooperationMenuAdapter.setView4(view4);

        dropDownMenu.setMenuAdapter(cooperationMenuAdapter);
    }


    /**
     * The adapter is created and attached before the final beginRefreshing, because the refresh
     * callback uses mAdapter and the empty views built here.
     */
    private void initView() {
        tv_title.setText("合作房源进度");

        initRefresh();

        initFilterDropDownView();


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_house.setLayoutManager(layoutManager);
        rv_house.addItemDecoration(new ItemDivider(this, R.drawable.divider_rvitem));

        mAdapter = new HouseCooperationBusinessAdapter(this, datas);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Empty, no-network and error views are inflated with the list's parent for layout params
        // but not attached; the adapter later shows one of them as its empty view.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_house.getParent(), false);
        no_networkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_house.getParent(), false);
        // Tapping the no-network view retries only when a connection exists; otherwise it just
        // repeats the toast.
        no_networkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetUtil.isConnected(HouseCooperationBusinessActivity.this)) {

                    HouseCooperationBusinessActivity.this.showToast(getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_house.getParent(), false);
        // Tapping the error view retries in the same way as the no-network view.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetUtil.isConnected(HouseCooperationBusinessActivity.this)) {

                    HouseCooperationBusinessActivity.this.showToast(getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();

            }
        });

        mAdapter.setOnItemClickListener(this);


        rv_house.setAdapter(mAdapter);

        // Fires onBGARefreshLayoutBeginRefreshing, which requests page 1.
        mRefreshLayout.beginRefreshing();

    }


    private void initRefresh() {
        // The delegate must be set before any beginRefreshing, or the refresh and load-more
        // callbacks here would not run.
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);

        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");





    }



    /**
     * Stores a drop-down choice in filterBean, updates that tab's header and reloads from page 1.
     * Example: picking a price in panel 1 stores it as title2, sets position 1 and shows that
     * price on the tab.
     */
    @Override
    public void onFilterDone(int index, String title, String positionText) {

        if(index == 1 || index == 2){
            if(title.equals("售价")){
                filterBean.setTitle2(positionText);
            }
            else if(title.equals("户型")){
                filterBean.setTitle3(positionText);
            }

            filterBean.setPosition(index);
            filterBean.setPositionTitle(positionText);
            // The stored title2 or title3 keeps the 不限 text; only the tab label reverts to the
            // header name.
            if (positionText.equals("不限")) {
                filterBean.setPositionTitle(title);
            }

        }

        // For the double list, title is the left-hand choice and positionText the right-hand one;
        // a left choice of 不限 resets the tab label to 区域.
        if(index == 0){
            filterBean.setDoubleListLeft(title);
            filterBean.setDoubleListRight(positionText);
            filterBean.setPosition(index);
            if (title.equals("不限")) {
                filterBean.setPositionTitle("区域");
            }
            else{
                filterBean.setPositionTitle(positionText);
            }
        }


        // Index 3 leaves its tab label unchanged.
        if(index != 3){
            dropDownMenu.setPositionIndicatorText(filterBean.getPosition(), filterBean.getPositionTitle());
        }


        // The menu is closed before the refresh starts, so the list reloads with the panel out of
        // the way.
        dropDownMenu.close();

        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onFilterDone(int index, List<List<String>> listOfGrid) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected HouseCooperationPresenter onCreatePresenter() {
        // Supplies the presenter that the base class keeps in mPresenter; it receives this
        // activity as its view.
        return new HouseCooperationPresenter(this, getApplicationContext());
    }


    /**
     * With no connection it empties the list, shows the no-network view and stops the spinner.
     * Otherwise it resets paging and sends a page-1 request built from filterBean.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        if (!NetUtil.isConnected(HouseCooperationBusinessActivity.this)) {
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

        String region = filterBean.getDoubleListLeft();
        String regionDetail = filterBean.getDoubleListRight();
        String price = filterBean.getTitle2();
        String houseType = filterBean.getTitle3();
        List<String> key_identity = null;
        List<String> key_cooperation_range = null;
        List<String> key_area = null;
        List<String> key_direction = null;
        List<String> key_decoration = null;
        // Grid lists are read at fixed positions 0 to 4, so a grid that is set must hold at least
        // five lists; without a grid these keys are sent as null.
        if(filterBean.getListOfGrid() != null){
            key_identity = filterBean.getListOfGrid().get(0);
            key_cooperation_range = filterBean.getListOfGrid().get(1);
            key_area = filterBean.getListOfGrid().get(2);
            key_direction = filterBean.getListOfGrid().get(3);
            key_decoration = filterBean.getListOfGrid().get(4);
        }

        Map<String, Object> parmas = new HashMap<>();
        parmas.put("soId",soId);
        parmas.put("sobId",sobId);
        parmas.put("region", region);
        parmas.put("regionDetail",regionDetail);
        parmas.put("price", price);
        parmas.put("houseType", houseType);
        parmas.put("identity",key_identity);
        parmas.put("cooperation_range",key_cooperation_range);
        parmas.put("area",key_area);
        parmas.put("direction",key_direction);
        parmas.put("decoration",key_decoration);
        parmas.put("pageNo", pageNo);
        parmas.put("pageSize", pageSize);

        mPresenter.getHouseCooperationBusiness(parmas);



    }

    /**
     * Returning true tells the refresh layout that a page is loading; returning false means no
     * page request is made.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (!NetUtil.isConnected(HouseCooperationBusinessActivity.this)) {
            mAdapter.setEmptyView(no_networkView);
            showToast(getResources().getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return false;
        }
        // When isCanLoadMore is true, the request reuses the same filter keys as a refresh and
        // also sends spId.
        if (isCanLoadMore) {


            String region = filterBean.getDoubleListLeft();
            String regionDetail = filterBean.getDoubleListRight();
            String price = filterBean.getTitle2();
            String houseType = filterBean.getTitle3();
            List<String> key_identity = null;
            List<String> key_cooperation_range = null;
            List<String> key_area = null;
            List<String> key_direction = null;
            List<String> key_decoration = null;
            if(filterBean.getListOfGrid() != null){
                key_identity = filterBean.getListOfGrid().get(0);
                key_cooperation_range = filterBean.getListOfGrid().get(1);
                key_area = filterBean.getListOfGrid().get(2);
                key_direction = filterBean.getListOfGrid().get(3);
                key_decoration = filterBean.getListOfGrid().get(4);
            }


            Map<String, Object> parmas = new HashMap<>();
            parmas.put("spId",spId);
            parmas.put("soId",soId);
            parmas.put("sobId",sobId);
            parmas.put("region", region);
            parmas.put("regionDetail",regionDetail);
            parmas.put("price", price);
            parmas.put("houseType", houseType);
            parmas.put("identity",key_identity);
            parmas.put("cooperation_range",key_cooperation_range);
            parmas.put("area",key_area);
            parmas.put("direction",key_direction);
            parmas.put("decoration",key_decoration);
            // The counter is advanced before sending: after a refresh leaves pageNo at 1, the
            // first load-more asks for page 2.
            parmas.put("pageNo", ++pageNo);
            parmas.put("pageSize", pageSize);
            mPresenter.loadCooperationBusiness(parmas);
            return true;

        } else {

            // Once no pages remain, later scrolls return false without showing the toast again.
            if(isShowLoadTips){
                showToast(getResources().getString(R.string.load_complete));
                isShowLoadTips = false;
            }
            isCanLoadMore = false;
            return false;
        }

    }

    /**
     * Replaces the list with a new first page. A page of 7 when pageSize is 10 turns load-more
     * off. A null list leaves the flag as it was and ends with the empty view.
     */
    @Override
    public void updateRecycleView(List<HouseCooBusinessResult> resultList, int totalSize) {
        if (resultList != null && resultList.size() != pageSize) {
            isCanLoadMore = false;
        }
        // The toast reports the server total, not the rows shown.
        this.showToast("共找到" + totalSize + "条符合条件的信息");


        mRefreshLayout.endRefreshing();
        datas.clear();
        if (resultList != null) {
            datas.addAll(resultList);
        }
        mAdapter.notifyDataSetChanged();
        if (datas.size() == 0) {
            mAdapter.setEmptyView(emptyView);
        }
    }

    /**
     * Appends a further page. Example: pageNo 3, pageSize 10 and totalSize 25 gives 30 >= 25, so
     * load-more stops after these rows. An empty page stops it at once.
     */
    @Override
    public void loadRecycleView(List<HouseCooBusinessResult> resultList, int totalSize) {
        if (resultList.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            isCanLoadMore = false;

            return;
        }

        if (pageNo * pageSize >= totalSize) {
            isCanLoadMore = false;
        }

        mRefreshLayout.endLoadingMore();
        datas.addAll(resultList);
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Handles failures from both refresh and load-more the same way: every row is cleared, both
     * spinners are stopped and the error view is shown.
     */
    @Override
    public void doFailure(int statusCode, String code) {
        datas.clear();
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        mAdapter.setEmptyView(errorView);


    }


    @OnClick({R.id.imbtn_back})
    @Override
    public void onClick(View view) {
        // Only the back button is routed here, through the click binding.
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;



        }
    }




    /**
     * Resets a has_news value of 1 to 0 in the local row so it redraws, then opens the history
     * screen with the row's id under the key "acbId".
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


        if(1 == datas.get(position).getHas_news()){
            datas.get(position).setHas_news(0);
            mAdapter.notifyDataSetChanged();

        }
        Intent intent = new Intent(HouseCooperationBusinessActivity.this,HouseCooperationBusinessHistoryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("acbId",datas.get(position).getId());
        intent.putExtras(bundle);
        startActivity(intent);
    }



    @Override
    public void doSuccess(int statusCode, String code) {

    }

    @Override
    public void returnAppCooperationBuyerConfirmResult(AppCooperationBuyerConfirmResult confirmResult) {

    }

    @Override
    public void returnAppCooperationContract(AppCooperationContract appCooperationContract) {

    }

    @Override
    public void updateRecyclerView(List<HouseCooperationResult> houseCooperationResults, int totalSize) {

    }

    @Override
    public void updateHouseCooperationDetail(List<HouseCooperationDetailResult> houseCooperationDetailResult) {

    }

    @Override
    public void updateBusinessRecord(BusinessRecord businessRecord) {

    }

    @Override
    public void loadMoreRecyclerView(List<HouseCooperationResult> houseCooperationResults, int totalSize) {

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Runs the base setup first, then keeps the status bar colour fixed, fits content to the
     * system windows and makes the navigation bar black.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }
}
