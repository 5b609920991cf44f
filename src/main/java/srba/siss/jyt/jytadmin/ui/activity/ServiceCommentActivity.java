/*
 * Shows the comments tied to the record named by the ahbpId intent extra: a broker comment with
 * one score, and a seller comment with three scores, each with an optional follow-up. initData
 * reads ahbpId and the stored spId, opens a progress dialog and sends two presenter requests.
 * updateComment and updateSellerComment then show and fill the sections that initView hid. Each of
 * these callbacks, and doFail and doSuccess, closes the progress dialog. The update callbacks
 * other than these two have empty bodies.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.base.BaseMvpActivity;
import srba.siss.jyt.jytadmin.bean.BrokerCommentBean;
import srba.siss.jyt.jytadmin.bean.DemandCooTakeLookModel;
import srba.siss.jyt.jytadmin.bean.DemandCooperationTakeLookRecord;
import srba.siss.jyt.jytadmin.bean.DemandTakeLookAppointment;
import srba.siss.jyt.jytadmin.bean.DemandTakeLookDetail;
import srba.siss.jyt.jytadmin.bean.DemandTakeLookModel;
import srba.siss.jyt.jytadmin.bean.HouseCooTakeLookModel;
import srba.siss.jyt.jytadmin.bean.HouseCooperationTakeLookRecord;
import srba.siss.jyt.jytadmin.bean.HouseTakeLookDetail;
import srba.siss.jyt.jytadmin.bean.LeaseTakeLookAppointment;
import srba.siss.jyt.jytadmin.bean.SellerCommentBean;
import srba.siss.jyt.jytadmin.bean.TakeLookBean;
import srba.siss.jyt.jytadmin.mvp.takelook.TakeLookContract;
import srba.siss.jyt.jytadmin.mvp.takelook.TakeLookPresenter;
import srba.siss.jyt.jytadmin.util.SPUtils;

public class ServiceCommentActivity extends BaseMvpActivity<TakeLookPresenter> implements TakeLookContract.View{

    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;

    @BindView(R.id.ll_brokercomment)
    LinearLayout ll_brokercomment;
    @BindView(R.id.ll_brokeradd)
    LinearLayout ll_brokeradd;
    @BindView(R.id.rb_score)
    SimpleRatingBar rb_score;
    @BindView(R.id.tv_brokercontent)
    TextView tv_brokercontent;
    @BindView(R.id.tv_broker_comdate)
    TextView tv_broker_comdate;
    @BindView(R.id.tv_brokeradd_date)
    TextView tv_brokeradd_date;
    @BindView(R.id.tv_brokeradd_content)
    TextView tv_brokeradd_content;


    @BindView(R.id.tv_seller_comdate)
    TextView tv_seller_comdate;

    @BindView(R.id.ll_sellercomment)
    LinearLayout ll_sellercomment;
    @BindView(R.id.ll_selleradd)
    LinearLayout ll_selleradd;
    @BindView(R.id.rb_house_true_score)
    SimpleRatingBar rb_house_true_score;
    @BindView(R.id.rb_satisfaction_score)
    SimpleRatingBar rb_satisfaction_score;
    @BindView(R.id.rb_profession_score)
    SimpleRatingBar rb_profession_score;
    @BindView(R.id.tv_selleradd_date)
    TextView tv_selleradd_date;
    @BindView(R.id.tv_selleradd_content)
    TextView tv_selleradd_content;
    @BindView(R.id.tv_sellercontent)
    TextView tv_sellercontent;


    private SPUtils spUtils;
    /**
     * Record id from the "ahbpId" intent extra; it is sent with both comment requests and with the
     * re-request in doSuccess.
     */
    String ahbpId;
    String spId;
    /**
     * Set by updateComment to the id of the first broker comment.
     */
    String acrId;
    /**
     * Holds the first seller comment received in updateSellerComment.
     */
    SellerCommentBean mBeComment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initData and initView, because the bound views they use
        // come from it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servicecomment);
        initData();
        initView();
    }

    private void initData() {
        ahbpId = getIntent().getStringExtra("ahbpId");
        spUtils = new SPUtils(this);
        // spId comes from SPUtils rather than the intent, so it is whatever value was stored there
        // earlier.
        spId = spUtils.getString("spId");
        showProgressDialog("");
        // Both requests carry the same spId, ahbpId and fixed values. The first callback to run
        // closes the single progress dialog opened above.
        mPresenter.getBrokerCommentSeller(spId,"-1",ahbpId,2,-1);
        mPresenter.getSellerCommentBroker(spId,"-1",ahbpId,2,-1);
    }


    private void initView() {
        // Each section starts hidden and is shown only when its callback gets a non-empty list, so
        // an empty list leaves it hidden.
        ll_brokercomment.setVisibility(View.GONE);
        ll_brokeradd.setVisibility(View.GONE);

        ll_sellercomment.setVisibility(View.GONE);
        ll_selleradd.setVisibility(View.GONE);

    }

    @Override
    protected TakeLookPresenter onCreatePresenter() {
        // The presenter gets this activity as its view, plus the application context.
        return new TakeLookPresenter(this,getApplicationContext());
    }

    @OnClick({R.id.imbtn_back})
    public   void onClick(View v){
        switch (v.getId()){
            case R.id.imbtn_back:
                finish();
                break;

        }
    }


    @Override
    public void updateDemandCooTakeLookModel(DemandCooTakeLookModel demandCooTakeLookModel) {

    }

    @Override
    public void updateDemandCooperationTakeLookRecord(List<DemandCooperationTakeLookRecord> demandCooperationTakeLookRecords) {

    }

    @Override
    public void updateDemandTakeLookAppointment(List<DemandTakeLookAppointment> demandTakeLookAppointments) {

    }

    @Override
    public void updateDemandTakeLookDetail(DemandTakeLookDetail demandTakeLookDetail) {

    }

    @Override
    public void updateDemandTakeLookRecord(List<DemandTakeLookModel> demandTakeLookModels) {

    }

    @Override
    public void updateHouseCooTakeLookModel(HouseCooTakeLookModel houseCooTakeLookModel) {

    }

    @Override
    public void updateHouseCooperationTakeLookRecord(List<HouseCooperationTakeLookRecord> houseCooperationTakeLookRecords) {

    }

    @Override
    public void updateHouseTakeLookAppointment(List<LeaseTakeLookAppointment> leaseTakeLookAppointments) {

    }

    @Override
    public void updateHouseTakeLookDetail(HouseTakeLookDetail houseTakeLookDetail) {

    }

    @Override
    public void updateRecyclerView(List<TakeLookBean> takeLookBeans) {

    }

    /**
     * requestCode and msg are ignored; the user always sees the same fixed toast, which reads
     * "operation failed".
     */
    @Override
    public void doFail(int requestCode, String msg) {
        dismissProgressDialog();
        showToast("操作失败");
    }

    @Override
    public void doSuccess(int requestCode, String msg) {
        dismissProgressDialog();
        // Only the broker comment is fetched again, and no progress dialog is opened for it.
        mPresenter.getBrokerCommentSeller(spId,"-1",ahbpId,2,-1);
    }



        /**
         * Only the first comment in the list is shown. The score is cast to float for the rating
         * bar. insertTime must have at least ten characters, or substring(0,10) throws
         * StringIndexOutOfBoundsException; a 19-character time keeps characters 0 to 9.
         */
        @Override
    public void updateComment(List<BrokerCommentBean> data) {
        dismissProgressDialog();
        if (data.size()>0){
            ll_brokercomment.setVisibility(View.VISIBLE);
            tv_brokercontent.setText(data.get(0).getContent());
            tv_broker_comdate.setText(data.get(0).getInsertTime().substring(0,10));
            rb_score.setRating((float) data.get(0).getScore());
            acrId = data.get(0).getId();
            // Only the first additional comment is shown. Its ten-character time prefix gets the
            // suffix "追加" (appended).
            if (data.get(0).getLstOfAdditional().size()>0){
                ll_brokeradd.setVisibility(View.VISIBLE);
                tv_brokeradd_date.setText( data.get(0).getLstOfAdditional().get(0).getInsertTime().substring(0,10)+"追加");
                tv_brokeradd_content.setText(data.get(0).getLstOfAdditional().get(0).getContent());
            }
        }
    }

    /**
     * Mirrors updateComment for the seller comment, but fills three rating bars from the
     * house-true, satisfaction and profession scores.
     */
    @Override
    public void updateSellerComment(List<SellerCommentBean> data) {
        dismissProgressDialog();
        if (data.size()>0){
            // The shown comment is kept so it can be read later without another request.
            this.mBeComment = data.get(0);
            ll_sellercomment.setVisibility(View.VISIBLE);
            tv_sellercontent.setText(data.get(0).getContent());
            tv_seller_comdate.setText(data.get(0).getInsertTime().substring(0,10));
            rb_house_true_score.setRating((float) data.get(0).getHouse_true_score());
            rb_satisfaction_score.setRating((float) data.get(0).getSatisfaction_score());
            rb_profession_score.setRating((float) data.get(0).getProfession_score());
            // Only the first additional entry is shown; the follow-up section stays hidden when
            // the list is empty.
            if (data.get(0).getLstOfAdditional().size()>0){
                ll_selleradd.setVisibility(View.VISIBLE);
                tv_selleradd_date.setText( data.get(0).getLstOfAdditional().get(0).getInsertTime().substring(0,10)+"追加");
                tv_selleradd_content.setText(data.get(0).getLstOfAdditional().get(0).getContent());
            }
        }
    }
    @Override
    protected void onResume() {
        // Umeng session tracking needs onResume and onPause in pairs, which is why both lifecycle
        // methods call it.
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
        // Turns off status-bar colour transform, makes the content fit the system windows and sets
        // a black navigation bar. init() then applies these settings.
        mImmersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black);
        mImmersionBar.init();
    }
}
