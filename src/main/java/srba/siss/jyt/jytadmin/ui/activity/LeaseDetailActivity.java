/*
 * Shows one lease listing fetched by its id. onCreate reads the star level, the detail type and
 * the listing id from preferences and from the launching intent. initView then asks the presenter
 * to load the listing, after a network check and with a progress dialog, and wires the image
 * banner to a full-screen viewer. The presenter answers through returnLeaseResource or doFailure,
 * and both close the dialog. A result is copied into the views by setLeaseData, which also fills
 * the image URL list that the banner and the viewer read. Share-panel and analytics hooks follow
 * the activity lifecycle.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.hitomi.glideloader.GlideImageLoader;
import com.hitomi.tilibrary.style.progress.ProgressPieIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.Log;

import java.lang.ref.WeakReference;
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
import srba.siss.jyt.jytadmin.util.SPUtils;
import srba.siss.jyt.jytadmin.widget.taggroup.FlowTagLayout;

public class LeaseDetailActivity extends BaseMvpActivity<LeasePresenter> implements LeaseContract.View{
	//顶部返回按钮
	@BindView(R.id.imbtn_back)
	ImageButton imbtn_back;
	//租金
	@BindView(R.id.tv_monthly_rent)
	TextView tv_monthly_rent;
	//押付方式
	@BindView(R.id.tv_foregift_pay)
	TextView tv_foregift_pay;
	//户型
	@BindView(R.id.tv_housetype)
	TextView tv_housetype;
	//小区
	@BindView(R.id.tv_neighbourhood)
	TextView tv_neighbourhood;
	//地址
	@BindView(R.id.tv_region)
	TextView tv_region;
	//联系人
	@BindView(R.id.tv_lessor)
    TextView tv_lessor;
	//创建时间
	@BindView(R.id.tv_inserttime)
	TextView tv_inserttime;

	//面积
	@BindView(R.id.tv_area)
	TextView tv_area;
	//朝向
	@BindView(R.id.tv_direction)
	TextView tv_direction;
	//装修
	@BindView(R.id.tv_decoration)
	TextView tv_decoration;
	//楼层
	@BindView(R.id.tv_floor)
	TextView tv_floor;
	//房源配置
	@BindView(R.id.tag_house_configure)
	FlowTagLayout tag_house_configure;
	/**
	 * Adapter for the equipment tags, created in intiData and filled in setLeaseData.
	 */
	private TagAdapter<String> mHouseConfigureAdapter;
	//房源详情
	@BindView(R.id.tv_otherdesc)
	TextView tv_otherdesc;

	//图片轮播
	@BindView(R.id.banner_guide_content)
	BGABanner mContentBanner;
	//特色栏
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

	/**
	 * Preference reader, used here only to read "star_level" in intiData.
	 */
	private SPUtils spUtils;

	/**
	 * Absolute image URLs of the listing, in display order. The list is empty until setLeaseData
	 * appends to it, and both the banner and the item-click handler read it.
	 */
	private List<String> imageStrList = new ArrayList<>();
	/**
	 * Full-screen image viewer bound to this activity in onCreate; config carries the image lists
	 * and the tapped index.
	 */
	protected Transferee transferee;
	protected TransferConfig config;
	/**
	 * Closed in onConfigurationChanged when non-null.
	 */
	private ShareAction mShareAction;
	private UMShareListener mShareListener;

	List<MenuItem> menuItems;
	/**
	 * intiData overwrites this from the "detailType" extra, which yields -1 when the extra is
	 * absent.
	 */
	int type = 1;
	/**
	 * Listing id from the "alrId" extra; it is the only argument of the load request in getData.
	 */
	String alrId;
	/**
	 * Read from preferences, with -1 when no value is stored.
	 */
	int star_level;
	/**
	 * Last listing returned by the presenter; null before any result arrives or when the result
	 * itself was null.
	 */
	LeaseResource lease;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		transferee = Transferee.getDefault(LeaseDetailActivity.this);
		setContentView(R.layout.activity_leasedetail);
		// intiData must run before initView, because getData (called from initView) sends alrId,
		// which intiData reads from the intent.
		intiData();
		initView();
	}

	private void intiData() {
		spUtils = new SPUtils(this);
		star_level = spUtils.getInt("star_level", -1);

		mHouseConfigureAdapter = new TagAdapter<>(this);
		// Multi-check mode lets setLeaseData mark several equipment tags as selected at once.
		tag_house_configure.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_MULTI);
		tag_house_configure.setAdapter(mHouseConfigureAdapter);
		tag_house_configure.setClickable(false);

		Intent intent = getIntent();
		type = intent.getIntExtra("detailType", -1);
		alrId = intent.getStringExtra("alrId");
	}

	//加载数据
	private void getData() {
		// Without a connection only a toast is shown and the progress dialog is never opened, so
		// nothing waits for a reply.
		if(!NetUtil.isConnected(this)){
			showToast(getString(R.string.no_network));
			return;
		}
		// The dialog opened here is closed by returnLeaseResource or doFailure, whichever the
		// presenter calls.
		showProgressDialog("");
		mPresenter.getLeaseResourceByAlrId(alrId);
	}

	//初始化view
	private void initView() {
		getData();
		mContentBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
			@Override
			public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
				// Each banner slot loads its URL with Glide, showing the default image while
				// loading and on error, cropped to fill the view.
				Glide.with(LeaseDetailActivity.this).load(model)
						.placeholder(R.drawable.default_image).error(R.drawable.default_image).centerCrop().dontAnimate().into(itemView);
			}
		});
		// Full-size and thumbnail lists are the same URL list, missing images show the default
		// image, and a pie indicator tracks download progress; the long-click handler does
		// nothing.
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
			public void onBannerItemClick(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
				// Opens the viewer at the tapped slot. position selects the image, and the origin
				// list gives one banner image view per URL, so index i in both lists refers to the
				// same picture.
				config.setNowThumbnailIndex(position);
				config.setOriginImageList(wrapOriginImageViewList(imageStrList.size()));

				transferee.apply(config)
						.show(new Transferee.OnTransfereeStateChangeListener() {
							@Override
							public void onShow() {
								// Glide requests for this activity are paused while the viewer is
								// open and resumed when it is dismissed.
								Glide.with(LeaseDetailActivity.this).pauseRequests();
							}
							@Override
							public void onDismiss() {
								Glide.with(LeaseDetailActivity.this).resumeRequests();
							}
						});
			}
		});
		// Starts the banner with the URL list, which is still empty at this point.
		mContentBanner.setData(imageStrList, null);
	}

	@NonNull
	protected List<ImageView> wrapOriginImageViewList(int size) {
		List<ImageView> originImgList = new ArrayList<>();
		for (int i = 0; i < size; i++) {
			originImgList.add(mContentBanner.getItemImageView(i));
		}
		return originImgList;
	}

	@OnClick({ R.id.imbtn_back })
	public void onClick(View v) {
		switch (v.getId()) {
			// Only the back button is routed here, and it closes the activity.
			case R.id.imbtn_back:
				this.finish();
				break;
		}
	}

	//房源详情
	public void setLeaseData(LeaseResource lease){
		// Each image name is prefixed with a fixed server address and appended to the existing
		// list rather than replacing it, then the banner is refreshed with the whole list. For
		// example, names [a.jpg, b.jpg] add two URLs and give the banner two slots.
		List<String> image = lease.getImage();
		for (int i = 0; i < image.size(); i++) {
			imageStrList.add("http://fs.lease.example/" + image.get(i));
		}
		mContentBanner.setData(imageStrList, null);

		if(lease.getMonthlyRent() != null){
			tv_monthly_rent.setText(String.format("%s元/月",CommonUtils.doubleTrans_2f(lease.getMonthlyRent())));
		}
		// Deposit and payment parts are joined only when present: foregift 1 and pay 3 give
		// "押1付3", pay alone gives "付3", and neither leaves the text empty.
		String payString = "";
		if(lease.getForegift() != null){
			payString = payString + "押" + lease.getForegift();
		}
		if(lease.getPay() != null){
			payString = payString + "付" + lease.getPay();
		}
		tv_foregift_pay.setText(payString);
		if(lease.getHouseType() != null){
			tv_housetype.setText(lease.getHouseType());
		}
		if(lease.getNeighbourhood() != null){
			tv_neighbourhood.setText(lease.getNeighbourhood());
		}
		// Region and detail are joined with a dash, so "A" and "B" give "A-B"; when the detail is
		// missing a trailing dash remains ("A-").
		String regionString = "";
		if(lease.getRegion() != null){
			regionString = regionString + lease.getRegion() + "-";
		}
		if(lease.getRegionDetail() != null){
			regionString = regionString + lease.getRegionDetail();
		}
		tv_region.setText(regionString);
		tv_lessor.setText("【" + lease.getLessor() + "】");
		if(lease.getInsertTime() != null){
			// Keeps only the first ten characters of the insert time.
			tv_inserttime.setText(lease.getInsertTime().substring(0, 10));
		}


		// The configure string is a "#"-joined list: "A#B" adds tags A and B and marks both
		// selected. A null or empty string leaves the tag layout at the visibility set in the
		// layout.
		List<String> strings = new ArrayList<>();
		String houseConfigure = lease.getHouseConfigure();
		if(houseConfigure != null && !houseConfigure.equals("")){
			tag_house_configure.setVisibility(View.VISIBLE);
			strings.addAll(Arrays.asList(houseConfigure.split("#")));
			mHouseConfigureAdapter.onlyAddAll(strings);
			mHouseConfigureAdapter.setSelectedTag(houseConfigure.split("#"));
		}
		// Feature labels are also "#"-joined. Splitting a non-null string always gives at least
		// one item, so the group becomes visible whenever the field is non-null. Each known label
		// then reveals its own fixed tag view, and unknown labels show nothing.
		if(lease.getHouseFeature() != null){
			String houseFeature = lease.getHouseFeature();
			List<String> stringList = Arrays.asList(houseFeature.split("#"));
			if(stringList.size() > 0){
				tag_group.setVisibility(View.VISIBLE);
				for (int i = 0; i < stringList.size(); i++) {
					switch (stringList.get(i)){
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

		tv_area.setText(CommonUtils.doubleTrans_2f(lease.getArea()) + "m²");
		if(lease.getDirection() != null){
			tv_direction.setText(lease.getDirection());
		}
		if(lease.getDecoration() != null){
			tv_decoration.setText(lease.getDecoration());
		}
		if(lease.getFloor() != null){
			// Floor 5 with total 20 shows "5/20"; a floor of 0 or null leaves the view's text as
			// laid out.
			if(lease.getFloor() != 0){
				tv_floor.setText(lease.getFloor() + "/" + lease.getTotalFloor());
			}
		}
		if(lease.getOtherdesc() != null){
			tv_otherdesc.setText(lease.getOtherdesc());
		}
	}

	@Override
	public void returnLeaseResource(LeaseResource leaseResource) {
		// Closes the dialog opened in getData; a null result leaves every view unchanged.
		dismissProgressDialog();
		lease = leaseResource;
		if(lease != null){
			setLeaseData(lease);
		}
	}

	@Override
	public void doSuccess(int type, String msg) {

	}

	@Override
	public void doFailure(int type, String msg) {
		// A failure closes the dialog opened in getData and shows the presenter's message.
		dismissProgressDialog();
		showToast(msg);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results are also passed to the share SDK, which needs them to complete platform logins
		// and shares started from this screen.
		super.onActivityResult(requestCode, resultCode, data);
		/** attention to this below ,must add this**/
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// An open share panel is closed on rotation or any other configuration change.
		if (mShareAction != null){
			mShareAction.close();
		}
	}

	@Override
	protected void onResume() {
		// Analytics session tracking: this call pairs with MobclickAgent.onPause in onPause.
		MobclickAgent.onResume(this);
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	/**
	 * This screen shows a single listing, so the list and business callbacks of the contract have
	 * empty bodies.
	 */
	@Override
	public void updateRecyclerView(List<LeaseBusinessResource> leaseBusinessResources, int currentPage) {

	}

	@Override
	public void loadMoreRecyclerView(List<LeaseBusinessResource> leaseBusinessResources, int currentPage) {

	}

	@Override
	public void updateLeaseBusiness(List<LeaseBusiness> leaseBusinesses) {

	}

	@Override
	protected LeasePresenter onCreatePresenter() {
		// The presenter receives this view and the application context.
		return new LeasePresenter(this, getApplicationContext());
	}

	@Override
	protected void onPause() {
		MobclickAgent.onPause(this);
		super.onPause();
	}

	@Override
	protected void initImmersionBar() {
		super.initImmersionBar();
		// No status-bar colour transform, content fitted to the system windows, and a black
		// navigation bar.
		mImmersionBar
				.statusBarColorTransformEnable(false)
				.fitsSystemWindows(true)
				.navigationBarColor(R.color.black)
				.init();
	}

	/**
	 * Share callbacks that answer with toasts; the activity is held only through a weak reference.
	 */
	private class CustomShareListener implements UMShareListener {
		private WeakReference<LeaseResourceActivity> mActivity;

		private CustomShareListener(LeaseResourceActivity activity) {
			mActivity = new WeakReference(activity);
		}

		@Override
		public void onStart(SHARE_MEDIA platform) {
			//分享开始的回调
		}

		@Override
		public void onResult(SHARE_MEDIA platform) {

			// WeChat favourites are reported as a saved item. The platforms listed below get no
			// success toast, and every other platform gets "分享成功".
			if (platform.name().equals("WEIXIN_FAVORITE")) {
				Toast.makeText(mActivity.get(), platform + " 收藏成功", Toast.LENGTH_SHORT).show();
			} else {
				if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS && platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR
						&& platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR && platform != SHARE_MEDIA.POCKET
						&& platform != SHARE_MEDIA.PINTEREST && platform != SHARE_MEDIA.INSTAGRAM && platform != SHARE_MEDIA.GOOGLEPLUS
						&& platform != SHARE_MEDIA.YNOTE && platform != SHARE_MEDIA.EVERNOTE) {
					Toast.makeText(mActivity.get(), "分享成功", Toast.LENGTH_SHORT).show();
				}
			}
		}

		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
			// On error the same listed platforms stay silent; any other platform shows a failure
			// toast and logs the throwable's message when one is present.
			if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS && platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR
					&& platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR && platform != SHARE_MEDIA.POCKET
					&& platform != SHARE_MEDIA.PINTEREST && platform != SHARE_MEDIA.INSTAGRAM && platform != SHARE_MEDIA.GOOGLEPLUS
					&& platform != SHARE_MEDIA.YNOTE && platform != SHARE_MEDIA.EVERNOTE) {
				Toast.makeText(LeaseDetailActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
				if (t != null) {
					Log.d("throw", "throw:" + t.getMessage());
				}
			}
		}

		@Override
		public void onCancel(SHARE_MEDIA platform) {
			// Cancelling shows a toast for every platform.
			Toast.makeText(mActivity.get(), "分享取消", Toast.LENGTH_SHORT).show();
		}
	}
}
