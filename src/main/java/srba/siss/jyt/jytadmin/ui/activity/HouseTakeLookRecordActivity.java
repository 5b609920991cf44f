/*
 * Shows the take-look records for one item, named by the "ahbpId" intent extra, and reloads them
 * through TakeLookPresenter each time the screen resumes. onCreate reads the intent and
 * preferences, then builds the RecyclerView, an adapter over the shared datas list, and three
 * placeholder views for the empty, error and offline states. updateData checks the network, shows
 * a progress dialog and asks the presenter. The presenter answers through the
 * TakeLookContract.View callbacks; of these, updateRecyclerView, doFail and doSuccess act here.
 * Tapping a row opens DemandTakeLookDetailActivity with that row's bean.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.adapter.DemandTakeLookAdapter;
import srba.siss.jyt.jytadmin.base.BaseMvpActivity;
import srba.siss.jyt.jytadmin.bean.BrokerCommentBean;
import srba.siss.jyt.jytadmin.bean.DemandCooTakeLookModel;
import srba.siss.jyt.jytadmin.bean.DemandCooperationTakeLookRecord;
import srba.siss.jyt.jytadmin.bean.DemandTakeLookAppointment;
import srba.siss.jyt.jytadmin.bean.DemandTakeLookDetail;
import srba.siss.jyt.jytadmin.bean.DemandTakeLookModel;
import srba.siss.jyt.jytadmin.bean.HouseCooTakeLookModel;
import srba.siss.jyt.jytadmin.bean.HouseCooperationTakeLookRecord;
import srba.siss.jyt.jytadmin.bean.HouseTakeLookDetail;
import srba.siss.jyt.jytadmin.bean.LeaseTakeLookAppointment;
import srba.siss.jyt.jytadmin.bean.SellerCommentBean;
import srba.siss.jyt.jytadmin.bean.TakeLookBean;
import srba.siss.jyt.jytadmin.mvp.takelook.TakeLookContract;
import srba.siss.jyt.jytadmin.mvp.takelook.TakeLookPresenter;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;
import srba.siss.jyt.jytadmin.widget.ItemDivider;

/**
 * 房源带看记录页面
 */
public class HouseTakeLookRecordActivity extends BaseMvpActivity<TakeLookPresenter>
    implements TakeLookContract.View, DemandTakeLookAdapter.MyItemClickListener {

  @BindView(R.id.rv_takelook)
  RecyclerView rv_takelook;

  @BindView(R.id.btn_save)
  Button btn_save;

  @BindView(R.id.imbtn_back)
  ImageButton imbtn_back;

  /**
   * Built in initView over datas, so the adapter and this activity share one list; every update
   * changes datas in place and then notifies.
   */
  DemandTakeLookAdapter mAdapter;

  /**
   * Created once in initView's predecessor and only cleared and refilled afterwards, which keeps
   * the adapter's reference pointing at the live data.
   */
  private List<TakeLookBean> datas;
  private SPUtils spUtils;
  /**
   * Each placeholder is inflated once and handed to the adapter as its empty view, depending on
   * why the list is empty.
   */
  View emptyView;
  View errorView;
  View no_networkView;

  /**
   * Read from preferences with -1 when the key is missing.
   */
  int star_level;
  String ahbpId;

  /**
   * Stays -1 when the intent carries no "businessStatus" extra.
   */
  int businessStatus = -1;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The layout is set before initData, because initData hides btn_save.
    setContentView(R.layout.activity_takelookrecord);
    // initData must come first: initView hands datas to the adapter, and the other order would
    // pass null.
    initData();
    initView();
  }

  @Override
  protected TakeLookPresenter onCreatePresenter() {
    return new TakeLookPresenter(this, this.getApplicationContext());
  }

  private void initData() {
    spUtils = new SPUtils(this);

    star_level = new SPUtils(this).getInt("star_level", -1);

    Intent intent = getIntent();
    ahbpId = intent.getStringExtra("ahbpId");
    businessStatus = intent.getIntExtra("businessStatus", -1);
    datas = new ArrayList<>();

    int businessType = getIntent().getIntExtra("businessType", -1);
    // Only businessType 2 hides the save button; any other value, including -1 when the extra is
    // missing, leaves it visible.
    if (2 == businessType) {

      btn_save.setVisibility(View.GONE);
    }
  }

  private void initView() {

    LinearLayoutManager manager = new LinearLayoutManager(this);
    rv_takelook.setLayoutManager(manager);
    rv_takelook.addItemDecoration(new ItemDivider(this, R.drawable.divider_rvitem));
    mAdapter = new DemandTakeLookAdapter(this, datas);

    // Passing the parent gives the correct layout params, and attachToRoot false keeps the view
    // out of the hierarchy until the adapter shows it.
    emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_takelook.getParent(), false);
    no_networkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_takelook.getParent(), false);

    // Tapping the offline placeholder retries only when a connection exists; otherwise it just
    // repeats the no-network toast.
    no_networkView.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View view) {

        if (!NetUtil.isConnected(HouseTakeLookRecordActivity.this)) {
          showToast(getString(R.string.no_network));
          return;
        }

        updateData();
      }
    });

    errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_takelook.getParent(), false);

    // The error placeholder follows the same retry rule as the offline one.
    errorView.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View view) {

        if (!NetUtil.isConnected(HouseTakeLookRecordActivity.this)) {
          showToast(getString(R.string.no_network));
          return;
        }

        updateData();
      }
    });
    mAdapter.setOnItemClickListener(this);
    rv_takelook.setAdapter(mAdapter);
  }

  @Override
  protected void onResume() {

    // onCreate never fetches, so this call does the first load and also refreshes the list after
    // returning from the detail screen.
    updateData();
    MobclickAgent.onResume(this);
    super.onResume();
  }

  private void updateData() {

    // When offline, clears the list and shows the no-network placeholder without calling the
    // presenter.
    if (!NetUtil.isConnected(this)) {
      datas.clear();
      mAdapter.notifyDataSetChanged();
      mAdapter.setEmptyView(no_networkView);
      showToast(getString(R.string.no_network));
      return;
    }

    // With no ahbpId extra, nothing is requested and no dialog appears, so the list keeps its
    // current contents.
    if (ahbpId != null) {

      showProgressDialog("");
      mPresenter.getTakeLookRecord(ahbpId);
    }
  }

  @OnClick({ R.id.imbtn_back })
  public void onClick(View view) {

    if (view.getId() == R.id.imbtn_back) {
      finish();
    }
  }

  @Override
  public void updateRecyclerView(List<TakeLookBean> list) {

    // Replaces the whole list with the presenter's result, rather than appending to it.
    dismissProgressDialog();
    datas.clear();
    datas.addAll(list);

    mAdapter.notifyDataSetChanged();

    // The empty placeholder is set only when the result has no items.
    if (datas.size() == 0) {
      mAdapter.setEmptyView(emptyView);
    }
  }

  @Override
  public void doFail(int responseType, String errorMessage) {
    dismissProgressDialog();

    // A responseType of -1 only shows a delete-failed toast and keeps the list; any other type
    // clears the list and shows the error view, which offers a retry.
    if (-1 == responseType) {
      showToast("删除失败");

    } else {

      datas.clear();
      mAdapter.notifyDataSetChanged();
      mAdapter.setEmptyView(errorView);
    }
  }

  @Override
  public void doSuccess(int code, String msg) {
    // After a successful operation, reloads the list so it matches the server.
    dismissProgressDialog();
    updateData();
  }

  @Override
  public void onItemClick(View view, int position) {
    if (ahbpId != null) {
      Intent intent = new Intent(HouseTakeLookRecordActivity.this, DemandTakeLookDetailActivity.class);
      Bundle bundle = new Bundle();
      intent.putExtra("ahbpId", ahbpId);
      // The row's bean travels as a Serializable extra under "demandTakeLook", next to ahbpId as a
      // string extra.
      bundle.putSerializable("demandTakeLook", datas.get(position));
      intent.putExtras(bundle);
      startActivity(intent);
    }
  }

  @Override
  public void onDeleteClick(View view, int position) {

  }

  @Override
  protected void onPause() {
    // Pairs with the MobclickAgent.onResume call so the analytics session for this screen is
    // closed.
    MobclickAgent.onPause(this);
    super.onPause();
  }

  @Override
  protected void initImmersionBar() {
    super.initImmersionBar();

    // Applied after the base setup: the status bar colour transform is turned off, the view fits
    // system windows, and the navigation bar is black.
    mImmersionBar.statusBarColorTransformEnable(false)
        .fitsSystemWindows(true)
        .navigationBarColor(R.color.black)
        .init();
  }

  @Override
  public void updateDemandTakeLookRecord(List<DemandTakeLookModel> model) {

  }

  @Override
  public void updateDemandTakeLookDetail(DemandTakeLookDetail model) {

  }

  @Override
  public void updateHouseTakeLookDetail(HouseTakeLookDetail model) {

  }

  @Override
  public void updateComment(List<BrokerCommentBean> list) {

  }

  @Override
  public void updateSellerComment(List<SellerCommentBean> list) {

  }

  @Override
  public void updateDemandTakeLookAppointment(List<DemandTakeLookAppointment> list) {

  }

  @Override
  public void updateHouseTakeLookAppointment(List<LeaseTakeLookAppointment> list) {

  }

  @Override
  public void updateDemandCooperationTakeLookRecord(List<DemandCooperationTakeLookRecord> list) {

  }

  @Override
  public void updateDemandCooTakeLookModel(DemandCooTakeLookModel model) {

  }

  @Override
  public void updateHouseCooperationTakeLookRecord(List<HouseCooperationTakeLookRecord> list) {

  }

  @Override
  public void updateHouseCooTakeLookModel(HouseCooTakeLookModel model) {

  }
}
