/*
 * Shows one take-look record for a purchase demand: a picture banner, the demand's region, price,
 * area, floor and other text fields, and the viewing date. onCreate reads the record and user id
 * from the intent and preferences, then builds the banner and the full-screen image viewer and
 * starts the load. getData asks the presenter for the detail. The answer comes back through
 * updateHouseTakeLookDetail, which fills imageStrList and the text views, or through doFail, which
 * shows the error view. The other contract callbacks do nothing here. The state layout's refresh
 * button runs the same load again.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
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
import srba.siss.jyt.jytadmin.bean.TakeLookPic;
import srba.siss.jyt.jytadmin.mvp.takelook.TakeLookContract;
import srba.siss.jyt.jytadmin.mvp.takelook.TakeLookPresenter;
import srba.siss.jyt.jytadmin.util.CommonUtils;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;

public class DemandTakeLookDetailActivity extends BaseMvpActivity<TakeLookPresenter> implements TakeLookContract.View, StateLayout.OnViewRefreshListener {
    /**
     * Record passed in by the caller under the "demandTakeLook" extra; its id and take-look type
     * are the request keys, so it must be present before getData runs.
     */
    TakeLookBean takelook;
    String ahbpId;
    String spId;
    private SPUtils spUtils;

    @BindView(R.id.state_layout)
    StateLayout state_layout;
    @BindView(R.id.tv_regiondetail)
    TextView tv_regiondetail;
    @BindView(R.id.banner_guide_content)
    BGABanner mContentBanner;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_region)
    TextView tv_region;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_neighbourhood)
    TextView tv_neighbourhood;
    @BindView(R.id.tv_housetype)
    TextView tv_housetype;
    @BindView(R.id.tv_direction)
    TextView tv_direction;
    @BindView(R.id.tv_decoration)
    TextView tv_decoration;
    @BindView(R.id.tv_floor)
    TextView tv_floor;
    @BindView(R.id.tv_purpose)
    TextView tv_purpose;
    @BindView(R.id.tv_otherdesc)
    TextView tv_otherdesc;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    @BindView(R.id.tv_selleradd_content)
    TextView tv_selleradd_content;
    @BindView(R.id.tv_brokeradd_content)
    TextView tv_brokeradd_content;
    @BindView(R.id.tv_brokeradd_date)
    TextView tv_brokeradd_date;
    @BindView(R.id.tv_selleradd_date)
    TextView tv_selleradd_date;
    @BindView(R.id.tv_seller_comdate)
    TextView tv_seller_comdate;
    @BindView(R.id.rb_house_true_score)
    SimpleRatingBar rb_house_true_score;
    @BindView(R.id.rb_satisfaction_score)
    SimpleRatingBar rb_satisfaction_score;
    @BindView(R.id.rb_profession_score)
    SimpleRatingBar rb_profession_score;
    @BindView(R.id.tv_sellercontent)
    TextView tv_sellercontent;
    @BindView(R.id.ll_selleradd)
    LinearLayout ll_selleradd;
    @BindView(R.id.ll_sellercomment)
    LinearLayout ll_sellercomment;
    @BindView(R.id.tv_broker_comdate)
    TextView tv_broker_comdate;
    @BindView(R.id.rb_score)
    SimpleRatingBar rb_score;
    @BindView(R.id.tv_brokercontent)
    TextView tv_brokercontent;
    @BindView(R.id.ll_brokeradd)
    LinearLayout ll_brokeradd;
    @BindView(R.id.ll_brokercomment)
    LinearLayout ll_brokercomment;
    @BindView(R.id.tv_date_tip)
    TextView tv_date_tip;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    String acrId;

    /**
     * Shared by the banner and by both source lists of the viewer config; it is refilled in place,
     * so both see each load's URLs.
     */
    private List<String> imageStrList = new ArrayList<>();
    protected TransferConfig config;
    protected Transferee transferee;
    List<MenuItem> menuItems;

    @Override
    protected TakeLookPresenter onCreatePresenter() {
        return new TakeLookPresenter(this, getApplicationContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the layout exists; it is only used later, when a banner item is tapped.
        transferee = Transferee.getDefault(this);
        setContentView(R.layout.activity_demandtakelookdetail);
        // Must run before initView, because initView ends by calling getData, which reads
        // takelook.
        initData();
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        mContentBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                                      @Override
                                      public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                                          // Each banner page shows the default image while loading
                                          // or on failure, cropped to fill the page.
                                          Glide.with(DemandTakeLookDetailActivity.this)
                                                  .load(model)
                                                  .placeholder(R.drawable.default_image)
                                                  .error(R.drawable.default_image)
                                                  .centerCrop()
                                                  .dontAnimate()
                                                  .into(itemView);
                                      }
                                  }

        );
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
        //点击事件
        mContentBanner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                // Opens the viewer on the tapped picture and hands it the banner's current image
                // views, one per URL, as the views the viewer opens from.
                config.setNowThumbnailIndex(position);
                config.setOriginImageList(wrapOriginImageViewList(imageStrList.size()));
                transferee.apply(config).show(new Transferee.OnTransfereeStateChangeListener() {
                    @Override
                    public void onShow() {
                        // Banner image requests pause while the viewer is showing and resume when
                        // it closes.
                        Glide.with(DemandTakeLookDetailActivity.this).pauseRequests();
                    }

                    @Override
                    public void onDismiss() {
                        Glide.with(DemandTakeLookDetailActivity.this).resumeRequests();
                    }
                });
            }

        });
        state_layout.setRefreshListener(this);
        getData();
    }

    private void getData() {
        // Without a connection no request is sent; the state layout's refresh button calls back
        // here to try again.
        if (!NetUtil.isConnected(this)) {
            showToast(getString(R.string.no_network));
            state_layout.showNoNetworkView();
            return;
        }
        showProgressDialog("");
        // The progress dialog is closed in updateHouseTakeLookDetail or doFail, whichever the
        // presenter calls.
        mPresenter.getHouseTakeLookDetail(takelook.getId(), takelook.getTakelookType());
    }

    @NonNull
    protected List<ImageView> wrapOriginImageViewList(int size) {
        List<ImageView> originImageViewList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            originImageViewList.add(mContentBanner.getItemImageView(i));
        }
        return originImageViewList;
    }

    /**
     * 数据拿取
     */
    private void initData() {
        ahbpId = getIntent().getStringExtra("ahbpId");
        spUtils = new SPUtils(this);
        // Read from shared preferences under "spId".
        spId = spUtils.getString("spId");
        takelook = (TakeLookBean) getIntent().getSerializableExtra("demandTakeLook");
    }

    @OnClick(R.id.imbtn_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void doFail(int method, String msg) {
        // Any failed call switches the screen to the error view; the method code is not checked.
        state_layout.showErrorView();
        dismissProgressDialog();
    }

    @Override
    public void doSuccess(int method, String msg) {
        // Only a success with method code 15 is handled: the dialog closes, a toast shows and the
        // screen finishes. Other codes are ignored.
        if (15 == method) {
            dismissProgressDialog();
            showToast("操作成功");
            finish();
        }


    }

    @Override
    public void updateSellerComment(List<SellerCommentBean> lists) {

    }

    @Override
    public void updateComment(List<BrokerCommentBean> lists) {

    }

    @Override
    public void updateHouseTakeLookAppointment(List<LeaseTakeLookAppointment> list) {

    }

    @Override
    public void updateDemandTakeLookAppointment(List<DemandTakeLookAppointment> list) {

    }

    @Override
    public void updateHouseTakeLookDetail(HouseTakeLookDetail detail) {
        state_layout.showContentView();
        dismissProgressDialog();

        listOfPic = detail.getTakeLookPic();
        // Cleared first so a refresh replaces the pictures instead of appending a second copy.
        imageStrList.clear();
        for (int i = 0; i < listOfPic.size(); i++) {
            String picPath = listOfPic.get(i).getPicPath();
            // Each stored path is turned into a full URL by prefixing a fixed base address.
            imageStrList.add("http://images.example/" + picPath);
        }
        mContentBanner.setData(imageStrList, null);


        // Each field is set only when its value is non-null, so a missing value leaves the
        // layout's default text.
        if (null != detail.getName()) {
            tv_name.setText(detail.getName() + "求购");
        }

        if (null != detail.getRegion()) {
            tv_region.setText(detail.getRegion() + "-");
        }
        if (null != detail.getRegionDetail()) {
            tv_regiondetail.setText(detail.getRegionDetail());
        }

        // Prices are shown as "min-max万" and areas as "min-max m²"; if doubleTrans throws, the
        // trace is printed and both views keep their previous text.
        try {
            tv_price.setText(CommonUtils.doubleTrans(detail.getMinPrice()) + "-" + CommonUtils.doubleTrans(detail.getMaxPrice()) + "万");
            tv_area.setText(CommonUtils.doubleTrans(detail.getMinArea()) + "-" + CommonUtils.doubleTrans(detail.getMaxArea()) + "m\u00B2");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null != detail.getNeighbourhood()) {
            tv_neighbourhood.setText(detail.getNeighbourhood());
        }
        if (null != detail.getHouseType()) {
            tv_housetype.setText(detail.getHouseType());
        }
        if (null != detail.getDirection()) {
            tv_direction.setText(detail.getDirection());
        }
        if (null != detail.getDecoration()) {
            tv_decoration.setText(detail.getDecoration());
        }
        // A floor counts as given when it is non-null and non-zero. With min 3 and max 8 this
        // shows "3-8层"; with min 3 and max 0, "3层"; with min 0 and max 8, "8层"; with neither, the
        // text is left unchanged.
        if (null != detail.getMinFloor() && !detail.getMinFloor().toString().equals("") && !(detail.getMinFloor() == 0)) {
            String minFloor = detail.getMinFloor().toString();
            if (null != detail.getMaxFloor() && !detail.getMaxFloor().toString().equals("") && !(detail.getMaxFloor() == 0)) {
                String maxFloor = detail.getMaxFloor().toString();
                tv_floor.setText(minFloor + "-" + maxFloor + "层");
            } else {
                tv_floor.setText(minFloor + "层");
            }
        } else if (null != detail.getMaxFloor() && !detail.getMaxFloor().toString().equals("") && !(detail.getMaxFloor() == 0)) {
            String maxFloor = detail.getMaxFloor().toString();
            tv_floor.setText(maxFloor + "层");
        } else if (null != detail.getMinFloor() && !detail.getMinFloor().toString().equals("") && !(detail.getMinFloor() == 0)) {
            String minFloor = detail.getMinFloor().toString();
            tv_floor.setText(minFloor + "层");
        }
        if (null != detail.getPurpose()) {
            tv_purpose.setText(detail.getPurpose());
        }
        if (null != detail.getOtherdesc()) {
            tv_otherdesc.setText(detail.getOtherdesc());
        }
        tv_date_tip.setText("看房时间：");
        try {
            // Keeps the first ten characters of the date string; a null or shorter value throws
            // and the catch clears the text instead.
            tv_release_date.setText(detail.getTakeLookDate().substring(0, 10));
        } catch (Exception e) {
            tv_release_date.setText("");

        }
    }


    @Override
    public void updateDemandCooTakeLookModel(DemandCooTakeLookModel model) {

    }

    @Override
    public void updateHouseCooTakeLookModel(HouseCooTakeLookModel model) {

    }


    @Override
    public void updateHouseCooperationTakeLookRecord(List<HouseCooperationTakeLookRecord> recordList) {

    }

    @Override
    public void updateDemandCooperationTakeLookRecord(List<DemandCooperationTakeLookRecord> recordList) {

    }

    @Override
    public void updateRecyclerView(List<TakeLookBean> workbeans) {

    }

    @Override
    public void updateDemandTakeLookRecord(List<DemandTakeLookModel> demandTakeLookModels) {

    }

    @Override
    public void updateDemandTakeLookDetail(DemandTakeLookDetail detail) {

    }

    @Override
    protected void onResume() {
        // Umeng analytics records the page session, started here and ended in onPause.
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

    /**
     * Set from the detail's picture list on each load and read only by the loop that builds the
     * URLs.
     */
    List<TakeLookPic> listOfPic = null;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Keeps the status bar colour as set, makes the layout fit the system windows and paints
        // the navigation bar black.
        mImmersionBar
                .statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }
}
