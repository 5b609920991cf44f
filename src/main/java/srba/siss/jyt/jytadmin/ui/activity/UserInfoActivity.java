/*
 * Displays one broker's profile and listing counts, and lets the user drill into each list. The
 * broker id arrives as the "spId" extra. onCreate reads it, then initView hooks up the state
 * layout's retry and calls getData. getData either shows the no-network view or asks the presenter
 * for the base data. The presenter answers through the contract callbacks: returnAppBaseData fills
 * the header and counters and shows the content, doFailure shows the error view, and retry
 * re-enters getData. Tapping a counter opens the matching list screen and passes spId along.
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

public class UserInfoActivity extends BaseMvpActivity<UserInfoPresenter> implements View.OnClickListener, StateLayout.OnViewRefreshListener, UserInfoContract.View {
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.iv_user_head)
    CircleImageView iv_user_head;
    /**
     * Holds the broker id taken from the launching intent; the view binding does not set it. It
     * stays null if the extra is absent, and that null is then forwarded to the presenter and to
     * the child screens.
     */
    String spId;
    @BindView(R.id.state_layout)
    StateLayout state_layout;
    @BindView(R.id.tv_demand_bs_count)
    TextView tv_demand_bs_count;
    @BindView(R.id.tv_demand_count)
    TextView tv_demand_count;
    @BindView(R.id.tv_house_bs_count)
    TextView tv_house_bs_count;
    @BindView(R.id.tv_house_co_business)
    TextView tv_house_co_business;
    @BindView(R.id.tv_house_co_count)
    TextView tv_house_co_count;
    @BindView(R.id.tv_house_count)
    TextView tv_house_count;
    @BindView(R.id.tv_lease_bs_count)
    TextView tv_lease_bs_count;
    @BindView(R.id.tv_lease_count)
    TextView tv_lease_count;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_rent_bs_count)
    TextView tv_rent_bs_count;
    @BindView(R.id.tv_rent_count)
    TextView tv_rent_count;
    @BindView(R.id.tv_sob_name)
    TextView tv_sob_name;

    @Override
    public void returnAppCollectCount(AppCollectCount pojo) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userinfo);
        // initData must run first, because getData, which initView starts, reads spId.
        initData();
        initView();
    }

    @Override
    protected UserInfoPresenter onCreatePresenter() {
        return new UserInfoPresenter(this, getApplicationContext());
    }

    private void initView() {
        // Registering before the first load lets the retry button on the no-network or error view
        // call refreshClick, which runs getData again.
        this.state_layout.setRefreshListener(this);
        getData();
    }

    private void getData() {
        // When offline, the presenter is not called and no progress dialog is opened, so no
        // callback is needed to close one.
        if (!NetUtil.isConnected(this)) {
            showToast(getString(R.string.no_network));
            this.state_layout.showNoNetworkView();
            return;
        }
        // The dialog stays up until doFailure, doSuccess or returnAppBaseData dismisses it.
        showProgressDialog("");
        this.mPresenter.getBrokerBaseData(this.spId);
    }

    private void initData() {
        this.spId = getIntent().getStringExtra("spId");
    }

    @Override
    @OnClick({R.id.imbtn_back, R.id.tv_house_count, R.id.tv_lease_count, R.id.tv_demand_count, R.id.tv_rent_count, R.id.tv_house_bs_count, R.id.tv_demand_bs_count, R.id.tv_rent_bs_count, R.id.ll_house_co_business, R.id.tv_house_co_count, R.id.ll_lease_bs_count})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                return;
            // This is the only branch that starts its screen without the spId extra.
            case R.id.ll_house_co_business:
                startActivity(new Intent(this, HouseCooperationBusinessActivity.class));
                return;
            // The lease business list is reached through ll_lease_bs_count, not tv_lease_bs_count,
            // because the text view has no click handler of its own.
            case R.id.ll_lease_bs_count:
                Intent leaseBusinessIntent = new Intent(this, LeaseBusinessActivity.class);
                leaseBusinessIntent.putExtra("spId", this.spId);
                startActivity(leaseBusinessIntent);
                return;
            case R.id.tv_demand_bs_count:
                Intent demandBusinessIntent = new Intent(this, DemandBusinessActivity.class);
                demandBusinessIntent.putExtra("spId", this.spId);
                startActivity(demandBusinessIntent);
                return;
            case R.id.tv_demand_count:
                Intent demandIntent = new Intent(this, BuyerDemandOfflineActivity.class);
                demandIntent.putExtra("spId", this.spId);
                startActivity(demandIntent);
                return;
            case R.id.tv_house_bs_count:
                Intent houseBusinessIntent = new Intent(this, HouseBusinessActivity.class);
                houseBusinessIntent.putExtra("spId", this.spId);
                startActivity(houseBusinessIntent);
                return;
            case R.id.tv_house_co_count:
                Intent houseCooperationIntent = new Intent(this, HouseCooperationActivity.class);
                houseCooperationIntent.putExtra("spId", this.spId);
                startActivity(houseCooperationIntent);
                return;
            case R.id.tv_house_count:
                Intent houseIntent = new Intent(this, HouseResourceOfflineActivity.class);
                houseIntent.putExtra("spId", this.spId);
                startActivity(houseIntent);
                return;
            case R.id.tv_lease_count:
                Intent leaseIntent = new Intent(this, LeaseResourceOfflineActivity.class);
                leaseIntent.putExtra("spId", this.spId);
                startActivity(leaseIntent);
                return;
            case R.id.tv_rent_bs_count:
                Intent rentBusinessIntent = new Intent(this, RentBusinessActivity.class);
                rentBusinessIntent.putExtra("spId", this.spId);
                startActivity(rentBusinessIntent);
                return;
            case R.id.tv_rent_count:
                Intent rentIntent = new Intent(this, RentResourceOfflineActivity.class);
                rentIntent.putExtra("spId", this.spId);
                startActivity(rentIntent);
                return;
            default:
                return;
        }
    }

    @Override
    public void refreshClick() {
        getData();
    }

    @Override
    public void doFailure(int backcode, String msg) {
        dismissProgressDialog();
        this.state_layout.showErrorView();
    }

    @Override
    public void doSuccess(int backcode, String msg) {
        // A success that carries only a message closes the dialog and leaves the state layout as
        // it was.
        dismissProgressDialog();
    }

    @Override
    public void returnAppBaseData(AppBaseData pojo) {
        dismissProgressDialog();
        this.state_layout.showContentView();
        this.tv_name.setText(pojo.getName());
        this.tv_sob_name.setText(pojo.getBranch_name());
        // The photo path is appended to a fixed file host, and the default avatar is shown both
        // while loading and if the load fails. Using a SimpleTarget means the loaded drawable is
        // put into iv_user_head by hand in onResourceReady.
        Glide.with(this).load("http://files.example/" + pojo.getPhoto_url()).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).crossFade().into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                UserInfoActivity.this.iv_user_head.setImageDrawable(resource);
            }
        });
        // Each count is shown exactly as the bean returns it. The house cooperation business total
        // goes to tv_house_co_business, which has no click handler; its row ll_house_co_business
        // handles the tap instead.
        this.tv_house_count.setText(pojo.getHouse_count());
        this.tv_lease_count.setText(pojo.getLease_count());
        this.tv_demand_count.setText(pojo.getDemand_count());
        this.tv_rent_count.setText(pojo.getRent_count());
        this.tv_house_bs_count.setText(pojo.getHouse_bs_count());
        this.tv_demand_bs_count.setText(pojo.getDemand_bs_count());
        this.tv_lease_bs_count.setText(pojo.getLease_bs_count());
        this.tv_rent_bs_count.setText(pojo.getRent_bs_count());
        this.tv_house_co_count.setText(pojo.getHouse_co_count());
        this.tv_house_co_business.setText(pojo.getHouseCoBusinessCount());
    }

    @Override
    public void returnAppBranchDetail(AppBranchDetail pojo) {
    }
}
