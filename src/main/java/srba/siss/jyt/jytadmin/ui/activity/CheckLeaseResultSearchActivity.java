/*
 * Shows the check result for one lease record. The id arrives in the launching Intent under
 * "alrId", goes through the presenter, and the house details that come back are written into the
 * text views. onCreate reads the id before initView starts the request, so the request carries the
 * value from the Intent. The progress dialog opened in getData is closed by whichever presenter
 * callback arrives: updateCheckHouseResult, doSuccess or doFailure. When offline no request is
 * made and the state layout shows its no-network view, and the other HouseContract.View callbacks
 * do nothing.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fingdo.statelayout.StateLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.base.BaseMvpActivity;
import srba.siss.jyt.jytadmin.bean.AppCollectHouse;
import srba.siss.jyt.jytadmin.bean.CheckHouseResult;
import srba.siss.jyt.jytadmin.bean.HouseBusiness;
import srba.siss.jyt.jytadmin.bean.HouseResource;
import srba.siss.jyt.jytadmin.mvp.houseresource.HouseContract;
import srba.siss.jyt.jytadmin.mvp.houseresource.HousePresenter;
import srba.siss.jyt.jytadmin.util.NetUtil;

public class CheckLeaseResultSearchActivity extends BaseMvpActivity<HousePresenter> implements HouseContract.View {
    /**
     * Record id read in initData; if the launcher gave no "alrId" extra it stays null and null is
     * what getData passes to the presenter.
     */
    String alrId;

    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;

    @BindView(R.id.tv_house_name)
    TextView tv_house_name;
    @BindView(R.id.tv_house_district)
    TextView tv_house_district;
    @BindView(R.id.tv_house_usage)
    TextView tv_house_usage;
    @BindView(R.id.tv_house_area)
    TextView tv_house_area;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_property_right_state)
    TextView tv_property_right_state;
    @BindView(R.id.tv_mortagage_state)
    TextView tv_mortagage_state;
    @BindView(R.id.tv_seal_up_state)
    TextView tv_seal_up_state;
    @BindView(R.id.tv_complete_date)
    TextView tv_complete_date;

    /**
     * Switches between content and status views; this screen only asks it for the no-network view.
     */
    @BindView(R.id.state_layout)
    StateLayout state_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_house_result);
        // initData must run before initView, because initView goes straight to getData, which
        // sends alrId.
        initData();
        initView();
    }

    @Override
    protected HousePresenter onCreatePresenter() {
        // The activity is passed for both constructor arguments.
        return new HousePresenter(this,this);
    }

    private void initData() {
        Intent intent = getIntent();
        alrId = intent.getStringExtra("alrId");

    }

    private void initView() {
        getData();
    }

    private void getData() {
        // Offline path: a toast and the no-network view, then return before the progress dialog
        // opens, so no callback has to close it.
        if (!NetUtil.isConnected(CheckLeaseResultSearchActivity.this)) {
            showToast(getString(R.string.no_network));
            state_layout.showNoNetworkView();
            return;
        }else{
            // The dialog stays up until updateCheckHouseResult, doSuccess or doFailure dismisses
            // it.
            showProgressDialog("");
            mPresenter.getCheckLeaseResult(alrId);
        }

    }
    @Override
    public void doSuccess(int code, String succMsg) {
        // Only closes the dialog; no text views are filled on this path.
        dismissProgressDialog();
    }

    @Override
    public void doFailure(int code, String errorMsg) {
        dismissProgressDialog();
    }

    @OnClick({R.id.imbtn_back})
    public void onClick(View v) {
        // Only the back button is bound to this handler, so the default branch is not reached
        // through the binding.
        switch (v.getId()) {
            case R.id.imbtn_back:
                this.finish();
                break;
            default:
                break;

        }
    }

    @Override
    protected void onResume() {
        // Starts the analytics page session; onPause ends it, so the two calls stay paired.
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Keeps the status bar colour unchanged, lays content out below the system bars and sets a
        // black navigation bar.
        mImmersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }


    /**
     * Callbacks from the shared house contract that this screen does not use.
     */
    @Override
    public void returnHouseResource(HouseResource houseResource) {
    }


    @Override
    public void loadMoreRecyclerView(List<HouseResource> list, int resultCode) {
    }

    @Override
    public void loadMoreAppCollectHouse(List<AppCollectHouse> list, int resultCode) {
    }

    @Override
    public void updateRecyclerView(List<HouseResource> list, int resultCode) {
    }
    @Override
    public void updateAppCollectHouse(List<AppCollectHouse> list, int resultCode) {
    }

    @Override
    public void loadHouseBusiness(List<HouseBusiness> list, int i) {

    }

    @Override
    public void updateHouseBusiness(List<HouseBusiness> list, int i) {

    }

    @Override
    public void updateCheckHouseResult(CheckHouseResult checkHouseResult) {
        // The result has arrived, so the dialog is closed before the views are filled.
        dismissProgressDialog();

        tv_house_name.setText(checkHouseResult.getHouse_name());
        tv_house_district.setText(checkHouseResult.getHouse_district());
        tv_house_usage.setText(checkHouseResult.getHouse_usage());
        tv_house_area.setText(checkHouseResult.getHouse_area());
        tv_price.setText(checkHouseResult.getHouse_price());
        tv_property_right_state.setText(checkHouseResult.getProperty_right_state());
        tv_mortagage_state.setText(checkHouseResult.getMortagage_state());
        tv_seal_up_state.setText(checkHouseResult.getSeal_up_state());
        // The completion date is optional; when it is null the view keeps its layout text instead
        // of being set.
        if(checkHouseResult.getComplete_date()!=null){
            tv_complete_date.setText(checkHouseResult.getComplete_date());
        }
    }


}
