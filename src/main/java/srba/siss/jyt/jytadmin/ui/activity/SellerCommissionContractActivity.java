/*
 * Shows the contract files of one contract type for the record passed in as "abpId", and lets the
 * user preview their images or download and share a row's PDF. initData reads saId from SPUtils
 * and the type from the intent, and initView sets the title, tips text and list from that type.
 * onResume calls getData, which asks the presenter for that type's list; the result lands in
 * returnAppContractResult, failures in doFail, and doSuccess reloads. Row clicks reach onClick(v,
 * position, pos) for the image viewer and onDownLoadClick for download and share. path and
 * downloadedUrl remember the last download so a repeat tap can share it without fetching again.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.FileDownloadCallback;
import cn.finalteam.okhttpfinal.HttpRequest;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hitomi.glideloader.GlideImageLoader;
import com.hitomi.tilibrary.style.progress.ProgressPieIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import srba.siss.jyt.Constant;
import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.adapter.AppContractAdapter;
import srba.siss.jyt.jytadmin.base.BaseMvpActivity;
import srba.siss.jyt.jytadmin.bean.AppContractResult;
import srba.siss.jyt.jytadmin.bean.AppCooperationContractModel;
import srba.siss.jyt.jytadmin.bean.SissFileVO;
import srba.siss.jyt.jytadmin.mvp.contract.ContractContract;
import srba.siss.jyt.jytadmin.mvp.contract.ContractPresenter;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;
import srba.siss.jyt.jytadmin.util.ShareUtils;
import srba.siss.jyt.jytadmin.widget.ItemDivider;

/**
 * 按合同类型显示合同文件列表，支持图片预览和下载分享
 */
public class SellerCommissionContractActivity extends BaseMvpActivity<ContractPresenter> implements ContractContract.View, BaseQuickAdapter.OnItemClickListener, AppContractAdapter.MyItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    View emptyView;
    View errorView, no_networkView;
    //内容源
    private List<AppContractResult> datas = new ArrayList<>();
    private AppContractAdapter mAdapter;

    private SPUtils spUtils;
    /**
     * Read once in initData from SPUtils and sent with every getContract call.
     */
    String saId;
    String abpId;
    //分享相关
    String path;
    /**
     * File URL that path was downloaded from; onDownLoadClick compares against it to decide
     * between downloading and sharing.
     */
    private String downloadedUrl;

    /**
     * Full image URLs for the row last opened; config holds this list as its source, so onClick
     * refills it in place.
     */
    List<String> lstOfImage = new ArrayList<>();
    protected Transferee transferee;
    protected TransferConfig config;
    /**
     * Contract type from the "contractType" extra, or -1 when the extra is missing; it drives the
     * title, tips text and request kind.
     */
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the layout is set so the viewer exists before any row can be clicked.
        transferee = Transferee.getDefault(this);
        setContentView(R.layout.activity_seller_commission_contrac);
        initData();
        initView();
    }

    @Override
    protected ContractPresenter onCreatePresenter() {
        return new ContractPresenter(this, getApplicationContext());
    }

    /**
     * Must run before initView, which reads type to choose the title and tips.
     */
    private void initData() {
        spUtils = new SPUtils(this);
        saId = spUtils.getString("saId");
        Intent intent = getIntent();
        abpId = intent.getStringExtra("abpId");
        type = intent.getIntExtra("contractType", -1);
    }

    private void initView() {
        // Built once; onClick only changes the origin views and start index on this config before
        // each show.
        config = TransferConfig.build()
                .setSourceImageList(lstOfImage)
                .setMissPlaceHolder(R.drawable.default_image)
                .setProgressIndicator(new ProgressPieIndicator())
                .setImageLoader(GlideImageLoader.with(getApplicationContext()))
                .setOnLongClcikListener(new Transferee.OnTransfereeLongClickListener() {
                    @Override
                    public void onLongClick(ImageView imageView, int pos) {
                    }
                })
                .create();
        if (type == Constant.HOUSE_COMMISSION_CONTRACT) {//委托合同（卖方）
            tv_title.setText("委托合同（卖方）");
            tv_tips.setText("二手房委托合同明确了委托方的委托需求、规范了委托职责，及时签署并上传至系统存档可以避免后期纠纷。");

        } else if (type == Constant.SELLER_IMPO_NOTI) {//卖房重要事项告知书
            tv_title.setText("卖房重要事项告知书");
            tv_tips.setText("重要事项告知书是双方对购房交易中应知和应说明的关键信息形成书面文本，能有效维护各方的知情权，及时签署能避免口头无效承诺。");

        } else if (type == Constant.INTERMEDIARY_CONTRACT) {//居间合同
            tv_title.setText("居间合同");
            tv_tips.setText("居间合同明确了居间人的法定义务，同时也确定居间报酬和税费的承担原则，及时签署避免后续纠纷带来损失。");

        } else if (type == Constant.BUSINESS_CONTRACT) {//买卖合同
            tv_title.setText("买卖合同");
            tv_tips.setText("买卖合同必须在主管部门二手房交易系统录入打印签署才有效，只能本人签署或取得有效公证的代理人签署，否则二手房买卖合同是无效的。");

        } else if (type == Constant.DEMAND_COMMISSION_CONTRACT) {//委托合同（买方）
            tv_title.setText("委托合同（买方）");
            tv_tips.setText("二手房委托合同明确了委托方的委托需求、规范了委托职责，及时签署并上传至系统存档可以避免后期纠纷。");

        } else if (type == Constant.BUYER_IMPO_NOTI) {//买房重要事项告知书
            tv_title.setText("买房重要事项告知书");
            tv_tips.setText("重要事项告知书是双方对购房交易中应知和应说明的关键信息形成书面文本，能有效维护各方的知情权，及时签署能避免口头无效承诺。");

        } else if (type == Constant.COOPERATION_CONTRACT) {//合作协议
            tv_title.setText("合作协议");
            tv_tips.setText("合作协议明确合作经纪人之间的权责和义务、佣金分配情况，签署并上传能避免后续纠纷。");

        } else if (type == Constant.LEASE_COMMISSION_CONTRACT) {//委托合同
            tv_title.setText("委托合同");
            tv_tips.setText("委托合同规范了当事人的交易活动的基本规范，促使合同当事人遵守规则，有利于避免房地产经纪机构与委托人相互损害对方当事人利益行为的发生。");

        } else if (type == Constant.RENT_COMMISSION_CONTRACT) {//委托合同
            tv_title.setText("委托合同");
            tv_tips.setText("委托合同规范了当事人的交易活动的基本规范，促使合同当事人遵守规则，有利于避免房地产经纪机构与委托人相互损害对方当事人利益行为的发生。");

        } else if (type == Constant.LEASE_CONTRACT) {//租赁合同
            tv_title.setText("租赁合同");
            tv_tips.setText("签署租赁合同可以最大程度的保护各自权益，可以防止房东中途随意涨租、租客损坏家具，也是法律上证明租赁关系的唯一途径，发生任何纠纷时可以通过租房合同维护各自合法权益。");
        }

        // The three state views below are inflated against the list's parent without attaching, so
        // they take its layout params and stay out of the view tree until given to setEmptyView.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        //设置分隔线，不设置没有分隔线
        mRecyclerView.addItemDecoration(new ItemDivider(this, R.drawable.divider_rvitem));
        //设置适配器
        mAdapter = new AppContractAdapter(this, datas);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setMyItemClickListener(this);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) mRecyclerView.getParent(), false);
        no_networkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) mRecyclerView.getParent(), false);
        // The no-network and error views share one retry rule: while still offline only a toast is
        // shown, otherwise the list reloads.
        no_networkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtil.isConnected(SellerCommissionContractActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                getData();
            }
        });
        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) mRecyclerView.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtil.isConnected(SellerCommissionContractActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                getData();
            }
        });
        mRecyclerView.setAdapter(mAdapter);

    }


    /**
     * Loads the list for the current type. While offline it clears the rows and shows the
     * no-network view without calling the presenter. Otherwise it maps type to a request kind and
     * calls the presenter; for example BUYER_IMPO_NOTI sends kind 5 and BUSINESS_CONTRACT sends 6.
     * This order differs from the order of branches in initView, so the kind numbers must be kept
     * with the type they follow here.
     */
    private void getData() {
        if (!NetUtil.isConnected(this)) {
            datas.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(no_networkView);
            showToast(getString(R.string.no_network));
            return;
        }
        // Dismissed by returnAppContractResult or doFail once the presenter answers.
        showProgressDialog("");
        if (type == Constant.HOUSE_COMMISSION_CONTRACT) {//委托合同（卖方）
            mPresenter.getContract(saId, abpId, 1);
        } else if (type == Constant.SELLER_IMPO_NOTI) {//卖房重要事项告知书
            mPresenter.getContract(saId, abpId, 2);
        } else if (type == Constant.INTERMEDIARY_CONTRACT) {//居间合同
            mPresenter.getContract(saId, abpId, 3);
        } else if (type == Constant.DEMAND_COMMISSION_CONTRACT) {//委托合同（买方）
            mPresenter.getContract(saId, abpId, 4);
        } else if (type == Constant.BUYER_IMPO_NOTI) {//买房重要事项告知书
            mPresenter.getContract(saId, abpId, 5);
        } else if (type == Constant.BUSINESS_CONTRACT) {//买卖合同
            mPresenter.getContract(saId, abpId, 6);
        } else if (type == Constant.COOPERATION_CONTRACT) {//合作协议
            mPresenter.getContract(saId, abpId, 7);
        } else if (type == Constant.LEASE_COMMISSION_CONTRACT) {//委托合同
            mPresenter.getContract(saId, abpId, 8);
        } else if (type == Constant.RENT_COMMISSION_CONTRACT) {//委托合同
            mPresenter.getContract(saId, abpId, 9);
        } else if (type == Constant.LEASE_CONTRACT) {//租赁合同
            mPresenter.getContract(saId, abpId, 10);
        }
    }

    /**
     * Runs before super.onResume, so the list reloads every time the screen comes back to the
     * foreground, not only on first start.
     */
    @Override
    protected void onResume() {
        getData();
        MobclickAgent.onResume(this);
        super.onResume();
    }

    /**
     * Clears the rows so the error view shows, and that view's click retries through getData.
     */
    @Override
    public void doFail(String des) {
        dismissProgressDialog();
        datas.clear();
        mAdapter.notifyDataSetChanged();
        mAdapter.setEmptyView(errorView);
    }

    /**
     * Reloads the list, so a changed record is fetched again from the server.
     */
    @Override
    public void doSuccess(String des) {
        dismissProgressDialog();
        getData();
    }

    @Override
    public void returnUploadFile(List<SissFileVO> files) {

    }

    @Override
    public void returnPdf(SissFileVO sissFileVO) {

    }

    @Override
    public void returnAppCooperationContractModel(List<AppCooperationContractModel> models) {

    }

    /**
     * Replaces the rows with the results; the empty view is set only when nothing came back.
     */
    @Override
    public void returnAppContractResult(List<AppContractResult> results) {
        dismissProgressDialog();
        datas.clear();
        datas.addAll(results);
        mAdapter.notifyDataSetChanged();
        if (datas.size() == 0) {
            mAdapter.setEmptyView(emptyView);
        }
    }

    @OnClick({R.id.imbtn_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
        }
    }


    /**
     * Lazily creates tipsDialog once and gives it fresh content on each call. The type picks the
     * confirm button's label for the business and cooperation types, and others keep the layout's
     * label. The dialog cannot be cancelled, so only the exit or confirm buttons close it, and
     * both restore the activity's full opacity. Any exception while building it is printed rather
     * than thrown.
     */
    private void showNewTipsDialog() {
        if (tipsDialog == null) {
            tipsDialog = new Dialog(mActivity, R.style.progress_ad);
        }
        try {
            View view = getLayoutInflater().inflate(R.layout.dialog_new_contract, null);
            Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
            if (type == Constant.BUSINESS_CONTRACT) {
                btn_confirm.setText("查看电子合同");
            } else if (type == Constant.COOPERATION_CONTRACT) {
                btn_confirm.setText("查看合同范本");
            }
            view.findViewById(R.id.iv_exit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setBackground(1.0f);
                    tipsDialog.dismiss();
                }
            });
            btn_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setBackground(1.0f);
                    tipsDialog.dismiss();

                }
            });
            tipsDialog.setContentView(view);
            tipsDialog.setCancelable(false);
            WindowManager.LayoutParams lp = tipsDialog.getWindow().getAttributes();
            // Fixed pixel size, not density-scaled.
            lp.width = 800;
            lp.height = 1200;
            tipsDialog.getWindow().setAttributes(lp);
            tipsDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Fades the activity behind the dialog to 60% opacity; the dismiss handlers put it
            // back to 1.0.
            setBackground(0.6f);
            tipsDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the activity window's own alpha and adds FLAG_DIM_BEHIND each time, the flag staying on
     * after alpha returns to 1.0.
     */
    private void setBackground(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }


    @Override
    public void onEditClick(View v, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    /**
     * Keeps the status bar colour fixed, fits content below the system bars and uses a black
     * navigation bar.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    /**
     * pos is the row in datas and position is the index of the clicked thumbnail in that row's
     * files. The file names are turned into full URLs on the same file server used for downloads,
     * and the viewer opens at position.
     */
    @Override
    public void onClick(View v, int position, int pos) {
        lstOfImage.clear();
        List<String> list = datas.get(pos).getFile();
        for (int i = 0; i < list.size(); i++) {
            lstOfImage.add("http://fs.files.example/" + list.get(i));
        }
        // The clicked view is reused for every image, so the viewer animates each one from and
        // back to that thumbnail.
        config.setOriginImageList(wrapOriginImageViewList(v, lstOfImage.size()));
        config.setNowThumbnailIndex(position);
        transferee.apply(config).show(new Transferee.OnTransfereeStateChangeListener() {
            @Override
            public void onShow() {
                // Glide requests for the list are paused while the viewer is open and resumed in
                // onDismiss.
                Glide.with(SellerCommissionContractActivity.this).pauseRequests();
            }

            @Override
            public void onDismiss() {
                Glide.with(SellerCommissionContractActivity.this).resumeRequests();
            }
        });
    }

    /**
     * Downloads when nothing is kept yet or the row's file_url differs from downloadedUrl;
     * otherwise shares the kept file. For example, tapping row A downloads it, tapping A again
     * shares that file, and tapping row B downloads B and replaces the kept one.
     */
    @Override
    public void onDownLoadClick(View v, int pos) {
        if (path == null || !TextUtils.equals(downloadedUrl, datas.get(pos).getFile_url())) {
            showProgressDialog("");
            downLoad(datas.get(pos).getFile_url());
        } else {
            ShareUtils.shareWechatFriend(this, new File(path));

        }
    }

    /**
     * Returns a list of count entries that are all the same view cast to ImageView, so the view
     * must be an ImageView.
     */
    @NonNull
    protected List<ImageView> wrapOriginImageViewList(View view, int count) {
        List<ImageView> viewList = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            viewList.add((ImageView) view);
        }
        return viewList;
    }

    /**
     * Saves the file under the external storage root, named by a 14-digit timestamp from year to
     * second plus ".pdf", so each download gets a new file. path and downloadedUrl are set before
     * the transfer starts, so from then on onDownLoadClick treats this URL as downloaded;
     * onFailure clears both.
     */
    private void downLoad(String picUrl) {
        //开始下载
        Date data = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        final String fName = sdf.format(data) + ".pdf";
        path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + fName;
        downloadedUrl = picUrl;
        File file = new File(path);
        HttpRequest.download("http://fs.files.example/" + picUrl, file, new FileDownloadCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onProgress(int progress, long networkSpeed) {
                // Called on every progress update; it re-shows the same progress dialog.
                showProgressDialog("");
                super.onProgress(progress, networkSpeed);
            }

            @Override
            public void onDone() {
                // Both done and failure post the same message; the handler tells them apart by
                // whether path is still set.
                handler.sendEmptyMessage(1);
                super.onDone();
            }

            @Override
            public void onFailure() {
                path = null;
                downloadedUrl = null;
                handler.sendEmptyMessage(1);
                super.onFailure();
            }

        });
    }

    /**
     * Created on the thread that builds the activity, so its messages run there; msg.what is not
     * checked. It closes the progress dialog, then shares the file at path, or asks the user to
     * download first when a failure cleared path.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dismissProgressDialog();
            if (path != null) {
                ShareUtils.shareWechatFriend(SellerCommissionContractActivity.this, new File(path));
            } else {
                showToast("请先下载文件");
            }
        }
    };


}
