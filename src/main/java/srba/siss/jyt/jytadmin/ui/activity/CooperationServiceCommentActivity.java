/*
 * Shows the two comments left on one cooperation: the signed-in broker's own and the other
 * party's, each with three star scores and at most one shown additional comment. initData reads
 * the cooperation id and type from the Intent and the local spId from SPUtils, opens a progress
 * dialog and asks TakeLookPresenter for the comments. Results come back through the
 * TakeLookContract.View callbacks, and only updateSellerComment, doSuccess and doFail act on them
 * here. updateSellerComment sorts each comment into the own or the other section by comparing its
 * sp_id with the local spId. initView hides all four sections at start, and doSuccess repeats the
 * same request so the screen reloads.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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

public class CooperationServiceCommentActivity extends BaseMvpActivity<TakeLookPresenter> implements TakeLookContract.View {

    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.ll_mycomment)
    LinearLayout ll_mycomment;
    @BindView(R.id.ll_myadd)
    LinearLayout ll_myadd;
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

    @BindView(R.id.rb_house_true_score_2)
    SimpleRatingBar rb_house_true_score_2;

    @BindView(R.id.rb_satisfaction_score_2)
    SimpleRatingBar rb_satisfaction_score_2;

    @BindView(R.id.rb_profession_score_2)
    SimpleRatingBar rb_profession_score_2;
    @BindView(R.id.btn_save)
    Button btn_save;

    /**
     * Cooperation id from the "acbId" extra, passed as the third argument of every comment
     * request, both in initData and in doSuccess.
     */
    String acbId;
    /**
     * Last own and last other-party comment seen by updateSellerComment; each matching item
     * overwrites them, so with several of one kind the last in the list wins.
     */
    SellerCommentBean mComment, mBeComment;
    private SPUtils spUtils;
    /**
     * Local broker id read from preferences under "spId"; it is the first request argument and the
     * key that decides which comments count as own.
     */
    String spId;
    String acrId;
    /**
     * Taken from the Intent's "spId" extra, which is a separate value from spId, the one loaded
     * from preferences.
     */
    String be_comment_sp_id;
    /**
     * Stays -1 when the Intent carries no "cooperation_type"; it is sent as the last request
     * argument.
     */
    int mCooperationType = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cooperationservicecomment);
        // initData sends the request before initView hides the sections; only updateSellerComment
        // makes them visible again.
        initData();
        initView();

    }

    private void initData(){
        Intent intent = getIntent();
        acbId = intent.getStringExtra("acbId");
        be_comment_sp_id = intent.getStringExtra("spId");
        mCooperationType = intent.getIntExtra("cooperation_type",-1);

        spUtils = new SPUtils(this);
        spId = spUtils.getString("spId");

        // Closed by updateSellerComment, doFail or doSuccess; doSuccess sends a fresh request
        // without opening the dialog again.
        showProgressDialog("");
        // Arguments: local spId, a fixed "-1", the cooperation id, a fixed 2 and the cooperation
        // type; doSuccess repeats this exact call.
        mPresenter.getBrokerCommentBroker(spId,"-1",acbId,2,mCooperationType);
    }


    /**
     * With everything hidden, an empty result list leaves all four sections invisible and btn_save
     * with its layout text and state.
     */
    private void initView(){
        ll_mycomment.setVisibility(View.GONE);
        ll_myadd.setVisibility(View.GONE);
        ll_sellercomment.setVisibility(View.GONE);
        ll_selleradd.setVisibility(View.GONE);
    }

    @Override
    protected TakeLookPresenter onCreatePresenter() {
        return new TakeLookPresenter(this,getApplicationContext());
    }

    @OnClick({R.id.imbtn_back})
    public void onClick(View v) {
        // Only the back button is bound to this handler, so a click just closes the screen.
        if (v.getId()==R.id.imbtn_back) {
            finish();
        }
    }

    /**
     * Required by TakeLookContract.View; this screen ignores take-look lists, appointments and
     * details, so these callbacks stay empty.
     */
    @Override
    public void updateRecyclerView(List<TakeLookBean> list) {

    }

    @Override
    public void updateHouseTakeLookAppointment(List<LeaseTakeLookAppointment> list) {

    }

    @Override
    public void updateComment(List<BrokerCommentBean> list) {

    }

    @Override
    public void updateHouseTakeLookDetail(HouseTakeLookDetail detail) {

    }

    @Override
    public void updateHouseCooperationTakeLookRecord(List<HouseCooperationTakeLookRecord> lists) {

    }

    @Override
    public void updateHouseCooTakeLookModel(HouseCooTakeLookModel model) {

    }

    @Override
    public void updateDemandTakeLookAppointment(List<DemandTakeLookAppointment> list) {

    }

    @Override
    public void updateDemandTakeLookDetail(DemandTakeLookDetail detail) {

    }

    @Override
    public void updateDemandTakeLookRecord(List<DemandTakeLookModel> lists) {

    }

    @Override
    public void updateDemandCooperationTakeLookRecord(List<DemandCooperationTakeLookRecord> lists) {

    }

    @Override
    public void updateDemandCooTakeLookModel(DemandCooTakeLookModel model) {

    }

    @Override
    public void doFail(int flag, String errMsg) {
        // Only closes the dialog; the sections stay hidden unless an earlier load filled them.
        dismissProgressDialog();
    }

    @Override
    public void doSuccess(int flag, String errMsg) {
        dismissProgressDialog();
        // Reloads the comments so the button and sections show the change just reported.
        mPresenter.getBrokerCommentBroker(spId,"-1",acbId,2,mCooperationType);
    }

    @Override
    public void updateSellerComment(List<SellerCommentBean> lists) {
        dismissProgressDialog();
        // One pass over the list; each item is sorted as own or other by its sp_id, and a later
        // item of the same kind overwrites the views an earlier one filled.
        for (int i = 0; i <lists.size() ; i++) {
            SellerCommentBean bean = lists.get(i);
            // equals is called on the bean's id, so a null spId from preferences makes every
            // comment count as the other party's.
            if (bean.getSp_id().equals(spId)){
                //自己的评论  只能追加一次
                mComment = lists.get(i);
                btn_save.setText("已评价");
                ll_mycomment.setVisibility(View.VISIBLE);
                tv_brokercontent.setText(bean.getContent());
                // Keeps the first ten characters, the date part of a time such as "yyyy-MM-dd
                // HH:mm:ss"; a string shorter than ten characters throws
                // StringIndexOutOfBoundsException.
                tv_broker_comdate.setText(bean.getInsertTime().substring(0,10));
                // Scores are cast to float for SimpleRatingBar, so a profession score of 4 becomes
                // a rating of 4.0f.
                rb_house_true_score.setRating((float) bean.getHouse_true_score());
                rb_satisfaction_score.setRating((float) bean.getSatisfaction_score());
                rb_profession_score.setRating((float) bean.getProfession_score());
                // Only the first additional comment is shown; once one exists btn_save is
                // disabled, otherwise it is enabled again and labelled "追加评价" for the one allowed
                // append.
                if(bean.getLstOfAdditional().size()>0){
                    ll_myadd.setVisibility(View.VISIBLE);
                    tv_brokeradd_date.setText(bean.getLstOfAdditional().get(0).getInsertTime().substring(0,10)+"追加");
                    tv_brokeradd_content.setText(bean.getLstOfAdditional().get(0).getContent());
                    btn_save.setEnabled(false);
                }else{
                    btn_save.setEnabled(true);
                    btn_save.setText("追加评价");
                }
            }else{
                // The other party's section has no button logic; its additional comment only
                // changes what is displayed.
                mBeComment = bean;
                //对方评论
                ll_sellercomment.setVisibility(View.VISIBLE);
                tv_sellercontent.setText(bean.getContent());
                tv_seller_comdate.setText(bean.getInsertTime().substring(0,10));
                rb_house_true_score_2.setRating((float) bean.getHouse_true_score());
                rb_satisfaction_score_2.setRating((float) bean.getSatisfaction_score());
                rb_profession_score_2.setRating((float) bean.getProfession_score());
                if(bean.getLstOfAdditional().size()>0){
                    ll_selleradd.setVisibility(View.VISIBLE);
                    tv_selleradd_date.setText(bean.getLstOfAdditional().get(0).getInsertTime().substring(0,10)+"追加");
                    tv_selleradd_content.setText(bean.getLstOfAdditional().get(0).getContent());
                }
            }
        }
    }

    @Override
    protected void onResume() {
        // Umeng session tracking is paired, onResume here and onPause below, each called before
        // the superclass method.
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
        // Turns off status-bar colour transformation and sets a black navigation bar on top of the
        // base immersion setup.
        mImmersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)//解决状态栏和布局重叠问题
                .navigationBarColor(R.color.black)//设置NavigationBar颜色
                .init();
    }
}
