/*
 * Shows the detail of one entrusted house that is looked up by the ahrId extra. onCreate reads the
 * id, and initView starts the request and sets up an image banner and a full-screen viewer. Both
 * share one list of image addresses. The presenter answers on returnHouseResource, which fills the
 * texts, shows the matching tags and refills that list. It then hands the list to the banner, or
 * hides the banner when there are no images. Tapping a banner image opens the viewer at that
 * position and pauses Glide requests until the viewer closes.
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
import com.hitomi.glideloader.GlideImageLoader;
import com.hitomi.tilibrary.style.progress.ProgressPieIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.umeng.analytics.MobclickAgent;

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

/**
 * 卖房详情: the entrusted house of a sale business, looked up by the "ahrId" extra. Unlike
 * HouseDetailOfflineActivity it shows the release date and no owner contact.
 */
public class HouseDetailActivity extends BaseMvpActivity<HousePresenter> implements HouseContract.View {
    //预览大图
    protected TransferConfig config;
    /**
     * Created in onCreate before the layout is set, and used each time a banner image is tapped to
     * show the full-size images.
     */
    protected Transferee transferee;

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
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    @BindView(R.id.tv_otherdesc)
    TextView tv_otherdesc;
    @BindView(R.id.tv_inside_area)
    TextView tv_inside_area;
    @BindView(R.id.banner_guide_content)
    BGABanner mContentBanner;

    /**
     * The house id from the intent. It is used both for the detail request and for the
     * check-result screen opened from the house info number.
     */
    String ahrId;

    /**
     * The full image addresses. The banner and the viewer config hold this same list object, so
     * the contents must be changed in place, never replaced by a new list.
     */
    private List<String> imageStrList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transferee = Transferee.getDefault(this);
        setContentView(R.layout.activity_house_detail);
        ahrId = getIntent().getStringExtra("ahrId");
        initView();
    }

    @Override
    protected HousePresenter onCreatePresenter() {
        return new HousePresenter(this, getApplicationContext());
    }

    private void initView() {
        // The request starts before the banner adapter and the viewer config are set. This works
        // because the result arrives through the presenter callback and not during this call.
        getData();
        //轮播图使用
        mContentBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                // Each banner page loads its address with Glide. The default image is shown while
                // loading and when loading fails.
                Glide.with(HouseDetailActivity.this).load(model)
                        .placeholder(R.drawable.default_image).error(R.drawable.default_image).centerCrop().dontAnimate().into(itemView);
            }
        });
        //查看大图设置
        config = TransferConfig.build()
                .setSourceImageList(imageStrList)
                .setThumbnailImageList(imageStrList)
                .setMissPlaceHolder(R.drawable.default_image)
                .setProgressIndicator(new ProgressPieIndicator())
                .setImageLoader(GlideImageLoader.with(getApplicationContext()))
                .create();
        mContentBanner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                // The viewer opens at the tapped position and animates from the banner views that
                // wrapOriginImageViewList builds, one for each image.
                config.setNowThumbnailIndex(position);
                config.setOriginImageList(wrapOriginImageViewList(imageStrList.size()));
                transferee.apply(config).show(new Transferee.OnTransfereeStateChangeListener() {
                    @Override
                    public void onShow() {
                        // Banner loads are paused while the full-screen viewer is open and resumed
                        // when it closes.
                        Glide.with(HouseDetailActivity.this).pauseRequests();
                    }

                    @Override
                    public void onDismiss() {
                        Glide.with(HouseDetailActivity.this).resumeRequests();
                    }
                });
            }
        });
    }

    //加载数据
    private void getData() {
        // When offline, the screen keeps its empty layout and only shows the message; there is no
        // retry.
        if (!NetUtil.isConnected(this)) {
            showToast(getString(R.string.no_network));
            return;
        }
        showProgressDialog("");
        mPresenter.getHouseDetailByAhrId(ahrId);
    }

    @NonNull
    protected List<ImageView> wrapOriginImageViewList(int size) {
        List<ImageView> originImgList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            originImgList.add(mContentBanner.getItemImageView(i));
        }
        return originImgList;
    }

    /**
     * The house info number (房源核验码) leads to the property check result of the same house.
     */
    @OnClick({R.id.imbtn_back, R.id.tv_house_info_no})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.tv_house_info_no:
                // The check-result screen gets the same ahrId, so it looks up the result for this
                // house.
                Intent intent = new Intent(this, CheckHouseResultSearchActivity.class);
                intent.putExtra("ahrId", ahrId);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void returnHouseResource(HouseResource house) {
        // The dialog closes before the null check, so an empty result still removes the progress
        // dialog.
        dismissProgressDialog();
        if (house == null) {
            return;
        }
        // An empty or missing title is replaced by the neighbourhood and the price. For example,
        // price 300 gives the neighbourhood name followed by "300万".
        if (null != house.getTitle() && !house.getTitle().equals("")) {
            tv_title.setText(house.getTitle());
        } else {
            tv_title.setText(house.getNeighbourhood() + house.getPrice() + "万");
        }
        List<AppHouseTag> tags = house.getListTag();
        if (tags != null) {
            // Only these five tag names are recognized, and any other tag is ignored. The tag
            // views are only ever made visible, never hidden here.
            for (AppHouseTag tag : tags) {
                switch (tag.getTag()) {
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
        tv_neighbourhood.setText(house.getNeighbourhood());
        // The region is written with a trailing dash, and the region detail follows in its own
        // view.
        tv_region.setText(house.getRegion() + "-");
        tv_regiondetail.setText(house.getRegionDetail());
        tv_price.setText(CommonUtils.doubleTrans_2f(house.getPrice()) + "万");
        // The average price is multiplied by 10000 before formatting, so a stored 1.5 is shown as
        // 15000 followed by "元/m²".
        tv_averageprice.setText(CommonUtils.doubleTrans_2f(house.getAveragePrice() * 10000) + "元/m²");
        tv_housetype.setText(house.getHouseType());
        tv_area.setText(CommonUtils.doubleTrans_2f(house.getArea()) + "m²");
        if (house.getInsideArea() != null) {
            tv_inside_area.setText(house.getInsideArea() + "m²");
        }
        tv_direction.setText(house.getDirection());
        tv_decoration.setText(house.getDecoration());
        // A null or zero year or floor leaves that text as the layout set it, instead of showing
        // "0年" or "0层".
        if (null != house.getYear() && 0 != house.getYear()) {
            tv_year.setText(house.getYear() + "年");
        }
        if (null != house.getFloor() && 0 != house.getFloor()) {
            tv_floor.setText(house.getFloor() + "层");
        }
        tv_property_state.setText(house.getPropertyState());
        tv_house_info_no.setText(house.getHouseInfoNo());
        tv_otherdesc.setText(house.getOtherdesc());
        // Only the first ten characters of the insert time are shown. A missing or shorter value
        // leaves the date unset.
        if (house.getInsertTime() != null && house.getInsertTime().length() >= 10) {
            tv_release_date.setText(house.getInsertTime().substring(0, 10));
        }
        if (null != house.getHouseImage() && house.getHouseImage().size() != 0) {
            // The list is cleared and refilled in place, so the viewer config built in initView
            // sees the new addresses. Each name is prefixed with the file host base.
            imageStrList.clear();
            for (String image : house.getHouseImage()) {
                imageStrList.add("http://files.example/" + image);
            }
            mContentBanner.setData(imageStrList, null);
        } else {
            // With no images the banner is hidden, and imageStrList stays as it was.
            mContentBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void doFailure(int actionId, String message) {
        dismissProgressDialog();
        showToast(message);
    }

    @Override
    public void doSuccess(int actionId, String message) {
        dismissProgressDialog();
    }

    /**
     * The list, check-result, business and collect callbacks of HouseContract.View get no calls
     * from the detail request, so they are left empty.
     */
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
        mImmersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }
}
