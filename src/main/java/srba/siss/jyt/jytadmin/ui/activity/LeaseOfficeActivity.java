/*
 * Shows a list of lease management offices fetched through LeaseBusinessPresenter, filtered by a
 * label chosen from a drop-down menu. initView builds the list, the placeholder views and the
 * menu, then calls getData. getData checks connectivity, shows a progress dialog and passes the
 * text currently in tv_popmenu to the presenter. The presenter answers through the
 * LeaseBusinessContract.View callbacks: returnLeaseManagementOffice refills the shared datas list
 * the adapter reads, and updateFailure clears it and shows the error view.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import srba.siss.jyt.Constant;
import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.adapter.LeaseOfficeAdapter;
import srba.siss.jyt.jytadmin.base.BaseMvpActivity;
import srba.siss.jyt.jytadmin.bean.LeaseBusinessRecord;
import srba.siss.jyt.jytadmin.bean.LeaseManagementOffice;
import srba.siss.jyt.jytadmin.bean.RentBusinessResource;
import srba.siss.jyt.jytadmin.mvp.leasebusiness.LeaseBusinessContract;
import srba.siss.jyt.jytadmin.mvp.leasebusiness.LeaseBusinessPresenter;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;
import srba.siss.jyt.jytadmin.widget.ItemDivider;
import srba.siss.jyt.jytadmin.widget.toprightmenu.MenuItem;
import srba.siss.jyt.jytadmin.widget.toprightmenu.TopRightMenu;

public class LeaseOfficeActivity extends BaseMvpActivity<LeaseBusinessPresenter>
        implements View.OnClickListener, LeaseBusinessContract.View {
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.tv_data)
    TextView tv_data;
    @BindView(R.id.iv_mask)
    ImageView iv_mask;
    @BindView(R.id.tv_popmenu)
    TextView tv_popmenu;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    /**
     * Drop-down menu of filter labels, anchored under tv_popmenu when that view is tapped.
     */
    TopRightMenu mTopRightMenu;
    List<MenuItem> menuItems;
    /**
     * Placeholders given to the adapter as its empty view, chosen by why the list has no rows:
     * empty result, failed request or no connection.
     */
    View emptyView, errorView, no_networkView;
    /**
     * Owned by this activity and handed to the adapter once; it is cleared and refilled in place,
     * never replaced, so the adapter keeps reading the same list.
     */
    private List<LeaseManagementOffice> datas = new ArrayList<>();
    LeaseOfficeAdapter mAdapter;
    private SPUtils spUtils;
    /**
     * Read from preferences under the "saId" key in initData.
     */
    String saId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease_office);
        initData();
        initView();
    }

    @Override
    protected LeaseBusinessPresenter onCreatePresenter() {
        // Builds the presenter with this activity as its view and the application context.
        return new LeaseBusinessPresenter(this, getApplicationContext());
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_list.setLayoutManager(layoutManager);
        rv_list.addItemDecoration(new ItemDivider(this, R.drawable.divider_rvitem));
        // The adapter keeps a reference to datas, so rows change only through clear or addAll on
        // that list followed by notifyDataSetChanged.
        mAdapter = new LeaseOfficeAdapter(this,datas);
        rv_list.setAdapter(mAdapter);
        // Inflated against the list's parent without attaching it, so its layout params resolve
        // while the adapter decides where to show it.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_list.getParent(), false);
        no_networkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_list.getParent(), false);
        no_networkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap retries only when a connection exists; otherwise it just shows the toast
                // and the placeholder stays.
                if (!NetUtil.isConnected(LeaseOfficeActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                getData();
            }
        });
        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_list.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtil.isConnected(LeaseOfficeActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                getData();
            }
        });
        // This is the last view assigned to no_networkView, so it is the one getData later shows
        // and whose listener runs.
        no_networkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_list.getParent(), false);
        no_networkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtil.isConnected(LeaseOfficeActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                getData();
            }
        });
        //----------弹出框
        mTopRightMenu = new TopRightMenu(this);
        mTopRightMenu.setBackground(R.drawable.bg_popup_menu);
        menuItems = new ArrayList<>();
        // Item order must match the switch positions below, where position n copies the label of
        // the n-th item.
        menuItems.add(new MenuItem("全部"));
        menuItems.add(new MenuItem("福田"));
        menuItems.add(new MenuItem("罗湖"));
        menuItems.add(new MenuItem("南山"));
        menuItems.add(new MenuItem("宝安"));
        menuItems.add(new MenuItem("大鹏新区"));
        menuItems.add(new MenuItem("盐田"));
        menuItems.add(new MenuItem("光明"));
        menuItems.add(new MenuItem("龙华"));
        mTopRightMenu.showIcon(false)
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(menuItems)
                .setOnMenuItemClickListener(new TopRightMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int position) {
                        // The chosen label becomes the filter text: position 3 sets tv_popmenu to
                        // the fourth item's label and the next request sends that text. A position
                        // outside 0 to 8 leaves the text unchanged but still refetches.
                        switch (position){
                            case 0:
                                tv_popmenu.setText("全部");
                                break;
                            case 1:
                                tv_popmenu.setText("福田");
                                break;
                            case 2:
                                tv_popmenu.setText("罗湖");
                                break;
                            case 3:
                                tv_popmenu.setText("南山");
                                break;
                            case 4:
                                tv_popmenu.setText("宝安");
                                break;
                            case 5:
                                tv_popmenu.setText("大鹏新区");
                                break;
                            case 6:
                                tv_popmenu.setText("盐田");
                                break;
                            case 7:
                                tv_popmenu.setText("光明");
                                break;
                            case 8:
                                tv_popmenu.setText("龙华");
                                break;
                        }
                        getData();
                    }
                });
        // The first load uses whatever text tv_popmenu holds from the layout.
        getData();
    }

    private void getData() {
        // Without a connection the presenter is never called; the list is emptied and the
        // no-network placeholder shown instead.
        if (!NetUtil.isConnected(this)) {
            datas.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(no_networkView);
            showToast(getString(R.string.no_network));
            return;
        }
        // The dialog is closed in each presenter callback that reports a result or failure.
        showProgressDialog("");
        // The displayed label, not the menu position, is the query argument, so the menu and the
        // switch must stay in step.
        mPresenter.getLeaseoffice(tv_popmenu.getText().toString());
    }

    private void initData() {
        spUtils = new SPUtils(this);
        saId = spUtils.getString("saId");
    }

    @OnClick({R.id.imbtn_back, R.id.tv_data,R.id.tv_popmenu})
    @Override
    public void onClick(View v) {
        Intent intent;
        // Bound to three ids by the view binding; its debouncing listeners call this method.
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.tv_data:
                // Opens ContractPreviewActivity with the contract type, title and page address it
                // reads from the extras.
                intent = new Intent(this, ContractPreviewActivity.class);
                intent.putExtra("contractType", Constant.LEASE_BEIAN);
                intent.putExtra("title", "房屋租赁登记备案须知");
                intent.putExtra("url", "http://portal.example//app/houseLeaseRegistration.html");
                startActivity(intent);
                break;
            case R.id.tv_popmenu:
                showTopRight();
                break;
        }
    }

    private void showTopRight(){
        // Shown below tv_popmenu with a horizontal offset of 150 and no vertical offset.
        mTopRightMenu.showAsDropDown(tv_popmenu, 150, 0);
    }

    @Override
    public void updateFailure(int status, String errorMsg) {
        // Clears the rows so stale results are not left under the error placeholder.
        dismissProgressDialog();
        datas.clear();
        mAdapter.notifyDataSetChanged();
        mAdapter.setEmptyView(errorView);
        showToast("操作失败");
    }

    @Override
    public void doSuccess(int status, String msg) {
        dismissProgressDialog();
        // A success report closes this screen.
        finish();
    }

    @Override
    public void returnLeaseManagementOffice(List<LeaseManagementOffice> leaseManagementOffice) {
        dismissProgressDialog();
        datas.clear();
        datas.addAll(leaseManagementOffice);
        mAdapter.notifyDataSetChanged();
        // The empty placeholder is set only for an empty result; for example, zero offices shows
        // emptyView in place of any earlier error or no-network view.
        if (datas.size() == 0) {
            mAdapter.setEmptyView(emptyView);
        }
    }

    /**
     * Required by LeaseBusinessContract.View; this screen does nothing with these results.
     */
    @Override
    public void updateRentResource(RentBusinessResource rentBusinessResource) {

    }

    @Override
    public void updateLeaseBusinessRecord(LeaseBusinessRecord leaseBusinessRecord) {

    }

    @Override
    protected void onResume() {
        // Analytics session timing, paired with the onPause call below.
        MobclickAgent.onResume(this);// 统计时长
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);// 统计时长
        super.onPause();
    }

    @Override
    protected void initImmersionBar() {
        // 设置状态栏和导航栏
        super.initImmersionBar();
        // Keeps the status bar colour untransformed, fits content to system windows and sets a
        // black navigation bar.
        mImmersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }
}
