/*
 * Shows one cooperative house viewing record and the comments left on it. initData reads the
 * record ids from the launching Intent and the current user's id from stored preferences, and
 * initView then calls getData, which asks TakeLookPresenter for the comments and the viewing
 * detail. The presenter answers through the TakeLookContract.View callbacks:
 * updateHouseCooTakeLookModel fills the listing fields and image banner, and updateSellerComment
 * fills the two comment panels. The two preview buttons send an update for the same record, and
 * doSuccess then either closes the screen or reloads both requests.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.fingdo.statelayout.StateLayout;
import com.hitomi.glideloader.GlideImageLoader;
import com.hitomi.tilibrary.style.progress.ProgressPieIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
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
import srba.siss.jyt.jytadmin.util.CommonUtils;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;

public class HouseCooTakeLookDetailActivity extends BaseMvpActivity<TakeLookPresenter> implements TakeLookContract.View, StateLayout.OnViewRefreshListener {
    @BindView(R.id.banner_guide_content)
    BGABanner mContentBanner;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_neighbourhood)
    TextView tv_neighbourhood;
    @BindView(R.id.tv_region)
    TextView tv_region;
    @BindView(R.id.tv_regiondetail)
    TextView tv_regiondetail;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_floor)
    TextView tv_floor;
    @BindView(R.id.tv_housetype)
    TextView tv_housetype;
    @BindView(R.id.tv_direction)
    TextView tv_direction;
    @BindView(R.id.tv_decoration)
    TextView tv_decoration;
    @BindView(R.id.tv_purpose)
    TextView tv_purpose;
    @BindView(R.id.tv_otherdesc)
    TextView tv_otherdesc;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    @BindView(R.id.btn_preview1)
    TextView btn_preview1;
    @BindView(R.id.btn_preview2)
    TextView btn_preview2;
    @BindView(R.id.state_layout)
    StateLayout state_layout;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.imbtn_righttop)
    ImageButton imbtn_righttop;
    @BindView(R.id.ll_preview)
    LinearLayout ll_preview;
    @BindView(R.id.ll_mycomment)
    LinearLayout ll_mycomment;
    @BindView(R.id.ll_myadd)
    LinearLayout ll_myadd;
    @BindView(R.id.ll_sellercomment)
    LinearLayout ll_sellercomment;
    @BindView(R.id.ll_selleradd)
    LinearLayout ll_selleradd;
    @BindView(R.id.tv_brokercontent)
    TextView tv_brokercontent;
    @BindView(R.id.tv_broker_comdate)
    TextView tv_broker_comdate;
    @BindView(R.id.rb_house_true_score)
    SimpleRatingBar rb_house_true_score;
    @BindView(R.id.rb_profession_score)
    SimpleRatingBar rb_profession_score;
    @BindView(R.id.rb_satisfaction_score)
    SimpleRatingBar rb_satisfaction_score;
    @BindView(R.id.tv_brokeradd_content)
    TextView tv_brokeradd_content;
    @BindView(R.id.tv_brokeradd_date)
    TextView tv_brokeradd_date;
    @BindView(R.id.tv_sellercontent)
    TextView tv_sellercontent;
    @BindView(R.id.tv_seller_comdate)
    TextView tv_seller_comdate;
    @BindView(R.id.rb_house_true_score_2)
    SimpleRatingBar rb_house_true_score_2;
    @BindView(R.id.rb_profession_score_2)
    SimpleRatingBar rb_profession_score_2;
    @BindView(R.id.rb_satisfaction_score_2)
    SimpleRatingBar rb_satisfaction_score_2;
    @BindView(R.id.tv_selleradd_date)
    TextView tv_selleradd_date;
    @BindView(R.id.tv_selleradd_content)
    TextView tv_selleradd_content;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.tv_date_tip)
    TextView tv_date_tip;

    /**
     * Image URLs rebuilt from the record's pictures. This same list feeds the banner, the
     * full-screen viewer config and the size passed to wrapOriginImageViewList, so it is cleared
     * and refilled in place rather than replaced.
     */
    private List<String> imageStrList = new ArrayList<>(); //大图模式url列表
    protected Transferee transferee;  //大图模式转换控制器
    protected TransferConfig config;
    /**
     * Record id sent to every presenter call; it is filled from the Intent extra "ahcrId", not one
     * named after this field.
     */
    String atlrId;
    /**
     * Id of the other party, used in updateSellerComment to pick the comment shown in the seller
     * panel.
     */
    String be_comment_sp_id;
    /**
     * Logged-in user's id from SPUtils, used to pick the user's own comment and passed as the
     * first argument of the comment request.
     */
    String spId;
    String acbId;
    HouseCooTakeLookModel takelook;
    int type;
    private SPUtils spUtils;
    SellerCommentBean mComment;
    SellerCommentBean mBeComment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The transferee is created before the layout and initData runs before initView, because
        // initView ends with getData, which needs the ids initData reads.
        super.onCreate(savedInstanceState);
        transferee = Transferee.getDefault(HouseCooTakeLookDetailActivity.this);
        setContentView(R.layout.activity_housecootakelookdetail);
        initData();
        initView();
    }

    @Override
    protected TakeLookPresenter onCreatePresenter() {
        return new TakeLookPresenter(this,getApplicationContext());
    }

    private void initView() {
        tv_date_tip.setText("看房时间：");
        // Each banner page loads its URL with Glide, showing the default image while loading and
        // on error, center-cropped with no fade animation.
        mContentBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                Glide.with(HouseCooTakeLookDetailActivity.this)
                        .load(model)
                        .placeholder(R.drawable.default_image)
                        .error(R.drawable.default_image)
                        .centerCrop()
                        .dontAnimate()
                        .into(itemView);
            }
        });
        // Viewer config built once: the same URL list serves as both full and thumbnail images,
        // and the long-press handler does nothing.
        config = TransferConfig.build()
                .setSourceImageList(imageStrList)
                .setThumbnailImageList(imageStrList)
                .setMissPlaceHolder(R.drawable.default_image)
                .setProgressIndicator(new ProgressPieIndicator())
                .setImageLoader(GlideImageLoader.with(getApplicationContext()))
                .setOnLongClcikListener(new Transferee.OnTransfereeLongClickListener() {
                    @Override
                    public void onLongClick(ImageView imageView, int pos) {

                    }
                })
                .create();
        mContentBanner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                // On a tap the viewer opens at the tapped index, with each image matched to its
                // banner view by wrapOriginImageViewList.
                config.setNowThumbnailIndex(position);
                config.setOriginImageList(wrapOriginImageViewList(imageStrList.size()));
                transferee.apply(config)
                        .show(new Transferee.OnTransfereeStateChangeListener() {
                            @Override
                            public void onShow() {
                                // Glide requests for this screen are paused while the full-screen
                                // viewer is open and resumed when it closes.
                                Glide.with(HouseCooTakeLookDetailActivity.this).pauseRequests();
                            }

                            @Override
                            public void onDismiss() {
                                Glide.with(HouseCooTakeLookDetailActivity.this).resumeRequests();
                            }
                        });
            }
        });
        // The state layout's refresh action calls back into refreshClick, which reruns getData.
        state_layout.setRefreshListener(this);
        getData();
    }

    private void getData() {
        // Without a connection no request is sent; the no-network view is shown instead and a
        // retry goes through refreshClick.
        if (!NetUtil.isConnected(this)) {
            state_layout.showNoNetworkView();
            showToast(getString(R.string.no_network));
            return;
        }
        showProgressDialog("加载中...");
        // Two independent requests are sent; each success callback dismisses the progress dialog
        // and shows the content view, whichever arrives first.
        mPresenter.getBrokerCommentBroker(spId,atlrId,acbId,1,1);
        mPresenter.getHouseCooperationTakeLookDetail(atlrId);
    }
    @NonNull
    protected List<ImageView> wrapOriginImageViewList(int size) {
        List<ImageView> originImgList = new ArrayList<>();

        for (int i = 0; i < size; i++) {
            originImgList.add(mContentBanner.getItemImageView(i));
        }

        return originImgList;
    }

    private void initData() {
        Intent intent = getIntent();
        atlrId = intent.getStringExtra("ahcrId");
        be_comment_sp_id = intent.getStringExtra("spId");
        acbId = intent.getStringExtra("acbId");
        // Defaults to -1 when the extra is missing.
        type = intent.getIntExtra("type",-1);
        spUtils = new SPUtils(this);
        spId = spUtils.getString("spId");
    }
    @OnClick({R.id.imbtn_back,R.id.btn_preview1,R.id.btn_preview2})
    public void onClick(View v) {
        switch (v.getId()) {
            // Back closes the screen; the two preview buttons send the same update for this record
            // with action code 2 or 1, and the result arrives in doSuccess or doFail.
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.btn_preview1:
                showProgressDialog("");
                mPresenter.updateHouseCooperationTakeLook(atlrId,2);
                break;
            case R.id.btn_preview2:
                showProgressDialog("请稍候...");
                mPresenter.updateHouseCooperationTakeLook(atlrId,1);
                break;
        }
    }

    @Override
    public void updateHouseTakeLookDetail(HouseTakeLookDetail detail) {

    }

    @Override
    public void updateRecyclerView(List<TakeLookBean> takeLookBeans) {

    }

    @Override
    public void updateComment(List<BrokerCommentBean> lstOfComment) {

    }

    @Override
    public void updateDemandTakeLookDetail(DemandTakeLookDetail detail) {

    }

    @Override
    public void updateDemandCooTakeLookModel(DemandCooTakeLookModel takelook) {

    }

    /**
     * Called with the viewing detail. Each text field is set only when its value is non-null, so a
     * missing value leaves the layout's existing text in place.
     */
    @Override
    public void updateHouseCooTakeLookModel(HouseCooTakeLookModel takelook) {
        dismissProgressDialog();
        state_layout.showContentView();
        this.takelook = takelook;
        if (this.takelook.getName() != null) {
            tv_name.setText(this.takelook.getName()+"求购");
        }
        if (this.takelook.getNeighbourhood() != null) {
            tv_neighbourhood.setText(this.takelook.getNeighbourhood());
        }
        if (this.takelook.getRegion() != null) {
            tv_region.setText(this.takelook.getRegion()+"-");
        }
        if (this.takelook.getRegionDetail() != null) {
            tv_regiondetail.setText(this.takelook.getRegionDetail());
        }

        try {
            // Price and area are written as "min-max" with their units; any exception from the
            // values or from CommonUtils.doubleTrans is printed and leaves both fields as they
            // were.
            tv_price.setText(CommonUtils.doubleTrans(this.takelook.getMinPrice())+"-"+CommonUtils.doubleTrans(this.takelook.getMaxPrice())+"万");
            tv_area.setText(CommonUtils.doubleTrans(this.takelook.getMinArea())+"-"+CommonUtils.doubleTrans(this.takelook.getMaxArea())+"m\u00B2");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A floor counts as present when it is non-null and non-zero. Min 3 and max 12 give
        // "3-12层", min 3 with no max gives "3层", and no min with max 8 gives "8层". When neither is
        // present the field is not set.
        if (this.takelook.getMinFloor()!=null&&!this.takelook.getMinFloor().toString().equals("")&&this.takelook.getMinFloor()!=0) {
            String min = this.takelook.getMinFloor().toString();
            if (this.takelook.getMaxFloor()!=null&&!this.takelook.getMaxFloor().toString().equals("")&&this.takelook.getMaxFloor()!=0) {
                String max = this.takelook.getMaxFloor().toString();
                tv_floor.setText(min+"-"+max+"层");
            } else {
                tv_floor.setText(min+"层");
            }
        } else if (this.takelook.getMaxFloor()!=null&&!this.takelook.getMaxFloor().toString().equals("")&&this.takelook.getMaxFloor()!=0) {
            String max = this.takelook.getMaxFloor().toString();
            tv_floor.setText(max+"层");
        } else if(this.takelook.getMinFloor()!=null&&!this.takelook.getMinFloor().toString().equals("")&&this.takelook.getMinFloor()!=0){
            String min = this.takelook.getMinFloor().toString();
            tv_floor.setText(min+"层");
        }

        if (this.takelook.getHouseType() != null) {
            tv_housetype.setText(this.takelook.getHouseType());
        }
        if (this.takelook.getDirection() != null) {
            tv_direction.setText(this.takelook.getDirection());
        }
        if (this.takelook.getDecoration() != null) {
            tv_decoration.setText(this.takelook.getDecoration());
        }
        if (this.takelook.getPurpose() != null) {
            tv_purpose.setText(this.takelook.getPurpose());
        }
        if (this.takelook.getOtherdesc() != null) {
            tv_otherdesc.setText(this.takelook.getOtherdesc());
        }
        try {
            // Shows the first ten characters of the viewing time, which for a timestamp like
            // yyyy-MM-dd HH:mm:ss is the date part. A shorter or null value throws, and the
            // exception is caught and printed.
            tv_release_date.setText(this.takelook.getTakeLookDate().substring(0,10));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The URL list is rebuilt from scratch on each load, so a reload does not duplicate
        // images. Each picture path is appended to a fixed base address.
        imageStrList.clear();
        for (int i = 0; i < this.takelook.getTakeLookPic().size(); i++) {
            imageStrList.add("http://files.example/"+this.takelook.getTakeLookPic().get(i).getPicPath());
        }
        mContentBanner.setData(imageStrList,null);
    }

    @Override
    public void updateDemandTakeLookRecord(List<DemandTakeLookModel> DemandTakeLookList) {

    }

    @Override
    public void updateDemandCooperationTakeLookRecord(List<DemandCooperationTakeLookRecord> DemandCooperationTakeLookList) {

    }

    @Override
    public void updateHouseCooperationTakeLookRecord(List<HouseCooperationTakeLookRecord> HouseCooperationTakeLookList) {

    }

    @Override
    public void updateDemandTakeLookAppointment(List<DemandTakeLookAppointment> DemandTakeLookList) {

    }

    @Override
    public void updateHouseTakeLookAppointment(List<LeaseTakeLookAppointment> HouseTakeLookList) {

    }

    /**
     * Any failed request or update replaces the content with the error view, from which the user
     * can retry through refreshClick.
     */
    @Override
    public void doFail(int sate, String msg) {
        dismissProgressDialog();
        state_layout.showErrorView();
        showToast("操作失败");
    }

    /**
     * A success with state 4 closes the screen. Any other success reloads both the comments and
     * the detail so the shown state matches the server.
     */
    @Override
    public void doSuccess(int sate, String msg) {
        dismissProgressDialog();
        showToast("操作成功");
        if (4 == sate) {
            finish();
        } else {
            getData();
        }
    }

    /**
     * Walks every comment once. A comment whose sp_id matches the logged-in spId fills the user's
     * own panel; otherwise, if it matches be_comment_sp_id, it fills the seller panel. If one
     * comment matches both ids, only the first branch runs. A later match overwrites an earlier
     * one.
     */
    @Override
    public void updateSellerComment(List<SellerCommentBean> lstOfSellerComment) {
        state_layout.showContentView();
        dismissProgressDialog();
        for (int i = 0; i < lstOfSellerComment.size(); i++) {
            SellerCommentBean mCo = lstOfSellerComment.get(i);
            if (mCo.getSp_id().equals(spId)) {
                mComment = lstOfSellerComment.get(i);
                // Having a comment of its own marks the action as commented. The action stays
                // enabled as "追加评价" only while no additional comment exists; once one exists it is
                // disabled, so only one follow-up is possible.
                tv_comment.setText("已评价");
                ll_mycomment.setVisibility(View.VISIBLE);
                tv_brokercontent.setText(mCo.getContent());
                tv_broker_comdate.setText(mCo.getInsertTime().substring(0,10));
                rb_house_true_score.setRating((float) mCo.getHouse_true_score());
                rb_satisfaction_score.setRating((float) mCo.getSatisfaction_score());
                rb_profession_score.setRating((float) mCo.getProfession_score());
                // Only the first additional comment is displayed, and its date is taken from the
                // first ten characters of its insert time.
                if (mCo.getLstOfAdditional().size() > 0) {
                    ll_myadd.setVisibility(View.VISIBLE);
                    tv_brokeradd_date.setText(mCo.getLstOfAdditional().get(0).getInsertTime().substring(0,10)+"追加");
                    tv_brokeradd_content.setText(mCo.getLstOfAdditional().get(0).getContent());
                    tv_comment.setEnabled(false);
                } else {
                    tv_comment.setEnabled(true);
                    tv_comment.setText("追加评价");
                }
            } else if (mCo.getSp_id().equals(be_comment_sp_id)) {
                mBeComment = mCo;
                ll_sellercomment.setVisibility(View.VISIBLE);
                tv_sellercontent.setText(mCo.getContent());
                tv_seller_comdate.setText(mCo.getInsertTime().substring(0,10));
                rb_house_true_score_2.setRating((float) mCo.getHouse_true_score());
                rb_satisfaction_score_2.setRating((float) mCo.getSatisfaction_score());
                rb_profession_score_2.setRating((float) mCo.getProfession_score());
                if (mCo.getLstOfAdditional().size() > 0) {
                    ll_selleradd.setVisibility(View.VISIBLE);
                    // Unlike the user's own panel, the seller's follow-up date is set only when
                    // its insert time is non-null and non-empty.
                    if (mCo.getLstOfAdditional().get(0).getInsertTime() != null && !mCo.getLstOfAdditional().get(0).getInsertTime().equals("")) {
                        tv_selleradd_date.setText(mCo.getLstOfAdditional().get(0).getInsertTime().substring(0,10)+"追加");
                    }
                    tv_selleradd_content.setText(mCo.getLstOfAdditional().get(0).getContent());
                }
            }
        }
    }

    @Override
    protected void onResume() {
        // Umeng analytics page tracking is started here and ended in onPause, so every resume has
        // a matching pause.
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void refreshClick() {
        getData();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Status bar color transformation is turned off, the content fits the system windows, and
        // the navigation bar is set to black.
        mImmersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }
}
