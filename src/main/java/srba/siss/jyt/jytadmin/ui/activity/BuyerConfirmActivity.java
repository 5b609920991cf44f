/*
 * Shows one text line telling whether the buyer has confirmed the trade result. The request runs
 * when the screen opens and again on the state layout's refresh. getData checks the network first
 * and shows the no-network view when offline, or otherwise shows a progress dialog and asks the
 * presenter. The result callback and the failure callback both dismiss the dialog and then show
 * either the content or the error view.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fingdo.statelayout.StateLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.base.BaseMvpActivity;
import srba.siss.jyt.jytadmin.bean.AppCooperationBuyerConfirmResult;
import srba.siss.jyt.jytadmin.bean.AppCooperationContract;
import srba.siss.jyt.jytadmin.bean.BusinessRecord;
import srba.siss.jyt.jytadmin.bean.HouseCooBusinessResult;
import srba.siss.jyt.jytadmin.bean.HouseCooperationDetailResult;
import srba.siss.jyt.jytadmin.bean.HouseCooperationResult;
import srba.siss.jyt.jytadmin.mvp.housecooperation.HouseCooperationContract;
import srba.siss.jyt.jytadmin.mvp.housecooperation.HouseCooperationPresenter;
import srba.siss.jyt.jytadmin.util.NetUtil;

//买方交易结果确认
/**
 * Shows whether the buyer has confirmed the trade result of the cooperation business "abpId";
 * the server answers data null while there is no confirmation yet.
 */
public class BuyerConfirmActivity extends BaseMvpActivity<HouseCooperationPresenter> implements HouseCooperationContract.View, StateLayout.OnViewRefreshListener {
    @BindView(R.id.state_layout)
    StateLayout state_layout;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    /**
     * abpId is read from the "abpId" extra and passed to the presenter unchanged, even when it is
     * null.
     */
    String abpId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buyer_confirm);
        abpId = getIntent().getStringExtra("abpId");
        // The refresh listener routes the state layout's retry action to refreshClick, which
        // repeats getData.
        state_layout.setRefreshListener(this);
        getData();
    }

    @Override
    protected HouseCooperationPresenter onCreatePresenter() {
        return new HouseCooperationPresenter(this, getApplicationContext());
    }

    private void getData() {
        // When offline, no request is made and no dialog is shown. The no-network view remains
        // until a refresh finds a connection.
        if (!NetUtil.isConnected(this)) {
            showToast(getString(R.string.no_network));
            state_layout.showNoNetworkView();
        } else {
            // The progress dialog opened here is dismissed by each callback this screen
            // implements: the confirm result, doFailure and doSuccess.
            showProgressDialog("");
            mPresenter.getBuyerConfirm(abpId);
        }
    }

    @Override
    public void refreshClick() {
        getData();
    }

    @OnClick({R.id.imbtn_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
        }
    }

    @Override
    public void returnAppCooperationBuyerConfirmResult(AppCooperationBuyerConfirmResult appCooperationBuyerConfirmResult) {
        dismissProgressDialog();
        state_layout.showContentView();
        // A null result means that no confirmation exists yet. Any non-null result, whatever it
        // contains, counts as confirmed.
        tv_confirm.setText(appCooperationBuyerConfirmResult == null ? "买方尚未确认交易结果" : "买方已确认交易结果");
    }

    @Override
    public void doFailure(int from, String message) {
        dismissProgressDialog();
        // The error view's refresh calls refreshClick, so a failed request can be retried from
        // that view.
        state_layout.showErrorView();
    }

    @Override
    public void doSuccess(int from, String message) {
        dismissProgressDialog();
    }

    /**
     * This screen only asks for the buyer confirmation, so these list, detail, record and contract
     * callbacks do nothing here.
     */
    @Override
    public void updateRecyclerView(List<HouseCooperationResult> houseCooperationResults, int total) {

    }

    @Override
    public void loadMoreRecyclerView(List<HouseCooperationResult> houseCooperationResults, int total) {

    }

    @Override
    public void updateRecycleView(List<HouseCooBusinessResult> houseCooBusinessResults, int total) {

    }

    @Override
    public void loadRecycleView(List<HouseCooBusinessResult> houseCooBusinessResults, int total) {

    }

    @Override
    public void updateHouseCooperationDetail(List<HouseCooperationDetailResult> houseCooperationDetailResult) {

    }

    @Override
    public void updateBusinessRecord(BusinessRecord businessRecord) {

    }

    @Override
    public void returnAppCooperationContract(AppCooperationContract appCooperationContract) {

    }

    @Override
    protected void onResume() {
        // The analytics agent is told about each resume and pause, so it can track time spent on
        // this screen.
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
        // Status bar colour change is turned off and the content fits the system windows, with a
        // black navigation bar. init() applies these settings.
        mImmersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }
}
