/*
 * Shows the two reviews exchanged on one lease: the broker's review of the landlord and the
 * landlord's review of the broker. On creation it reads albpId from the launching intent and spId
 * from SPUtils, asks the presenter for both reviews, then hides all four panels. The presenter
 * answers through the View callbacks, which fill and reveal each panel and close the shared
 * progress dialog. Only the two review callbacks and the status callbacks (success, failure, no
 * result) act here.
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
import srba.siss.jyt.jytadmin.bean.LeaseTakeLookAppointment;
import srba.siss.jyt.jytadmin.bean.LeaseTakelookRecord;
import srba.siss.jyt.jytadmin.bean.RentTakeLookAppointment;
import srba.siss.jyt.jytadmin.bean.RentTakelookRecord;
import srba.siss.jyt.jytadmin.bean.SellerCommentBean;
import srba.siss.jyt.jytadmin.mvp.leasetakelook.LeaseTakelookContract;
import srba.siss.jyt.jytadmin.mvp.leasetakelook.LeaseTakelookPresenter;
import srba.siss.jyt.jytadmin.util.SPUtils;

/**
 * 租赁服务评价页：经纪人与房东的互评
 */

public class LeaseServiceCommentActivity extends BaseMvpActivity<LeaseTakelookPresenter> implements LeaseTakelookContract.View {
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

    /**
     * albpId comes from the intent extra of the same name and keys both review requests; acrId
     * takes the id of the broker review once it arrives; mBeComment keeps the last landlord review
     * received.
     */
    String albpId;
    String acrId;
    SellerCommentBean mBeComment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servicecomment);
        initData();
        initView();
    }
    /**
     * spId is read once in initData and reused by every later request, including the reload in
     * doSuccess.
     */
    private SPUtils spUtils;
    String spId;
    /**
     * One progress dialog covers both requests, and every answer callback dismisses it, so it
     * closes on whichever response comes first. The "-1" and 2 arguments are passed identically to
     * both calls.
     */
    private void initData(){
        albpId = getIntent().getStringExtra("albpId");
        spUtils = new SPUtils(this);
        spId = spUtils.getString("spId");
        showProgressDialog("");
        mPresenter.getBrokerCommentLandlord(spId,"-1",albpId,2);
        mPresenter.getLandlordCommentBroker(spId,"-1",albpId,2);
    }
    /**
     * Every panel starts hidden, so a review that arrives as null, or not at all, leaves its
     * section absent instead of showing empty text.
     */
    private void initView(){
        ll_brokercomment.setVisibility(View.GONE);
        ll_brokeradd.setVisibility(View.GONE);
        ll_sellercomment.setVisibility(View.GONE);
        ll_selleradd.setVisibility(View.GONE);
    }

    @Override
    protected LeaseTakelookPresenter onCreatePresenter() {
        return new LeaseTakelookPresenter(this,getApplicationContext());
    }

    /**
     * Only the back button is bound; it finishes the activity without setting a result.
     */
    @OnClick({R.id.imbtn_back})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.imbtn_back:
                finish();
                break;
        }
    }

    /**
     * A failure only closes the dialog; the panels keep whatever visibility they already had.
     */
    @Override
    public void doFail(int requestCode, String error) {
        dismissProgressDialog();
    }
    /**
     * After a success report only the broker review is fetched again, so its panel is refreshed
     * while the landlord review stays as first loaded.
     */
    @Override
    public void doSuccess(int requestCode, String message) {
        dismissProgressDialog();
        mPresenter.getBrokerCommentLandlord(spId,"-1",albpId,2);
    }
    @Override
    public void updateBrokerCommentBean(BrokerCommentBean beComment) {
        dismissProgressDialog();
        if (beComment!=null){
            ll_brokercomment.setVisibility(View.VISIBLE);
            tv_brokercontent.setText(beComment.getContent());
            tv_broker_comdate.setText(beComment.getInsertTime().substring(0,10));
            rb_score.setRating((float) beComment.getScore());
            // Kept from the broker review so other code in this activity can refer to that review
            // by id.
            acrId = beComment.getId();
            if (beComment.getLstOfAdditional().size()>0){
                ll_brokeradd.setVisibility(View.VISIBLE);
                tv_brokeradd_date.setText(beComment.getLstOfAdditional().get(0).getInsertTime().substring(0,10)+"追加");
                tv_brokeradd_content.setText(beComment.getLstOfAdditional().get(0).getContent());
            }
        }
    }

    @Override
    public void updateSellerCommentBean(SellerCommentBean beComment) {
        dismissProgressDialog();
        if (beComment!=null){
            mBeComment = beComment;
            ll_sellercomment.setVisibility(View.VISIBLE);
            tv_sellercontent.setText(beComment.getContent());
            tv_seller_comdate.setText(beComment.getInsertTime().substring(0,10));
            rb_house_true_score.setRating((float) beComment.getHouse_true_score());
            rb_satisfaction_score.setRating((float) beComment.getSatisfaction_score());
            rb_profession_score.setRating((float) beComment.getProfession_score());
            if (beComment.getLstOfAdditional().size()>0){
                ll_selleradd.setVisibility(View.VISIBLE);
                tv_selleradd_date.setText(beComment.getLstOfAdditional().get(0).getInsertTime().substring(0,10)+"追加");
                tv_selleradd_content.setText(beComment.getLstOfAdditional().get(0).getContent());
            }
        }
    }

    @Override
    public void updateLeaseTakelookRecord(List<LeaseTakelookRecord> lstLeaseTakelook) {

    }

    @Override
    public void updateLeaseTakelookRecordDetail(LeaseTakelookRecord record) {

    }

    @Override
    public void updateLeaseTakeLookAppointment(List<LeaseTakeLookAppointment> lstLeaseTakeLook) {

    }

    @Override
    public void updateRentTakelookRecord(List<RentTakelookRecord> lstRentTakelook) {

    }

    @Override
    public void updateRentTakelookRecordDetail(RentTakelookRecord record) {

    }

    @Override
    public void updateRentTakeLookAppointment(List<RentTakeLookAppointment> lstRentTakeLook) {

    }

    /**
     * An empty answer only closes the dialog, leaving the matching panel hidden.
     */
    @Override
    public void doNoResult(int resultCode) {
        dismissProgressDialog();
    }

    /**
     * The analytics session resumes here and pauses in onPause, keeping the two calls paired for
     * each period the screen is visible.
     */
    @Override
    protected void onResume() {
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
        mImmersionBar
                .statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }
}
