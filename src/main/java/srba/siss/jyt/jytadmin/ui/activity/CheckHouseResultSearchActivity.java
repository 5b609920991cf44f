/*
 * Shows the result of a house check for the record whose id arrives in the "ahrId" Intent extra.
 * On creation it reads that id, then getData either shows the no-network state or opens a progress
 * dialog and asks HousePresenter for the result. The presenter answers through HouseContract.View:
 * updateCheckHouseResult fills the text views, and doFailure only closes the dialog. Every other
 * contract callback has an empty body here.
 */
package srba.siss.jyt.jytadmin.ui.activity;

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

public class CheckHouseResultSearchActivity extends BaseMvpActivity<HousePresenter> implements HouseContract.View {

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
    @BindView(R.id.state_layout)
    StateLayout state_layout;

    /**
     * Taken from the "ahrId" extra, null when the extra is absent, and passed to the presenter
     * unchanged.
     */
    String ahrId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_house_result);
        initData();
        initView();
    }

    @Override
    protected HousePresenter onCreatePresenter() {
        // The activity serves as both the view and the context for the presenter.
        return new HousePresenter(this, this);
    }

    private void initData() {
        ahrId = getIntent().getStringExtra("ahrId");
    }

    private void initView() {
        getData();
    }

    private void getData() {
        //基本数据加载
        if (!NetUtil.isConnected(this)) {
            showToast(getString(R.string.no_network));
            state_layout.showNoNetworkView();
            return;
        }
        // Only updateCheckHouseResult or doFailure closes this dialog; doSuccess does nothing.
        showProgressDialog("");
        mPresenter.getCheckHouseResult(ahrId);
    }

    @OnClick({R.id.imbtn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        // Umeng analytics session tracking, paired with the onPause call.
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
        // Keeps the status bar colour untransformed, fits the content to the system windows and
        // uses a black navigation bar.
        mImmersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @Override
    public void doSuccess(int result, String msg) {

    }

    @Override
    public void doFailure(int result, String errMsg) {
        // Failure only hides the progress dialog; the fields keep their layout defaults.
        dismissProgressDialog();
    }

    @Override
    public void loadHouseBusiness(List<HouseBusiness> list, int count) {

    }

    @Override
    public void updateHouseBusiness(List<HouseBusiness> list, int count) {

    }

    @Override
    public void updateRecyclerView(List<HouseResource> list, int count) {

    }

    @Override
    public void loadMoreRecyclerView(List<HouseResource> list, int count) {

    }

    @Override
    public void returnHouseResource(HouseResource house) {

    }

    @Override
    public void updateAppCollectHouse(List<AppCollectHouse> list, int count) {

    }

    @Override
    public void loadMoreAppCollectHouse(List<AppCollectHouse> list, int count) {

    }

    /**
     * Copies each value straight into its text view. Only the completion date is null-checked, so
     * a null date leaves that view's earlier text in place.
     */
    @Override
    public void updateCheckHouseResult(CheckHouseResult checkHouseResult) {
        dismissProgressDialog();
        tv_house_name.setText(checkHouseResult.getHouse_name());
        tv_house_district.setText(checkHouseResult.getHouse_district());
        tv_house_usage.setText(checkHouseResult.getHouse_usage());
        tv_house_area.setText(checkHouseResult.getHouse_area());
        tv_price.setText(checkHouseResult.getHouse_price());
        tv_property_right_state.setText(checkHouseResult.getProperty_right_state());
        tv_mortagage_state.setText(checkHouseResult.getMortagage_state());
        tv_seal_up_state.setText(checkHouseResult.getSeal_up_state());
        if(checkHouseResult.getComplete_date()!=null){
            tv_complete_date.setText(checkHouseResult.getComplete_date());
        }
    }

}
