/*
 * Home screen of the admin app. Each time the fragment becomes visible it checks the network and
 * asks MainPresenter for summary counts, banner items, news items and organisation info. The
 * presenter answers through the MainContract.View callbacks, which fill the counter TextViews, the
 * image banner and a news ticker. Banner items and news titles are kept in lists whose positions
 * match the bean lists they came from, so a click position or a matched title can be mapped back
 * to its bean. Tapping a banner opens a share board, and tapping a tile or counter opens the
 * matching list screen.
 */
package srba.siss.jyt.jytadmin.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.hitomi.glideloader.GlideImageLoader;
import com.hitomi.tilibrary.style.progress.ProgressPieIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.base.BaseMvpFragment;
import srba.siss.jyt.jytadmin.bean.AppBaseData;
import srba.siss.jyt.jytadmin.bean.AppPersonInfo;
import srba.siss.jyt.jytadmin.bean.AppTips;
import srba.siss.jyt.jytadmin.bean.BossBanner;
import srba.siss.jyt.jytadmin.mvp.main.MainContract;
import srba.siss.jyt.jytadmin.mvp.main.MainPresenter;
import srba.siss.jyt.jytadmin.ui.activity.BranchActivity;
import srba.siss.jyt.jytadmin.ui.activity.BuyerDemandActivity;
import srba.siss.jyt.jytadmin.ui.activity.BuyerDemandOfflineActivity;
import srba.siss.jyt.jytadmin.ui.activity.DemandBusinessActivity;
import srba.siss.jyt.jytadmin.ui.activity.HouseBusinessActivity;
import srba.siss.jyt.jytadmin.ui.activity.HouseCooperationActivity;
import srba.siss.jyt.jytadmin.ui.activity.HouseCooperationBusinessActivity;
import srba.siss.jyt.jytadmin.ui.activity.HouseResourceActivity;
import srba.siss.jyt.jytadmin.ui.activity.HouseResourceOfflineActivity;
import srba.siss.jyt.jytadmin.ui.activity.LeaseBusinessActivity;
import srba.siss.jyt.jytadmin.ui.activity.LeaseResourceActivity;
import srba.siss.jyt.jytadmin.ui.activity.LeaseResourceOfflineActivity;
import srba.siss.jyt.jytadmin.ui.activity.MainActivity;
import srba.siss.jyt.jytadmin.ui.activity.NetPlatformActivity;
import srba.siss.jyt.jytadmin.ui.activity.NewsActivity;
import srba.siss.jyt.jytadmin.ui.activity.NoSignActivity;
import srba.siss.jyt.jytadmin.ui.activity.PersonActivity;
import srba.siss.jyt.jytadmin.ui.activity.RentBusinessActivity;
import srba.siss.jyt.jytadmin.ui.activity.RentResourceActivity;
import srba.siss.jyt.jytadmin.ui.activity.RentResourceOfflineActivity;
import srba.siss.jyt.jytadmin.ui.activity.SignActivity;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;
import srba.siss.jyt.jytadmin.util.Timber;

/**
 * 主页
 */
public class HomeFragment extends BaseMvpFragment<MainPresenter> implements MainContract.View {

    /**
     * Image carousel; its pages come from imageStrList, and a page click position is used to index
     * lstofbanner.
     */
    @BindView(R.id.banner_guide_content)
    BGABanner mContentBanner;
    /**
     * News ticker; its TextViews come from the factory set in setTextSwitcher, and the runnable
     * below rotates its text.
     */
    @BindView(R.id.text_switcher)
    TextSwitcher mTextSwitcher;
    @BindView(R.id.tv_no_sign)
    TextView tv_no_sign;
    @BindView(R.id.tv_branchCount)
    TextView tv_branchCount;
    @BindView(R.id.tv_sign)
    TextView tv_sign;
    @BindView(R.id.tv_personCount)
    TextView tv_personCount;
    @BindView(R.id.tv_house_co_business)
    TextView tv_house_co_business ;
    @BindView(R.id.tv_house_count)
    TextView tv_house_count;
    @BindView(R.id.tv_lease_count)
    TextView tv_lease_count;
    @BindView(R.id.tv_demand_count)
    TextView tv_demand_count;
    @BindView(R.id.tv_rent_count)
    TextView tv_rent_count;
    @BindView(R.id.tv_house_bs_count)
    TextView tv_house_bs_count;
    @BindView(R.id.tv_demand_bs_count)
    TextView tv_demand_bs_count;
    @BindView(R.id.tv_lease_bs_count)
    TextView tv_lease_bs_count;
    @BindView(R.id.tv_rent_bs_count)
    TextView tv_rent_bs_count;

    @BindView(R.id.tv_house_co_count)
    TextView tv_house_co_count;

    @BindView(R.id.tv_name)
    TextView tv_name;

    //轮播图和快讯数据list
    private List<String> imageStrList = new ArrayList<>();
    /**
     * News beans; mWarningTextList entry i is the title of entry i here, which the ticker click
     * handler relies on to find the news id.
     */
    private List<AppTips> lstofnews = new ArrayList<>();

    private SPUtils spUtils;
    /**
     * Set from the host activity's intent extras in initData, shown in initView, and later
     * overwritten by returnPersonInfo.
     */
    String personCount;
    String branchCount;
    String name;


    private View mContentView;

    //快讯需要的数据
    private int index = 0;
    /**
     * Posts the ticker runnable and the one-off delayed first-title runnable on the thread that
     * created the fragment.
     */
    private Handler handler = new Handler();
    /**
     * Cleared by stopFlipping so that a runnable that is already queued returns without changing
     * the text or queuing itself again.
     */
    private boolean isFlipping = false;
    private List<String> mWarningTextList = new ArrayList<>();

    /**
     * Read from SPUtils in initData; sent with the base-data request and passed as the "soId"
     * extra to the four business-count screens.
     */
    String soId;

    //展示图片的
    protected Transferee transferee;
    protected TransferConfig config;

    List<BossBanner> lstofbanner;
    private UMShareListener mShareListener;
    private ShareAction mShareAction;
    private OnFragmentInteractionListener mListener;

    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * 首页当前界面对外提供的接口
     */
    public interface AppBarChangeListner {
        /**
         * Callbacks for the expanded and collapsed states of an app bar.
         */
        void onAppBarExpanded();

        void onAppBarCollapsed();
    }

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected MainPresenter onCreatePresenter() {
        return new MainPresenter(this, this.getActivity());
    }

    @Override
    public View setViewContent(LayoutInflater inflater) {
        // Gets the image viewer for the host activity before the layout is inflated, so that
        // transferee is ready when initView runs.
        transferee = Transferee.getDefault(this.getActivity());
        return inflater.inflate(R.layout.fragment_home,null);
    }

    @Override
    protected void initView(View v) {
        // Uses values that initData reads from the activity intent and preferences; setText with
        // null shows empty text, while the name is only set when present.
        tv_personCount.setText(personCount);
        tv_branchCount.setText(branchCount);
        if(name!=null){
            tv_name.setText(name);
        }


        mContentBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                // Loads each banner URL into its page, with the default image shown both while
                // loading and on error.
                Glide.with(getActivity()).load(model).placeholder(R.drawable.default_image).error(R.drawable.default_image).centerCrop().dontAnimate().into(itemView);
            }
        });


        // Both the source and the thumbnail lists are imageStrList itself, so later clear and add
        // calls in returnBossBanner change what this config points at.
        config = TransferConfig.build()
                .setSourceImageList(imageStrList)
                .setThumbnailImageList(imageStrList)
                .setMissPlaceHolder(R.drawable.default_image)
                .setProgressIndicator(new ProgressPieIndicator())
                .setImageLoader(GlideImageLoader.with(this.getActivity()))
                .setOnLongClcikListener(new Transferee.OnTransfereeLongClickListener() {
                    @Override
                    public void onLongClick(ImageView imageView, int pos) {
                    }
                })
                .create();
        mContentBanner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                // Position matches lstofbanner because imageStrList is filled from it in the same
                // order.
                BossBanner br = lstofbanner.get(position);
                share(br);
            }
        });


        // Starts with whatever imageStrList holds, which is empty until returnBossBanner fills it.
        mContentBanner.setData(imageStrList, null);
        setTextSwitcher();
    }

    private void setTextSwitcher(){
        mTextSwitcher.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_in_bottom));
        mTextSwitcher.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_out_top));


        // The switcher calls this factory to build its child TextViews, so every view gets the
        // same style and click handler.
        mTextSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                final TextView textView = new TextView(mContext);
                textView.setSingleLine();
                textView.setTextSize(14);
                textView.setTextColor(getActivity().getResources().getColor(R.color.tv_add_res));
                // One line, cut in the middle with an ellipsis when a title is too long for the
                // width.
                textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                textView.setSingleLine();
                textView.setGravity(Gravity.CENTER);
                //设置布局参数
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                lp.gravity = Gravity.CENTER;
                textView.setLayoutParams(lp);


                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(),NewsActivity.class);
                        // Looks up the shown title among the news titles; with duplicate titles
                        // the last match sets the id, and with no match the activity opens with no
                        // "id" extra.
                        for(int i =0;i<mWarningTextList.size();i++){
                            if(textView.getText().toString().equals(mWarningTextList.get(i))){
                                intent.putExtra("id",lstofnews.get(i).getId());
                            }
                        }
                        startActivity(intent);
                    }
                });
                return textView;
            }
        });
    }
    public void startFlipping() {
        // Needs at least two titles; removing the pending runnable first keeps at most one
        // rotation queued even when this is called again, as updateAppNews does right after
        // setData.
        if (mWarningTextList.size()>1) {
            handler.removeCallbacks(runnable);
            isFlipping = true;
            // Each step waits 3000 ms; the runnable calls startFlipping again at the end, which
            // chains the steps into a loop.
            handler.postDelayed(runnable, 3000);
        }
    }

    public void stopFlipping() {
        // With one title or none, nothing was queued by startFlipping, so there is nothing to
        // cancel.
        if (mWarningTextList.size()>1) {
            isFlipping = false;
            handler.removeCallbacks(runnable);
        }
    }
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!isFlipping || mWarningTextList.isEmpty()) {
                return;
            }
            // Index moves before the text is set. With 3 titles: index 1 shows title 1, index 2
            // shows title 2, and index 3 shows title 3 % 3 = 0 and then resets index to 0.
            index++;
            mTextSwitcher.setText(mWarningTextList.get(index % mWarningTextList.size()));
            if(index==mWarningTextList.size()){
                index = 0;
            }
            // Queues the next step in 3000 ms, so the ticker keeps rotating until stopFlipping
            // clears isFlipping.
            startFlipping();
        }
    };
    private void setData(){
        // A single title is shown at once and never rotated, because startFlipping needs more than
        // one title.
        if(mWarningTextList.size()==1){
            mTextSwitcher.setText(mWarningTextList.get(0));
            index = 0;
        }
        if (mWarningTextList.size()>1) {
            // For several titles, the first title is shown after 1000 ms and index is reset; this
            // one-off runnable is separate from runnable, so removeCallbacks(runnable) does not
            // cancel it.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                   if (!mWarningTextList.isEmpty()) {
                       mTextSwitcher.setText(mWarningTextList.get(0));
                   }
                    index = 0;
                }
            }, 1000);
            // Sets the slide animations again before rotation starts, with the same resources as
            // setTextSwitcher.
            mTextSwitcher.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_in_bottom));
            mTextSwitcher.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_out_top));
            startFlipping();
        }
    }

    /**
     * Opens a share board for one banner, limited to WeChat, WeChat Moments and QQ; the web link
     * is only built once the user picks a platform.
     */
    private void share(final BossBanner bannerLink){
        mShareListener = new CustomShareListener(getActivity());
        mShareAction = new ShareAction(getActivity()).setDisplayList( SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {

                        // The shared page uses the banner's URL, title and content, with the app
                        // logo as its thumbnail, and results are reported to mShareListener.
                        UMWeb web = new UMWeb(bannerLink.getUrl());
                        web.setTitle(bannerLink.getTitle());
                        web.setDescription(bannerLink.getContent());
                        web.setThumb(new UMImage(getActivity(), R.mipmap.logo));
                        new ShareAction(getActivity()).withMedia(web)
                                .setPlatform(share_media)
                                .setCallback(mShareListener)
                                .share();
                    }
                });
        ShareBoardConfig config = new ShareBoardConfig();
        // Board sits at the bottom with round item backgrounds and no title or cancel button.
        config.setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_BOTTOM);
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
        config.setTitleVisibility(false);
        config.setCancelButtonVisibility(false);
        mShareAction.open(config);
    }

    /**
     * Gets the banner's ImageViews for positions 0 to count minus 1, in page order.
     */
    protected List<ImageView> wrapOriginImageViewList(int count) {
        List<ImageView> originImgList = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            originImgList.add(mContentBanner.getItemImageView(i));
        }
        return originImgList;
    }

    private void getData() {
        // Without a connection only a toast is shown and no request is sent, so the screen keeps
        // whatever it showed before.
        if (!NetUtil.isConnected(getActivity())) {
            showToast(getString(R.string.no_network));
            return;
        }
        // Four independent requests; each one answers through its own callback below
        // (returnAppBaseData, returnBossBanner, updateAppNews, returnPersonInfo).
        mPresenter.getBaseData(soId);
        mPresenter.getBanner();
        mPresenter.getNews();
        mPresenter.getOrganInfo(spUtils.getString("code"));
    }

    @Override
    public void initData() {
        spUtils = new SPUtils(this.getActivity());
        soId = spUtils.getString("soId");
        name = spUtils.getString("name");
        // The counts come from the extras of the activity that hosts this fragment, not from
        // fragment arguments.
        Intent intent = this.getActivity().getIntent();
        personCount = intent.getStringExtra("personCount");
        branchCount = intent.getStringExtra("branchCount");



    }



    @Override
    public void onFirstFragmentVisible() {
    }

    @Override
    public void onFragmentVisible() {
        // Refreshes all home data every time the fragment becomes visible, not just the first
        // time.
        getData();
    }

    @Override
    public void onFragmentInVisible() {

    }

    @OnClick({R.id.ll_house, R.id.ll_lease, R.id.ll_sign,
            R.id.ll_rent, R.id.ll_no_sign,R.id.ll_branch,R.id.ll_person,
            R.id.ll_buyerres, R.id.ll_house_co_business,
            R.id.tv_house_count,R.id.tv_lease_count,R.id.tv_demand_count,R.id.tv_rent_count,
            R.id.tv_house_bs_count,R.id.tv_lease_bs_count,R.id.tv_demand_bs_count,R.id.tv_rent_bs_count,
            R.id.tv_house_co_count, R.id.ll_net})
    public void onClick(View view) {
        // The ll_ tiles open the main lists, the first four counters open the offline lists, and
        // the four business counters also pass soId.
        switch (view.getId()) {
            case R.id.ll_house:
                startActivity(new Intent(getActivity(), HouseResourceActivity.class));
                break;
            case R.id.ll_lease:
                startActivity(new Intent(getActivity(), LeaseResourceActivity.class));
                break;
            case R.id.ll_buyerres:
                startActivity(new Intent(getActivity(), BuyerDemandActivity.class));
                break;
            case R.id.ll_rent:
                startActivity(new Intent(getActivity(), RentResourceActivity.class));
                break;
            case R.id.ll_branch:
                startActivity(new Intent(getActivity(), BranchActivity.class));
                break;
            case R.id.ll_person:
                startActivity(new Intent(getActivity(), PersonActivity.class));
                break;
            case R.id.ll_net:
                startActivity(new Intent(getActivity(), NetPlatformActivity.class));
                break;

            case R.id.ll_house_co_business:
                startActivity(new Intent(getActivity(), HouseCooperationBusinessActivity.class));
                break;
            case R.id.ll_no_sign:
                startActivity(new Intent(getActivity(), NoSignActivity.class));
                break;

            case R.id.tv_house_count:
                startActivity(new Intent(getActivity(), HouseResourceOfflineActivity.class));
                break;
            case R.id.tv_lease_count:
                startActivity(new Intent(getActivity(), LeaseResourceOfflineActivity.class));
                break;
            case R.id.tv_demand_count:
                startActivity(new Intent(getActivity(), BuyerDemandOfflineActivity.class));
                break;
            case R.id.tv_rent_count:
                startActivity(new Intent(getActivity(), RentResourceOfflineActivity.class));
                break;


            case R.id.tv_house_bs_count:
                Intent houseBusinessIntent = new Intent(getActivity(), HouseBusinessActivity.class);
                houseBusinessIntent.putExtra("soId", soId);
                startActivity(houseBusinessIntent);
                break;

            case R.id.tv_lease_bs_count:
                Intent leaseBusinessIntent = new Intent(getActivity(), LeaseBusinessActivity.class);
                leaseBusinessIntent.putExtra("soId", soId);
                startActivity(leaseBusinessIntent);
                break;
            case R.id.tv_demand_bs_count:
                Intent demandBusinessIntent = new Intent(getActivity(), DemandBusinessActivity.class);
                demandBusinessIntent.putExtra("soId", soId);
                startActivity(demandBusinessIntent);
                break;
            case R.id.tv_rent_bs_count:
                Intent rentBusinessIntent = new Intent(getActivity(), RentBusinessActivity.class);
                rentBusinessIntent.putExtra("soId", soId);
                startActivity(rentBusinessIntent);
                break;

            case R.id.ll_sign:
                startActivity(new Intent(getActivity(), SignActivity.class));
                break;

            case R.id.tv_house_co_count:
                startActivity(new Intent(getActivity(), HouseCooperationActivity.class));
                break;

        }

    }



    @Override
    public void doSuccess(int requestId, String result) {
    }

    @Override
    public void doFail(int requestId, String msg) {
    }

    @Override
    public void switch2HomePage() {

    }

    @Override
    public void switch2Message() {

    }

    @Override
    public void switch2Me() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement OnFragmentInteractionListener; otherwise attaching
        // fails with a ClassCastException that names the activity.
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference to the host activity so the fragment no longer points at it after
        // detach.
        mListener = null;
    }

    @Override
    public void updateAppTips(AppTips appTips) {


    }

    /**
     * Turns share results into toasts, holding the activity only weakly so a pending share
     * callback does not keep it alive.
     */
    private class CustomShareListener implements UMShareListener {

        private WeakReference<MainActivity> mActivity;

        private CustomShareListener(Context activity) {
            mActivity = new WeakReference(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
            Timber.d("---------------开始分享---------------------");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // The WeChat favourites target gets a saved message; other targets get a success toast
            // unless they are in the excluded list below.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(mActivity.get(), platform + " 收藏成功", Toast.LENGTH_SHORT).show();
            } else {
                if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                        && platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR
                        && platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR
                        && platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST
                        && platform != SHARE_MEDIA.INSTAGRAM && platform != SHARE_MEDIA.GOOGLEPLUS
                        && platform != SHARE_MEDIA.YNOTE && platform != SHARE_MEDIA.EVERNOTE) {
                    Toast.makeText(mActivity.get(), "分享成功", Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Uses the fragment's current activity rather than the weak reference, so it returns
            // null once the fragment is detached.
            Toast.makeText(getActivity(), "分享失败", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(mActivity.get(), "分享取消", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void returnAppBaseData(AppBaseData baseData) {
        // Copies each count from the base-data bean into its counter TextView.
        tv_house_count.setText(baseData.getHouse_count());
        tv_lease_count.setText(baseData.getLease_count());
        tv_demand_count.setText(baseData.getDemand_count());
        tv_rent_count.setText(baseData.getRent_count());
        tv_house_bs_count.setText(baseData.getHouse_bs_count());
        tv_demand_bs_count.setText(baseData.getDemand_bs_count());
        tv_lease_bs_count.setText(baseData.getLease_bs_count());
        tv_rent_bs_count.setText(baseData.getRent_bs_count());
        tv_house_co_count.setText(baseData.getHouse_co_count());
        tv_no_sign.setText(baseData.getNoSignCount());
        tv_sign.setText(baseData.getSignCount());
        tv_house_co_business.setText(baseData.getHouseCoBusinessCount());


    }

    @Override
    public void returnBossBanner(List<BossBanner> bannerlst) {
        // Keeps the beans for banner click lookup, then rebuilds the URL list in the same order so
        // positions line up.
        lstofbanner = bannerlst;
        imageStrList.clear();
        for(int i =0;i<bannerlst.size();i++){
            imageStrList.add(bannerlst.get(i).getBanner());
        }
        mContentBanner.setData(imageStrList, null);
        // Autoplay is only switched on here when there are at least two images; a single image
        // stays still.
        if(imageStrList.size()>1){
            mContentBanner.setAutoPlayAble(true);
        }


    }

    @Override
    public void updateAppNews(List<AppTips> newList) {
        // A null list is ignored and the ticker keeps its old titles; an empty list clears the
        // titles, so neither setData nor startFlipping shows or queues anything.
        if(newList!=null){
            lstofnews= newList;
            mWarningTextList.clear();
            for(int i =0;i<newList.size();i++){
                // Titles are added in list order, so title i and lstofnews entry i describe the
                // same news item for the click lookup.
                mWarningTextList.add(newList.get(i).getTitle());
            }
            setData();
            startFlipping();
        }

    }

    @Override
    public void returnPersonInfo(AppPersonInfo appPersonInfo) {
        // Server values replace the counts that initView took from the intent.
        tv_personCount.setText(appPersonInfo.getPersonCount());
        tv_branchCount.setText(appPersonInfo.getBranchCount());
    }
}
