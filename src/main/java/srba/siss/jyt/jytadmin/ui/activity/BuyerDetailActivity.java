/*
 * Shows the details of one buyer's purchase request, fetched by the id passed in the launching
 * Intent. onCreate reads the extras, then getData checks the network and asks DemandPresenter for
 * either the online or the offline record, depending on demandType. The presenter answers through
 * the DemandContract.View callbacks, mainly returnDemandDetail, which hides the progress dialog
 * opened before the request and fills the bound text views. For demand type 2 that callback also
 * reveals the buyer's contact block and hides the release-date row. doSuccess closes the screen
 * when the presenter reports result 1, and the analytics calls in onResume and onPause bracket
 * each visible period.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;

import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.base.BaseMvpActivity;
import srba.siss.jyt.jytadmin.bean.BuyerDemand;
import srba.siss.jyt.jytadmin.bean.DemandBusiness;
import srba.siss.jyt.jytadmin.mvp.buyerdemand.DemandContract;
import srba.siss.jyt.jytadmin.mvp.buyerdemand.DemandPresenter;
import srba.siss.jyt.jytadmin.util.CommonUtils;
import srba.siss.jyt.jytadmin.util.NetUtil;

public class BuyerDetailActivity extends BaseMvpActivity<DemandPresenter> implements DemandContract.View{

    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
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
    @BindView(R.id.ll_offline)
    LinearLayout ll_offline;
    @BindView(R.id.tv_buyername)
    TextView tv_buyername;
    @BindView(R.id.tv_idno)
    TextView tv_idno;
    @BindView(R.id.tv_phonenumber)
    TextView tv_phonenumber;
    @BindView(R.id.tv_inserttime)
    TextView tv_inserttime;
    @BindView(R.id.ll_release_date)
    LinearLayout ll_release_date;
    @BindView(R.id.tv_tag)
    TextView tv_tag;

    /**
     * Read by deleteDemand, which takes the id to delete from it.
     */
    BuyerDemand demand;
    private UMShareListener mShareListener;
    /**
     * Closed in onConfigurationChanged when it is non-null.
     */
    private ShareAction mShareAction;
    /**
     * Id taken from the "abdId" extra and passed unchanged to every presenter lookup.
     */
    String abdId;
    /**
     * The initial 1 is replaced in intiData by the "detailType" extra, or by -1 when that extra is
     * absent.
     */
    int type = 1;
    /**
     * Any value other than 1 or 2 makes getData send no request at all.
     */
    int demand_type = 1;//1，基本数据求购信息在线  2，自己录入的求购信息离线


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buyerdetail);
        // The extras must be read before initView, because getData depends on abdId and
        // demand_type.
        intiData();
        initView();
    }

    @Override
    protected DemandPresenter onCreatePresenter() {
        // The presenter gets the application context rather than the activity as its context
        // argument.
        return new DemandPresenter(this,getApplicationContext());
    }


    private void intiData() {
        Intent intent = getIntent();
        type = intent.getIntExtra("detailType",-1);
        abdId = intent.getStringExtra("abdId");
        // Defaults to 1, so a caller that omits the extra gets the online lookup.
        demand_type=intent.getIntExtra("demandType",1);
    }

    private void initView(){
        getData();
    }

    private void getData() {
        //基本数据加载
        if (!NetUtil.isConnected(this)) {
            showToast(getString(R.string.no_network));
            return;
        }
        // The progress dialog opened here is closed by returnDemandDetail, doSuccess or doFailure,
        // whichever the presenter calls back.
        if (1==demand_type){
            showProgressDialog("");
            mPresenter.getDemandDetailByAbdId(abdId);
        }else if(2==demand_type){
            showProgressDialog("");
            mPresenter.getDemandDetailByAbdIdOffline(abdId);
        }
    }

    /**
     * Builds a confirmation dialog from the dialog_tips layout with a title, a delete question and
     * two buttons. Only the confirm button calls deleteDemand, and both buttons dismiss the
     * dialog.
     */
    private void showInitiateDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View tipsView = inflater.inflate(R.layout.dialog_tips, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        // Not cancelable, so the back key or an outside tap cannot close it and the user must pick
        // a button.
        dialog.setCancelable(false);
        TextView tv_title = (TextView) tipsView.findViewById(R.id.tv_title);
        tv_title.setText("温馨提示");
        TextView tv_tips = (TextView) tipsView.findViewById(R.id.tv_tips);
        tv_tips.setText("确定要删除吗？");
        Button btn_confirm = (Button) tipsView.findViewById(R.id.btn_confirm);
        Button btn_cancel = (Button) tipsView.findViewById(R.id.btn_cancel);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDemand();
                dialog.dismiss();
            }
        });

        dialog.setView(tipsView);
        dialog.show();

    }

    private void deleteDemand() {
        showProgressDialog("");
        // Uses the offline delete call; a reply with result 1 reaches doSuccess and closes this
        // screen.
        mPresenter.deleteDemandOffline(demand.getId());
    }

    @OnClick({R.id.imbtn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
        }
    }


    @Override
    public void doSuccess(int result, String msg) {
        dismissProgressDialog();
        // Only result 1 ends the activity; any other value just hides the progress dialog.
        if (result==1){
            finish();
        }
    }

    @Override
    public void doFailure(int result, String errMsg) {
        dismissProgressDialog();
        // Shows the same fixed failure toast whatever result and errMsg contain.
        showToast("操作失败");
    }

    @Override
    public void returnDemandDetail(BuyerDemand demand) {
        dismissProgressDialog();
        // A null record only hides the progress dialog and leaves every field unchanged.
        if (demand != null) {
            // Type 2 records show ll_offline with the buyer's name, id number, phone and insert
            // date, and hide the ll_release_date row.
            if (demand.getDemandType()==2){
                ll_offline.setVisibility(View.VISIBLE);
                if (demand.getName()!=null){
                    tv_buyername.setText(demand.getName());
                }
                if (demand.getIdNumber()!=null){
                    tv_idno.setText(demand.getIdNumber());
                }
                if (demand.getPhoneNumber()!=null){
                    tv_phonenumber.setText(demand.getPhoneNumber());
                }
                // substring(0,10) keeps the first ten characters of the insert time; a null or
                // shorter string throws, and the catch blanks the field.
                try {
                    tv_inserttime.setText(demand.getInsertTime().substring(0,10));
                }catch (Exception e){
                    tv_inserttime.setText("");
                }
                ll_release_date.setVisibility(View.GONE);
            }
            if (demand.getTag()!=null){
                tv_tag.setText(demand.getTag());
            }
            // When a sex code and a non-empty name exist, only the name's first character is
            // shown: followed by 女士求购 for "1" or 先生求购 for "0". Any other code leaves tv_name as it
            // was. Without a sex code, or with an empty name, the whole name is shown followed by
            // 求购.
            String sex = CommonUtils.getSexFromId(demand.getIdNumber());
            if (sex!=null&&demand.getName()!=null&&demand.getName().length()>0){
                if (sex.equals("1")){
                    tv_name.setText(demand.getName().substring(0,1)+"女士"+"求购");
                }else if (sex.equals("0")){
                    tv_name.setText(demand.getName().substring(0,1)+"先生"+"求购");
                }
            }else {
                tv_name.setText(demand.getName()+"求购");
            }

            if (demand.getNeighbourhood() != null) {
                tv_neighbourhood.setText(demand.getNeighbourhood());
            }
            if (demand.getRegion() != null) {
                // The region is shown with a trailing "-".
                tv_region.setText(demand.getRegion() + "-");
            }
            if (demand.getRegionDetail() != null) {
                tv_regiondetail.setText(demand.getRegionDetail());
            }
            // Price and area share one try block, so an exception while formatting the price also
            // skips the area; the exception is only printed. The price range ends in 万 and the
            // area range in m².
            try {
                tv_price.setText(CommonUtils.doubleTrans(demand.getMinPrice())+"-"
                        +CommonUtils.doubleTrans(demand.getMaxPrice())+"万");
                tv_area.setText(CommonUtils.doubleTrans(demand.getMinArea())+"-"
                        +CommonUtils.doubleTrans(demand.getMaxArea())+"m\u00B2");
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (demand.getHouseType() != null) {
                tv_housetype.setText(demand.getHouseType());
            }
            if (demand.getDirection() != null) {
                tv_direction.setText(demand.getDirection());
            }
            if (demand.getDecoration() != null) {
                tv_decoration.setText(demand.getDecoration());
            }

            // If both floor bounds are present and nonzero, the text is "min-max层", so 3 and 12
            // give "3-12层". If only one bound is set, that bound alone is shown with 层. Zero
            // counts as absent, and when neither bound is set tv_floor keeps its previous text.
            if (demand.getMinFloor()!=null && !demand.getMinFloor().toString().equals("") && demand.getMinFloor()!=0) {
                String minFloor = demand.getMinFloor().toString();
                if (demand.getMaxFloor() != null && !demand.getMaxFloor().toString().equals("") && demand.getMaxFloor()!=0) {
                    String maxFloor = demand.getMaxFloor().toString();
                    tv_floor.setText(minFloor + "-" + maxFloor + "层");
                } else {
                    tv_floor.setText(minFloor + "层");
                }
            } else if (demand.getMaxFloor() != null && !demand.getMaxFloor().toString().equals("") && demand.getMaxFloor()!=0) {
                String maxFloor = demand.getMaxFloor().toString();
                tv_floor.setText(maxFloor + "层");
            } else if (demand.getMinFloor() != null && !demand.getMinFloor().toString().equals("") && demand.getMinFloor()!=0) {
                String minFloor = demand.getMinFloor().toString();
                tv_floor.setText(minFloor + "层");
            }
            if (demand.getPurpose() != null) {
                tv_purpose.setText(demand.getPurpose());
            }
            if (demand.getOtherdesc() != null) {
                tv_otherdesc.setText(demand.getOtherdesc());
            }


            // Uses the same first-ten-characters rule as the insert time; for type 2 records it is
            // filled even though its row is hidden.
            try {
                tv_release_date.setText(demand.getInsertTime().substring(0,10));
            }catch (Exception e){
                tv_release_date.setText("");
            }
        }
    }

    /**
     * The list and business callbacks of DemandContract.View have empty bodies on this detail
     * screen.
     */
    @Override
    public void updateRecyclerView(List<BuyerDemand> list, int count) {

    }

    @Override
    public void loadMoreRecyclerView(List<BuyerDemand> list, int count) {

    }

    @Override
    public void loadDemandBusiness(List<DemandBusiness> list, int count) {

    }

    @Override
    public void updateDemandBusiness(List<DemandBusiness> list, int count) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Closes an open share panel on rotation or any other configuration change.
        if (mShareAction != null) {
            mShareAction.close();
        }
    }


    @Override
    protected void onResume() {
        // Umeng analytics session tracking, paired with the onPause call.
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
        // Keeps the status bar colour untransformed, fits the content to the system windows and
        // uses a black navigation bar.
        mImmersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

}
