/*
 * Shows one rental listing fetched by id. onCreate reads the id and lease type from the launching
 * Intent, sets up the configuration tag list, the image banner and the full-screen image viewer,
 * then getData asks LeasePresenter for the record. The presenter answers through the
 * LeaseContract.View callbacks: returnLeaseResource fills the banner and the text views, and
 * doFailure switches to the error state. The banner and the viewer both index into imageStrList by
 * position. The StateLayout refresh action runs getData again.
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
import java.util.Arrays;
import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.adapter.TagAdapter;
import srba.siss.jyt.jytadmin.base.BaseMvpActivity;
import srba.siss.jyt.jytadmin.bean.LeaseBusiness;
import srba.siss.jyt.jytadmin.bean.LeaseBusinessResource;
import srba.siss.jyt.jytadmin.bean.LeaseResource;
import srba.siss.jyt.jytadmin.mvp.leaseresource.LeaseContract;
import srba.siss.jyt.jytadmin.mvp.leaseresource.LeasePresenter;
import srba.siss.jyt.jytadmin.util.CommonUtils;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.widget.taggroup.FlowTagLayout;

public class LeaseDetailOfflineActivity extends BaseMvpActivity<LeasePresenter> implements LeaseContract.View, StateLayout.OnViewRefreshListener {

    @BindView(R.id.state_layout)
    StateLayout state_layout;
    View emptyView, errorView, no_networkView;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.tv_monthly_rent)
    TextView tv_monthly_rent;
    @BindView(R.id.tv_foregift_pay)
    TextView tv_foregift_pay;
    @BindView(R.id.tv_housetype)
    TextView tv_housetype;
    @BindView(R.id.tv_neighbourhood)
    TextView tv_neighbourhood;
    @BindView(R.id.tv_region)
    TextView tv_region;
    @BindView(R.id.tv_inserttime)
    TextView tv_inserttime;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_direction)
    TextView tv_direction;
    @BindView(R.id.tv_decoration)
    TextView tv_decoration;
    @BindView(R.id.tv_floor)
    TextView tv_floor;
    @BindView(R.id.tv_otherdesc)
    TextView tv_otherdesc;
    @BindView(R.id.tv_certificate_type)
    TextView tv_certificate_type;
    @BindView(R.id.tv_property_number)
    TextView tv_property_number;
    @BindView(R.id.tv_unit_code)
    TextView tv_unit_code;
    @BindView(R.id.tv_property_name)
    TextView tv_property_name;
    @BindView(R.id.tv_id_number)
    TextView tv_id_number;
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    //banner
    @BindView(R.id.banner_guide_content)
    BGABanner mContentBanner;
    /**
     * Listing id taken from the Intent extra "id" and passed unchanged to the presenter; it is
     * null when the extra is absent.
     */
    String id;
    /**
     * 1 selects getLeaseResourceByAlrId and any other value selects
     * getLeaseResourceByAlrIdOffline; it stays 1 when the Intent has no "leaseType" extra.
     */
    int lease_type = 1;
    /**
     * Full image URLs built in returnLeaseResource; the banner data, the viewer config and the
     * banner click handler all read this same list.
     */
    private List<String> imageStrList = new ArrayList<>();
    protected TransferConfig config;
    protected Transferee transferee;
    @BindView(R.id.tag_group)
    LinearLayout tag_group;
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
    @BindView(R.id.tag_house_configure)
    FlowTagLayout tag_house_configure;
    private TagAdapter<String> mHouseConfigureAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The viewer is obtained here, and initView applies config to it on each banner click.
        transferee = Transferee.getDefault(this);
        setContentView(R.layout.activity_leasedetail_offline);
        // intiData must run before initView, because initView ends with getData, which reads id
        // and lease_type.
        intiData();
        initView();
    }

    @Override
    protected LeasePresenter onCreatePresenter() {
        return new LeasePresenter(this, getApplicationContext());
    }

    /**
     * Reads the request parameters and prepares the configuration tag layout before any data
     * arrives.
     */
    private void intiData() {
        Intent intent = getIntent();
        lease_type = intent.getIntExtra("leaseType", 1);
        id = intent.getStringExtra("id");

        mHouseConfigureAdapter = new TagAdapter<>(this);
        // Multi mode together with setClickable(false) leaves the tags for display only; the selected
        // state is set from data in returnLeaseResource.
        tag_house_configure.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_MULTI);
        tag_house_configure.setAdapter(mHouseConfigureAdapter);
        tag_house_configure.setClickable(false);
    }


    private void initView() {
        // Each banner page loads its URL with Glide, showing the default image while loading and
        // on failure.
        mContentBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                Glide.with(LeaseDetailOfflineActivity.this)
                        .load(model)
                        .placeholder(R.drawable.default_image)
                        .error(R.drawable.default_image)
                        .centerCrop()//设置图片的缩放方式,这里是居中裁切
                        .dontAnimate()
                        .into(itemView);
            }
        });
        // Source and thumbnail lists are the same URLs; the current index and the origin views are
        // set on each click rather than here.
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
        // 滚动banner
        mContentBanner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                // 点击子条目放大
                LeaseDetailOfflineActivity.this.config.setNowThumbnailIndex(position);
                // Passes one banner ImageView per URL, in the same order as imageStrList, so the
                // viewer's positions match the banner's.
                LeaseDetailOfflineActivity.this.config.setOriginImageList(wrapOriginImageViewList(imageStrList.size()));
                // Glide requests are paused while the viewer is open and resumed when it is
                // dismissed.
                LeaseDetailOfflineActivity.this.transferee.apply(LeaseDetailOfflineActivity.this.config).show((new Transferee.OnTransfereeStateChangeListener() {
                            @Override
                            public void onShow() {
                                //停止后台加载！
                                Glide.with(LeaseDetailOfflineActivity.this).pauseRequests();
                            }

                            @Override
                            public void onDismiss() {
                                Glide.with(LeaseDetailOfflineActivity.this).resumeRequests();
                            }
                        })
                );
            }
        });

        state_layout.setRefreshListener(this);
        getData();
    }

    @NonNull
    protected List<ImageView> wrapOriginImageViewList(int size) {
        List<ImageView> originImgList = new ArrayList<>();

        // 包装成 ImgView list
        for (int i = 0; i < size; i++) {
            originImgList.add(mContentBanner.getItemImageView(i));
        }
        return originImgList;
    }

    /**
     * With no network it shows a toast and the no-network view and sends no request; otherwise it
     * opens a progress dialog that doFailure or returnLeaseResource later dismisses.
     */
    private void getData() {
        if (!NetUtil.isConnected(this)) { //网络不可用
            showToast(getString(R.string.no_network));
            state_layout.showNoNetworkView();
            return;
        }
        if (1 == lease_type) {
            showProgressDialog("");
            mPresenter.getLeaseResourceByAlrId(id);
        } else {
            showProgressDialog("");
            mPresenter.getLeaseResourceByAlrIdOffline(id);
        }
    }


    @OnClick({R.id.imbtn_back})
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
    public void doFailure(int requestCode, String errMsg) {
        dismissProgressDialog();
        state_layout.showErrorView();
    }

    @Override
    public void doSuccess(int requestCode, String suc) {
        dismissProgressDialog();
    }


    @Override
    public void returnLeaseResource(LeaseResource leaseResource) {
        dismissProgressDialog();
        state_layout.showContentView();
        List<String> images = leaseResource.getImage();
        for (int i = 0; i < images.size(); i++) {
            // Each stored image entry is a relative name, and prepending the fixed base turns it
            // into the URL the banner and viewer load.
            String url = "http://files.example/" + images.get(i);
            imageStrList.add(url);
        }
        mContentBanner.setData(imageStrList, null);
        if (null != leaseResource.getMonthlyRent())
            tv_monthly_rent.setText(String.format("%s元/月", CommonUtils.doubleTrans_2f(leaseResource.getMonthlyRent())));
        // For example, a foregift of 1 and a pay of 3 give "押1付3"; a null part is left out, and if
        // both are null the text is empty.
        String foregiftPay = "";
        if (null != leaseResource.getForegift())
            foregiftPay = foregiftPay + "押" + leaseResource.getForegift();
        if (null != leaseResource.getPay())
            foregiftPay = foregiftPay + "付" + leaseResource.getPay();
        tv_foregift_pay.setText(foregiftPay);
        if (null != leaseResource.getHouseType())
            tv_housetype.setText(leaseResource.getHouseType());
        if (null != leaseResource.getNeighbourhood())
            tv_neighbourhood.setText(leaseResource.getNeighbourhood());
        // Region "A" and detail "B" give "A-B"; a null detail leaves "A-", and a null region gives
        // just "B".
        String region = "";
        if (null != leaseResource.getRegion()) {
            region = region + leaseResource.getRegion() + "-";
        }
        if (null != leaseResource.getRegionDetail()) {
            region = region + leaseResource.getRegionDetail();
        }
        tv_region.setText(region);
        if (null != leaseResource.getInsertTime())
            tv_inserttime.setText(leaseResource.getInsertTime().substring(0, 10));
        // A value such as "a#b#c" becomes three tags, and all three are also marked selected; null
        // or empty leaves the tag layout unchanged.
        String houseConfigure = leaseResource.getHouseConfigure();
        if (null != houseConfigure && !houseConfigure.equals("")) {
            tag_house_configure.setVisibility(View.VISIBLE);
            String[] tags = houseConfigure.split("#");
            ArrayList<String> tagList = new ArrayList<>(Arrays.asList(tags));
            mHouseConfigureAdapter.onlyAddAll(tagList);
            // 设置被选中的标签
            mHouseConfigureAdapter.setSelectedTag(houseConfigure.split("#"));

        }

        // Each '#'-separated part is compared with six fixed labels and shows the matching tag
        // view; parts that match no label are ignored.
        String houseFeature = leaseResource.getHouseFeature();
        if (null != houseFeature) {
            List<String> list = Arrays.asList(houseFeature.split("#"));
            if (list.size() > 0) {
                tag_group.setVisibility(View.VISIBLE);
                for (int i = 0; i < list.size(); i++) {
                    String s = list.get(i);
                    switch (s) {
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

        // Area is formatted with CommonUtils.doubleTrans_2f and the square-metre unit appended.
        tv_area.setText(CommonUtils.doubleTrans_2f(leaseResource.getArea()) + "m²");
        if (null != leaseResource.getDirection())
            tv_direction.setText(leaseResource.getDirection());
        if (null != leaseResource.getDecoration())
            tv_decoration.setText(leaseResource.getDecoration());
        // A floor of 0 is treated like null and leaves the floor text unset.
        if (null != leaseResource.getFloor() && leaseResource.getFloor()!=0)
            tv_floor.setText(CommonUtils.getFloor(leaseResource.getFloor()));
        if (null != leaseResource.getOtherdesc())
            tv_otherdesc.setText(leaseResource.getOtherdesc());
        // Type 1 and type 2 each get their own label; any other value leaves the label text
        // unchanged.
        if (1 == leaseResource.getCertificateType()) {
            tv_certificate_type.setText("房地产证号");
        } else if (2 == leaseResource.getCertificateType()) {
            tv_certificate_type.setText("不动产权证");
        }
        // These four fields are set without a null check.
        tv_property_number.setText(leaseResource.getPropertyNumber());
        if (null != leaseResource.getUnitCode())
            tv_unit_code.setText(leaseResource.getUnitCode());
        tv_property_name.setText(leaseResource.getPropertyName());
        tv_id_number.setText(leaseResource.getIdNumber());
        tv_mobile.setText(leaseResource.getMobile());
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();

    }

    @Override
    public void updateRecyclerView(List<LeaseBusinessResource> data, int maxPage) {

    }

    @Override
    public void loadMoreRecyclerView(List<LeaseBusinessResource> data, int maxPage) {

    }

    @Override
    public void updateLeaseBusiness(List<LeaseBusiness> data) {

    }

    @Override
    public void refreshClick() {
        getData();
    }

}
