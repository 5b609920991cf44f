/*
 * Signs the agency's cooperation agreement with an invitation code. onCreate shows the period that
 * it receives from the intent as "from 至 to". The sign button checks the network and that the code
 * is not empty, then passes the stored orgId, the period and the code to insertCooperationOrgan.
 * On doSuccess the period and the login flag are saved, and the home page opens with the counts
 * that came from the login. doFail only shows the message, so the user can try again.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;

import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.base.BaseMvpActivity;
import srba.siss.jyt.jytadmin.bean.AppPersonInfo;
import srba.siss.jyt.jytadmin.bean.LoginResult;
import srba.siss.jyt.jytadmin.bean.VagueSearchModel;
import srba.siss.jyt.jytadmin.mvp.login.LoginContract;
import srba.siss.jyt.jytadmin.mvp.login.LoginPresenter;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;

/**
 * 签署合作协议: shown after login when the agency has no cooperation period yet. Signing with the
 * invitation code starts the period given by the login and opens the home page.
 */
public class CooContractActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.tv_period)
    TextView tv_period;
    @BindView(R.id.et_invitation_code)
    EditText et_invitation_code;
    /**
     * Shared preferences wrapper created in onCreate. It supplies the orgId for the request and
     * later receives the saved period and login flag.
     */
    SPUtils spUtils;
    /**
     * The start and end of the period, taken once from the intent. They are both shown and sent to
     * the service, so the text on screen and the request always carry the same values.
     */
    String period_from;
    String period_to;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coo_contract);
        spUtils = new SPUtils(this);
        period_from = getIntent().getStringExtra("period_from");
        period_to = getIntent().getStringExtra("period_to");
        // A missing extra shows up as the text "null" in the period line.
        tv_period.setText(period_from + " 至 " + period_to);
    }

    @Override
    protected LoginPresenter onCreatePresenter() {
        return new LoginPresenter(this, getApplicationContext());
    }

    @OnClick({R.id.imbtn_back, R.id.btn_sign})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.btn_sign:
                // The network is checked before the code, so an offline user sees the network
                // message even when the field is empty.
                if (!NetUtil.isConnected(this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                // Only an empty field is refused here. A code made of spaces passes and is sent
                // exactly as typed.
                if (0 == et_invitation_code.getText().length()) {
                    showTipsDialog("请您输入邀请码。");
                    return;
                }
                showProgressDialog("");
                // The service takes orgId, period_from, period_to and invitation_code in this
                // order, whatever the presenter's parameter names say.
                mPresenter.insertCooperationOrgan(spUtils.getString("orgId"), period_from, period_to,
                        et_invitation_code.getText().toString());
                break;
        }
    }

    /**
     * 签署成功，跳转到首页
     */
    @Override
    public void doSuccess(int type, String msg) {
        dismissProgressDialog();
        // The period is saved as startDate and endDate, and isLogin becomes true only after a
        // successful signing. An agency that leaves this screen without signing stays logged out.
        spUtils.putString("startDate", period_from);
        spUtils.putString("endDate", period_to);
        spUtils.putBoolean("isLogin", true);
        Intent intent_tran = new Intent(mActivity, MainActivity.class);
        // personCount and branchCount were handed to this screen by the login step and are passed
        // on unchanged to MainActivity.
        intent_tran.putExtra("personCount", getIntent().getStringExtra("personCount"));
        intent_tran.putExtra("branchCount", getIntent().getStringExtra("branchCount"));
        // The home page is started as a new task, and this screen then finishes.
        intent_tran.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent_tran);
        finish();
    }

    @Override
    public void doFail(int type, String msg) {
        // On failure the dialog closes and the message is shown. The entered code stays in the
        // field so the user can send it again.
        dismissProgressDialog();
        showToast(msg);
    }

    /**
     * The login and organ-search callbacks of the shared contract are not used here.
     */
    @Override
    public void loginSuccess(LoginResult loginResult) {
    }

    @Override
    public void returnPersonInfo(AppPersonInfo appPersonInfo) {
    }

    @Override
    public void returnOrgan(List<VagueSearchModel> vagueSearchModel) {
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
