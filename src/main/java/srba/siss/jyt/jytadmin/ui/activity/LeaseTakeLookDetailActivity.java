/*
 * Shows the details of one lease viewing record and lets the broker rate the landlord or append a
 * follow-up comment. onCreate reads the record and ids from the launching Intent and
 * SharedPreferences, then builds the views and asks the presenter for the record detail and both
 * comment directions. The presenter answers through the LeaseTakelookContract.View callbacks,
 * which fill the house section, the image banner and the comment panels. Those callbacks also
 * drive the text of tv_comment, and that text in turn decides what the comment dialog does when it
 * is confirmed.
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
import srba.siss.jyt.jytadmin.bean.LeaseTakeLookAppointment;
import srba.siss.jyt.jytadmin.bean.LeaseTakelookRecord;
import srba.siss.jyt.jytadmin.bean.RentResource;
import srba.siss.jyt.jytadmin.bean.RentTakeLookAppointment;
import srba.siss.jyt.jytadmin.bean.RentTakelookRecord;
import srba.siss.jyt.jytadmin.bean.SellerCommentBean;
import srba.siss.jyt.jytadmin.mvp.leasetakelook.LeaseTakelookContract;
import srba.siss.jyt.jytadmin.mvp.leasetakelook.LeaseTakelookPresenter;
import srba.siss.jyt.jytadmin.util.CommonUtils;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;
import srba.siss.jyt.jytadmin.widget.taggroup.FlowTagLayout;

public class LeaseTakeLookDetailActivity extends BaseMvpActivity<LeaseTakelookPresenter> implements LeaseTakelookContract.View, StateLayout.OnViewRefreshListener {

    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.imbtn_righttop)
    ImageButton imbtn_righttop;
    @BindView(R.id.ll_type1)
    LinearLayout ll_type1;
    @BindView(R.id.ll_type2)
    LinearLayout ll_type2;
    @BindView(R.id.banner_guide_content)
    BGABanner mContentBanner;

    /**
     * Full image URLs shared by the banner and the full-screen viewer config. The viewer reads the
     * same list object, so items added after initView still appear there.
     */
    private List<String> imageStrList = new ArrayList<>();

    @BindView(R.id.state_layout)
    StateLayout state_layout;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_region)
    TextView tv_region;
    @BindView(R.id.tv_regiondetail)
    TextView tv_regiondetail;
    @BindView(R.id.tv_neighbourhood)
    TextView tv_neighbourhood;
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
    @BindView(R.id.tv_inserttime)
    TextView tv_inserttime;
    @BindView(R.id.tv_checkin_time)
    TextView tv_checkin_time;
    @BindView(R.id.tag_house_configure)
    FlowTagLayout tag_house_configure;
    private TagAdapter<String> mHouseConfigureAdapter;
    @BindView(R.id.tag_group)
    LinearLayout tag_group;
    @BindView(R.id.tv_housetype)
    TextView tv_housetype;
    @BindView(R.id.tv_residents)
    TextView tv_residents;
    @BindView(R.id.tv_decoration)
    TextView tv_decoration;
    @BindView(R.id.tv_direction)
    TextView tv_direction;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_otherdesc)
    TextView tv_otherdesc;


    @BindView(R.id.tv_renter_name)
    TextView tv_renter_name;
    @BindView(R.id.tv_takelook_date)
    TextView tv_takelook_date;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.ll_brokercomment)
    LinearLayout ll_brokercomment;
    @BindView(R.id.ll_sellercomment)
    LinearLayout ll_sellercomment;
    @BindView(R.id.ll_brokeradd)
    LinearLayout ll_brokeradd;
    @BindView(R.id.ll_selleradd)
    LinearLayout ll_selleradd;
    @BindView(R.id.tv_brokercontent)
    TextView tv_brokercontent;
    @BindView(R.id.tv_sellercontent)
    TextView tv_sellercontent;
    @BindView(R.id.tv_brokeradd_content)
    TextView tv_brokeradd_content;
    @BindView(R.id.tv_selleradd_content)
    TextView tv_selleradd_content;

    @BindView(R.id.tv_brokeradd_date)
    TextView tv_brokeradd_date;
    @BindView(R.id.tv_selleradd_date)
    TextView tv_selleradd_date;


    @BindView(R.id.rb_house_true_score)
    SimpleRatingBar rb_house_true_score;
    @BindView(R.id.rb_satisfaction_score)
    SimpleRatingBar rb_satisfaction_score;
    @BindView(R.id.rb_profession_score)
    SimpleRatingBar rb_profession_score;
    @BindView(R.id.rb_score)
    SimpleRatingBar rb_score;

    @BindView(R.id.tv_broker_comdate)
    TextView tv_broker_comdate;
    @BindView(R.id.tv_seller_comdate)
    TextView tv_seller_comdate;

    /**
     * Current user id read from SPUtils in initData; sent with the broker-comment requests.
     */
    String spId;

    /**
     * Record passed in through the Intent. initView and getData read it without a null check, so
     * the Intent must carry the "leaseTakeLook" extra.
     */
    LeaseTakelookRecord takelook;
    String alId;
    String albpId;
    /**
     * Id of the broker's existing comment, set in updateBrokerCommentBean. The follow-up comment
     * request needs it, so an append is only possible after that callback has returned a comment.
     */
    String acrId;
    SellerCommentBean mBeComment;
    /**
     * Raw image names from the last detail response; each one is prefixed to build an entry of
     * imageStrList.
     */
    List<String> listOfPic=null;
    private SPUtils spUtils;

    protected Transferee transferee;
    protected TransferConfig config;

    List<MenuItem> menuItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The Transferee viewer is created before the layout so the banner click delegate set up
        // in initView can use it.
        transferee = Transferee.getDefault(this);
        setContentView(R.layout.activity_lease_takelookdetail);
        // initData must run before initView, because initView reads takelook's states and getData
        // needs spId and the record id.
        initData();
        initView();
    }

    @Override
    protected LeaseTakelookPresenter onCreatePresenter() {
        return new LeaseTakelookPresenter(this, getApplicationContext());
    }

    private void initView() {
        // Each banner slot loads its URL with Glide, showing the default image while it loads and
        // when loading fails.
        mContentBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                Glide.with(LeaseTakeLookDetailActivity.this)
                        .load(model)
                        .placeholder(R.drawable.default_image)
                        .error(R.drawable.default_image)
                        .centerCrop()
                        .dontAnimate()
                        .into(itemView);

            }
        });

        // The source and thumbnail lists are both imageStrList, so the viewer opens the same URLs
        // the banner shows. The long-click handler is empty.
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
                // Opens the viewer at the tapped position, using the banner's own image views as
                // the origins for the open and close animation.
                config.setNowThumbnailIndex(position);
                config.setOriginImageList(wrapOriginImageViewList(imageStrList.size()));
                transferee.apply(config).show(new Transferee.OnTransfereeStateChangeListener() {
                    @Override
                    public void onShow() {
                        // Glide requests for this activity are paused while the viewer is shown
                        // and resumed on dismiss, so banner loads do not compete with the viewer's
                        // loads.
                        Glide.with(LeaseTakeLookDetailActivity.this).pauseRequests();
                    }

                    @Override
                    public void onDismiss() {
                        Glide.with(LeaseTakeLookDetailActivity.this).resumeRequests();
                    }
                });
            }
        });

        mHouseConfigureAdapter = new TagAdapter<>(this);
        // Multi check mode together with setClickable(false) makes the configuration tags
        // display-only.
        tag_house_configure.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_MULTI);
        tag_house_configure.setAdapter(mHouseConfigureAdapter);
        tag_house_configure.setClickable(false);

        // Derives the status label from the two confirmation states, where 0 is pending, 1 is
        // confirmed and 2 is denied. Branch order matters: denial is tested before the pending
        // cases, so renter 2 with landlord 0 shows the renter-denied text. Only the three pending
        // labels get the muted colours. Renter 1 with landlord 1 matches no branch, so the label
        // keeps its layout text until a comment callback changes it.
        if (takelook.getRenterState() == 0 && takelook.getLandlordState() == 0) {
            tv_comment.setText("待确认");
            tv_comment.setBackgroundColor(getResources().getColor(R.color.bg_fragment));
            tv_comment.setTextColor(getResources().getColor(R.color.tv_second_color));
        } else if (takelook.getRenterState() == 2 && takelook.getLandlordState() == 2) {
            tv_comment.setText("已否认");
        } else if (takelook.getRenterState() == 2) {
            tv_comment.setText("租客否认看房");
        } else if (takelook.getLandlordState() == 2) {
            tv_comment.setText("房东否认看房");
        } else if (takelook.getRenterState() == 1 && takelook.getLandlordState() == 0) {
            tv_comment.setText("待房东确认");
            tv_comment.setBackgroundColor(getResources().getColor(R.color.bg_fragment));
            tv_comment.setTextColor(getResources().getColor(R.color.tv_second_color));
        } else if (takelook.getLandlordState() == 1 && takelook.getRenterState() == 0) {
            tv_comment.setText("待租客确认");
            tv_comment.setBackgroundColor(getResources().getColor(R.color.bg_fragment));
            tv_comment.setTextColor(getResources().getColor(R.color.tv_second_color));
        }

        // The StateLayout retry action (refreshClick) calls getData again.
        state_layout.setRefreshListener(this);
        getData();
    }

    //刷新请求
    private void getData() {
        // Without a network, the no-network view is shown and no request is sent. The user can
        // then retry through refreshClick.
        if (!NetUtil.isConnected(this)) {
            showToast(getString(R.string.no_network));
            state_layout.showNoNetworkView();
            return;
        }
        showProgressDialog("");
        // Three requests are started under one progress dialog. Each response callback dismisses
        // the dialog and switches to the content view, so whichever arrives first ends the
        // spinner.
        mPresenter.getLeaseTakeLookDetail(takelook.getLtlrId());

        mPresenter.getTakeLookBrokerCommentLandlord(spId, takelook.getLtlrId());
        mPresenter.getTakeLookLandlordCommentBroker(takelook.getLtlrId());

    }

    @NonNull
    protected List<ImageView> wrapOriginImageViewList(int count) {
        // Collects the banner's item image view for each index from 0 to count-1, in order. The
        // viewer uses them as the start and end points of its transition, so the count must match
        // imageStrList.size().
        List<ImageView> originViewList = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            originViewList.add(mContentBanner.getItemImageView(i));
        }
        return originViewList;

    }

    private void initData() {
        Intent intent = getIntent();
        // The record is deserialized from the "leaseTakeLook" extra. alId and albpId are only
        // forwarded to insertBrokerCommentLandlord and may be null if the caller omitted them.
        takelook = (LeaseTakelookRecord) intent.getSerializableExtra("leaseTakeLook");
        albpId = intent.getStringExtra("albpId");
        alId = intent.getStringExtra("alId");

        spUtils = new SPUtils(this);
        spId = spUtils.getString("spId");

    }

    @OnClick({R.id.imbtn_back, R.id.tv_comment,R.id.imbtn_righttop})
    public void onClick(View v) {
        // Back closes the activity. tv_comment opens the dialog only when its text is exactly one
        // of the two actionable labels, so the pending, denied and "已评价" labels ignore taps.
        // imbtn_righttop is bound but has no case here.
        switch (v.getId()) {
            case R.id.imbtn_back:
                this.finish();
                break;
            case R.id.tv_comment:
                if (tv_comment.getText().equals("评价")) {
                    showChooseDialog(1);
                } else if (tv_comment.getText().equals("追加评价")) {
                    showChooseDialog(2);
                }
                break;
        }
    }

    /**
     * Mode 1 is a first rating with stars. Mode 2 is a follow-up and hides the star bar and its
     * label. The confirm handler branches on tv_comment's current text, not on this argument.
     */
    private void showChooseDialog(int i) {

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_comment, null);//定义布局
        final AlertDialog dialog = new AlertDialog.Builder(LeaseTakeLookDetailActivity.this).create();//创建对话框
        // Not cancelable, so only the two buttons close the dialog.
        dialog.setCancelable(false);

        final SimpleRatingBar rb_score = (SimpleRatingBar) view.findViewById(R.id.rb_score);
        TextView tv_score = (TextView) view.findViewById(R.id.tv_score);
        if (2 == i) {
            rb_score.setVisibility(View.GONE);
            tv_score.setVisibility(View.GONE);
        }
        TextView textView = (TextView) view.findViewById(R.id.tv_title);
        textView.setText("评价房东");
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        final EditText et_content = (EditText) view.findViewById(R.id.et_content);

        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Text containing emoji is rejected before the dialog closes, so the user can edit
                // it and confirm again.
                if (CommonUtils.containsEmoji(et_content.getText().toString())) {
                    showToast("请勿输入特殊字符");
                    return;
                }
                String comments = et_content.getText().toString();
                float score = rb_score.getRating();

                // A first rating sends the star score and the text, which may be empty. A
                // follow-up requires non-empty text and uses acrId from the loaded broker comment.
                // Type code 8 is passed as is.
                if (tv_comment.getText().equals("评价")) {
                    dialog.cancel();
                    showProgressDialog("");
                    mPresenter.insertBrokerCommentLandlord(spId, takelook.getLtlrId(), alId, albpId, score, comments, 1);
                } else if (tv_comment.getText().equals("追加评价")) {

                    if (comments.equals("")) {
                        showToast("请输入评价内容");
                        return;
                    }
                    dialog.cancel();
                    showProgressDialog("");
                    mPresenter.insertAdditionalComment(acrId, comments, 8);


                }

            }
        });
        dialog.setView(view);
        dialog.show();

    }

    @Override
    public void doFail(int i, String str) {
        dismissProgressDialog();
    }

    @Override
    public void doSuccess(int i, String str) {

        // Result code 15 closes the screen after success. Every other success code reloads the
        // broker comment, so the label and panels reflect the new or appended comment.
        if (15 == i) {
            dismissProgressDialog();
            showToast("操作成功");
            LeaseTakeLookDetailActivity.this.finish();
        } else{
            dismissProgressDialog();
            showToast("操作成功");
            mPresenter.getTakeLookBrokerCommentLandlord(spId, takelook.getLtlrId());
        }

    }


    @Override
    public void updateLeaseTakeLookAppointment(List<LeaseTakeLookAppointment> lst) {

    }

    @Override
    public void updateLeaseTakelookRecord(List<LeaseTakelookRecord> lst) {

    }

    @Override
    public void updateLeaseTakelookRecordDetail(LeaseTakelookRecord e) {
        // Fills the banner and the house section. Business type 1 shows the full rent listing;
        // type 2 shows only the renter's name; the viewing date is set for every type.
        state_layout.showContentView();
        dismissProgressDialog();
        listOfPic = e.getImage();
        // Each image name gets the file server prefix and is appended to imageStrList. An empty or
        // missing image list hides the banner.
        if (listOfPic != null && listOfPic.size() > 0) {
            for (int i = 0; i < listOfPic.size(); i++) {
                imageStrList.add("http://files.example/" + listOfPic.get(i));
            }
            mContentBanner.setData(imageStrList,null);
        } else {
            mContentBanner.setVisibility(View.GONE);
        }

        if (1 == e.getBusinessType()) {
            ll_type1.setVisibility(View.VISIBLE);
            // Assumes a type-1 record carries a non-null RentResource; the getters below are
            // called on it directly.
            RentResource rent = e.getRent();
            tv_name.setText(rent.getRenterName() + "求租");
            tv_region.setText(rent.getRegion() + "-");
            tv_regiondetail.setText(rent.getRegionDetail());
            if (rent.getNeighbourhood() != null && !rent.getNeighbourhood().equals("")) {
                tv_neighbourhood.setText(rent.getNeighbourhood());
            }
            if (rent.getHouseFeature() != null) {
                // Splitting a non-null string always yields at least one element, so the tag row
                // is shown whenever a feature string exists. For example, two known features
                // joined by "#" reveal their two matching tag views; tokens that match none of the
                // six cases are ignored.
                List<String> list = Arrays.asList(rent.getHouseFeature().split("#"));
                if (list.size() > 0) {
                    tag_group.setVisibility(View.VISIBLE);
                    for (int i = 0; i < list.size(); i++) {
                        switch (list.get(i)) {
                            case "紧邻地铁":
                                tv_tag1.setVisibility(View.VISIBLE);
                                break;
                            case "南北通透":
                                tv_tag2.setVisibility(View.VISIBLE);
                                break;
                            case "支持月付":
                                tv_tag3.setVisibility(View.VISIBLE);
                                break;
                            case "拎包入住":
                                tv_tag4.setVisibility(View.VISIBLE);
                                break;
                            case "可短租":
                                tv_tag5.setVisibility(View.VISIBLE);
                                break;
                            case "随时看房":
                                tv_tag6.setVisibility(View.VISIBLE);
                                break;

                        }
                    }
                }
            }

            if (rent.getInsertTime() != null && !rent.getInsertTime().equals("")) {
                // Keeps the first 10 characters, the date part, so any non-empty time string must
                // be at least that long.
                tv_inserttime.setText(rent.getInsertTime().substring(0, 10));
            }
            if (rent.getCheckinTime() != null && !rent.getCheckinTime().equals("")) {
                tv_checkin_time.setText(rent.getCheckinTime().substring(0, 10));
            }

            // The minimum and maximum prices are formatted by CommonUtils.doubleTrans_0f and shown
            // as a monthly range.
            tv_price.setText(CommonUtils.doubleTrans_0f(rent.getMinPrice()) + "-" + CommonUtils.doubleTrans_0f(rent.getMaxPrice()) + "元/月");
            tv_housetype.setText(rent.getHouseType());
            if (rent.getResidents() != null && !rent.getResidents().equals("")) {
                tv_residents.setText(rent.getResidents());
            }
            if (rent.getDirection() != null && !rent.getDirection().equals("")) {
                tv_direction.setText(rent.getDirection());
            }
            if (rent.getDecoration() != null && !rent.getDecoration().equals("")) {
                tv_decoration.setText(rent.getDecoration());
            }
            if (rent.getOtherdesc() != null && !rent.getOtherdesc().equals("")) {
                tv_otherdesc.setText(rent.getOtherdesc());
            }

            List<String> dataSource = new ArrayList<>();
            String house_configure = rent.getHouseConfigure();
            if (house_configure != null && !house_configure.equals("")) {
                tag_house_configure.setVisibility(View.VISIBLE);
                // The same "#"-split list is passed as both the tag data and the selected set, so
                // every configuration tag is drawn checked.
                dataSource.addAll(Arrays.asList(house_configure.split("#")));
                mHouseConfigureAdapter.onlyAddAll(dataSource);
                mHouseConfigureAdapter.setSelectedTag(house_configure.split("#"));
            }


        } else if (2 == e.getBusinessType()) {
            ll_type2.setVisibility(View.VISIBLE);
            tv_renter_name.setText(e.getRenterName() + "求租");

        }
        // Called without a null check, so every detail response must carry a viewing date of at
        // least 10 characters.
        tv_takelook_date.setText(e.getTakelookDate().substring(0, 10));


    }

    @Override
    public void updateBrokerCommentBean(BrokerCommentBean e) {
        state_layout.showContentView();
        dismissProgressDialog();
        // When a comment exists, the label becomes "已评价", the rating and text are shown, and acrId
        // is saved for a later append. Only the first additional comment is displayed; if one
        // exists, tv_comment is disabled, which allows one append at most. Otherwise the label
        // becomes "追加评价" so the next tap opens the follow-up dialog. With no comment, tv_comment
        // is only re-enabled and its text stays as initView set it.
        if (e != null) {
            tv_comment.setText("已评价");
            ll_brokercomment.setVisibility(View.VISIBLE);
            tv_brokercontent.setText(e.getContent());
            tv_broker_comdate.setText(e.getInsertTime().substring(0, 10));
            rb_score.setRating((float) e.getScore());
            acrId = e.getId();

            // getLstOfAdditional() is called without a null check, so the bean must hold a list,
            // which may be empty.
            if (e.getLstOfAdditional().size() > 0) {
                ll_brokeradd.setVisibility(View.VISIBLE);
                tv_brokeradd_date.setText(e.getLstOfAdditional().get(0).getInsertTime().substring(0, 10) + "追加");
                tv_brokeradd_content.setText(e.getLstOfAdditional().get(0).getContent());
                tv_comment.setEnabled(false);
            } else {
                tv_comment.setEnabled(true);
                tv_comment.setText("追加评价");
            }
        } else {
            tv_comment.setEnabled(true);
        }

    }

    @Override
    public void updateSellerCommentBean(SellerCommentBean e) {
        state_layout.showContentView();
        dismissProgressDialog();
        if (e != null) {
            // The landlord's comment on the broker is kept in mBeComment and shown with its three
            // separate scores. Like the broker panel, it displays only the first additional
            // comment. A null bean leaves the panel hidden.
            this.mBeComment = e;
            ll_sellercomment.setVisibility(View.VISIBLE);
            tv_sellercontent.setText(e.getContent());
            tv_seller_comdate.setText(e.getInsertTime().substring(0, 10));
            rb_house_true_score.setRating((float) e.getHouse_true_score());
            rb_satisfaction_score.setRating((float) e.getSatisfaction_score());
            rb_profession_score.setRating((float) e.getProfession_score());

            if (e.getLstOfAdditional().size() > 0) {
                ll_selleradd.setVisibility(View.VISIBLE);
                tv_selleradd_date.setText(e.getLstOfAdditional().get(0).getInsertTime().substring(0, 10) + "追加");
                tv_selleradd_content.setText(e.getLstOfAdditional().get(0).getContent());
            }

        }

    }

    @Override
    public void updateRentTakelookRecord(List<RentTakelookRecord> lst) {

    }

    @Override
    public void updateRentTakelookRecordDetail(RentTakelookRecord e) {

    }

    @Override
    public void updateRentTakeLookAppointment(List<RentTakeLookAppointment> lst) {

    }

    @Override
    public void doNoResult(int id) {
        // An empty result ends loading the same way a successful callback does, but changes no
        // view.
        state_layout.showContentView();
        dismissProgressDialog();
    }


    @Override
    protected void onResume() {
        // Analytics session tracking is reported on every resume and pause.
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
        // Retry from the StateLayout reruns the full load, including the network check.
        getData();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Fixes the status bar colour, fits content to the system windows and sets a black
        // navigation bar.
        mImmersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }
}
