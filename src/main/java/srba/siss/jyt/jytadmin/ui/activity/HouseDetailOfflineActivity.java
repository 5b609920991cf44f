/*
 * Shows the details of one house listing, fetched by id through the presenter as either an
 * entrusted listing or an offline listing, depending on an intent extra. onCreate reads the extras
 * and then starts the fetch. The presenter answers through returnHouseResource, which fills the
 * text views, tag badges, image banner and a full-screen image viewer configuration, or through
 * doFailure, which switches the state layout to its error view. The state layout's refresh
 * callback repeats the same fetch. The banner and the viewer are both built from imageStrList.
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

import java.util.ArrayList;
import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.base.BaseMvpActivity;
import srba.siss.jyt.jytadmin.bean.AppCollectHouse;
import srba.siss.jyt.jytadmin.bean.AppHouseTag;
import srba.siss.jyt.jytadmin.bean.CheckHouseResult;
import srba.siss.jyt.jytadmin.bean.HouseBusiness;
import srba.siss.jyt.jytadmin.bean.HouseResource;
import srba.siss.jyt.jytadmin.mvp.houseresource.HouseContract;
import srba.siss.jyt.jytadmin.mvp.houseresource.HousePresenter;
import srba.siss.jyt.jytadmin.util.CommonUtils;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;

/**
 * 房源详情
 */
public class HouseDetailOfflineActivity extends BaseMvpActivity<HousePresenter> implements HouseContract.View, StateLayout.OnViewRefreshListener {
    //预览大图
    protected TransferConfig config;
    /**
     * Created once in onCreate; the config is rebuilt on every returnHouseResource call, and a
     * banner click applies it to this instance to open the viewer.
     */
    protected Transferee transferee;

    @BindView(R.id.state_layout)
    StateLayout state_layout;
    View no_networkView;
    View errorView;
    View emptyView;

    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.ll_property)
    LinearLayout ll_property;
    @BindView(R.id.tv_neighbourhood)
    TextView tv_neighbourhood;
    @BindView(R.id.tv_region)
    TextView tv_region;
    @BindView(R.id.tv_regiondetail)
    TextView tv_regiondetail;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_housetype)
    TextView tv_housetype;
    @BindView(R.id.tv_area)
    TextView tv_area;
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
    @BindView(R.id.tv_property_state)
    TextView tv_property_state;
    @BindView(R.id.tv_averageprice)
    TextView tv_averageprice;
    @BindView(R.id.tv_direction)
    TextView tv_direction;
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.tv_decoration)
    TextView tv_decoration;
    @BindView(R.id.tv_floor)
    TextView tv_floor;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_house_info_no)
    TextView tv_house_info_no;
    @BindView(R.id.ll_release_date)
    LinearLayout ll_release_date;
    @BindView(R.id.tv_inserttime)
    TextView tv_inserttime;
    @BindView(R.id.tv_otherdesc)
    TextView tv_otherdesc;
    @BindView(R.id.tv_contractno)
    TextView tv_contractno;
    @BindView(R.id.tv_phonenumber)
    TextView tv_phonenumber;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_inside_area)
    TextView tv_inside_area;
    @BindView(R.id.banner_guide_content)
    BGABanner mContentBanner;

    private SPUtils spUtils;

    int house_type=1;//1查询委托房源详情，其他查询离线房源详情
    /**
     * Listing id from the "id" extra, passed unchanged to whichever presenter query getData picks;
     * it is null when the extra is absent.
     */
    String id;

    /**
     * Holds the full image URLs used both as banner data and as the viewer's source and thumbnail
     * lists; the viewer position passed on click indexes into it.
     */
    private List<String> imageStrList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The viewer is created before any data arrives, because banner clicks only apply a config
        // to it.
        transferee = Transferee.getDefault(this);
        setContentView(R.layout.activity_housedetail_offline);
        // Extras are read before initView, because initView starts the fetch that uses house_type
        // and id.
        intiData();
        initView();
    }

    @Override
    protected HousePresenter onCreatePresenter() {
        // Passing this as the contract view makes the presenter's results arrive at doFailure,
        // doSuccess and returnHouseResource below.
        return new HousePresenter(this, getApplicationContext());
    }

    private void intiData() {
        spUtils=new SPUtils(HouseDetailOfflineActivity.this);
        Intent intent = getIntent();
        // A missing extra defaults to 1, which selects the entrusted-listing query.
        house_type=intent.getIntExtra("houseType",1);
        id=intent.getStringExtra("id");
    }
    private void initView() {
        // Registers refreshClick, so retrying from the no-network or error view runs getData
        // again.
        state_layout.setRefreshListener(this);
        getData();
    }


    private void getData() {
        // With no connection, no request is sent and the no-network view is shown; a retry through
        // refreshClick checks the connection again.
        if (!NetUtil.isConnected(this)) {
            showToast(getString(R.string.no_network));
            state_layout.showNoNetworkView();
            return;
        }
        if (1 == house_type) {
            // The progress dialog opened on either branch is closed in doFailure, doSuccess or
            // returnHouseResource.
            showProgressDialog("");
            mPresenter.getHouseDetailByAhrId(id);
        } else {
            showProgressDialog("");
            mPresenter.getHouseDetailByAhrIdOffline(id);
        }
    }

    @OnClick( {R.id.imbtn_back})
    public void onClick(View view) {
        // Only the back button is bound to this handler, and it just closes the screen.
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
        }
    }

    @Override
    public void doFailure(int actionId, String message) {
        // Any failed action replaces the content with the error view, whose refresh reruns
        // getData.
        dismissProgressDialog();
        state_layout.showErrorView();
    }

    @Override
    public void doSuccess(int actionId, String message) {
        dismissProgressDialog();
    }

    @Override
    public void returnHouseResource(HouseResource houseResource) {
        dismissProgressDialog();
        // A null result closes the dialog but leaves the state layout as it was.
        if (houseResource != null) {
            state_layout.showContentView();
            // The release-date row is hidden on every successful load on this screen.
            ll_release_date.setVisibility(View.GONE);
            tv_neighbourhood.setText(houseResource.getNeighbourhood());
            tv_region.setText(houseResource.getRegion() + "-");
            tv_regiondetail.setText(houseResource.getRegionDetail());
            // Price and area are formatted through CommonUtils.doubleTrans_2f and then given a
            // unit suffix.
            tv_price.setText(CommonUtils.doubleTrans_2f(houseResource.getPrice()) + "万");
            tv_housetype.setText(houseResource.getHouseType());
            tv_area.setText(CommonUtils.doubleTrans_2f(houseResource.getArea()) + "m²");
            List<AppHouseTag> tags = houseResource.getListTag();
            // Each recognised tag string makes its matching badge visible, and any other string is
            // ignored. Badges are never hidden here, so a later call only adds badges to those
            // already shown.
            if (tags != null) {
                for (int i = 0; i < tags.size(); i++) {
                    switch (tags.get(i).getTag()) {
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
            // When the title is null or empty, it falls back to the neighbourhood followed
            // directly by the raw, unformatted price and a unit suffix.
            if (null != houseResource.getTitle() && !houseResource.getTitle().equals("")) {
                tv_title.setText(houseResource.getTitle());
            } else {
                tv_title.setText(houseResource.getNeighbourhood() + houseResource.getPrice() + "万");
            }
            tv_property_state.setText(houseResource.getPropertyState());
            // The stored average price is multiplied by 10000 before formatting, so 5.2 becomes
            // 52000 before the per-square-metre suffix is added.
            tv_averageprice.setText(CommonUtils.doubleTrans_2f(houseResource.getAveragePrice() * 10000) + "元/m²");
            // For each null-checked field, a null value leaves whatever text the view already had.
            if (houseResource.getInsideArea() != null){
                tv_inside_area.setText(houseResource.getInsideArea() + "m²");
            }
            if (houseResource.getDirection() != null){
                tv_direction.setText(houseResource.getDirection());
            }
            // A year of null or 0 clears the text, while a floor of null or 0 further down leaves
            // the old text in place.
            if (null != houseResource.getYear() && 0 != houseResource.getYear()) {
                tv_year.setText(houseResource.getYear() + "年");
            } else {
                tv_year.setText("");
            }
            if (houseResource.getDecoration() != null){
                tv_decoration.setText(houseResource.getDecoration());
            }
            if (null != houseResource.getFloor() && 0 != houseResource.getFloor()) {
                tv_floor.setText(houseResource.getFloor() + "层");
            }
            tv_house_info_no.setText(houseResource.getHouseInfoNo());
            if (houseResource.getOtherdesc() != null){
                tv_otherdesc.setText(houseResource.getOtherdesc());
            }
            try {
                if (houseResource.getInsertTime() != null) {
                    // Keeps only the first ten characters of the insert time. A shorter string
                    // throws, the exception is caught and printed, and the view stays unchanged.
                    tv_inserttime.setText(houseResource.getInsertTime().substring(0, 10));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            tv_phonenumber.setText(houseResource.getPhoneNumber());
            tv_name.setText(houseResource.getName());
            tv_contractno.setText(houseResource.getContractNo());
            //轮播图使用
            mContentBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                @Override
                public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                    Glide.with(HouseDetailOfflineActivity.this)
                            .load(model)
                            .placeholder(R.drawable.default_image)
                            .error(R.drawable.default_image)
                            .centerCrop()
                            .dontAnimate()
                            .into(itemView);
                }
            });
            //查看大图设置
            config = TransferConfig.build()
                    //原图url
                    .setSourceImageList(imageStrList)
                    //缩略图url
                    .setThumbnailImageList(imageStrList)
                    //加载失败占位图
                    .setMissPlaceHolder(R.drawable.default_image)
                    //加载进度条
                    .setProgressIndicator(new ProgressPieIndicator())
                    //加载方式
                    .setImageLoader(GlideImageLoader.with(getApplicationContext()))
                    .setOnLongClcikListener(new Transferee.OnTransfereeLongClickListener() {
                        @Override
                        public void onLongClick(ImageView imageView, int pos) {
                        }
                    })
                    .create();
            //添加轮播图点击事件
            mContentBanner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
                @Override
                public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                    // Opens the viewer at the clicked position, with the original image views
                    // taken from the banner, one per URL in imageStrList.
                    config.setNowThumbnailIndex(position);
                    config.setOriginImageList(wrapOriginImageViewList(imageStrList.size()));
                    transferee.apply(config)
                            .show(new Transferee.OnTransfereeStateChangeListener() {
                                @Override
                                public void onShow() {
                                    // Glide requests for this screen are paused while the viewer
                                    // is showing and resumed when it is dismissed.
                                    Glide.with(HouseDetailOfflineActivity.this).pauseRequests();
                                }

                                @Override
                                public void onDismiss() {
                                    Glide.with(HouseDetailOfflineActivity.this).resumeRequests();
                                }
                            });
                }
            });
            // Images are shown only when the list is non-null and non-empty; otherwise the banner
            // is hidden. The list is cleared first, so a repeat load replaces the URLs rather than
            // adding to them, and each stored path is prefixed with the fixed base URL.
            if (null != houseResource.getHouseImage() && houseResource.getHouseImage().size() != 0) {
                mContentBanner.setVisibility(View.VISIBLE);
                //轮播图数据
                imageStrList.clear();
                for (int i = 0; i < houseResource.getHouseImage().size(); i++) {
                    imageStrList.add("http://files.example/" + houseResource.getHouseImage().get(i));
                }
                mContentBanner.setData(imageStrList, null);
            } else {
                mContentBanner.setVisibility(View.GONE);
            }
        }
    }
    @NonNull
    protected List<ImageView> wrapOriginImageViewList(int size) {
        // Collects the banner's item image views for indices 0 to size-1, with size taken from
        // imageStrList by the caller, so list position i matches banner item i.
        List<ImageView> originImgList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            originImgList.add(mContentBanner.getItemImageView(i));
        }
        return originImgList;
    }
    @Override
    public void loadMoreRecyclerView(List<HouseResource> data, int total) {

    }
    @Override
    public void updateRecyclerView(List<HouseResource> data, int total) {

    }

    @Override
    public void updateCheckHouseResult(CheckHouseResult result) {

    }

    @Override
    public void updateHouseBusiness(List<HouseBusiness> data, int total) {

    }

    @Override
    public void loadHouseBusiness(List<HouseBusiness> data, int total) {

    }

    @Override
    public void updateAppCollectHouse(List<AppCollectHouse> data, int total) {

    }

    @Override
    public void loadMoreAppCollectHouse(List<AppCollectHouse> data, int total) {

    }



    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Keeps the status bar colour unchanged, fits the content to the system windows and sets a
        // black navigation bar.
        mImmersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @Override
    public void refreshClick() {
        // Called from the state layout's retry action and repeats the full fetch, including the
        // network check.
        getData();
    }
}
