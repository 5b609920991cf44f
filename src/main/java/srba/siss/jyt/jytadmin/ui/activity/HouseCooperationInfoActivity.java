/*
 * Loads one cooperation listing's details and shows them with the broker's profile. intiData reads
 * the listing id and other extras from the intent, and reads the user's spId from preferences.
 * getData then asks the presenter for the details, and updateHouseCooperationDetail fills the
 * views from the first result. Tapping the broker row opens UserInfoActivity for the listing's
 * spId once details exist. The other view callbacks from the shared contract are empty here, apart
 * from doSuccess and doFailure, which close the dialog.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.fingdo.statelayout.StateLayout;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.base.BaseMvpActivity;
import srba.siss.jyt.jytadmin.bean.AppCooperationBuyerConfirmResult;
import srba.siss.jyt.jytadmin.bean.AppCooperationContract;
import srba.siss.jyt.jytadmin.bean.AppHouseTag;
import srba.siss.jyt.jytadmin.bean.BusinessRecord;
import srba.siss.jyt.jytadmin.bean.HouseCooBusinessResult;
import srba.siss.jyt.jytadmin.bean.HouseCooperationDetailResult;
import srba.siss.jyt.jytadmin.bean.HouseCooperationResult;
import srba.siss.jyt.jytadmin.mvp.housecooperation.HouseCooperationContract;
import srba.siss.jyt.jytadmin.mvp.housecooperation.HouseCooperationPresenter;
import srba.siss.jyt.jytadmin.util.CommonUtils;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;

//房客源查看详情
public class HouseCooperationInfoActivity extends BaseMvpActivity<HouseCooperationPresenter> implements HouseCooperationContract.View, StateLayout.OnViewRefreshListener {
    @BindView(R.id.iv_userhead)
    CircleImageView iv_userhead;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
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
    @BindView(R.id.tv_housetype)
    TextView tv_housetype;

    @BindView(R.id.ll_property)
    LinearLayout ll_property;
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
    @BindView(R.id.tv_inside_area)
    TextView tv_inside_area;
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
    @BindView(R.id.tv_house_info_no)
    TextView tv_house_info_no;


    @BindView(R.id.tv_otherdesc)
    TextView tv_otherdesc;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_organname)
    TextView tv_organname;
    @BindView(R.id.rb_star_level)
    SimpleRatingBar rb_star_level;
    @BindView(R.id.tv_house_count)
    TextView tv_house_count;
    @BindView(R.id.tv_demand_count)
    TextView tv_demand_count;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_cooperationdesc)
    TextView tv_cooperationdesc;
    @BindView(R.id.tv_commentcount)
    TextView tv_commentcount;

    @BindView(R.id.ll_release_date)
    LinearLayout ll_release_date;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    @BindView(R.id.tv_date)
    TextView tv_date;

    @BindView(R.id.state_layout)
    StateLayout state_layout;

    @BindView(R.id.tv_rate)
    TextView tv_rate;
    @BindView(R.id.tv_other_rate)
    TextView tv_other_rate;


    /**
     * Launch type from the intent; -1 when the extra is missing.
     */
    int type=-1;
    String name;
    private SPUtils spUtils;
    String spId;  //当前用户的id

    /**
     * The "spId" extra from the launching intent, stored apart from the user's own spId.
     */
    String imSpId;

    String strDesc;
    private List<String> imageStrList = new ArrayList<String>();
    String acrId;  //查看的房客源的id
    /**
     * First item of the last non-empty detail result. It is null until then, and an empty reload
     * keeps the previous value.
     */
    HouseCooperationDetailResult house;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_housecooperationinfo);
        // intiData runs first because getData sends acrId, which it reads from the intent.
        intiData();
        initView();
    }

    @Override
    protected HouseCooperationPresenter onCreatePresenter() {
        return new HouseCooperationPresenter(this, getApplicationContext());
    }

    private void initView() {
        // The release-date row stays hidden, though its text is still filled in after a load.
        ll_release_date.setVisibility(View.GONE);
        state_layout.setRefreshListener(this);
        getData();
    }

    private void getData() {
        // Offline: toast plus no-network view, and no request is sent; refresh calls getData
        // again.
        if (!NetUtil.isConnected(this)) {
            showToast(getString(R.string.no_network));
            state_layout.showNoNetworkView();
        } else {
            // The dialog is dismissed by the detail callback, doSuccess or doFailure.
            showProgressDialog("");
            //根据Id获取详情
            mPresenter.getHouseCooperationDetail(acrId);
        }
    }

    @Override
    public void refreshClick() {
        getData();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    private void intiData() {
        Intent intent=getIntent();
        type=intent.getIntExtra("type",-1);
        // The id is read under "ahcrId", the key the business history screen uses when it opens
        // this one.
        acrId=intent.getStringExtra("ahcrId");
        name=intent.getStringExtra("name");
        imSpId=intent.getStringExtra("spId");
        spUtils = new SPUtils(this);
        spId = spUtils.getString("spId");


    }

    @OnClick({R.id.imbtn_back, R.id.ll_broker})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.ll_broker:
                if (house == null) {
                    break;
                }
                Intent intent =new Intent(HouseCooperationInfoActivity.this,UserInfoActivity.class);
                // house is only set after a successful detail load. Tapping the broker row before
                // that does nothing.
                intent.putExtra("spId",house.getSpId());
                startActivity(intent);
                break;


        }
    }

    @Override
    public void updateHouseCooperationDetail(List<HouseCooperationDetailResult> houseCooperationDetailResult) {
        // The content view is shown even when the list is null or empty; views then keep their
        // last text.
        state_layout.showContentView();
        dismissProgressDialog();
        if(houseCooperationDetailResult!=null&& houseCooperationDetailResult.size()>0){
            house=houseCooperationDetailResult.get(0);
        }
        if(house!=null){

            // Each text field is set only when its value is non-null, otherwise the layout's
            // existing text stays.
            if(house.getNeighbourhood()!=null) {
                tv_neighbourhood.setText(house.getNeighbourhood());
            }
            if(house.getRegion()!=null){
                // A trailing dash is added so the region reads as "region-" in front of the region
                // detail view.
                tv_region.setText(house.getRegion()+"-");
            }
            if(house.getRegionDetail()!=null){
                tv_regiondetail.setText(house.getRegionDetail());
            }
            if(house.getPrice()!=null){
                // Price is formatted by CommonUtils.doubleTrans_2f and given the 万 (ten thousand)
                // suffix; area likewise gets m².
                tv_price.setText(CommonUtils.doubleTrans_2f(house.getPrice())+"万");
            }
            if(house.getArea()!=null){
                tv_area.setText(CommonUtils.doubleTrans_2f(house.getArea())+"m²");
            }
            if(house.getHouseType()!=null){
                tv_housetype.setText(house.getHouseType());
            }
            List<AppHouseTag> tagList=house.getListTag();
            if(tagList!=null){
                for(int i=0;i<tagList.size();i++){
                    // Tags are matched by exact string; each match shows one of five fixed views,
                    // and unknown tags are ignored. Nothing hides these views again, so tags shown
                    // by an earlier load stay visible.
                    switch (tagList.get(i).getTag()){
                        case "地铁口物业":tv_tag1.setVisibility(View.VISIBLE);
                            break;
                        case "红本在手":tv_tag2.setVisibility(View.VISIBLE);
                            break;
                        case "南北通透":tv_tag3.setVisibility(View.VISIBLE);
                            break;
                        case "满二年":tv_tag4.setVisibility(View.VISIBLE);
                            break;
                        case "学位房":tv_tag5.setVisibility(View.VISIBLE);
                            break;

                    }
                }
            }
            if(house.getPropertyState()!=null){
                tv_property_state.setText(house.getPropertyState());
            }
            if(house.getInsideArea()!=null){
                tv_inside_area.setText(house.getInsideArea()+"m²");
            }
            if(house.getAveragePrice()!=null){
                // Multiplying by 10000 turns a value per 万 into 元 per m²; for example 3.25 becomes
                // 32500 before formatting.
                tv_averageprice.setText(CommonUtils.doubleTrans_2f(house.getAveragePrice()*10000)+"元/m²");
            }
            if(house.getDirection()!=null){
                tv_direction.setText(house.getDirection());
            }
            // A year of 0 counts as missing and is not shown; floor 0 below is treated the same
            // way.
            if(house.getYear()!=null&& house.getYear()!=0){
                tv_year.setText(house.getYear()+"年");
            }
            if(house.getDecoration()!=null){
                tv_decoration.setText(house.getDecoration());
            }
            if(house.getFloor()!=null&& house.getFloor()!=0){
                tv_floor.setText(CommonUtils.getFloor(house.getFloor()));
            }
            if(house.getHouseInfoNo()!=null){
                tv_house_info_no.setText(house.getHouseInfoNo());
            }

            if(house.getOtherdesc()!=null){
                tv_otherdesc.setText(house.getOtherdesc());
            }





            //佣金比
            tv_rate.setText(house.getCommission_rate()+"%");
            // The other party's share is 100 minus this rate; for example a rate of 30 shows "30%"
            // and "70%".
            tv_other_rate.setText((100-house.getCommission_rate())+"%");


            // The portrait path is appended to a fixed base URL; the default avatar is shown if
            // loading fails.
            Glide.with(this)
                    .load("http://files.example/" + house.getPortrait())
                    .error(R.drawable.default_avatar)
                    .crossFade()
                    .into(iv_userhead);

            if(house.getName()!=null){
                tv_name.setText(house.getName());
            }
            // The short organisation name is used when present, otherwise the full name.
            if(house.getShortName()==null){
                tv_organname.setText(house.getOrganName());
            }else {
                tv_organname.setText(house.getShortName());
            }
            rb_star_level.setRating(house.getStar_level());
            tv_house_count.setText("房源量："+house.getHouse_count());
            tv_demand_count.setText("客源量："+house.getDemand_count());

            // Appending "" turns the score into a String for setText.
            tv_score.setText(house.getScore()+"");
            if(house.getCooperation_desc()!=null){
                tv_cooperationdesc.setText(house.getCooperation_desc());
            }
            // The comment count is shown inside a fixed sentence, as in 共有5人评价.
            tv_commentcount.setText("共有"+house.getComment_count()+"人评价");





            // Keeps the first ten characters of each timestamp. A null or shorter value throws and
            // shows a toast; if the first one fails, tv_date is not set either.
            try{
                tv_release_date.setText(house.getHouse_insert_time().substring(0,10));
                tv_date.setText(house.getCooperation_insert_time().substring(0,10));
            }catch (Exception e){
                showToast("日期有误");
            }


        }
    }

    @Override
    public void loadRecycleView(List<HouseCooBusinessResult> businessSuccess, int business_type) {

    }

    @Override
    public void updateRecycleView(List<HouseCooBusinessResult> businessSuccess, int business_type) {

    }

    @Override
    public void doSuccess(int method, String result) {
        // Success here only closes the dialog; it does not change the views.
        dismissProgressDialog();
    }

    @Override
    public void doFailure(int method, String error) {
        // Any failure swaps the content for the error view, whose refresh repeats the detail
        // request.
        state_layout.showErrorView();
        dismissProgressDialog();
    }

    @Override
    public void loadMoreRecyclerView(List<HouseCooperationResult> cooperations, int cooperation_type) {

    }

    @Override
    public void updateRecyclerView(List<HouseCooperationResult> cooperations, int cooperation_type) {

    }

    @Override
    public void updateBusinessRecord(BusinessRecord businessRecord) {

    }

    @Override
    public void returnAppCooperationContract(AppCooperationContract appCooperationContract) {

    }

    @Override
    public void returnAppCooperationBuyerConfirmResult(AppCooperationBuyerConfirmResult appCooperationBuyerConfirmResult) {

    }


    @Override
    protected void onResume() {
        // Unlike the history screen, no reload happens on resume; the details are fetched only
        // from onCreate and refresh.
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // 初始化沉浸式状态栏
        mImmersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }
}
