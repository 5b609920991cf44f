/*
 * Shows one rental viewing record to a broker, loads its listing details and the comments from
 * both sides through the presenter, and lets the broker rate the renter or add one follow-up
 * comment. onCreate reads the intent record in initData before initView uses it, and initView ends
 * by calling getData, which sends three presenter requests. Their results come back in
 * updateRentTakelookRecordDetail, updateBrokerCommentBean and updateSellerCommentBean, and each of
 * these fills part of the screen. The text of tv_comment is the shared state: the label that the
 * callbacks set decides what a tap on it does and which comment request the dialog sends.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import java.util.Arrays;
import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.adapter.TagAdapter;
import srba.siss.jyt.jytadmin.base.BaseMvpActivity;
import srba.siss.jyt.jytadmin.bean.BrokerCommentBean;
import srba.siss.jyt.jytadmin.bean.LeaseResource;
import srba.siss.jyt.jytadmin.bean.LeaseTakeLookAppointment;
import srba.siss.jyt.jytadmin.bean.LeaseTakelookRecord;
import srba.siss.jyt.jytadmin.bean.RentTakeLookAppointment;
import srba.siss.jyt.jytadmin.bean.RentTakelookRecord;
import srba.siss.jyt.jytadmin.bean.SellerCommentBean;
import srba.siss.jyt.jytadmin.mvp.leasetakelook.LeaseTakelookContract;
import srba.siss.jyt.jytadmin.mvp.leasetakelook.LeaseTakelookPresenter;
import srba.siss.jyt.jytadmin.util.CommonUtils;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;
import srba.siss.jyt.jytadmin.widget.taggroup.FlowTagLayout;

/**
 * Implements the view contract so the presenter can deliver results here, and the StateLayout
 * refresh listener so that tapping retry on the error or no-network view runs getData again.
 */
public class RentTakeLookDetailActivity extends BaseMvpActivity<LeaseTakelookPresenter> implements
        LeaseTakelookContract.View, StateLayout.OnViewRefreshListener {
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.imbtn_righttop)
    ImageButton imbtn_righttop;
    @BindView(R.id.banner_guide_content)
    BGABanner mContentBanner;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_decoration)
    TextView tv_decoration;
    @BindView(R.id.tv_direction)
    TextView tv_direction;
    @BindView(R.id.tv_floor)
    TextView tv_floor;
    @BindView(R.id.tv_foregift_pay)
    TextView tv_foregift_pay;
    @BindView(R.id.tv_housetype)
    TextView tv_housetype;
    @BindView(R.id.tag_group)
    LinearLayout tag_group;
    @BindView(R.id.tv_inserttime)
    TextView tv_inserttime;
    @BindView(R.id.tv_monthly_rent)
    TextView tv_monthly_rent;
    @BindView(R.id.tv_neighbourhood)
    TextView tv_neighbourhood;
    @BindView(R.id.tv_otherdesc)
    TextView tv_otherdesc;
    @BindView(R.id.tv_region)
    TextView tv_region;
    @BindView(R.id.tv_brokercontent)
    TextView tv_brokercontent;
    @BindView(R.id.tv_sellercontent)
    TextView tv_sellercontent;
    @BindView(R.id.tv_brokeradd_content)
    TextView tv_brokeradd_content;
    @BindView(R.id.tv_brokeradd_date)
    TextView tv_brokeradd_date;
    @BindView(R.id.tv_selleradd_content)
    TextView tv_selleradd_content;
    @BindView(R.id.tv_selleradd_date)
    TextView tv_selleradd_date;
    @BindView(R.id.rb_house_true_score)
    SimpleRatingBar rb_house_true_score;
    @BindView(R.id.rb_profession_score)
    SimpleRatingBar rb_profession_score;
    @BindView(R.id.rb_satisfaction_score)
    SimpleRatingBar rb_satisfaction_score;
    @BindView(R.id.rb_score)
    SimpleRatingBar rb_score;
    @BindView(R.id.ll_brokercomment)
    LinearLayout ll_brokercomment;
    @BindView(R.id.ll_sellercomment)
    LinearLayout ll_sellercomment;
    @BindView(R.id.ll_brokeradd)
    LinearLayout ll_brokeradd;
    @BindView(R.id.ll_selleradd)
    LinearLayout ll_selleradd;
    @BindView(R.id.tv_broker_comdate)
    TextView tv_broker_comdate;
    @BindView(R.id.tv_seller_comdate)
    TextView tv_seller_comdate;
    @BindView(R.id.tv_takelook_date)
    TextView tv_takelook_date;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.tv_tag1)
    TextView tv_tag1;
    @BindView(R.id.tv_tag2)
    TextView tv_tag2;
    @BindView(R.id.tv_tag3)
    TextView tv_tag3;
    @BindView(R.id.tv_tag4)
    TextView tv_tag4;
    @BindView(R.id.tv_tag5)
    TextView tv_tag5;
    @BindView(R.id.tv_tag6)
    TextView tv_tag6;
    @BindView(R.id.state_layout)
    StateLayout state_layout;

    /**
     * The record passed in under the intent key "rentTakeLook". Its renter and landlord states
     * choose the status label, and its ltlrId keys every request, so it must be set before
     * initView runs.
     */
    RentTakelookRecord takelook;

    /**
     * Holds the most recent seller comment delivered by the presenter; only
     * updateSellerCommentBean assigns it.
     */
    SellerCommentBean mBeComment;
    /**
     * Full image URLs built from the record's image paths. The same list object is given to the
     * banner and to the image viewer config.
     */
    private List<String> imageStrList = new ArrayList<>();
    List<String> listOfPic = null;
    List<MenuItem> menuItems;
    /**
     * Both values come from the intent and are used only when the first broker comment is sent.
     */
    String arbpId;
    String arId;
    /**
     * Read from SPUtils under the key "spId" and sent with the broker comment fetch and insert.
     */
    String spId;
    private SPUtils spUtils;
    /**
     * Id of the broker's existing comment, set in updateBrokerCommentBean. The follow-up comment
     * request depends on it, and the follow-up label is only set in the same step that assigns it.
     */
    String acrId;
    @BindView(R.id.tag_house_configure)
    FlowTagLayout tag_house_configure;
    /**
     * Feeds the configure tag layout; filled in updateRentTakelookRecordDetail.
     */
    private TagAdapter<String> mHouseConfigureAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The viewer is obtained before the layout is inflated. initData must run before initView,
        // because initView reads takelook at once.
        transferee = Transferee.getDefault(this);
        setContentView(R.layout.activity_rent_takelookdetail);
        initData();
        initView();
    }

    @Override
    protected LeaseTakelookPresenter onCreatePresenter() {
        // The presenter is given the application context rather than the activity.
        return new LeaseTakelookPresenter(this, this.getApplicationContext());
    }
    private void initView(){
        // Each banner item loads its URL with Glide, using the default image both while loading
        // and on error, and center-crops it.
        mContentBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                Glide.with(RentTakeLookDetailActivity.this)
                        .load(model)
                        .placeholder(R.drawable.default_image)
                        .error(R.drawable.default_image)
                        .centerCrop()
                        .dontAnimate()
                        .into(itemView);
            }
        });

        // Built once for the whole activity. Long-pressing an image in the viewer does nothing.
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
        // On a tap, the viewer opens at the tapped index with the banner's item views as origins.
        // Glide requests are paused while the viewer is shown and resumed when it is dismissed.
        mContentBanner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView imageView, String model, int position) {
                config.setNowThumbnailIndex(position);
                config.setOriginImageList(wrapOriginImageViewList(imageStrList.size()));
                transferee.apply(config).show(new Transferee.OnTransfereeStateChangeListener() {
                    @Override
                    public void onShow() {
                        Glide.with(RentTakeLookDetailActivity.this).pauseRequests();
                    }

                    @Override
                    public void onDismiss() {
                        Glide.with(RentTakeLookDetailActivity.this).resumeRequests();
                    }
                });
            }
        });

        // Multi-check mode with clicks disabled makes the tags show the selection without letting
        // the user change it.
        mHouseConfigureAdapter = new TagAdapter<>(this);
        tag_house_configure.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_MULTI);
        tag_house_configure.setAdapter(mHouseConfigureAdapter);
        tag_house_configure.setClickable(false);
        // The label is picked from the two state ints in this order. For example, renter 2 and
        // landlord 2 give the both-denied label before either single-denial case is tested, and
        // renter 1 with landlord 0 gives "waiting for landlord". Only the three waiting cases get
        // the grey styling. Pairs not listed, such as 1 and 1, leave the label as it is.
        if(takelook.getRenterState()==0&&takelook.getLandlordState()==0){
            tv_comment.setText("待确认");
            tv_comment.setBackgroundColor(getResources().getColor(R.color.bg_fragment));
            tv_comment.setTextColor(getResources().getColor(R.color.tv_second_color));
        }else if(takelook.getRenterState()==2&&takelook.getLandlordState()==2){
            tv_comment.setText("已否认");
        }else if(takelook.getRenterState()==2){
            tv_comment.setText("租客否认看房");
        }else if(takelook.getLandlordState()==2){
            tv_comment.setText("房东否认看房");
        }else if(takelook.getRenterState()==1&&takelook.getLandlordState()==0){
            tv_comment.setText("待房东确认");
            tv_comment.setBackgroundColor(getResources().getColor(R.color.bg_fragment));
            tv_comment.setTextColor(getResources().getColor(R.color.tv_second_color));
        }else if(takelook.getLandlordState()==1&&takelook.getRenterState()==0){
            tv_comment.setText("待租客确认");
            tv_comment.setBackgroundColor(getResources().getColor(R.color.bg_fragment));
            tv_comment.setTextColor(getResources().getColor(R.color.tv_second_color));
        }
        // Registers the refresh listener before the first fetch, so a failed first load can be
        // retried.
        state_layout.setRefreshListener(this);
        getData();
    }
    private void getData() {
        // With no connection, no requests are sent. The no-network view is shown, and its refresh
        // calls back into this method.
        if (!NetUtil.isConnected(this)) {
            showToast(getString(R.string.no_network));
            state_layout.showNoNetworkView();
            return;
        }
        // One progress dialog covers all three requests. Whichever callback arrives first
        // dismisses it.
        showProgressDialog("");
        mPresenter.getRentTakeLookDetail(takelook.getLtlrId());
        mPresenter.getTakeLookBrokerCommentRenter(spId, takelook.getLtlrId());
        mPresenter.getTakeLookRenterCommentBroker(takelook.getLtlrId());
    }
    protected TransferConfig config;
    protected Transferee transferee;
    @NonNull
    protected List<ImageView> wrapOriginImageViewList(int size) {
        List<ImageView> originImgList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            originImgList.add(mContentBanner.getItemImageView(i));
        }
        return originImgList;
    }
    private void initData() {
        Intent i = getIntent();
        // Reads the record and the ids that later requests need.
        takelook = (RentTakelookRecord) i.getSerializableExtra("rentTakeLook");
        arbpId = i.getStringExtra("arbpId");
        arId = i.getStringExtra("arId");
        spUtils = new SPUtils(this);
        spId = spUtils.getString("spId");
    }
    @OnClick({R.id.imbtn_back,R.id.tv_comment,R.id.imbtn_righttop})
    public void onClick(View v){
        switch (v.getId()) {
            case R.id.imbtn_back:
                //退出
                finish();
                break;
            case R.id.tv_comment:
                // The dialog type comes from the current label text. Any other label, such as a
                // status or already-rated label, makes the tap do nothing.
                if(tv_comment.getText().equals("评价"))
                {
                    showChooseDialog(1);
                }
                else if(tv_comment.getText().equals("追加评价"))
                {
                    showChooseDialog(2);
                }
                break;
            case R.id.imbtn_righttop:
                // The top-right button is bound but has no action.
                break;
        }
    }
    /**
     * Type 1 is the first rating and keeps the star bar. Type 2 is a follow-up, so the star bar
     * and score text are hidden. The dialog cannot be cancelled from outside; only its two buttons
     * close it.
     */
    private void showChooseDialog(int type) {
        final View myView;
        final AlertDialog dialog;
        LayoutInflater factory = LayoutInflater.from(this);
        myView = factory.inflate(R.layout.dialog_comment, null);
        dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(false);
        final SimpleRatingBar rb_score = (SimpleRatingBar) myView.findViewById(R.id.rb_score);
        TextView tv_score = (TextView) myView.findViewById(R.id.tv_score);

        if (1 == type) {
        } else if (2 == type) {
            rb_score.setVisibility(View.GONE);
            tv_score.setVisibility(View.GONE);
        }
        TextView tv_title = (TextView) myView.findViewById(R.id.tv_title);
        tv_title.setText("评价租客");
        Button btn_confirm = (Button) myView.findViewById(R.id.btn_confirm);
        final EditText et_content = (EditText) myView.findViewById(R.id.et_content);
        Button btn_cancel = (Button) myView.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Text containing emoji is rejected before anything else, and the dialog stays
                // open.
                if(CommonUtils.containsEmoji(et_content.getText().toString())){
                    showToast("请勿输入特殊字符");
                    return;
                }
                String content = et_content.getText().toString();
                // The score is read in both cases but is only sent with the first comment.
                float score = rb_score.getRating();
                // The request is chosen again from the label, not from the dialog type, so both
                // must agree.
                if (tv_comment.getText().equals("评价")) {
                    dialog.cancel();
                    showProgressDialog("");
                    // A first comment may have empty content; only the follow-up path checks for
                    // that.
                    mPresenter.insertBrokerCommentRenter(spId,takelook.getLtlrId(),arId,arbpId,score,content,1);

                } else if (tv_comment.getText().equals("追加评价")) {
                    // An empty follow-up is refused with a toast, and the dialog stays open for
                    // input.
                    if(content.equals("")){
                        showToast("请输入评价内容");
                        return;
                    }
                    dialog.cancel();
                    showProgressDialog("");
                    // The follow-up is tied to the broker comment through acrId, which
                    // updateBrokerCommentBean must have set first.
                    mPresenter.insertAdditionalComment(acrId,content,10);
                }
            }
        });
        dialog.setView(myView);
        dialog.show();
    }
    @Override
    public void updateLeaseTakeLookAppointment(List<LeaseTakeLookAppointment> lstOfAppointment) {

    }

    @Override
    public void updateLeaseTakelookRecordDetail(LeaseTakelookRecord takelook) {
    }
    @Override
    public void updateLeaseTakelookRecord(List<LeaseTakelookRecord> lstOfRecord) {

    }

    @Override
    public void updateRentTakeLookAppointment(List<RentTakeLookAppointment> lstOfAppointment) {

    }
    @Override
    public void doFail(int requestCode, String msg) {
        // Any failed request replaces the content with the error view, whose refresh runs getData
        // again.
        state_layout.showErrorView();
        dismissProgressDialog();
    }
    @Override
    public void doSuccess(int requestCode, String msg) {
        // Request code 15 closes the screen after success. Any other success fetches the broker
        // comment again, so the new comment and the updated label appear.
        if(15 == requestCode){
            dismissProgressDialog();
            showToast("操作成功");
            finish();
        }else{
            dismissProgressDialog();
            showToast("操作成功");
            mPresenter.getTakeLookBrokerCommentRenter(spId,takelook.getLtlrId());
        }

    }
    @Override
    public void updateRentTakelookRecord(List<RentTakelookRecord> lstOfRecord) {

    }
    @Override
    public void updateRentTakelookRecordDetail(RentTakelookRecord record) {
        state_layout.showContentView();
        dismissProgressDialog();
        // Recomputes the status label from the intent record's states, using the same rules as
        // initView.
        if(takelook.getRenterState()==0&&takelook.getLandlordState()==0){
            tv_comment.setText("待确认");
            tv_comment.setBackgroundColor(getResources().getColor(R.color.bg_fragment));
            tv_comment.setTextColor(getResources().getColor(R.color.tv_second_color));
        }else if(takelook.getRenterState()==2&&takelook.getLandlordState()==2){
            tv_comment.setText("已否认");
        }else if(takelook.getRenterState()==2){
            tv_comment.setText("租客否认看房");
        }else if(takelook.getLandlordState()==2){
            tv_comment.setText("房东否认看房");
        }else if(takelook.getRenterState()==1&&takelook.getLandlordState()==0){
            tv_comment.setText("待房东确认");
            tv_comment.setBackgroundColor(getResources().getColor(R.color.bg_fragment));
            tv_comment.setTextColor(getResources().getColor(R.color.tv_second_color));
        }else if(takelook.getLandlordState()==1&&takelook.getRenterState()==0){
            tv_comment.setText("待租客确认");
            tv_comment.setBackgroundColor(getResources().getColor(R.color.bg_fragment));
            tv_comment.setTextColor(getResources().getColor(R.color.tv_second_color));
        }
        // Each relative path gets the file server prefix and is appended to imageStrList. With no
        // images the banner is hidden.
        listOfPic = record.getImage();
        // 加载广告图片
        if (null != listOfPic && listOfPic.size() > 0) {
            for (int i = 0; i < listOfPic.size(); i++) {
                imageStrList.add("http://fs.example/" + listOfPic.get(i));
            }
            mContentBanner.setData(imageStrList, null);
        } else {
            mContentBanner.setVisibility(View.GONE);
        }

        LeaseResource lease = record.getLease();
        if (lease.getMonthlyRent() != null) {
            // Rent is formatted to two decimals with a per-month unit.
            tv_monthly_rent.setText(String.format("%s元/月", CommonUtils.doubleTrans_2f(lease.getMonthlyRent())));
        }
        // Deposit and pay parts are joined. For example, deposit 1 and pay 3 give "押1付3"; a
        // missing part is left out, and if both are missing the text is empty.
        String foregift_pay = "";
        if (lease.getForegift() != null) {
            foregift_pay = "押" + lease.getForegift();
        }
        if (lease.getPay() != null) {
            foregift_pay += "付" + lease.getPay();
        }
        tv_foregift_pay.setText(foregift_pay);
        if (lease.getHouseType() != null) {
            tv_housetype.setText(lease.getHouseType());
        }
        if (lease.getNeighbourhood() != null) {
            tv_neighbourhood.setText(lease.getNeighbourhood());
        }
        // Builds "region-detail". When only the region is present, the dash still follows it.
        String region = "";
        if (lease.getRegion() != null) {
            region += lease.getRegion() + "-";
        }
        if (lease.getRegionDetail() != null) {
            region += lease.getRegionDetail();
        }
        this.tv_region.setText(region);
        if (lease.getInsertTime() != null) {
            // Keeps the first ten characters, which is the date part of the timestamp.
            tv_inserttime.setText(lease.getInsertTime().substring(0, 10));
        }
        List<String> lstOfConfigure = new ArrayList<>();
        String house_configure = lease.getHouseConfigure();
        if (null != house_configure && !house_configure.equals("")) {
            tag_house_configure.setVisibility(View.VISIBLE);
            // Splits on '#'. For example, "A#B" gives two tags, and both are then marked selected
            // below.
            lstOfConfigure.addAll(Arrays.asList(house_configure.split("#")));
            mHouseConfigureAdapter.onlyAddAll(lstOfConfigure);
            // The configure tags are both listed and marked selected, so every configured item
            // shows as checked. Multi check mode and setClickable(false) are set in initView.
            mHouseConfigureAdapter.setSelectedTag(house_configure.split("#"));
        }
        // Each known feature name makes its matching fixed tag view visible, and unknown names are
        // ignored. Tags are only ever shown here, never hidden again.
        if (lease.getHouseFeature() != null) {
            List<String> lstOfFeature = Arrays.asList(lease.getHouseFeature().split("#"));
            if (lstOfFeature.size() > 0) {
                tag_group.setVisibility(View.VISIBLE);
                for (int i = 0; i < lstOfFeature.size(); i++) {
                    switch (lstOfFeature.get(i)) {
                        case "随时看房":
                            this.tv_tag6.setVisibility(View.VISIBLE);
                            break;
                        case "支持月付":
                            this.tv_tag3.setVisibility(View.VISIBLE);
                            break;
                        case "可短租":
                            this.tv_tag5.setVisibility(View.VISIBLE);
                            break;
                        case "拎包入住":
                            this.tv_tag4.setVisibility(View.VISIBLE);
                            break;
                        case "紧邻地铁":
                            this.tv_tag1.setVisibility(View.VISIBLE);
                            break;
                        case "南北通透":
                            this.tv_tag2.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }
        }
        // Area is formatted to two decimals with a square-metre suffix.
        this.tv_area.setText(CommonUtils.doubleTrans_2f(lease.getArea()) + "m²");
        if (lease.getDirection() != null) {
            this.tv_direction.setText(lease.getDirection());
        }
        if (lease.getDecoration() != null) {
            this.tv_decoration.setText(lease.getDecoration());
        }
        // The floor is shown as "floor/total" only when the floor is present and not zero.
        if (lease.getFloor() != null && lease.getFloor() != 0) {
            this.tv_floor.setText(lease.getFloor() + "/" + lease.getTotalFloor());
        }
        if (lease.getOtherdesc() != null) {
            this.tv_otherdesc.setText(lease.getOtherdesc());
        }
        // Shows only the date part of the viewing time.
        this.tv_takelook_date.setText(record.getTakelookDate().substring(0, 10));
    }
    @Override
    public void updateBrokerCommentBean(BrokerCommentBean beComment) {
        state_layout.showContentView();
        dismissProgressDialog();
        // When a broker comment exists, the label becomes "已评价", the comment and its stars are
        // shown, and its id is kept for a follow-up. When no comment exists, the label is left
        // unchanged and only re-enabled.
        if(null !=beComment){
            tv_comment.setText("已评价");
            ll_brokercomment.setVisibility(View.VISIBLE);
            tv_brokercontent.setText(beComment.getContent());
            tv_broker_comdate.setText(beComment.getInsertTime().substring(0, 10));
            rb_score.setRating((float) beComment.getScore());
            acrId = beComment.getId();
            // Only the first follow-up is displayed. Once one exists, the label is disabled, so no
            // further follow-up can be started.
            if(beComment.getLstOfAdditional().size()>0){
                ll_brokeradd.setVisibility(View.VISIBLE);
                tv_brokeradd_date.setText(beComment.getLstOfAdditional().get(0).getInsertTime().substring(0, 10)+"追加");
                tv_brokeradd_content.setText(beComment.getLstOfAdditional().get(0).getContent());
                tv_comment.setEnabled(false);
            }else{
                tv_comment.setEnabled(true);
                tv_comment.setText("追加评价");
            }
        } else {
            tv_comment.setEnabled(true);
        }
    }
    @Override
    public void updateSellerCommentBean(SellerCommentBean beComment) {
        state_layout.showContentView();
        dismissProgressDialog();
        // The seller comment carries three separate star scores. As on the broker side, only its
        // first follow-up is shown.
        if(null!=beComment){
            mBeComment = beComment;
            ll_sellercomment.setVisibility(View.VISIBLE);
            tv_sellercontent.setText(beComment.getContent());
            tv_seller_comdate.setText(beComment.getInsertTime().substring(0, 10));
            rb_house_true_score.setRating((float) beComment.getHouse_true_score());
            rb_satisfaction_score.setRating((float) beComment.getSatisfaction_score());
            rb_profession_score.setRating((float) beComment.getProfession_score());
            if(beComment.getLstOfAdditional().size()>0){
                ll_selleradd.setVisibility(View.VISIBLE);
                tv_selleradd_date.setText(beComment.getLstOfAdditional().get(0).getInsertTime().substring(0, 10)+"追加");
                tv_selleradd_content.setText(beComment.getLstOfAdditional().get(0).getContent());
            }
        }
    }
    @Override
    public void doNoResult(int requestCode) {
        // No result only closes the progress dialog and leaves the state layout as it was.
        dismissProgressDialog();
    }

    @Override
    protected void onResume() {
        // Reports page resume and pause to the analytics agent so time on this screen is counted.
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
        // The retry from the error or no-network view sends all three requests again.
        getData();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The status bar fits the system windows, and the navigation bar is set to black.
        mImmersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }
}
