/*
 * Lists collected houses in a pull-to-refresh recycler. A refresh resets to page 1 and requests
 * the list, and pulling up requests the next page while isCanLoadMore allows it. Page 1 results
 * are handled by updateAppCollectHouse and later pages by loadMoreAppCollectHouse. Both fill
 * datas, the list the adapter was built with, and doFailure clears it. Empty, error and no-network
 * views take turns as the adapter's empty view, and the error and no-network views retry by
 * starting a refresh when online.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import java.util.HashMap;
import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.adapter.CollectHouseAdapter;
import srba.siss.jyt.jytadmin.base.BaseMvpActivity;
import srba.siss.jyt.jytadmin.bean.AppCollectHouse;
import srba.siss.jyt.jytadmin.bean.CheckHouseResult;
import srba.siss.jyt.jytadmin.bean.HouseBusiness;
import srba.siss.jyt.jytadmin.bean.HouseResource;
import srba.siss.jyt.jytadmin.mvp.houseresource.HouseContract;
import srba.siss.jyt.jytadmin.mvp.houseresource.HousePresenter;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.widget.ItemDivider;

/**
 * The houses one branch ("sobId") or one broker ("spId") collected from one outside platform
 * ("type": 1 贝壳, 3 房多多, 4 房天下, 5 同城), page by page. A row opens that property across the
 * platforms.
 */
public class CollectHouseResourceActivity extends BaseMvpActivity<HousePresenter> implements View.OnClickListener,
        BGARefreshLayout.BGARefreshLayoutDelegate, HouseContract.View, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.rv_house)
    RecyclerView rv_house;

    /**
     * pageNo counts from 1 and is increased before each load-more request. isCanLoadMore stops
     * further requests, and isShowLoadTips makes the "all loaded" toast appear at most once per
     * refresh.
     */
    private static final int pageSize = 10;
    private CollectHouseAdapter mAdapter;
    private List<AppCollectHouse> datas = new ArrayList<>();
    private int pageNo = 1;
    private boolean isCanLoadMore = true;
    private boolean isShowLoadTips = true;
    View emptyView, errorView, no_networkView;
    String sobId, spId;
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_branch);
        Intent intent = getIntent();
        sobId = intent.getStringExtra("sobId");
        spId = intent.getStringExtra("spId");
        // type falls back to 1 when the extra is missing. sobId and spId stay null when their
        // extras are missing.
        type = intent.getIntExtra("type", 1);
        initView();
    }

    @Override
    protected HousePresenter onCreatePresenter() {
        return new HousePresenter(this, getApplicationContext());
    }

    private void initView() {
        tv_title.setText("采集房源");
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");

        rv_house.setLayoutManager(new LinearLayoutManager(this));
        rv_house.addItemDecoration(new ItemDivider(this, R.drawable.divider_rvitem));
        mAdapter = new CollectHouseAdapter(this, datas);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The state views are inflated against the recycler's parent without attaching, so they
        // get layout params from that parent and are shown only through setEmptyView.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_house.getParent(), false);
        no_networkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_house.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_house.getParent(), false);
        View.OnClickListener retry = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry only starts a refresh when online. Otherwise it shows a toast and leaves
                // the current view in place.
                if (!NetUtil.isConnected(CollectHouseResourceActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        };
        no_networkView.setOnClickListener(retry);
        errorView.setOnClickListener(retry);
        mAdapter.setOnItemClickListener(this);
        rv_house.setAdapter(mAdapter);
        // beginRefreshing comes last because it leads to onBGARefreshLayoutBeginRefreshing, which
        // uses mAdapter and the state views created above.
        mRefreshLayout.beginRefreshing();
    }

    /**
     * The body of one page: the branch or the broker, the platform and the paging.
     */
    private HashMap<String, Object> params() {
        HashMap<String, Object> params = new HashMap<>();
        // A missing extra leaves its key out of the body instead of sending null. If both extras
        // are given, both keys are sent.
        if (sobId != null) params.put("sobId", sobId);
        if (spId != null) params.put("spId", spId);
        params.put("type", type);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        return params;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // When offline, the old rows are cleared and the no-network view is shown. Refreshing then
        // ends without a request, and pageNo keeps its old value.
        if (!NetUtil.isConnected(this)) {
            datas.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(no_networkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        // A refresh resets the paging state, so that a finished list can be paged again and the
        // "all loaded" toast can show again.
        pageNo = 1;
        isCanLoadMore = true;
        isShowLoadTips = true;
        mPresenter.getCollectHouseList(params());
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (!NetUtil.isConnected(this)) {
            mAdapter.setEmptyView(no_networkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return false;
        }
        // Returning true keeps the load-more indicator running until loadMoreAppCollectHouse calls
        // endLoadingMore. Returning false means no request was made.
        if (isCanLoadMore) {
            pageNo++;
            mPresenter.loadCollectHouseList(params());
            return true;
        }
        // Once loading is exhausted, the first rejected pull shows the toast and later pulls
        // return false silently until the next refresh.
        if (isShowLoadTips) {
            showToast("数据加载完毕");
            isShowLoadTips = false;
        }
        return false;
    }

    @Override
    public void updateAppCollectHouse(List<AppCollectHouse> list, int rowCount) {
        // A first page shorter than pageSize is the only page.
        if (list != null && list.size() != pageSize) {
            // With pageSize 10, a first page of 7 rows stops paging at once. A first page of
            // exactly 10 rows keeps paging allowed even when there are only 10 rows, and the next
            // load then returns 0 rows and stops.
            isCanLoadMore = false;
        }
        // rowCount is the server's total of matching rows, not the size of this page.
        showToast("共找到" + rowCount + "条符合条件的信息");
        mRefreshLayout.endRefreshing();
        // The list is replaced rather than appended, because this callback always carries page 1.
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
    public void loadMoreAppCollectHouse(List<AppCollectHouse> list, int rowCount) {
        // An empty page ends paging at once, whatever rowCount says.
        if (list.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            isCanLoadMore = false;
            return;
        }
        // Paging stops when pageNo × pageSize reaches the total. For example, with rowCount 25,
        // page 3 gives 3 × 10 = 30 ≥ 25, so no page 4 is requested. With rowCount 40, page 3 gives
        // 30, so paging continues.
        if (pageNo * pageSize >= rowCount) {
            isCanLoadMore = false;
        }
        mRefreshLayout.endLoadingMore();
        datas.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void doFailure(int type, String errorMsg) {
        // A failed refresh and a failed load-more both clear every row and show the error view.
        // Both refresh indicators are ended because it is not known here which request failed.
        datas.clear();
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void doSuccess(int type, String msg) {

    }

    @Override
    public void returnHouseResource(HouseResource houseResource) {

    }

    @Override
    public void updateCheckHouseResult(CheckHouseResult result) {

    }

    @Override
    public void updateRecyclerView(List<HouseResource> list, int rowCount) {

    }

    @Override
    public void loadMoreRecyclerView(List<HouseResource> list, int rowCount) {

    }

    @Override
    public void updateHouseBusiness(List<HouseBusiness> list, int rowCount) {

    }

    @Override
    public void loadHouseBusiness(List<HouseBusiness> list, int rowCount) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes datas, the list the adapter was built with. The row's neighbourhood,
        // area, region, region_detail and cert_no are passed to CollectHouseActivity under these
        // extra keys.
        Intent intent = new Intent(this, CollectHouseActivity.class);
        intent.putExtra("neighbourhood", datas.get(position).getNeighbourhood());
        intent.putExtra("area", datas.get(position).getArea());
        intent.putExtra("region", datas.get(position).getRegion());
        intent.putExtra("region_detail", datas.get(position).getRegion_detail());
        intent.putExtra("cert_no", datas.get(position).getCert_no());
        startActivity(intent);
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
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Status bar colour change is turned off and the content fits the system windows, with a
        // black navigation bar. init() applies these settings.
        mImmersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }
}
