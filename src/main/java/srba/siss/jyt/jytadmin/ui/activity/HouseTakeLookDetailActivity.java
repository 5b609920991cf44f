/*
 * Shows one property viewing ("take look") record: its photos in a swipeable banner with a
 * full-screen viewer, the listing facts, a broker-side comment with one rating, and a seller-side
 * comment with three ratings. onCreate reads the intent extras and stored preferences first, then
 * sets up the banner and viewer and fires three presenter requests. The presenter answers through
 * the TakeLookContract.View callbacks, and only the detail and the two comment callbacks change
 * the screen. imageStrList is the one list shared by the banner, the viewer config and the detail
 * callback.
 */
package srba.siss.jyt.jytadmin.ui.activity;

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
import srba.siss.jyt.jytadmin.bean.AppHouseTag;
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
import srba.siss.jyt.jytadmin.bean.TakeLookPic;
import srba.siss.jyt.jytadmin.mvp.takelook.TakeLookContract;
import srba.siss.jyt.jytadmin.mvp.takelook.TakeLookPresenter;
import srba.siss.jyt.jytadmin.util.CommonUtils;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;

/**
 * The remaining View callbacks have empty bodies, so results delivered to them leave this screen
 * unchanged.
 */
public class HouseTakeLookDetailActivity extends BaseMvpActivity<TakeLookPresenter> implements TakeLookContract.View, StateLayout.OnViewRefreshListener {
    @BindView(R.id.state_layout)
    StateLayout state_layout;
    /**
     * Read from SPUtils under the key "spId"; it is the first argument of the comment request in
     * getData and of the repeat request in doSuccess.
     */
    String spId;
    String adbpId;
    /**
     * Set to the id of the first broker comment each time updateComment receives a non-empty list.
     */
    String acrId;
    @BindView(R.id.banner_guide_content)
    BGABanner mContentBanner;
    @BindView(R.id.tv_broker_comdate)
    TextView tv_broker_comdate;
    @BindView(R.id.tv_seller_comdate)
    TextView tv_seller_comdate;
    @BindView(R.id.rb_score)
    SimpleRatingBar rb_score;
    @BindView(R.id.rb_house_true_score)
    SimpleRatingBar rb_house_true_score;
    @BindView(R.id.rb_profession_score)
    SimpleRatingBar rb_profession_score;
    @BindView(R.id.rb_satisfaction_score)
    SimpleRatingBar rb_satisfaction_score;
    @BindView(R.id.ll_brokeradd)
    LinearLayout ll_brokeradd;
    @BindView(R.id.ll_selleradd)
    LinearLayout ll_selleradd;
    /**
     * Holds the first seller comment from the latest non-empty updateSellerComment list.
     */
    SellerCommentBean mBeComment;
    @BindView(R.id.ll_brokercomment)
    LinearLayout ll_brokercomment;
    @BindView(R.id.ll_sellercomment)
    LinearLayout ll_sellercomment;
    @BindView(R.id.tv_date_tip)
    TextView tv_date_tip;
    @BindView(R.id.tv_brokercontent)
    TextView tv_brokercontent;
    @BindView(R.id.tv_sellercontent)
    TextView tv_sellercontent;
    @BindView(R.id.tv_brokeradd_date)
    TextView tv_brokeradd_date;
    @BindView(R.id.tv_brokeradd_content)
    TextView tv_brokeradd_content;
    @BindView(R.id.tv_selleradd_date)
    TextView tv_selleradd_date;
    @BindView(R.id.tv_selleradd_content)
    TextView tv_selleradd_content;
    /**
     * Comes from the "demandTakeLook" intent extra and must be present, because getData reads its
     * id and type for all three requests.
     */
    DemandTakeLookModel takelook;
    @BindView(R.id.tv_title)
    TextView tv_title;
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
    @BindView(R.id.tv_averageprice)
    TextView tv_averageprice;
    @BindView(R.id.tv_housetype)
    TextView tv_housetype;
    @BindView(R.id.tv_property_state)
    TextView tv_property_state;
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.tv_direction)
    TextView tv_direction;
    @BindView(R.id.tv_decoration)
    TextView tv_decoration;
    @BindView(R.id.tv_floor)
    TextView tv_floor;
    @BindView(R.id.tv_otherdesc)
    TextView tv_otherdesc;
    @BindView(R.id.tv_house_info_no)
    TextView tv_house_info_no;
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
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    /**
     * Replaced on every detail update and must be non-null there, since its size drives the URL
     * loop.
     */
    List<TakeLookPic> listOfPic = null;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    private SPUtils spUtils;
    /*pic*/
    private List<String> imageStrList = new ArrayList<>();
    protected Transferee transferee;
    protected TransferConfig config;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The viewer is obtained before the layout and before initView, which builds the config
        // that the viewer later applies.
        transferee = Transferee.getDefault(this);
        setContentView(R.layout.activity_housetakelookdetail);
        // initData must run before initView, because initView ends in getData, which dereferences
        // takelook and uses spId.
        initData();
        initView();
    }

    @Override
    protected TakeLookPresenter onCreatePresenter() {
        return new TakeLookPresenter(this, getApplicationContext());
    }

    private void initView() {
        mContentBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                // Each banner page loads its URL with Glide, showing the default image both while
                // loading and on failure.
                Glide.with(HouseTakeLookDetailActivity.this).load(model).placeholder(R.drawable.default_image).error(R.drawable.default_image).centerCrop().dontAnimate().into(itemView);
            }
        });
        // The long-click handler is empty, so a long press in the viewer does nothing.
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
                // The viewer opens at the tapped page; for example, tapping the third photo passes
                // position 2.
                config.setNowThumbnailIndex(position);
                // The origin views are rebuilt on each tap, so their count follows imageStrList as
                // it stands at that moment rather than when the config was built.
                config.setOriginImageList(wrapOriginImageViewList(imageStrList.size()));
                transferee.apply(config).show(new Transferee.OnTransfereeStateChangeListener() {
                    @Override
                    public void onShow() {
                        // Banner image loading is paused while the full-screen viewer is open and
                        // resumed when it is dismissed.
                        Glide.with(HouseTakeLookDetailActivity.this).pauseRequests();
                    }

                    @Override
                    public void onDismiss() {
                        Glide.with(HouseTakeLookDetailActivity.this).resumeRequests();
                    }
                });
            }
        });

        // A refresh from the state layout calls refreshClick, which repeats the same three
        // requests.
        state_layout.setRefreshListener(this);
        getData();
    }

    private void getData() {
        // Without a connection no request is sent; the no-network view stays up until the user
        // refreshes.
        if (!NetUtil.isConnected(this)) {
            showToast(getString(R.string.no_network));
            state_layout.showNoNetworkView();
            return;
        }
        // One dialog covers all three requests, and each callback dismisses it, so the first
        // answer to arrive hides it.
        showProgressDialog("");
        mPresenter.getDemandTakeLookDetail(takelook.getId(), takelook.getTakelookType());
        mPresenter.getTakeLookBrokerCommentBuyer(spId, takelook.getId(), takelook.getTakelookType());
        mPresenter.getTakeLookBuyerCommentBroker(takelook.getId());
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
        adbpId = getIntent().getStringExtra("adbpId");
        spUtils = new SPUtils(this);
        spId = spUtils.getString("spId");
        takelook = (DemandTakeLookModel) getIntent().getSerializableExtra("demandTakeLook");
    }

    @OnClick({R.id.imbtn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            // The back button only closes this screen.
            case R.id.imbtn_back:
                finish();
                break;
        }
    }

    @Override
    public void doFail(int what, String error) {
        dismissProgressDialog();
        state_layout.showErrorView();
    }

    @Override
    public void doSuccess(int what, String result) {
        // A success with what equal to 15 closes the screen. Any other success shows the same
        // toast and then only re-requests the broker comments, without showing the progress dialog
        // again.
        if (15 == what) {
            dismissProgressDialog();
            showToast("操作成功");
            finish();
        } else {
            dismissProgressDialog();
            showToast("操作成功");
            mPresenter.getTakeLookBrokerCommentBuyer(spId, takelook.getId(), takelook.getTakelookType());
        }
    }

    @Override
    public void updateComment(List<BrokerCommentBean> data) {
        state_layout.showContentView();
        dismissProgressDialog();
        if (data.size() > 0) {
            ll_brokercomment.setVisibility(View.VISIBLE);
            tv_brokercontent.setText(data.get(0).getContent());
            // The first ten characters of the insert time are kept, so a "yyyy-MM-dd HH:mm:ss"
            // value shows as "yyyy-MM-dd". The string must be at least ten characters long.
            tv_broker_comdate.setText(data.get(0).getInsertTime().substring(0, 10));
            rb_score.setRating((float) data.get(0).getScore());
            acrId = data.get(0).getId();
            // Only the first additional comment is displayed, with its date cut to ten characters
            // and a suffix appended.
            if (data.get(0).getLstOfAdditional().size() > 0) {
                ll_brokeradd.setVisibility(View.VISIBLE);
                tv_brokeradd_date.setText(data.get(0).getLstOfAdditional().get(0).getInsertTime().substring(0, 10) + "追加");
                tv_brokeradd_content.setText(data.get(0).getLstOfAdditional().get(0).getContent());
            }
        }
    }

    @Override
    public void updateSellerComment(List<SellerCommentBean> data) {
        state_layout.showContentView();
        dismissProgressDialog();
        if (data.size() > 0) {
            ll_sellercomment.setVisibility(View.VISIBLE);
            mBeComment = data.get(0);
            tv_sellercontent.setText(data.get(0).getContent());
            tv_seller_comdate.setText(data.get(0).getInsertTime().substring(0, 10));
            rb_house_true_score.setRating((float) data.get(0).getHouse_true_score());
            rb_satisfaction_score.setRating((float) data.get(0).getSatisfaction_score());
            rb_profession_score.setRating((float) data.get(0).getProfession_score());
            if (data.get(0).getLstOfAdditional().size() > 0) {
                ll_selleradd.setVisibility(View.VISIBLE);
                tv_selleradd_date.setText(data.get(0).getLstOfAdditional().get(0).getInsertTime().substring(0, 10) + "追加");
                tv_selleradd_content.setText(data.get(0).getLstOfAdditional().get(0).getContent());
            }
        }
    }

    /**
     * The listing fields filled in below come from the demand detail callback, not from this one.
     */
    @Override
    public void updateHouseTakeLookDetail(HouseTakeLookDetail data) {
    }

    @Override
    public void updateRecyclerView(List<TakeLookBean> data) {
    }

    @Override
    public void updateHouseCooperationTakeLookRecord(List<HouseCooperationTakeLookRecord> list) {
    }

    @Override
    public void updateDemandCooperationTakeLookRecord(List<DemandCooperationTakeLookRecord> list) {
    }

    @Override
    public void updateDemandTakeLookRecord(List<DemandTakeLookModel> list) {
    }

    @Override
    public void updateDemandCooTakeLookModel(DemandCooTakeLookModel demandCooTakeLookModel) {
    }

    @Override
    public void updateHouseCooTakeLookModel(HouseCooTakeLookModel houseCooTakeLookModel) {
    }

    @Override
    public void updateHouseTakeLookAppointment(List<LeaseTakeLookAppointment> leaseTakeLookAppointments) {
    }

    @Override
    public void updateDemandTakeLookAppointment(List<DemandTakeLookAppointment> demandTakeLookAppointments) {
    }

    @Override
    public void updateDemandTakeLookDetail(DemandTakeLookDetail demandTakeLookDetail) {
        state_layout.showContentView();
        dismissProgressDialog();
        listOfPic = demandTakeLookDetail.getTakeLookPic();
        imageStrList.clear();
        for (int i = 0; i < listOfPic.size(); i++) {
            // Each photo URL is a fixed image-host prefix followed by the record's picture path.
            imageStrList.add("http://images.example/" + listOfPic.get(i).getPicPath());
        }
        // The banner receives the same list instance that the viewer config was built with.
        mContentBanner.setData(imageStrList, null);
        // A null or empty title falls back to the neighbourhood, the raw price and the price unit
        // joined together. The price here is not passed through doubleTrans_2f, unlike in
        // tv_price.
        if (demandTakeLookDetail.getTitle() != null && !demandTakeLookDetail.getTitle().equals("")) {
            tv_title.setText(demandTakeLookDetail.getTitle());
        } else {
            tv_title.setText(demandTakeLookDetail.getNeighbourhood() + demandTakeLookDetail.getPrice() + "万");
        }
        tv_neighbourhood.setText(demandTakeLookDetail.getNeighbourhood());
        tv_region.setText(demandTakeLookDetail.getRegion() + "-");
        tv_regiondetail.setText(demandTakeLookDetail.getRegionDetail());
        tv_price.setText(CommonUtils.doubleTrans_2f(demandTakeLookDetail.getPrice()) + "万");
        tv_area.setText(CommonUtils.doubleTrans_2f(demandTakeLookDetail.getArea()) + "m²");
        tv_housetype.setText(demandTakeLookDetail.getHouseType());

        List<AppHouseTag> tagData = demandTakeLookDetail.getListTag();
        if (tagData != null) {
            for (int i = 0; i < tagData.size(); i++) {
                // Each recognised tag text reveals its own fixed TextView. Unknown tags are
                // ignored, and duplicates only repeat the same call. Tags are never hidden again,
                // so a refresh can only add badges. A null tag string would throw in the switch.
                switch (tagData.get(i).getTag()) {
                    case "地铁口物业":
                        tv_tag1.setVisibility(View.VISIBLE);
                        break;
                    case "红本在手":
                        tv_tag2.setVisibility(View.VISIBLE);
                        break;
                    case "南北通透":
                        tv_tag3.setVisibility(View.VISIBLE);
                        break;
                    case "满二年":
                        tv_tag4.setVisibility(View.VISIBLE);
                        break;
                    case "学位房":
                        tv_tag5.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }

        tv_property_state.setText(demandTakeLookDetail.getPropertyState());
        // The average price is multiplied by 10000 to move from the ten-thousand unit used for the
        // price to yuan per square metre; for example, 5.2 becomes 52000 before formatting.
        tv_averageprice.setText(CommonUtils.doubleTrans_2f(demandTakeLookDetail.getAveragePrice() * 10000) + "元/m²");
        if (demandTakeLookDetail.getDirection() != null) {
            tv_direction.setText(demandTakeLookDetail.getDirection());
        }
        if (demandTakeLookDetail.getYear() != null && demandTakeLookDetail.getYear() != 0) {
            tv_year.setText(demandTakeLookDetail.getYear() + "年");
        }

        if (demandTakeLookDetail.getDecoration() != null) {
            tv_decoration.setText(demandTakeLookDetail.getDecoration());
        }
        if (demandTakeLookDetail.getFloor() != null && demandTakeLookDetail.getFloor() != 0) {
            tv_floor.setText(CommonUtils.getFloor(demandTakeLookDetail.getFloor()));
        }
        tv_house_info_no.setText(demandTakeLookDetail.getHouseInfoNo());
        if (demandTakeLookDetail.getOtherdesc() != null) {
            tv_otherdesc.setText(demandTakeLookDetail.getOtherdesc());
        } else {
            // A missing description shows a fixed placeholder instead of leaving the layout text.
            tv_otherdesc.setText("无");
        }
        tv_date_tip.setText("看房时间：");
        // Like the comment dates, the viewing date is cut to its first ten characters and must be
        // at least that long.
        tv_release_date.setText(demandTakeLookDetail.getTakeLookDate().substring(0, 10));

    }

    @Override
    protected void onResume() {
        // Analytics session tracking is paired across onResume and onPause so that each visible
        // period is reported.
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
        // Called from the state layout's no-network or error view; it repeats the connectivity
        // check and all three requests.
        getData();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The status bar colour is not blended during scrolling, the content fits the system
        // windows, and the navigation bar is black.
        mImmersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }
}
