/*
 * Shows a paged, filterable list of rent listings and lets the user delete a listing or put it on
 * or off the shelf. onCreate runs initData and then initView, which ends with beginRefreshing; the
 * refresh layout calls onBGARefreshLayoutBeginRefreshing or onBGARefreshLayoutBeginLoadingMore,
 * and these pass filterBean, keyword and the three ids to RentPresenter. The presenter answers
 * through updateRecyclerView, loadMoreRecyclerView, doSuccess or doFailure. All of these share
 * datas, pageNo, isCanLoadMore and isShowLoadTips, and datas is the same list that RentAdapter
 * draws.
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

/**
 * Description: 房源页面.
 */

public class RentResourceActivity extends BaseMvpActivity<RentPresenter> implements
        View.OnClickListener, OnFilterDoneListener, BGARefreshLayout.BGARefreshLayoutDelegate,
        RentContract.View, BaseQuickAdapter.OnItemClickListener, RentAdapter.MyItemClickListener{

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.rv_house)
    RecyclerView rv_house;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.iv_mask)
    ImageView iv_mask;

    /**
     * Serves both as the page size sent with every query and as the test for a short, final page
     * in updateRecyclerView and loadMoreRecyclerView.
     */
    private static final int pageSize = 10;

    /**
     * 数据
     */
    private List<RentBusinessResource> datas = new ArrayList<>();

    /**
     * 筛选数据
     */
    private List<String> lstOfPrice, lstOfHouseType;

    /**
     * 当前页码
     */
    private int pageNo = 1;

    /**
     * 是否能够加载更多
     */
    private boolean isCanLoadMore = true;

    /**
     * 是否显示加载更多的提示，只显示一次
     */
    private boolean isShowLoadTips = true;

    /**
     * 消失的动画
     */
    private Animation alphaDismissAnimation;
    /**
     * 出现的动画
     */
    private Animation alphaOccurAnimation;

    /**
     * 适配器
     */
    private RentAdapter mAdapter;

    /**
     * 空数据、错误、无网络时的占位页面
     */
    View emptyView;
    View errorView;
    View no_networkView;

    /**
     * 关键字搜索
     */
    private String keyword = "";

    /**
     * 过滤选项的信息体
     */
    FilterBean filterBean;

    private SPUtils spUtils;
    /**
     * Read from the intent or preferences once in initData, then passed unchanged to every refresh
     * and load-more query.
     */
    String spId, soId, sobId;
    //计划业务场景
    int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rentresource);

        // initData must run first: initView builds the filter menu from lstOfPrice and
        // lstOfHouseType, and its closing beginRefreshing reads filterBean, keyword and the ids.
        initData();
        initView();
    }

    private void initData() {
        lstOfPrice = Arrays.asList(getResources().getStringArray(R.array.string_price_array));
        lstOfHouseType = Arrays.asList(getResources().getStringArray(R.array.string_housetype_array));
        lstOfHouseType= new ArrayList<>(lstOfHouseType);//asList生成的数组不允许改变长度，所以这里new一个
        // The "不限" entry goes in at index 0 so it heads the house-type list, and onFilterDone can
        // recognise it to restore the menu title.
        lstOfHouseType.add(0,"不限");
        filterBean = new FilterBean();

        spUtils = new SPUtils(this);

        alphaDismissAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        alphaDismissAnimation.setDuration(300);

        alphaOccurAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        alphaOccurAnimation.setDuration(300);

        Intent intent = getIntent();
        keyword = intent.getStringExtra("keyword");
        // A missing extra becomes "", so the query never gets a null keyword.
        if (keyword == null) {
            keyword = "";
        }
        isCanLoadMore = true;
        type = intent.getIntExtra("type", 1);
        spId = intent.getStringExtra("spId");
        sobId = intent.getStringExtra("sobId");
        // soId is only filled in when type is 1 (also the default when the extra is absent); for
        // any other type it stays null in every query.
        if (1 == type) {
            // 计划业务场景，获取登录量身业务顾问
            soId = spUtils.getString("soId");
        }
    }

    private void initFilterDropDownView() {
        // add dropDownMenu
        String[] menuTitles = {"意向区域","租金预算","户型","更多"};
        // The four views fill menu positions 0 to 3. The single lists get position arguments 1 and
        // 2, which onFilterDone uses to tell rent budget from house type.
        CooperationMenuAdapter adapter = new CooperationMenuAdapter(this, menuTitles, this);
        adapter.setView1(CommonUtils.createDoubleListView(this, this));
        adapter.setView2(CommonUtils.createSingleListView(this, this,
                lstOfPrice, 1, "租金预算"));
        adapter.setView3(CommonUtils.createSingleListView(this, this,
                lstOfHouseType, 2, "户型"));
        adapter.setView4(CommonUtils.createRecommendDoubleGrid(this,this));
        dropDownMenu.setMenuAdapter(adapter);
    }

    private void initView() {
        //刷新组件初始化
        initRefresh();

        // 过滤控件属性赋值
        initFilterDropDownView();

        //列表控件相关初始化
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_house.setLayoutManager(manager);
        rv_house.addItemDecoration(new ItemDivider(this, R.drawable.divider_rvitem));
        mAdapter = new RentAdapter(this,datas);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Each placeholder is inflated against the list's parent for layout params but not
        // attached; the adapter shows it only when setEmptyView is called.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_house.getParent(), false);
        no_networkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_house.getParent(), false);
        // A tap on the no-network page retries only if the network is back; otherwise it just
        // shows the toast again.
        no_networkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtil.isConnected(RentResourceActivity.this)) {
                    showToast(getString(R.string.no_network));
                } else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });
        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_house.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtil.isConnected(RentResourceActivity.this)) {
                    showToast(getString(R.string.no_network));
                } else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });
        mAdapter.setOnItemClickListener(this);
        mAdapter.setMyItemClickListener(this);
        rv_house.setAdapter(mAdapter);

        //开始自动刷新
        mRefreshLayout.beginRefreshing();
    }

    private void initRefresh() {
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder holder = new BGANormalRefreshViewHolder(this, true);
        mRefreshLayout.setRefreshViewHolder(holder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        holder.setLoadingMoreText("正在加载...");
    }

    /**
     * filterBean keeps each column's last choice across calls, and each call changes only its own
     * column. A later refresh therefore sends every active filter, starting again from page 1.
     */
    @Override
    public void onFilterDone(int position, String positionTitle, String urlValue) {
        if(position == 1 || position ==2){

            if(positionTitle.equals("租金预算")){
                filterBean.setTitle2(urlValue);
            }else if(positionTitle.equals("户型")){
                filterBean.setTitle3(urlValue);
            }

            filterBean.setPosition(position);
            filterBean.setPositionTitle(urlValue);
            //不限时需要显示原下拉文字
            if(urlValue.equals("不限")){
                filterBean.setPositionTitle(positionTitle);
            }
        }
        if(position == 0){
            filterBean.setDoubleListLeft(positionTitle);
            filterBean.setDoubleListRight(urlValue);
            filterBean.setPosition(position);

            // Here the left-hand value decides: picking "不限" on the left resets the indicator to
            // "意向区域" whatever the right side holds.
            if(positionTitle.equals("不限")){
                filterBean.setPositionTitle("意向区域");
            }else{
                filterBean.setPositionTitle(urlValue);
            }
        }
        // The "更多" grid (position 3) never changes the indicator text, and nothing above stores
        // anything for it.
        if(position != 3){
            dropDownMenu.setPositionIndicatorText(filterBean.getPosition(), filterBean.getPositionTitle());
        }
        dropDownMenu.close();

        // Closing first and then refreshing makes every filter change reload the list from page 1.
        mRefreshLayout.beginRefreshing();
    }


    @Override
    public void onFilterDone(int position, List<List<String>> list) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void updateRentBusiness(List<RentBusiness> data) {

    }

    @Override
    public void returnRentDetail(RentDetail data) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected RentPresenter onCreatePresenter() {
        return new RentPresenter(this, this.getApplicationContext());
    }

    /**
     * When offline, the list is emptied, the no-network page is shown and the spinner stops, with
     * no request sent. Otherwise the paging state is reset and the presenter's reply arrives in
     * updateRecyclerView or doFailure.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        if (!NetUtil.isConnected(this)){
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

        // The grid lists are read by index (0 house number, 1 rent method, 2 orientation) and stay
        // null when no grid selection exists.
        List<String> lstOfHouseNumber = null, lstOfRentMethod = null, lstOfOrientation = null;
        //更多筛选器列表
        if(filterBean.getListOfGrid() != null){
            lstOfHouseNumber = filterBean.getListOfGrid().get(0);
            lstOfRentMethod = filterBean.getListOfGrid().get(1);
            lstOfOrientation = filterBean.getListOfGrid().get(2);

        }
        //查询条件
        mPresenter.filterOrganAppRentResource(pageNo, pageSize,
                spId, soId, sobId, keyword, filterBean.getDoubleListLeft(), filterBean.getDoubleListRight(), filterBean.getTitle2(), filterBean.getTitle3(),
                lstOfHouseNumber, lstOfRentMethod, lstOfOrientation);
    }

    /**
     * Returning true keeps the load-more footer until endLoadingMore is called from
     * loadMoreRecyclerView or doFailure. Returning false tells the layout there is nothing to
     * load.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        //无网络时不可加载更多，并提示
        if (!NetUtil.isConnected(this)){
            //设置为无网络页面
            mAdapter.setEmptyView(no_networkView);

            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return false;
        }
        if(isCanLoadMore){
            List<String> lstOfHouseNumber = null, lstOfRentMethod = null, lstOfOrientation = null;
            //更多筛选器列表
            if(filterBean.getListOfGrid() != null){
                lstOfHouseNumber = filterBean.getListOfGrid().get(0);
                lstOfRentMethod = filterBean.getListOfGrid().get(1);
                lstOfOrientation = filterBean.getListOfGrid().get(2);
            }
            //查询条件
            mPresenter.loadMoreHouse(++pageNo,pageSize,
                    spId, soId, sobId, keyword, filterBean.getDoubleListLeft(), filterBean.getDoubleListRight(), filterBean.getTitle2(), filterBean.getTitle3(),
                    lstOfHouseNumber, lstOfRentMethod, lstOfOrientation);
            return true;
        }else {
            // Because each refresh resets isShowLoadTips, the "数据加载完毕" tip appears at most once
            // per refresh.
            if(isShowLoadTips){
                showToast("数据加载完毕");
                isShowLoadTips = false;
            }
            isCanLoadMore = false;
            return false;
        }
    }

    /**
     * 更新或刷新列表
     * @param data
     * @param totalSize
     */
    @Override
    public void updateRecyclerView(List<RentBusinessResource> data, int totalSize) {
        // A first page shorter than pageSize rows means there is no second page, so load-more is
        // switched off.
        if(data != null && data.size() != pageSize){
            isCanLoadMore = false;
        }
        //将页面控件还原清空
        showToast("共找到" + totalSize + "条符合条件的信息");
        mRefreshLayout.endRefreshing();
        // This is always page 1, so the list is replaced rather than added to. A full first page
        // of exactly 10 leaves load-more on, and an empty second page then ends it in
        // loadMoreRecyclerView.
        datas.clear();
        if (data != null) {
            datas.addAll(data);
        }
        mAdapter.notifyDataSetChanged();

        // The empty page is set only when nothing came back; a non-empty result leaves the adapter
        // showing its rows.
        if(datas.size() == 0){
            mAdapter.setEmptyView(emptyView);
        }
    }

    /**
     * 加载更多列表
     * @param data
     * @param totalSize
     */
    @Override
    public void loadMoreRecyclerView(List<RentBusinessResource> data, int totalSize) {
        if (data.size() == 0) {
            showToast("数据加载完毕");

            mRefreshLayout.endLoadingMore();
            isCanLoadMore = false;
            return;
        }
        // Example: pageNo 3 with totalSize 25 gives 30 ≥ 25, so load-more stops; with totalSize 40
        // it gives 30 < 40, so it continues.
        if ((pageNo * pageSize) >= totalSize) {
            isCanLoadMore = false;
        }

        mRefreshLayout.endLoadingMore();
        // Rows are appended, because datas already holds every earlier page.
        datas.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void doFailure(int flag, String errMsg) {
        dismissProgressDialog();
        // Flag 2 only shows a toast and leaves the list as it is. Any other flag empties the list,
        // stops both refresh and load-more, and shows the error page, whose tap retries.
        if(2 == flag){
            showToast("操作失败");
        }else{
            datas.clear();
            mAdapter.notifyDataSetChanged();
            mRefreshLayout.endRefreshing();
            mRefreshLayout.endLoadingMore();

            mAdapter.setEmptyView(errorView);
        }
    }

    @Override
    public void doSuccess(int flag, String successMessage) {
        dismissProgressDialog();
        showToast("操作成功");
        //刷新列表
        mRefreshLayout.beginRefreshing();
    }

    @Override
    @OnClick({R.id.imbtn_back})
    public void onClick(View view) {
        // Only the back button is bound to this handler.
        if(view.getId() == R.id.imbtn_back){
            finish();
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
        mImmersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    /**
     * 删除点击事件
     * @param view
     * @param position
     */
    @Override
    public void onDeleteClick(View view, int position) {
        //弹窗提示删除
        showInitiateDialog(position);
    }

    /**
     * 上架/下架
     * @param type
     * @param position
     */
    @Override
    public void onHideClick(String type, int position) {
        // "上架" sends 0 and "下架" sends 1, with the row's id and rent type; any other string does
        // nothing. position indexes datas directly, so it must match the adapter's rows.
        if(type.equals("上架")){
            showProgressDialog("");
            mPresenter.hideRent(datas.get(position).getId(), 0,datas.get(position).getRent_type());
        }else if (type.equals("下架")){
            showProgressDialog("");
            mPresenter.hideRent(datas.get(position).getId(), 1,datas.get(position).getRent_type());
        }

    }

    /**
     * 列表删除确认弹窗
     */
    private void showInitiateDialog( int position) {
        // Inflated with no parent because the dialog hosts the view via setView.
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_tips, null);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        // Back and outside taps cannot close it; only the two buttons can.
        dialog.setCancelable(false);
        TextView tv_title = (TextView)inflate.findViewById(R.id.tv_title);
        tv_title.setText("删除");
        TextView tv_tips = (TextView)inflate.findViewById(R.id.tv_tips);
        tv_tips.setText("删除后不可恢复，要删除？");
        Button btn_confirm = (Button)inflate.findViewById(R.id.btn_confirm);
        btn_confirm.setText("删除");
        Button btn_cancel = (Button)inflate.findViewById(R.id.btn_cancel);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除接口
                mPresenter.deleteRentOffline(datas.get(position).getId());
                dialog.dismiss();
            }
        });
        dialog.setView(inflate);
        dialog.show();
    }

}
