/*
 * Shows a dashboard for the branch named by the sobId extra: avatar, organ and branch names,
 * resource, business and cooperation counts, and star and non-star person counts. getData fires
 * two presenter requests together, getBranchBaseData and getBranchDetail, and their answers land
 * in separate callbacks that fill separate views, so they may arrive in either order. Tapping a
 * count opens the matching list activity, mostly passing the same sobId along. The StateLayout
 * retry re-runs getData, which resends both requests.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.fingdo.statelayout.StateLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.base.BaseMvpActivity;
import srba.siss.jyt.jytadmin.bean.AppBaseData;
import srba.siss.jyt.jytadmin.bean.AppBranchDetail;
import srba.siss.jyt.jytadmin.bean.AppCollectCount;
import srba.siss.jyt.jytadmin.mvp.userinfo.UserInfoContract;
import srba.siss.jyt.jytadmin.mvp.userinfo.UserInfoPresenter;
import srba.siss.jyt.jytadmin.util.NetUtil;

public class BranchInfoActivity extends BaseMvpActivity<UserInfoPresenter> implements View.OnClickListener, UserInfoContract.View, StateLayout.OnViewRefreshListener {
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.state_layout)
    StateLayout state_layout;
    @BindView(R.id.iv_user_head)
    CircleImageView iv_user_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_sob_name)
    TextView tv_sob_name;
    @BindView(R.id.tv_house_count)
    TextView tv_house_count;
    @BindView(R.id.tv_lease_count)
    TextView tv_lease_count;
    @BindView(R.id.tv_demand_count)
    TextView tv_demand_count;
    @BindView(R.id.tv_rent_count)
    TextView tv_rent_count;
    @BindView(R.id.tv_house_bs_count)
    TextView tv_house_bs_count;
    @BindView(R.id.tv_demand_bs_count)
    TextView tv_demand_bs_count;
    @BindView(R.id.tv_lease_bs_count)
    TextView tv_lease_bs_count;
    @BindView(R.id.tv_rent_bs_count)
    TextView tv_rent_bs_count;
    /**
     * Holds the view with id tv_house_co_count; it shows getDemand_co_count and tapping it opens
     * HouseCooperationActivity.
     */
    @BindView(R.id.tv_house_co_count)
    TextView tv_demand_co_count;
    @BindView(R.id.tv_house_co_business)
    TextView tv_house_co_business;
    @BindView(R.id.tv_star_count)
    TextView tv_star_count;
    @BindView(R.id.tv_nostar_count)
    TextView tv_nostar_count;
    /**
     * Branch id from the launching intent; sent with both requests and forwarded to most target
     * activities, and null if the caller set no such extra.
     */
    String sobId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_branchinfo);
        initData();
        initView();
    }

    @Override
    protected UserInfoPresenter onCreatePresenter() {
        return new UserInfoPresenter(this, getApplicationContext());
    }

    private void initView() {

        // Registered before the first getData so the retry on the no-network or error view can
        // reach it.
        state_layout.setRefreshListener(this);
        getData();
    }

    private void getData() {
        if (NetUtil.isConnected(this)) {
            // The content view is shown up front, before any data arrives, so the screen keeps its
            // layout defaults until the callbacks fill it; the dialog is dismissed by
            // returnAppBaseData, doSuccess or doFailure.
            showProgressDialog("");
            state_layout.showContentView();
            mPresenter.getBranchBaseData(sobId);
            mPresenter.getBranchDetail(sobId);
        } else {
            // When offline, neither request is sent and the no-network view stays until
            // refreshClick.
            showToast(getString(R.string.no_network));
            state_layout.showNoNetworkView();
        }
    }

    private void initData() {
        Intent intent = getIntent();
        sobId = intent.getStringExtra("sobId");
    }

    /**
     * Each id listed here has its own case below; a new tappable view needs both an entry in this
     * list and a case in the switch.
     */
    @OnClick({R.id.imbtn_back, R.id.ll_nostar_person, R.id.ll_star_person, R.id.tv_house_count, R.id.tv_lease_count, R.id.tv_rent_count, R.id.tv_demand_count, R.id.tv_house_bs_count, R.id.tv_lease_bs_count, R.id.tv_rent_bs_count, R.id.tv_demand_bs_count, R.id.tv_house_co_count, R.id.ll_house_co_business})
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.tv_house_count:
                intent = new Intent(this, HouseResourceOfflineActivity.class);
                // Among the resource lists only this one gets a type extra, set to 3; the other
                // three receive just sobId.
                intent.putExtra("type", 3);
                intent.putExtra("sobId", sobId);
                startActivity(intent);
                break;
            case R.id.tv_lease_count:
                intent = new Intent(this, LeaseResourceOfflineActivity.class);
                intent.putExtra("sobId", sobId);
                startActivity(intent);
                break;
            case R.id.tv_rent_count:
                intent = new Intent(this, RentResourceOfflineActivity.class);
                intent.putExtra("sobId", sobId);
                startActivity(intent);
                break;
            case R.id.tv_demand_count:
                intent = new Intent(this, BuyerDemandOfflineActivity.class);
                intent.putExtra("sobId", sobId);
                startActivity(intent);
                break;
            case R.id.tv_house_bs_count:

                intent = new Intent(this, HouseBusinessActivity.class);
                intent.putExtra("sobId", sobId);
                startActivity(intent);
                break;
            case R.id.tv_lease_bs_count:
                intent = new Intent(this, LeaseBusinessActivity.class);
                intent.putExtra("sobId", sobId);
                startActivity(intent);
                break;
            case R.id.tv_rent_bs_count:
                intent = new Intent(this, RentBusinessActivity.class);
                intent.putExtra("sobId", sobId);
                startActivity(intent);
                break;
            case R.id.tv_demand_bs_count:
                intent = new Intent(this, DemandBusinessActivity.class);
                intent.putExtra("sobId", sobId);
                startActivity(intent);
                break;
            case R.id.tv_house_co_count:
                intent = new Intent(this, HouseCooperationActivity.class);
                intent.putExtra("sobId", sobId);
                startActivity(intent);
                break;
            case R.id.ll_house_co_business:
                // Opened with no extras, unlike the other count targets.
                startActivity(new Intent(this, HouseCooperationBusinessActivity.class));
                break;
            case R.id.ll_star_person:
                 // PersonActivity gets type 1 for the star row and type 2 for the non-star row,
                 // and no sobId in either case.
                 intent = new Intent(this, PersonActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.ll_nostar_person:
                 intent = new Intent(this, PersonActivity.class);
                intent.putExtra("type", 2);
                startActivity(new Intent(intent));
                break;
        }
    }

    @Override
    public void refreshClick() {
        getData();
    }

    @Override
    public void doFailure(int id, String msg) {
        dismissProgressDialog();
        state_layout.showErrorView();
    }

    @Override
    public void doSuccess(int id, String msg) {
        dismissProgressDialog();
    }

    @Override
    public void returnAppBaseData(AppBaseData appBaseData) {
        dismissProgressDialog();
        // The photo path from base data is appended to a fixed file-server prefix to form the
        // image address.
        String url = "http://files.example/" + appBaseData.getPhoto_url();
        // Placeholder and error share the default avatar, so a slow or failed load shows it; the
        // SimpleTarget sets the drawable on iv_user_head itself rather than letting Glide bind the
        // view.
        Glide.with(this).load(url).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).crossFade().into(new SimpleTarget<GlideDrawable>() {

            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                iv_user_head.setImageDrawable(resource);
            }
        });
        // Each count view is filled straight from its getter in base data; the cooperation
        // business count goes to the row opened through ll_house_co_business.
        tv_house_count.setText(appBaseData.getHouse_count());
        tv_lease_count.setText(appBaseData.getLease_count());
        tv_demand_count.setText(appBaseData.getDemand_count());
        tv_rent_count.setText(appBaseData.getRent_count());

        tv_house_bs_count.setText(appBaseData.getHouse_bs_count());
        tv_demand_bs_count.setText(appBaseData.getDemand_bs_count());
        tv_lease_bs_count.setText(appBaseData.getLease_bs_count());
        tv_rent_bs_count.setText(appBaseData.getRent_bs_count());

        tv_demand_co_count.setText(appBaseData.getDemand_co_count());

        tv_house_co_business.setText(appBaseData.getHouseCoBusinessCount());
    }

    @Override
    public void returnAppCollectCount(AppCollectCount appCollectCount) {
    }

    @Override
    public void returnAppBranchDetail(AppBranchDetail appBranchDetail) {
        tv_name.setText(appBranchDetail.getOrganName());
        tv_sob_name.setText(appBranchDetail.getBranchName());
        // Star counts may be absent; a null leaves the current text, which is the layout default
        // on first load or the previous value after a retry.
        if (appBranchDetail.getStarPerson() != null) {
            tv_star_count.setText(appBranchDetail.getStarPerson().toString());
        }
        if (appBranchDetail.getNoStarPerson() != null) {
            tv_nostar_count.setText(appBranchDetail.getNoStarPerson().toString());
        }
    }
}
