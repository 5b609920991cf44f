/*
 * Shows one demand cooperation record in detail. onCreate reads the record id and other extras
 * from the launching intent, then initView asks the presenter for the detail unless the device is
 * offline. The presenter answers through the contract callbacks: updateDemandCooperationDetail
 * keeps the first returned record in demand and copies its fields into the bound views, while
 * doFailure switches the state layout to its error view. The state layout's refresh control calls
 * getData again. Once a record has loaded, the broker row opens UserInfoActivity for that record's
 * spId.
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

import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.base.BaseMvpActivity;
import srba.siss.jyt.jytadmin.bean.DemandCooperationBean;
import srba.siss.jyt.jytadmin.bean.DemandCooperationDetailResult;
import srba.siss.jyt.jytadmin.mvp.demandcooperation.DemandCooperationContract;
import srba.siss.jyt.jytadmin.mvp.demandcooperation.DemandCooperationPresenter;
import srba.siss.jyt.jytadmin.util.CommonUtils;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;

public class DemandCooperationInfoActivity extends BaseMvpActivity<DemandCooperationPresenter> implements DemandCooperationContract.View,StateLayout.OnViewRefreshListener {
    private SPUtils spUtils;

   /**
    * Holds the first record of the latest detail response; it is reset to null at the start of
    * each update, so a response without data clears it.
    */
   DemandCooperationDetailResult demand=null;
    @BindView(R.id.tv_name)
    TextView tv_name;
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
    @BindView(R.id.tv_direction)
    TextView tv_direction;
    @BindView(R.id.tv_decoration)
    TextView tv_decoration;
    @BindView(R.id.tv_floor)
    TextView tv_floor;
    @BindView(R.id.tv_purpose)
    TextView tv_purpose;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    @BindView(R.id.tv_otherdesc)
    TextView tv_otherdesc;
    @BindView(R.id.tv_cooperationdesc)
    TextView tv_cooperationdesc;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.iv_userhead)
    CircleImageView iv_userhead;
    @BindView(R.id.tv_brokername)
    TextView tv_brokername;
    @BindView(R.id.tv_organname)
    TextView tv_organname;
    @BindView(R.id.tv_house_count)
    TextView tv_house_count;
    @BindView(R.id.tv_demand_count)
    TextView tv_demand_count;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_commentcount)
    TextView tv_commentcount;
    @BindView(R.id.ll_release_date)
    LinearLayout ll_release_date;
    @BindView(R.id.tv_rate)
    TextView tv_rate;
    @BindView(R.id.tv_other_rate)
    TextView tv_other_rate;
    @BindView(R.id.rb_star_level)
    SimpleRatingBar rb_star_level;
    String acrId;
    String imSpId;
    String spId;
    String name;
    @BindView(R.id.state_layout)
    StateLayout state_layout;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demandcooperationinfo);
        // intiData must run first because getData, reached through initView, sends the acrId read
        // from the intent.
        intiData();
        initView();
    }

    @Override
    protected DemandCooperationPresenter onCreatePresenter() {
        return new DemandCooperationPresenter(this, getApplicationContext());
    }

    private void initView() {
        // The release-date row is hidden here, although updateDemandCooperationDetail still fills
        // tv_release_date.
        ll_release_date.setVisibility(View.GONE);
        state_layout.setRefreshListener(this);
        getData();
    }

    private void getData() {
        // When offline, no request is sent and no progress dialog is shown; the no-network view's
        // refresh control is the way to retry.
        if (!NetUtil.isConnected(DemandCooperationInfoActivity.this)) {
            showToast(getString(R.string.no_network));
            state_layout.showNoNetworkView();
        }else{
            // The dialog shown here is dismissed by doFailure, doSuccess or
            // updateDemandCooperationDetail, whichever the presenter calls.
            showProgressDialog("");
            mPresenter.getDemandCooperationDetail(acrId);
        }
    }

    @Override
    public void refreshClick() {
        // Invoked from state_layout's refresh control on the error or no-network view; it repeats
        // both the connectivity check and the request.
        getData();
    }

    @Override
    public void doFailure(int code, String msg) {
        // code and msg are ignored; every failure shows the same error view.
        state_layout.showErrorView();
        dismissProgressDialog();
    }

    @Override
    public void doSuccess(int code, String msg) {
        dismissProgressDialog();
        state_layout.showContentView();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private void intiData() {
        Intent intent = getIntent();
        // The extra key is adcrId while the field is acrId; a missing extra leaves acrId null, and
        // it is passed to the presenter as is.
        acrId = intent.getStringExtra("adcrId");//需求合作ID
        imSpId = intent.getStringExtra("spId");
        name = intent.getStringExtra("name");
        spUtils = new SPUtils(DemandCooperationInfoActivity.this);
        // This spId is read through SPUtils under the key spId and is distinct from imSpId, which
        // comes from the intent's spId extra.
        spId = spUtils.getString("spId");

    }


    @OnClick({R.id.imbtn_back, R.id.ll_broker})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;

            // demand is null until a detail response with data has arrived; until then this branch
            // does nothing.
            case R.id.ll_broker:
                if (demand==null){
                    break;
                }
                intent.setClass(this, UserInfoActivity.class);
                intent.putExtra("spId",demand.getSpId());
                startActivity(intent);
                break;
        }
    }

    /**
     * Only the detail callback is used by this screen; the list callbacks of the shared contract
     * do nothing here.
     */
    @Override
    public void loadMoreRecyclerView(List<DemandCooperationBean> data, int total_count) {

    }

    @Override
    public void updateRecyclerView(List<DemandCooperationBean> data, int total_count) {

    }

    @Override
    public void updateDemandCooperationDetail(List<DemandCooperationDetailResult> data) {
        state_layout.showContentView();
        dismissProgressDialog();
        demand=null;
        // A null or empty list leaves demand null, so none of the views below are touched and
        // earlier values stay on screen.
        if (data!=null && data.size()>0){
            demand=data.get(0);
        }
        if (demand!=null){
            String sex=CommonUtils.getSexFromId(demand.getIdNumber());
            // The title takes the first character of getBuyer_name(), so it must be non-empty.
            // Sex "1" gives 女士 and "0" gives 先生; any other value leaves the title unset.
            if (sex!=null&&demand.getBuyer_name()!=null && demand.getBuyer_name().length()>0){
                if (sex.equals("1")){
                    String name = demand.getBuyer_name().substring(0, 1);
                    tv_name.setText(name+"女士求购");
                }else if (sex.equals("0")){
                    String name = demand.getBuyer_name().substring(0, 1);
                    tv_name.setText(name+"先生求购");
                }
            }
            if (demand.getNeighbourhood()!=null){
                tv_neighbourhood.setText(demand.getNeighbourhood());
            }
            if (demand.getRegion()!=null){
                // The trailing hyphen joins the two views: a region A and a region detail B read
                // as A-B.
                tv_region.setText(demand.getRegion()+"-");
            }
            if (demand.getRegionDetail()!=null){
                tv_regiondetail.setText(demand.getRegionDetail());
            }
            // A null min or max price or area throws when unboxed, and the catch only logs it. If
            // the price line fails, tv_area is skipped too; if only the area fails, the price
            // stays set.
            try{
                tv_price.setText(CommonUtils.doubleTrans(demand.getMinPrice().doubleValue())+"-"+CommonUtils.doubleTrans(demand.getMaxPrice().doubleValue())+"万");
                tv_area.setText(CommonUtils.doubleTrans(demand.getMinArea().doubleValue())+"-"+CommonUtils.doubleTrans(demand.getMaxArea().doubleValue())+"m²");
            }catch (Exception e){
                e.printStackTrace();
            }
            if (demand.getHouseType()!=null){
                tv_housetype.setText(demand.getHouseType());
            }
            if (demand.getDirection()!=null){
                tv_direction.setText(demand.getDirection());
            }
            if (demand.getDecoration()!=null){
                tv_decoration.setText(demand.getDecoration());
            }

            // A floor counts only when it is non-null, not blank as text and not zero. Min 3 and
            // max 10 give 3-10 plus the floor suffix. Min 3 with max 0 gives 3 alone, and min 0
            // with max 10 gives 10 alone. If neither counts, tv_floor is left unchanged.
            if( demand.getMinFloor()!=null && !demand.getMinFloor().toString().equals("") && demand.getMinFloor().intValue()!=0){
                String minFloor=demand.getMinFloor().toString();
                if( demand.getMaxFloor()!=null && !demand.getMaxFloor().toString().equals("") && demand.getMaxFloor().intValue()!=0) {
                    String maxFloor=demand.getMaxFloor().toString();
                    tv_floor.setText(minFloor+"-"+maxFloor+"层");
                }else{
                    tv_floor.setText(minFloor+"层");
                }
            }else if( demand.getMaxFloor()!=null && !demand.getMaxFloor().toString().equals("") && demand.getMaxFloor().intValue()!=0) {
                String maxFloor=demand.getMaxFloor().toString();
                tv_floor.setText(maxFloor+"层");
            }else if( demand.getMinFloor()!=null && !demand.getMinFloor().toString().equals("") && demand.getMinFloor().intValue()!=0){
                String minFloor=demand.getMinFloor().toString();
                tv_floor.setText(minFloor+"层");
            }
            if (demand.getPurpose()!=null){
                tv_purpose.setText(demand.getPurpose());
            }
            if (demand.getOtherdesc()!=null){
                tv_otherdesc.setText(demand.getOtherdesc());
            }
            // The two shares are complements out of 100: a commission rate of 30 shows 30% here
            // and 70% for the other side.
            tv_rate.setText(demand.getCommission_rate()+"%");
            tv_other_rate.setText((100-demand.getCommission_rate())+"%");
            // A null or empty portrait path skips loading, so the view keeps its layout image; a
            // failed load shows default_avatar.
            if (demand.getPortrait()!=null && !demand.getPortrait().equals("")){
                Glide.with(this)
                        .load("http://files.example/" + demand.getPortrait())
                        .error(R.drawable.default_avatar)
                        .crossFade()
                        .into(iv_userhead);
            }
            tv_brokername.setText(demand.getName());
            // The short organization name wins whenever it is non-null, even if it is empty.
            if (demand.getShortName()==null){
                tv_organname.setText(demand.getOrganName());
            }else{
                tv_organname.setText(demand.getShortName());
            }
            rb_star_level.setRating(demand.getStar_level());
            tv_house_count.setText("房源量："+demand.getHouse_count());
            tv_demand_count.setText("客源量："+demand.getDemand_count());
            // Concatenating with an empty string turns these values into text, so a null
            // cooperation description shows as the word null.
            tv_score.setText(demand.getScore()+"");
            tv_cooperationdesc.setText(demand.getCooperation_desc()+"");
            tv_commentcount.setText("共有"+demand.getComment_count()+"人评价");
            try{
                // Each timestamp is cut to its first ten characters. A null or shorter value
                // throws, and the catch shows a date-error toast; if the first one fails, tv_date
                // is left unset.
                tv_release_date.setText(demand.getDemand_insert_time().substring(0, 10));
                tv_date.setText(demand.getCooperation_insert_time().substring(0, 10));
            }catch (Exception e){
                showToast("日期有误");
            }


        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Disables the status bar color transform, keeps content clear of the system bars and uses
        // a black navigation bar for this screen.
        mImmersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }
}
