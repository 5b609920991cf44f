/*
 * Loads two comment lists for the record id in the "adbpId" extra and fills two sections from the
 * first entry of each. updateComment fills the broker section with one overall rating, and
 * updateSellerComment fills the seller section with three ratings. Both sections start hidden and
 * become visible only when their list is non-empty, and each shows its follow-up row only if its
 * first entry has at least one additional item. Both requests share one progress dialog, and Umeng
 * analytics is told when the screen resumes and pauses.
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

public class DemandServiceCommentActivity extends BaseMvpActivity<TakeLookPresenter> implements TakeLookContract.View {
    /**
     * adbpId comes from the Intent and spId is read from SPUtils under the key "spId"; acrId holds
     * the id of the broker comment currently shown.
     */
    String adbpId,spId,acrId;
    /**
     * Set to the first seller comment each time a non-empty seller list arrives.
     */
    SellerCommentBean mBeComment;
    private SPUtils spUtils;

    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.tv_broker_comdate)
    TextView tv_broker_comdate;
    @BindView(R.id.tv_brokercontent)
    TextView tv_brokercontent;
    @BindView(R.id.tv_brokeradd_date)
    TextView tv_brokeradd_date;
    @BindView(R.id.tv_brokeradd_content)
    TextView tv_brokeradd_content;
    @BindView(R.id.ll_brokercomment)
    LinearLayout ll_brokercomment;
    @BindView(R.id.ll_brokeradd)
    LinearLayout ll_brokeradd;
    @BindView(R.id.tv_seller_comdate)
    TextView tv_seller_comdate;
    @BindView(R.id.tv_selleradd_date)
    TextView tv_selleradd_date;
    @BindView(R.id.tv_selleradd_content)
    TextView tv_selleradd_content;
    @BindView(R.id.tv_sellercontent)
    TextView tv_sellercontent;
    @BindView(R.id.ll_sellercomment)
    LinearLayout ll_sellercomment;
    @BindView(R.id.ll_selleradd)
    LinearLayout ll_selleradd;
    @BindView(R.id.rb_score)
    SimpleRatingBar rb_score;
    @BindView(R.id.rb_profession_score)
    SimpleRatingBar rb_profession_score;
    @BindView(R.id.rb_satisfaction_score)
    SimpleRatingBar rb_satisfaction_score;
    @BindView(R.id.rb_house_true_score)
    SimpleRatingBar rb_house_true_score;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servicecomment);
        initData();
        initView();
    }
    private void initData() {
        adbpId = getIntent().getStringExtra("adbpId");
        spUtils = new SPUtils(this);
        spId=spUtils.getString("spId");
        // One dialog covers both requests, and each callback that arrives dismisses it.
        showProgressDialog("");
        // Both requests pass spId, "-1", adbpId, 2 and -1; after any doSuccess only the broker
        // call is repeated with the same arguments.
        mPresenter.getBrokerCommentBuyer(spId,"-1",adbpId,2,-1);
        mPresenter.getBuyerCommentBroker(spId,"-1",adbpId,2,-1);
    }
    private void initView() {
        // Every section starts hidden, so an empty result leaves its section hidden with no
        // message.
        ll_brokercomment.setVisibility(View.GONE);
        ll_brokeradd.setVisibility(View.GONE);
        ll_sellercomment.setVisibility(View.GONE);
        ll_selleradd.setVisibility(View.GONE);

    }
    @Override
    protected TakeLookPresenter onCreatePresenter() {
        return new TakeLookPresenter(this,getApplicationContext());
    }

    @OnClick({R.id.imbtn_back})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.imbtn_back:
               finish();
                break;
            default:break;
        }
    }

    @Override
    public void updateDemandTakeLookRecord(List<DemandTakeLookModel> list) {

    }

    @Override
    public void updateHouseTakeLookAppointment(List<LeaseTakeLookAppointment> list) {

    }

    @Override
    public void updateHouseTakeLookDetail(HouseTakeLookDetail houseTakeLookModel) {

    }

    @Override
    public void updateHouseCooperationTakeLookRecord(List<HouseCooperationTakeLookRecord> list) {

    }

    @Override
    public void updateHouseCooTakeLookModel(HouseCooTakeLookModel model) {

    }

    @Override
    public void updateDemandTakeLookAppointment(List<DemandTakeLookAppointment> list) {

    }

    @Override
    public void updateDemandTakeLookDetail(DemandTakeLookDetail houseTakeLookModel) {

    }

    @Override
    public void updateDemandCooperationTakeLookRecord(List<DemandCooperationTakeLookRecord> list) {

    }

    @Override
    public void updateDemandCooTakeLookModel(DemandCooTakeLookModel model) {

    }

    @Override
    public void updateRecyclerView(List<TakeLookBean> list) {

    }

    @Override
    public void doFail(int resultCode, String msg) {
        dismissProgressDialog();
        // Any failure shows the same generic toast, whatever resultCode or msg say.
        showToast("操作失败");
    }

    @Override
    public void doSuccess(int resultCode, String msg) {
        dismissProgressDialog();
        // After a successful operation only the broker comment is reloaded; the seller section
        // keeps what it already shows.
        mPresenter.getBrokerCommentBuyer(spId,"-1",adbpId,2,-1);
    }
    //房源求购-经纪人对购房者的评论
    @Override
    public void updateComment(List<BrokerCommentBean> list) {
        dismissProgressDialog();
        // Only the first comment is shown; an empty list leaves the section hidden.
        if (list.size()>0){
            ll_brokercomment.setVisibility(View.VISIBLE);
            tv_brokercontent.setText(list.get(0).getContent());
            // substring(0, 10) keeps the first ten characters of the comment's insert time.
            tv_broker_comdate.setText(list.get(0).getInsertTime().substring(0,10));
            rb_score.setRating((float) list.get(0).getScore());
            // Records which broker comment is on screen.
            acrId=list.get(0).getId();
            // Only the first follow-up is shown, dated from its own insert time with the 追加
            // suffix.
            if (list.get(0).getLstOfAdditional().size()>0){
                ll_brokeradd.setVisibility(View.VISIBLE);
                tv_brokeradd_date.setText(list.get(0).getLstOfAdditional().get(0).getInsertTime().substring(0,10)+"追加");
                tv_brokeradd_content.setText(list.get(0).getLstOfAdditional().get(0).getContent());
            }

        }

    }

    @Override
    public void updateSellerComment(List<SellerCommentBean> list) {
        dismissProgressDialog();
        if (list.size()>0){
            mBeComment = list.get(0);
            ll_sellercomment.setVisibility(View.VISIBLE);
            tv_sellercontent.setText(list.get(0).getContent());
            tv_seller_comdate.setText(list.get(0).getInsertTime().substring(0,10));
            // The seller section has three separate ratings, each cast to the float that the
            // rating bar takes.
            rb_house_true_score.setRating((float) list.get(0).getHouse_true_score());
            rb_satisfaction_score.setRating((float) list.get(0).getSatisfaction_score());
            rb_profession_score.setRating((float) list.get(0).getProfession_score());
            // Same follow-up rule as the broker section: only the first additional item is shown.
            if (list.get(0).getLstOfAdditional().size()>0){
                ll_selleradd.setVisibility(View.VISIBLE);
                tv_selleradd_date.setText(list.get(0).getLstOfAdditional().get(0).getInsertTime().substring(0,10)+"追加");
                tv_selleradd_content.setText(list.get(0).getLstOfAdditional().get(0).getContent());
            }
        }
    }

    @Override
    protected void onResume() {
        // Umeng session tracking is told the screen resumed, and onPause reports the pause, so
        // time on this screen is counted.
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
        mImmersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true)
                //系统右侧按钮区域的颜色
                .navigationBarColor(R.color.black).init();
    }
}
