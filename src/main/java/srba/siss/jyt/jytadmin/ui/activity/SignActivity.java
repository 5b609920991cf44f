/*
 * Lists cooperation agreements for the stored soId in a RecyclerView, and opens a preview screen
 * when a row is tapped. initView builds the adapter over datas and inflates the empty, no-network
 * and error placeholders. initData reads soId, and onResume calls getData each time the screen
 * returns. getData either shows the no-network placeholder or asks the presenter for the list.
 * returnAppCooperationContractModel and doFail replace the list, and doSuccess fetches it again.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.adapter.SignAdapter;
import srba.siss.jyt.jytadmin.base.BaseMvpActivity;
import srba.siss.jyt.jytadmin.bean.AppContractResult;
import srba.siss.jyt.jytadmin.bean.AppCooperationContractModel;
import srba.siss.jyt.jytadmin.bean.SissFileVO;
import srba.siss.jyt.jytadmin.mvp.contract.ContractContract;
import srba.siss.jyt.jytadmin.mvp.contract.ContractPresenter;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;
import srba.siss.jyt.jytadmin.widget.ItemDivider;

/**
 * The SignAdapter row callbacks onDeleteClick and onHideClick have empty bodies here.
 */
public class SignActivity extends BaseMvpActivity<ContractPresenter> implements ContractContract.View , View.OnClickListener, BaseQuickAdapter.OnItemClickListener, SignAdapter.MyItemClickListener {
    @BindView(R.id.rv_house)
    RecyclerView rv_house;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    private SPUtils spUtils;
    private SignAdapter mAdapter;
    /**
     * Changed in place with clear and addAll, never reassigned, and each change is followed by
     * notifyDataSetChanged.
     */
    private List<AppCooperationContractModel> datas = new ArrayList<>();
    View emptyView,no_networkView,errorView;
    /**
     * Read in initData. It is sent with the list request and compared with each row's soId and
     * coSoId in onItemClick.
     */
    String soId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nosign);
        // initView runs first because getData, called from onResume after onCreate, needs mAdapter
        // and soId to exist.
        initView();
        initData();
    }

    private void initData() {
        spUtils = new SPUtils(this);
        soId = spUtils.getString("soId");

    }

    @Override
    protected void onResume() {
        // Reloading on every resume refreshes the list after returning from the preview screen.
        getData();
        MobclickAgent.onResume(this);
        super.onResume();
    }

    private void getData() {
        // When offline, stale rows are cleared and the no-network placeholder is shown; no request
        // is sent and no dialog is opened.
        if (!NetUtil.isConnected(this)){
            datas.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(no_networkView);
            showToast(getString(R.string.no_network));
            return;
        }
        showProgressDialog("");
        mPresenter.getCoContract(soId, 1);
    }

        private void initView() {
            LinearLayoutManager manager = new LinearLayoutManager(this);
            rv_house.setLayoutManager(manager);
            // Draws the divider_rvitem drawable between rows.
            rv_house.addItemDecoration(new ItemDivider(this, R.drawable.divider_rvitem));
            mAdapter = new SignAdapter(this,datas);
            mAdapter.setOnItemClickListener(this);
            mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
            // 空布局
            emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_house.getParent(), false);
            // 无网络布局
            no_networkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_house.getParent(), false);
            // Tapping the no-network placeholder retries. It checks connectivity first, so a
            // still-offline tap only shows a toast.
            no_networkView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NetUtil.isConnected(SignActivity.this)) {
                        showToast(getString(R.string.no_network));
                        return;
                    }
                    getData();
                }
            });
            // 错误布局
            errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_house.getParent(), false);
            // The error placeholder retries the same way, after its own connectivity check.
            errorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NetUtil.isConnected(SignActivity.this)) {
                        showToast(getString(R.string.no_network));
                        return;
                    }
                    getData();
                }
            });
        rv_house.setAdapter(mAdapter);
            mAdapter.setMyItemClickListener(this);
            // Sets the title, which reads "reviewed cooperation agreements".
            tv_title.setText("已审合作协议");


    }

    @Override
    protected ContractPresenter onCreatePresenter() {
        return new ContractPresenter(this,getApplicationContext());
    }

    @Override
    public void returnAppCooperationContractModel(List<AppCooperationContractModel> models) {
        dismissProgressDialog();
        // The old rows are replaced, not added to, so repeated resumes don't duplicate entries.
        datas.clear();
        datas.addAll(models);
        mAdapter.notifyDataSetChanged();
        // The empty placeholder is set only when the new list has no rows.
        if (datas.size()==0){
            mAdapter.setEmptyView(emptyView);
        }
    }

    /**
     * msg is ignored. The list is emptied so the error placeholder shows and offers a retry.
     */
    @Override
    public void doFail(String msg) {
        dismissProgressDialog();
        datas.clear();
        mAdapter.notifyDataSetChanged();
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void doSuccess(String msg) {
        dismissProgressDialog();
        // A successful operation reloads the whole list through getData, which checks the network
        // again.
        getData();
    }

    /**
     * Annotated both as the View.OnClickListener method and as the handler bound to imbtn_back.
     */
    @Override
    @OnClick({R.id.imbtn_back})
    public   void onClick(View v){
        switch (v.getId()){
            case R.id.imbtn_back:
                finish();
                break;

        }
    }


    /**
     * Passes the row's file URL, a fixed title and its id. "state" comes from the side whose id
     * equals soId: if soId matches coSoId, a coSoState of "2" sends 2. If neither id matches, no
     * state extra is sent. A non-numeric state makes parseInt throw NumberFormatException.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(mActivity, ContractPreviewActivity.class);
        intent.putExtra("fileurl",datas.get(position).getFileUrl());
        intent.putExtra("title","协议内容详情（已确认）");
        intent.putExtra("id",datas.get(position).getId());
        if (soId.equals(datas.get(position).getSoId())){
            intent.putExtra("state",Integer.parseInt(datas.get(position).getSoState()));
        }else if (soId.equals(datas.get(position).getCoSoId())){
            intent.putExtra("state",Integer.parseInt(datas.get(position).getCoSoState()));
        }
        startActivity(intent);
    }


    @Override
    public void onDeleteClick(View view, int position) {

    }

        @Override
    public void onHideClick(String id, int position) {
    }

    @Override
    public void returnPdf(SissFileVO file) {

    }

    @Override
    public void returnUploadFile(List<SissFileVO> models) {

    }

    @Override
    public void returnAppContractResult(List<AppContractResult> results) {

    }

    @Override
    protected void onPause() {
        // Pairs with MobclickAgent.onResume for Umeng session tracking.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Same settings as the other activities: no status-bar colour transform, fit system
        // windows, black navigation bar, then init().
        mImmersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black);
        mImmersionBar.init();
    }
}
