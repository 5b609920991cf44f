/*
 * Shows the full details of one buyer demand, fetched by id through the presenter, and adds buyer
 * identity fields when the returned record is an offline one. onCreate reads the demand type and
 * id from the launching Intent. getData then checks connectivity and calls one of two presenter
 * lookups depending on that type. The presenter answers through returnDemandDetail on success or
 * doFailure on error, and each callback dismisses the progress dialog that getData opened. The
 * state layout switches between no-network, error and content views, and its refresh callback
 * reruns the same fetch.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fingdo.statelayout.StateLayout;

import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.base.BaseMvpActivity;
import srba.siss.jyt.jytadmin.bean.BuyerDemand;
import srba.siss.jyt.jytadmin.bean.DemandBusiness;
import srba.siss.jyt.jytadmin.mvp.buyerdemand.DemandContract;
import srba.siss.jyt.jytadmin.mvp.buyerdemand.DemandPresenter;
import srba.siss.jyt.jytadmin.util.CommonUtils;
import srba.siss.jyt.jytadmin.util.NetUtil;

//求购线下导入详情页
public class DemandDetailOfflineActivity extends BaseMvpActivity<DemandPresenter> implements DemandContract.View, StateLayout.OnViewRefreshListener {
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    View emptyView, errorView, no_networkView;
    @BindView(R.id.state_layout)
    StateLayout state_layout;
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

    /**
     * Read from the "demandType" extra, defaulting to 1 when the extra is absent; getData uses it
     * to choose the lookup.
     */
    int demand_type = 1;//求购类型1为线上，2为线下
    /**
     * Demand id from the "id" extra, passed unchanged to whichever presenter lookup runs; it is
     * null if the extra is missing.
     */
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demanddetail_offline);
        // intiData must run before initView, because initView fetches at once using demand_type
        // and id.
        intiData();
        initView();
    }

    @Override
    protected DemandPresenter onCreatePresenter() {
        return new DemandPresenter(this, getApplicationContext());
    }

    private void intiData() {
        Intent intent = getIntent();
        demand_type = intent.getIntExtra("demandType", 1);
        id = intent.getStringExtra("id");
    }

    private void initView() {
        // Registers this activity so refreshClick can rerun getData when the state layout asks for
        // a refresh.
        state_layout.setRefreshListener(this);
        getData();
    }

    private void getData() {
        // With no connection no request is sent and the no-network view is shown; a later refresh
        // repeats this check before retrying.
        if (!NetUtil.isConnected(DemandDetailOfflineActivity.this)) {
            showToast(getString(R.string.no_network));
            state_layout.showNoNetworkView();
            return;
        }
        // Only a type of exactly 1 uses the online lookup; 2 or any other value goes to the
        // offline lookup.
        if (1 == demand_type) {
            showProgressDialog("");
            mPresenter.getDemandDetailByAbdId(id);
        } else {
            showProgressDialog("");
            mPresenter.getDemandDetailByAbdIdOffline(id);
        }
    }


    @OnClick({R.id.imbtn_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void doFailure(int resultCode, String msg) {
        // Any failure replaces the content with the error view, whatever resultCode or msg say.
        dismissProgressDialog();
        state_layout.showErrorView();
    }

    @Override
    public void doSuccess(int resultCode, String msg) {
        // Only closes the dialog; the detail itself arrives through returnDemandDetail.
        dismissProgressDialog();
    }

    @Override
    public void returnDemandDetail(BuyerDemand buyerDemand) {
        dismissProgressDialog();
        // A null result only closes the dialog and leaves the state layout as it was.
        if (buyerDemand != null) {
            state_layout.showContentView();
            // The offline block is keyed on the returned record's own type, not on demand_type
            // from the Intent, so the record decides whether the buyer identity fields appear.
            if (buyerDemand.getDemandType() == 2) {
                ll_offline.setVisibility(View.VISIBLE);
                if (buyerDemand.getName() != null) {
                    tv_buyername.setText(buyerDemand.getName());
                }
                if (buyerDemand.getIdNumber() != null) {
                    tv_idno.setText(buyerDemand.getIdNumber());
                }
                if (buyerDemand.getPhoneNumber() != null) {
                    tv_phonenumber.setText(buyerDemand.getPhoneNumber());
                }
                try {
                    // substring(0, 10) keeps the first ten characters of the insert time; a null
                    // or shorter value throws, and the catch blanks the field.
                    tv_inserttime.setText(buyerDemand.getInsertTime().substring(0, 10));

                } catch (Exception e) {
                    tv_inserttime.setText("");
                }
                // Offline records show their date in the offline block, so the separate
                // release-date row is hidden.
                ll_release_date.setVisibility(View.GONE);
            }
            // The title uses the first character of the name plus a suffix chosen by the sex code
            // derived from the id number: "1" picks one suffix and "0" the other, while any other
            // non-null code leaves the title untouched. A null code, a null name or an empty name
            // falls back to the full name followed by the demand suffix.
            String sex = CommonUtils.getSexFromId(buyerDemand.getIdNumber());
            if (sex != null && buyerDemand.getName() != null && buyerDemand.getName().length() > 0) {
                if (sex.equals("1")) {
                    tv_name.setText(buyerDemand.getName().substring(0, 1) + "女士求购");
                } else if (sex.equals("0")) {
                    tv_name.setText(buyerDemand.getName().substring(0, 1) + "先生求购");
                }
            } else {
                tv_name.setText(buyerDemand.getName() + "求购");
            }

            if (buyerDemand.getNeighbourhood() != null) {
                tv_neighbourhood.setText(buyerDemand.getNeighbourhood());
            }
            if (buyerDemand.getRegion() != null) {
                // The region gets a trailing dash so it reads as a prefix to the region detail
                // shown next to it.
                tv_region.setText(buyerDemand.getRegion() + "-");
            }
            if (buyerDemand.getRegionDetail() != null) {
                tv_regiondetail.setText(buyerDemand.getRegionDetail());
            }
            // Price is shown as min-max with the 万 suffix and area as min-max with m²; an
            // exception stops at the failing line and is only logged, so later views keep their
            // previous text.
            try {
                tv_price.setText(CommonUtils.doubleTrans(buyerDemand.getMinPrice()) + "-" + CommonUtils.doubleTrans(buyerDemand.getMaxPrice()) + "万");
                tv_area.setText(CommonUtils.doubleTrans(buyerDemand.getMinArea()) + "-" + CommonUtils.doubleTrans(buyerDemand.getMaxArea()) + "m²");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (buyerDemand.getHouseType() != null) {
                tv_housetype.setText(buyerDemand.getHouseType());
            }
            if (buyerDemand.getDirection() != null) {
                tv_direction.setText(buyerDemand.getDirection());
            }
            if (buyerDemand.getDecoration() != null) {
                tv_decoration.setText(buyerDemand.getDecoration());
            }
            // A floor bound counts only when it is non-null and not 0. With min 3 and max 12 the
            // text is "3-12层"; with only min 3 it is "3层"; with only max 12 it is "12层"; with
            // neither, the view is left unchanged.
            if (buyerDemand.getMinFloor() != null && !buyerDemand.getMinFloor().toString().equals("") && buyerDemand.getMinFloor() != 0) {
                String floor_min = buyerDemand.getMinFloor().toString();
                if (buyerDemand.getMaxFloor() != null && !buyerDemand.getMaxFloor().toString().equals("") && buyerDemand.getMaxFloor() != 0) {
                    String floor_max = buyerDemand.getMaxFloor().toString();
                    tv_floor.setText(floor_min + "-" + floor_max + "层");
                } else {
                    tv_floor.setText(floor_min + "层");
                }
            } else {
                if (buyerDemand.getMaxFloor() != null && !buyerDemand.getMaxFloor().toString().equals("") && buyerDemand.getMaxFloor() != 0) {
                    String floor_max = buyerDemand.getMaxFloor().toString();
                    tv_floor.setText(floor_max + "层");
                } else if (buyerDemand.getMinFloor() != null && !buyerDemand.getMinFloor().toString().equals("") && buyerDemand.getMinFloor() != 0) {
                    String floor_min = buyerDemand.getMinFloor().toString();
                    tv_floor.setText(floor_min + "层");
                }
            }

            if (buyerDemand.getPurpose() != null) {
                tv_purpose.setText(buyerDemand.getPurpose());
            }
            if (buyerDemand.getOtherdesc() != null) {
                tv_otherdesc.setText(buyerDemand.getOtherdesc());
            }
            try {
                // Same ten-character cut as the offline insert time; the row holding this view is
                // hidden for offline records.
                tv_release_date.setText(buyerDemand.getInsertTime().substring(0, 10));
            } catch (Exception e) {
                tv_release_date.setText("");
            }

        }
    }

    @Override
    public void updateDemandBusiness(List<DemandBusiness> list, int pageindex) {

    }

    @Override
    public void loadDemandBusiness(List<DemandBusiness> list, int pageindex) {

    }

    @Override
    public void updateRecyclerView(List<BuyerDemand> list, int total) {

    }

    @Override
    public void loadMoreRecyclerView(List<BuyerDemand> list, int size) {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Keeps the status bar colour from being transformed and makes the layout fit the system
        // windows.
        mImmersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true)
                //系统右侧按钮区域的颜色
                .navigationBarColor(R.color.black).init();
    }

    @Override
    public void refreshClick() {
        getData();
    }
}
