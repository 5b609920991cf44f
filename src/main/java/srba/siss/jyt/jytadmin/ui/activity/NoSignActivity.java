/*
 * Lists cooperation contract records fetched for the stored soId and opens a preview screen when
 * one is tapped. onCreate sets up the list and then reads soId from preferences. Every onResume
 * calls getData, which either shows the no-network view or asks the presenter for contracts behind
 * a progress dialog. The presenter answers through returnAppCooperationContractModel, doFail or
 * doSuccess, which close the dialog and either swap the rows or show the empty, error or
 * no-network view. The back button closes the screen.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.adapter.NoSignAdapter;
import srba.siss.jyt.jytadmin.base.BaseMvpActivity;
import srba.siss.jyt.jytadmin.bean.AppContractResult;
import srba.siss.jyt.jytadmin.bean.AppCooperationContractModel;
import srba.siss.jyt.jytadmin.bean.SissFileVO;
import srba.siss.jyt.jytadmin.mvp.contract.ContractContract;
import srba.siss.jyt.jytadmin.mvp.contract.ContractPresenter;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;
import srba.siss.jyt.jytadmin.widget.ItemDivider;

public class NoSignActivity extends BaseMvpActivity<ContractPresenter> implements
        ContractContract.View, View.OnClickListener, BaseQuickAdapter.OnItemClickListener ,
        NoSignAdapter.MyItemClickListener{
    @BindView(R.id.rv_house)
    RecyclerView rv_house;
    /**
     * Rows shown by the adapter; every change to this list below is followed by
     * notifyDataSetChanged so the list redraws.
     */
    private List<AppCooperationContractModel> datas = new ArrayList<AppCooperationContractModel>();
    private NoSignAdapter mAdapter;
    private SPUtils spUtils;
    /**
     * Read from preferences in initData and used both for the request and to choose which party's
     * state is sent to the preview.
     */
    String soId;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    /**
     * Three placeholder views inflated once in initView and put into the adapter's empty slot:
     * nothing found, no network, or request failed.
     */
    View emptyView;
    View no_networkView;
    View errorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nosign);
        // initView must run before onResume, because getData uses mAdapter and the placeholder
        // views; soId from initData is likewise set before the first request.
        initView();
        initData();
    }


    private void initData() {
        spUtils = new SPUtils(this);
        soId = spUtils.getString("soId");
    }

    @Override
    protected void onResume() {
        // Reloading here refreshes the list each time the screen comes back to the foreground, for
        // example after the preview is closed.
        getData();
        MobclickAgent.onResume(this);
        super.onResume();
    }

    private void getData() {
        // When offline, old rows are cleared so the no-network view shows instead of stale data,
        // and no request is sent.
        if (!NetUtil.isConnected(this)) {
            datas.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(no_networkView);
            showToast(getString(R.string.no_network));
            return;
        }

        showProgressDialog("");
        // The progress dialog opened above is closed by whichever callback the presenter answers
        // with.
        mPresenter.getCoContract(soId,0);
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_house.setLayoutManager(manager);
        rv_house.addItemDecoration(new ItemDivider(this,
                R.drawable.divider_rvitem));
        mAdapter = new NoSignAdapter(this, datas);
        mAdapter.setOnItemClickListener(this);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Inflated against the list's parent with attachToRoot false, so the view gets that
        // parent's layout params without being added to it.
        emptyView = getLayoutInflater().inflate(
                R.layout.layout_empty,
                (ViewGroup) rv_house.getParent(), false);
        no_networkView =
                getLayoutInflater().inflate(
                        R.layout.layout_no_network,
                        (ViewGroup) rv_house.getParent(), false);
        // Tapping the no-network or error view retries only once a connection exists; otherwise it
        // just repeats the toast.
        no_networkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtil.isConnected(NoSignActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                getData();
            }
        });
        errorView =
                getLayoutInflater().inflate(
                        R.layout.layout_error,
                        (ViewGroup) rv_house.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtil.isConnected(NoSignActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                getData();
            }
        });
        rv_house.setAdapter(mAdapter);
        mAdapter.setMyItemClickListener(this);
    }

    @Override
    protected ContractPresenter onCreatePresenter() {
        return new ContractPresenter(this, getApplicationContext());
    }



    @Override
    public void returnAppContractResult(List<AppContractResult> obj) {

    }

    @Override
    public void returnUploadFile(List<SissFileVO> obj) {

    }

    @Override
    public void returnAppCooperationContractModel(List<AppCooperationContractModel> obj) {
        dismissProgressDialog();
        datas.clear();
        // The new result replaces the previous one rather than being appended; an empty result
        // switches to the empty view.
        datas.addAll(obj);
        mAdapter.notifyDataSetChanged();
        if (datas.size() == 0) {
            mAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void returnPdf(SissFileVO obj) {

    }


    @Override
    public void doFail(String message) {
        // On failure the old rows are dropped so the error view, which retries on tap, is what
        // shows.
        dismissProgressDialog();
        datas.clear();
        mAdapter.notifyDataSetChanged();
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void doSuccess(String message) {
        dismissProgressDialog();
        // After a success message the list is fetched again so it reflects the change.
        getData();
    }

    @Override
    @OnClick({R.id.imbtn_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The preview gets the row's file URL, its id and a state from whichever side of the
        // contract matches soId. If soId equals both getSoId and getCoSoId, the second putExtra
        // overwrites the first, so the co-side state wins. If it matches neither, no state extra
        // is sent.
        Intent intent = new Intent(mActivity, ContractPreviewActivity.class);
        intent.putExtra("fileurl", datas.get(position).getFileUrl());
        intent.putExtra("title", "协议内容详情（待确认）");
        intent.putExtra("id", datas.get(position).getId());
        if(soId.equals(datas.get(position).getSoId())) {
            intent.putExtra("state", datas.get(position).getSoState());
        }
        if(soId.equals(datas.get(position).getCoSoId())){
            intent.putExtra("state", datas.get(position).getCoSoState());
        }
        startActivity(intent);
    }

    @Override
    public void onDeleteClick(View v, int position) {

    }

    @Override
    public void onHideClick(String spId, int type) {

    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

}
