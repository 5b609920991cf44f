/*
 * Previews an agreement in a WebView and lets the agency approve or reject it. initView reads the
 * agreement id, the stored soId and the address to load from the intent. It shows the
 * approve/reject bar only for a pending agreement and starts the load, with a progress bar driven
 * by the chrome client. A button press goes through updateState to the presenter's
 * updateCoContract. The result comes back on doSuccess, which closes the screen, or on doFail,
 * which keeps the screen open and shows the message.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;

import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.api.ApiEngine;
import srba.siss.jyt.jytadmin.base.BaseMvpActivity;
import srba.siss.jyt.jytadmin.bean.AppContractResult;
import srba.siss.jyt.jytadmin.bean.AppCooperationContractModel;
import srba.siss.jyt.jytadmin.bean.SissFileVO;
import srba.siss.jyt.jytadmin.mvp.contract.ContractContract;
import srba.siss.jyt.jytadmin.mvp.contract.ContractPresenter;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;

/**
 * 协议预览：shows the page "url", or the agreement file "fileurl" from the file host, under "title".
 * An agreement whose "state" for this agency is 0 (pending) can be approved (state 1) or rejected
 * (state 2) here; the list screens reload on resume and so show the new state.
 */
public class ContractPreviewActivity extends BaseMvpActivity<ContractPresenter> implements ContractContract.View {
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.pb_wv)
    ProgressBar pb_wv;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_preview)
    LinearLayout ll_preview;

    /**
     * The agreement id from the intent. When it is null the buttons stay hidden even for state 0,
     * because updateState would have no id to send.
     */
    String id;
    /**
     * The agency id kept in SPUtils under "soId"; updateState passes it to updateCoContract as the
     * second argument.
     */
    String soId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_preview);
        initView();
    }

    /**
     * NoSignActivity sends the state as a String and SignActivity as an int, so it is compared as
     * text; LeaseOfficeActivity sends none and gets no buttons.
     */
    private void initView() {
        id = getIntent().getStringExtra("id");
        soId = new SPUtils(this).getString("soId");
        String url = getIntent().getStringExtra("url");
        // A caller that gives no "url" extra is expected to give the file name in "fileurl", which
        // is appended to the file host base.
        if (url == null) {
            url = "http://fs.files.example/" + getIntent().getStringExtra("fileurl");
        }
        // String.valueOf turns an int 0 and a String "0" into the same text "0". A missing extra
        // becomes "null", which never matches.
        String state = String.valueOf(getIntent().getExtras().get("state"));
        ll_preview.setVisibility(id != null && "0".equals(state) ? View.VISIBLE : View.GONE);
        tv_title.setText(getIntent().getStringExtra("title"));
        // Setting a plain WebViewClient makes links open inside this WebView, not in another app.
        webview.setWebViewClient(new WebViewClient());
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pb_wv.setProgress(newProgress);
                // The bar hides only at exactly 100, and any lower progress shows it again. A new
                // page load after the first one therefore brings the bar back.
                pb_wv.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }
        });
        webview.loadUrl(ApiEngine.toServer(url));
    }

    @Override
    protected ContractPresenter onCreatePresenter() {
        return new ContractPresenter(this, getApplicationContext());
    }

    /**
     * The ids are handled by a switch in onClick. The layout's btn_preview1 sends state 2 (reject)
     * and btn_preview2 sends state 1 (approve).
     */
    @OnClick({R.id.imbtn_back, R.id.btn_preview1, R.id.btn_preview2})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.btn_preview1:
                updateState(2);
                break;
            case R.id.btn_preview2:
                updateState(1);
                break;
        }
    }

    private void updateState(int state) {
        // The network is checked before the progress dialog is shown, so no dialog is left open
        // when the device is offline.
        if (!NetUtil.isConnected(this)) {
            showToast(getString(R.string.no_network));
            return;
        }
        // The progress dialog opened here is closed only by doSuccess or doFail.
        showProgressDialog("");
        mPresenter.updateCoContract(id, soId, state);
    }

    @Override
    public void doSuccess(String url) {
        dismissProgressDialog();
        showToast("操作成功");
        finish();
    }

    @Override
    public void doFail(String msg) {
        dismissProgressDialog();
        showToast(msg);
    }

    /**
     * These other result callbacks of ContractContract.View get no calls from the update request,
     * so they are left empty.
     */
    @Override
    public void returnUploadFile(List<SissFileVO> vo) {

    }

    @Override
    public void returnPdf(SissFileVO sissFileVO) {

    }

    @Override
    public void returnAppContractResult(List<AppContractResult> vo) {

    }

    @Override
    public void returnAppCooperationContractModel(List<AppCooperationContractModel> vo) {

    }

    @Override
    protected void onResume() {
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
        mImmersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }
}
