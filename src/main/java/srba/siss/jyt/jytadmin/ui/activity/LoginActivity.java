/*
 * Drives a login screen that validates the username and password, asks the presenter to log in,
 * and stores the resulting tokens and organisation details in SPUtils through a chain of presenter
 * callbacks. It then opens either the main screen or a contract-signing screen. Typing in the
 * username field is debounced through a Handler, and each pending search produces a list of
 * organisation suggestions whose code can be tapped into the field. The login chain runs in order:
 * login, loginSuccess, getPasswordReset, doSuccess or doFail, then getOrganInfo and
 * returnPersonInfo. The progress dialog shown on the login click is dismissed in doFail or
 * returnPersonInfo.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.adapter.VagueSearchOrganAdapter;
import srba.siss.jyt.jytadmin.base.BaseMvpActivity;
import srba.siss.jyt.jytadmin.bean.AppPersonInfo;
import srba.siss.jyt.jytadmin.bean.LoginResult;
import srba.siss.jyt.jytadmin.bean.VagueSearchModel;
import srba.siss.jyt.jytadmin.mvp.login.LoginContract;
import srba.siss.jyt.jytadmin.mvp.login.LoginPresenter;
import srba.siss.jyt.jytadmin.util.CommonUtils;
import srba.siss.jyt.jytadmin.util.NetUtil;
import srba.siss.jyt.jytadmin.util.SPUtils;
import srba.siss.jyt.jytadmin.widget.ClearEditText;
import srba.siss.jyt.jytadmin.widget.ItemDivider;

public class LoginActivity extends BaseMvpActivity<LoginPresenter>
        implements LoginContract.View, VagueSearchOrganAdapter.MyItemClickListener {
    @BindView(R.id.et_username)
    ClearEditText et_username;
    @BindView(R.id.et_password)
    ClearEditText et_password;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.lv_search_tips)
    RecyclerView lv_search_tips;
    /**
     * Created in initData and written throughout the login chain, so later callbacks can read back
     * what earlier ones stored, such as the access token read in doFail.
     */
    SPUtils spUtils;
    /**
     * The adapter holds this same list instance, so returnOrgan refills it in place rather than
     * replacing it, and onItemClick indexes into it by position.
     */
    private List<VagueSearchModel> datas = new ArrayList<>();
    private VagueSearchOrganAdapter adapter;
    private static final int MSG_SEARCH = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message message) {
            search(String.valueOf(et_username.getText()));
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initData();
        initView();
    }

    private void initView() {
        et_username.addTextChangedListener(new EditChangedListener());
        // The adapter is given the shared datas list, so later clear/addAll calls on that list
        // change what it shows.
        adapter = new VagueSearchOrganAdapter(datas);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        lv_search_tips.setLayoutManager(linearLayoutManager);
        lv_search_tips.addItemDecoration(new ItemDivider(this, R.drawable.divider_rvitem));
        adapter.setOnItemClickListener(this);
        lv_search_tips.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, int postion) {
        lv_search_tips.setVisibility(View.GONE);
        // Setting the text fires the TextWatcher, so picking a suggestion schedules another search
        // 500 ms later because the field is now non-empty.
        et_username.setText(datas.get(postion).getCode());
    }

    private void search(String message) {
        // A fixed set of short, common inputs is ignored; anything else is searched only when
        // CommonUtils.isChinese accepts it, and the second argument 2 is passed to the presenter
        // unchanged.
        if (message.equals("深") || message.equals("深圳") || message.equals("深圳市") || message.equals("房") || message.equals("公司")) {

        } else {
            if (CommonUtils.isChinese(message)) {
                mPresenter.searchOrganByVague(message, 2);
            }
        }
    }

    @Override
    protected LoginPresenter onCreatePresenter() {
        // The presenter receives the application context rather than the activity.
        return new LoginPresenter(this, getApplicationContext());
    }

    private class EditChangedListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            //删除消息
            if (mHandler.hasMessages(MSG_SEARCH)) {
                mHandler.removeMessages(MSG_SEARCH);
            }

            // Clearing the field hides the suggestions and schedules nothing, but a search result
            // arriving afterwards still makes the list visible again in returnOrgan.
            if (TextUtils.isEmpty(et_username.getText().toString())) {
                lv_search_tips.setVisibility(View.GONE);
            } else {
                mHandler.sendEmptyMessageDelayed(MSG_SEARCH, 500);
            }
        }
    }

    private void initData() {
        spUtils = new SPUtils(this);
    }

    @OnClick({R.id.btn_login, R.id.tv_register, R.id.tv_agreement, R.id.tv_forget_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // The network check runs before input validation, so with no connection the user
                // gets a toast and no field tips.
                if (!NetUtil.isConnected(this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                if (!checkData()) {
                    return;
                }
                showProgressDialog("");
                //请求登录
                mPresenter.login(et_username.getText().toString(), et_password.getText().toString());
                // The username is stored as "code" as soon as the request is sent, whether or not
                // the login later succeeds.
                spUtils.putString("code", et_username.getText().toString());
                break;
            case R.id.tv_register:
                showregister("注册提示", "平台不提供注册，如需使用，请登录协会综合服务系统(mobile.assoc-portal.example)注册备案。");
                break;
            case R.id.tv_agreement:
                // Both link items open UserAgreementActivity and differ only in the title and url
                // extras.
                Intent intent_tran = new Intent(mActivity, UserAgreementActivity.class);
                intent_tran.putExtra("title", "使用协议");
                intent_tran.putExtra("url", "http://app.assoc-portal.example/app/agreement.html");
                startActivity(intent_tran);
                break;
            case R.id.tv_forget_pwd:
                intent_tran = new Intent(mActivity, UserAgreementActivity.class);
                intent_tran.putExtra("title", "忘记密码");
                intent_tran.putExtra("url", "http://mobile.assoc-portal.example/#!/backstage/forgotpwd");
                startActivity(intent_tran);
                break;
            default:
                break;
        }
    }

    /**
     * 注册提示Dialog
     */
    private void showregister(String title, String tip) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_tips_2, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        // The dialog is not cancelable, so only the cancel button in the inflated layout closes
        // it.
        dialog.setCancelable(false);
        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        tv_title.setText(title);
        TextView tv_tip = dialogView.findViewById(R.id.tv_tips);
        tv_tip.setText(tip);
        Button btn_cancel = dialogView.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setView(dialogView);
        dialog.show();
    }

    /**
     * 检查EditText输入的数据
     */
    private boolean checkData() {
        // Rules are checked in order and the first failure shows its tip; for example, a
        // 19-character username fails the second check before the password is looked at. Lengths
        // count characters of the field text.
        if (0 == et_username.getText().length()) {
            showTipsDialog("请您输入用户名。");
            return false;
        } else if (et_username.getText().length() > 18) {
            showTipsDialog("用户名不能超过18位数字或字母。");
            return false;
        } else if (0 == et_password.getText().length()) {
            showTipsDialog("请您输入密码。");
            return false;
        } else if (et_password.getText().length() < 6) {
            showTipsDialog("您输入的密码不足6位。");
            return false;
        }
        return true;
    }

    @Override
    public void loginSuccess(LoginResult loginResult) {
        // Each token field is saved under its own key before the follow-up request, so doFail can
        // later build its URL from the stored access_token.
        spUtils.putString("access_token", loginResult.getAccess_token());
        spUtils.putString("token_type", loginResult.getToken_type());
        spUtils.putString("refresh_token", loginResult.getRefresh_token());
        spUtils.putString("expires_in", loginResult.getExpires_in());
        spUtils.putString("scope", loginResult.getScope());
        spUtils.putString("username", et_username.getText().toString());
        spUtils.putString("password", et_password.getText().toString());
        // The first argument is always an empty string here; the result comes back through
        // doSuccess or doFail.
        mPresenter.getPasswordReset("", et_password.getText().toString());
    }

    @Override
    public void doFail(int code, String msg) {
        dismissProgressDialog();
        showToast(msg);
        // On failure code 1001 the toast is still shown, and the change-password page is also
        // opened, with the token read back from storage.
        if (1001 == code) {
            Intent intent_tran = new Intent(this, UserAgreementActivity.class);
            String url = "https://mobile.assoc-portal.example/#!/backstage/login/change/password?token="
                    + new SPUtils(mActivity).getString("access_token");
            intent_tran.putExtra("title", "修改密码");
            intent_tran.putExtra("url", url);
            startActivity(intent_tran);
        }
    }

    @Override
    public void doSuccess(int code, String msg) {
        // Only code 1001 continues the chain to getOrganInfo; any other success code leaves the
        // flow stopped here.
        if (1001 == code) {
            mPresenter.getOrganInfo(et_username.getText().toString());
        }
    }

    /**
     * 查询是否符合合作合同期限内
     */
    @Override
    public void returnPersonInfo(AppPersonInfo appPersonInfo) {
        dismissProgressDialog();
        // Both soId and orgId are filled from getOrgId.
        spUtils.putString("saId", appPersonInfo.getSaId());
        spUtils.putString("soId", appPersonInfo.getOrgId());
        spUtils.putString("orgId", appPersonInfo.getOrgId());
        spUtils.putString("name", appPersonInfo.getName());
        spUtils.putString("logo", appPersonInfo.getLogo_url());
        // The null checks only skip null; an empty start date is still stored as "".
        if (null != appPersonInfo.getStart_date()) {
            spUtils.putString("startDate", appPersonInfo.getStart_date());
        }
        if (null != appPersonInfo.getEnd_date()) {
            spUtils.putString("endDate", appPersonInfo.getEnd_date());
        }
        // A start date that is present and non-empty marks the user as logged in and opens
        // MainActivity. A null or "" start date goes to CooContractActivity with the period range
        // instead.
        if ((null != appPersonInfo.getStart_date()) && (!appPersonInfo.getStart_date().equals(""))) {
            spUtils.putBoolean("isLogin", true);
            /**
             * 跳转到首页
             */
            Intent intent_tran = new Intent(mActivity, MainActivity.class);
            intent_tran.putExtra("personCount", appPersonInfo.getPersonCount());
            intent_tran.putExtra("branchCount", appPersonInfo.getBranchCount());
            // The new task flag plus finish() removes the login screen from the back stack on
            // either path.
            intent_tran.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent_tran);
            finish();
        } else
            //如果没有签署合作合同，跳转到签署合作合同界面
        {
            Intent intent_tran = new Intent(mActivity, CooContractActivity.class);
            intent_tran.putExtra("period_from", appPersonInfo.getPeriod_from());
            intent_tran.putExtra("period_to", appPersonInfo.getPeriod_to());
            intent_tran.putExtra("personCount", appPersonInfo.getPersonCount());
            intent_tran.putExtra("branchCount", appPersonInfo.getBranchCount());
            intent_tran.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent_tran);
            finish();
        }


    }

    @Override
    public void returnOrgan(List<VagueSearchModel> datas) {
        // Copies the results into the shared list the adapter already holds, and the list is shown
        // even when the result is empty.
        this.datas.clear();
        this.datas.addAll(datas);
        lv_search_tips.setVisibility(View.VISIBLE);
        lv_search_tips.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Keeps the status bar colour unchanged, makes the layout fit system windows, and sets a
        // black navigation bar.
        mImmersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }
}
