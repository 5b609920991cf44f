/*
 * Shows one rental request's detail. onCreate reads the request id and entry type from the
 * launching intent, then asks the presenter for the detail, and returnRentDetail stores the result
 * in rent and fills the views through setRentData. The top-right button opens a one-item menu
 * whose entry builds a share board for WeChat, WeChat Moments and QQ. Tapping a platform turns the
 * stored rent into a web link with a title and description, and CustomShareListener reports the
 * outcome as toasts. Share results that come back through onActivityResult are passed to the share
 * SDK, and usage statistics are recorded on resume and pause.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.Log;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.adapter.TagAdapter;
import srba.siss.jyt.jytadmin.base.BaseMvpActivity;
import srba.siss.jyt.jytadmin.bean.RentBusiness;
import srba.siss.jyt.jytadmin.bean.RentBusinessResource;
import srba.siss.jyt.jytadmin.bean.RentDetail;
import srba.siss.jyt.jytadmin.mvp.rentresource.RentContract;
import srba.siss.jyt.jytadmin.mvp.rentresource.RentPresenter;
import srba.siss.jyt.jytadmin.util.CommonUtils;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;
import srba.siss.jyt.jytadmin.widget.taggroup.FlowTagLayout;
import srba.siss.jyt.jytadmin.widget.toprightmenu.MenuItem;
import srba.siss.jyt.jytadmin.widget.toprightmenu.TopRightMenu;

/**
 * 租房详情界面
 */
public class RentDetailActivity extends BaseMvpActivity<RentPresenter> implements RentContract.View {

    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back; //后退
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_housetype)
    TextView tv_housetype;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_region)
    TextView tv_region;
    @BindView(R.id.tv_regiondetail)
    TextView tv_regiondetail;
    @BindView(R.id.tv_neighbourhood)
    TextView tv_neighbourhood;
    @BindView(R.id.tv_inserttime)
    TextView tv_inserttime; //录入时间
    @BindView(R.id.tag_group)
    LinearLayout tag_group; //房源特色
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
    @BindView(R.id.tv_otherdesc)
    TextView tv_otherdesc; //其他描述
    @BindView(R.id.tv_residents)
    TextView tv_residents; //人员结构
    @BindView(R.id.tv_checkin_time)
    TextView tv_checkin_time; //入住时间
    @BindView(R.id.tv_direction)
    TextView tv_direction; //朝向
    @BindView(R.id.tv_decoration)
    TextView tv_decoration; //装修情况
    @BindView(R.id.imbtn_righttop)
    ImageButton imbtn_righttop; //右上角按钮
    @BindView(R.id.btn_save)
    Button btn_save;
    /**
     * 配置适配器
     */
    private TagAdapter<String> mHouseConfigureAdapter;
    List<MenuItem> menuItems;
    /**
     * Replaced in intiData by the "detailType" intent extra, or by -1 when that extra is absent;
     * only the value 3 changes the screen, by hiding the save button.
     */
    int type = 1; //进来的类型
    /**
     * Id of the rental request that getData sends to the presenter, taken from the "arrId" intent
     * extra.
     */
    String arrId;
    TopRightMenu mTopRightMenu;
    /**
     * Loaded in intiData through SPUtils under the key star_level, passing -1 as the default.
     */
    int star_level; //用户星级

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rentdetail);
        // Has to run before initView, because getData there sends arrId, the type check reads
        // type, and the configure adapter must be attached before any detail can arrive.
        intiData();
        initView();
    }

    /**
     * 初始化数据
     */
    private void intiData() {
        spUtils = new SPUtils(this);
        star_level = spUtils.getInt("star_level", -1);

        mHouseConfigureAdapter = new TagAdapter<>(this);
        // Multi check mode is passed together with setSelectedTag in setRentData to show every
        // configure tag as selected. Clicks are turned off, so the tags are display only.
        tag_house_configure.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_MULTI);
        tag_house_configure.setAdapter(mHouseConfigureAdapter);
        //不可点击
        tag_house_configure.setClickable(false);

        // getIntExtra returns -1 when the extra is missing, so the save button stays visible
        // unless the caller explicitly passes 3.
        type = getIntent().getIntExtra("detailType", -1);
        arrId = getIntent().getStringExtra("arrId");
    }

    /**
     * 弹出菜单
     */
    private void initPopMenu() {
        // Built once per activity and reused by showTopRight on every click, so it must exist
        // before the top-right button can be pressed.
        mTopRightMenu = new TopRightMenu(this);
        menuItems = new ArrayList<>();
        menuItems.add(new MenuItem("分享"));

        mTopRightMenu
                .showIcon(false)               //不显示菜单图标
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(menuItems)
                .setOnMenuItemClickListener(new TopRightMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int position) {
                        // Position 0 is the only entry, the share item added above.
                        if (position == 0) {
                                shareHouse();
                        }
                    }
                });
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // The menu is created before the request so that it exists even when getData returns early
        // for lack of a network.
        initPopMenu();
        getData();
        //类型为3时隐藏保存按钮
        if (type == 3) {
            btn_save.setVisibility(View.GONE);
        }
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Without a connection only a toast is shown: no dialog opens and rent stays null, so the
        // share board's platform taps do nothing.
        if (!NetUtil.isConnected(this)) {
            showToast(getString(R.string.no_network));
            return;
        }
        showProgressDialog("");
        // The progress dialog is dismissed in returnRentDetail, doSuccess or doFailure.
        mPresenter.getRentDetailByArrId(arrId);
    }

    @OnClick({R.id.imbtn_back, R.id.imbtn_righttop, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.imbtn_righttop:
                //弹出菜单
                showTopRight();
                break;

            default:
                break;
        }
    }

    /**
     * 弹出菜单
     */
    private void showTopRight() {
        // Passes an x offset of minus the button width minus 150 and no vertical offset; for
        // example, a 48-pixel-wide button gives -198.
        mTopRightMenu.showAsDropDown(imbtn_righttop, -imbtn_righttop.getWidth() - 150, 0);
    }

    /**
     * Last detail handed to returnRentDetail. It stays null until then, or when the presenter
     * delivers null, and the share callback reads it.
     */
    RentDetail rent;


    private ShareAction mShareAction;
    private UMShareListener mShareListener;
    private SPUtils spUtils;

    /**
     * Builds a fresh listener and share board on each call. rent is read only when a platform is
     * tapped; until the detail has loaded, a tap does nothing.
     */
    private void shareHouse() {
        mShareListener = new CustomShareListener(this);

        mShareAction = new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        if (rent == null) {
                            return;
                        }
                        UMWeb web = null;
                        //性别，1是先生，2是女士
                        int sex = rent.getSex();

                        String roomName = null;
                        if (1 == sex) {
                            // The title is the first character of the renter name plus the suffix
                            // for Mr or Ms; for example, a name starting with 李 and sex 1 gives
                            // 李先生求租.
                            roomName = rent.getRenterName().substring(0, 1) + "先生求租";
                        } else if (2 == sex) {
                            roomName = rent.getRenterName().substring(0, 1) + "女士求租";
                        }

                        // Joins the price range, region and house type as <min>-<max>元/月 |
                        // <region>-<detail> | <type>, with both prices formatted by
                        // CommonUtils.doubleTrans_0f.
                        String description = CommonUtils.doubleTrans_0f(rent.getMinPrice()) + "-" + CommonUtils.doubleTrans_0f(rent.getMaxPrice()) + "元/月 | " + rent.getRegion() + "-" + rent.getRegionDetail() + " | " + rent.getHouseType();
                        // rentType picks the page: 1 and null both use the online request page and
                        // 2 uses the offline one, and each link ends with the request id.
                        if (rent.getRentType() != null) {
                            //如果是线上的租房信息
                            if (1 == rent.getRentType()) {
                                web = new UMWeb("http://share.example//#!/rentQuestDetail/" + rent.getId());
                                web.setTitle(roomName);
                                web.setDescription(description);  //描述
                                //线下的租房信息

                            } else if (2 == rent.getRentType()) {
                                web = new UMWeb("http://share.example//#!/rentQuestOfflineDetail/" + rent.getId());
                                web.setTitle(roomName);
                                web.setDescription(description);  //描述
                            }
                        } else {
                            web = new UMWeb("http://share.example//#!/rentQuestDetail/" + rent.getId());
                            web.setTitle(roomName);
                            web.setDescription(description);  //描述
                        }

                        // A second ShareAction sends the link straight to the platform tapped on
                        // the board, and reports to the listener created at the start of
                        // shareHouse.
                        new ShareAction(RentDetailActivity.this).withMedia(web)
                                .setPlatform(share_media)
                                .setCallback(mShareListener)
                                .share();
                    }
                });
        // The board appears at the bottom with circular icons and has no title or cancel button.
        ShareBoardConfig config = new ShareBoardConfig();
        config.setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_BOTTOM);
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
        config.setTitleVisibility(false);
        config.setCancelButtonVisibility(false);
        mShareAction.open(config);
    }

    /**
     * Holds the activity through a WeakReference, so a listener that outlives the activity does
     * not keep it from being collected; mActivity.get() then returns null.
     */
    private class CustomShareListener implements UMShareListener {
        private WeakReference<RentDetailActivity> mActivity;

        private CustomShareListener(RentDetailActivity activity) {
            mActivity = new WeakReference<RentDetailActivity>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Favourites get their own toast that names the platform. Every other platform gets
            // the generic success toast unless it is one of the twelve listed below, which get no
            // toast.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(mActivity.get(), platform + " 收藏成功", Toast.LENGTH_SHORT).show();
            } else {
                if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                        && platform != SHARE_MEDIA.EMAIL
                        && platform != SHARE_MEDIA.FLICKR
                        && platform != SHARE_MEDIA.FOURSQUARE
                        && platform != SHARE_MEDIA.TUMBLR
                        && platform != SHARE_MEDIA.POCKET
                        && platform != SHARE_MEDIA.PINTEREST

                        && platform != SHARE_MEDIA.INSTAGRAM
                        && platform != SHARE_MEDIA.GOOGLEPLUS
                        && platform != SHARE_MEDIA.YNOTE
                        && platform != SHARE_MEDIA.EVERNOTE) {
                    Toast.makeText(mActivity.get(), "分享成功", Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The same twelve platforms are excluded here, so they show no failure toast and their
            // error is not logged.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL
                    && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE
                    && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET
                    && platform != SHARE_MEDIA.PINTEREST

                    && platform != SHARE_MEDIA.INSTAGRAM
                    && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE
                    && platform != SHARE_MEDIA.EVERNOTE) {
                Toast.makeText(RentDetailActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
                if (t != null) {
                    // Only the throwable's message is logged, under the tag "throw".
                    Log.d("throw", "throw:" + t.getMessage());
                }
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Cancellation is reported for every platform, with no exclusions.
            Toast.makeText(mActivity.get(), "分享取消", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * 加载租房资源详情
     *
     * @param rentDetail 租房资源详情
     */
    public void setRentData(RentDetail rentDetail) {
        // Name, region, price and house type are always set. Neighbourhood, residents, direction,
        // decoration and other description are set only when they are non-null and non-empty, and
        // otherwise keep the text the layout gives them.
        tv_name.setText(rentDetail.getRenterName());
        // The region gets a trailing hyphen so that it reads as region-detail next to
        // tv_regiondetail.
        tv_region.setText(rentDetail.getRegion()+"-");
        tv_regiondetail.setText(rentDetail.getRegionDetail());
        if (null != rentDetail.getNeighbourhood() && !rentDetail.getNeighbourhood().equals("")) {
            tv_neighbourhood.setText(rentDetail.getNeighbourhood());
        }
        if (rentDetail.getHouseFeature() != null) {
            //房屋特色赋值
            List<String> sourcefeatures = Arrays.asList(rentDetail.getHouseFeature().split("#"));
            // split returns at least one element for any non-null string, so the group becomes
            // visible whenever houseFeature is non-null, even if no entry matches a tag.
            if (sourcefeatures.size() > 0) {
                tag_group.setVisibility(View.VISIBLE);
                for (int i = 0; i < sourcefeatures.size(); i++) {
                    switch (sourcefeatures.get(i)) {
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

        if (rentDetail.getInsertTime() != null) {
            // Keeps the first ten characters, so the value must be at least that long; the same
            // holds for the check-in time below.
            tv_inserttime.setText(rentDetail.getInsertTime().substring(0, 10));
        }
        if (rentDetail.getCheckinTime() != null) {
            tv_checkin_time.setText(rentDetail.getCheckinTime().substring(0, 10));
        }
        // Both bounds pass through CommonUtils.doubleTrans_0f and fill the pattern <min>-<max>元/月.
        tv_price.setText(String.format("%s-%s元/月", CommonUtils.doubleTrans_0f(rentDetail.getMinPrice()), CommonUtils.doubleTrans_0f(rentDetail.getMaxPrice())));
        tv_housetype.setText(rentDetail.getHouseType());
        if (null != rentDetail.getResidents() && !rentDetail.getResidents().equals("")) {
            tv_residents.setText(rentDetail.getResidents());
        }
        if (null != rentDetail.getDirection() && !rentDetail.getDirection().equals("")) {
            tv_direction.setText(rentDetail.getDirection());
        }
        if (null != rentDetail.getDecoration() && !rentDetail.getDecoration().equals("")) {
            tv_decoration.setText(rentDetail.getDecoration());
        }

        if (null != rentDetail.getOtherdesc() && !rentDetail.getOtherdesc().equals("")) {
            tv_otherdesc.setText(rentDetail.getOtherdesc());
        }

        // For example, houseConfigure 床#空调 adds two tags and marks both as selected; a null or
        // empty value leaves the layout's visibility unchanged.
        List<String> houseConfigureList = new ArrayList<>();
        String houseConfigure = rentDetail.getHouseConfigure();
        if (null != houseConfigure && !houseConfigure.equals("")) {
            tag_house_configure.setVisibility(View.VISIBLE);
            houseConfigureList.addAll(Arrays.asList(houseConfigure.split("#")));
            mHouseConfigureAdapter.onlyAddAll(houseConfigureList);
            // The same split is passed as the selection, so every tag added just above is shown as
            // selected.
            mHouseConfigureAdapter.setSelectedTag(houseConfigure.split("#"));
        }
    }

    /**
     * 一些初始化工作
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Turns off status bar colour transformation, fits the content to the system windows and
        // uses a black navigation bar.
        mImmersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @Override
    public void doFailure(int requestCode, String errorInfo) {
        // Closes the dialog opened in getData before showing the error text.
        dismissProgressDialog();
        showToast(errorInfo);
    }

    @Override
    public void doSuccess(int requestCode, String result) {
        dismissProgressDialog();
    }

    @Override
    public void returnRentDetail(RentDetail rentDetail) {
        // rent is replaced even by null; a null result leaves the views untouched and the share
        // board's platform taps inactive.
        dismissProgressDialog();
        rent = rentDetail;
        if (rent != null) {
            setRentData(rent);
        }
    }

    @Override
    public void loadMoreRecyclerView(List<RentBusinessResource> rentBusinessResourceList, int rentType) {

    }

    @Override
    public void updateRecyclerView(List<RentBusinessResource> rentBusinesses, int totalPage) {

    }

    @Override
    public void updateRentBusiness(List<RentBusiness> rentBusinesses) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results from the platform apps to the share SDK, which needs them to fire the
        // listener callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Closes the share board when a configuration change reaches this activity.
        mShareAction.close();
    }


    /**
     * Reports the page resume to the statistics SDK; onPause below reports the matching pause
     * before calling super.
     */
    @Override
    protected void onResume() {
        /*友盟统计*/
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected RentPresenter onCreatePresenter() {
        // The presenter receives this activity as its view, and the application context rather
        // than the activity context.
        return new RentPresenter(this, this.getApplicationContext());
    }

    @Override
    protected void onPause() {
        /*友盟统计*/
        MobclickAgent.onPause(this);
        super.onPause();
    }

}
