/*
 * Splash screen that decides where the app goes at launch. initData reads the saved username and
 * password through SPUtils and the "isAgreeAgreement" flag from the "agree" preferences. Without
 * agreement it opens UserAgreementPrivacyActivity and closes; otherwise it asks LoginPresenter to
 * log in. The presenter answers through the LoginContract.View callbacks: loginSuccess saves the
 * returned token fields and sets "isLogin". Both loginSuccess and doFail then start a background
 * thread that waits about two seconds and opens MainActivity or LoginActivity, depending on the
 * stored "isLogin" flag.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.umeng.analytics.MobclickAgent;

import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.base.BaseMvpActivity;
import srba.siss.jyt.jytadmin.bean.AppPersonInfo;
import srba.siss.jyt.jytadmin.bean.LoginResult;
import srba.siss.jyt.jytadmin.bean.VagueSearchModel;
import srba.siss.jyt.jytadmin.mvp.login.LoginContract;
import srba.siss.jyt.jytadmin.mvp.login.LoginPresenter;
import srba.siss.jyt.jytadmin.util.SPUtils;

public class WelActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wel);
        initData();
    }


    /**
     * Created in initData and reused in loginSuccess, so initData has to run before the presenter
     * answers.
     */
    SPUtils spUtils;

    private void initData() {
        spUtils=new SPUtils(this);
        // On a first launch these hold whatever SPUtils returns for a missing key, and they are
        // passed to login without a check.
        String username = spUtils.getString("username");
        String password = spUtils.getString("password");


        SharedPreferences share = getSharedPreferences("agree", Context.MODE_PRIVATE);
        share.edit().apply();
        // The default is false, so a first launch or cleared app data always shows the agreement
        // screen before any login.
        Boolean isAgreeAgreement = share.getBoolean("isAgreeAgreement", false);
        if (!isAgreeAgreement) {
            Intent intent = new Intent();
            intent.setClass(WelActivity.this, UserAgreementPrivacyActivity.class);
            startActivity(intent);
            // finish removes the splash from the back stack, and on this path no login is
            // attempted.
            finish();
        }else {
            mPresenter.login(username,password);
        }

    }


    @Override
    protected LoginPresenter onCreatePresenter() {
        // The view is passed along with the application context rather than the activity context.
        return new LoginPresenter(this,getApplicationContext());
    }

    @Override
    protected void onStart() {
        super.onStart();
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


    private static final int MSG_SET_ALIAS = 1001;
    private static final int MSG_SET_TAGS = 1002;

    /**
     * Splash delay in milliseconds, used by both navigation threads.
     */
    private static final int sleepTime = 2000;

    @Override
    public void loginSuccess(LoginResult loginResult) {
        // Setting isLogin here is what makes the thread below choose MainActivity, because that
        // thread reads the flag back from storage.
        spUtils.putBoolean("isLogin",true);
        spUtils.putString("access_token",loginResult.getAccess_token());
        spUtils.putString("token_type",loginResult.getToken_type());
        spUtils.putString("refresh_token",loginResult.getRefresh_token());
        spUtils.putString("expires_in",loginResult.getExpires_in());
        spUtils.putString("scope",loginResult.getScope());
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (new SPUtils(WelActivity.this).getBoolean("isLogin")) {
                    long start = System.currentTimeMillis();
                    // start and costTime are read one right after the other, so costTime is about
                    // 0 and the wait below is about 2000 - 0 = 2000 ms.
                    long costTime = System.currentTimeMillis() - start;
                    //等待sleepTime时长
                    if (sleepTime - costTime > 0) {
                        try {
                            Thread.sleep(sleepTime - costTime);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    startActivity(new Intent(WelActivity.this, MainActivity.class));
                    //结束当前的activity的生命周期
                    finish();
                }
                else {
                    try {
                        // The not-logged-in branch always sleeps the full 2000 ms before opening
                        // LoginActivity.
                        Thread.sleep(sleepTime);
                    } catch (InterruptedException e) { }
                    startActivity(new Intent(WelActivity.this, LoginActivity.class));
                    //结束当前的activity的生命周期
                    finish();
                }
            }
        }).start();
    }


    @Override
    public void doFail(int type, String result) {
            // On any login failure the route still follows the stored isLogin flag. A device that
            // logged in earlier goes to MainActivity with the tokens already stored, and one that
            // never did goes to LoginActivity; both happen after about 2000 ms.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (new SPUtils(WelActivity.this).getBoolean("isLogin")) {
                    long start = System.currentTimeMillis();
                    long costTime = System.currentTimeMillis() - start;
                    //等待sleepTime时长
                    if (sleepTime - costTime > 0) {
                        try {
                            Thread.sleep(sleepTime - costTime);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    startActivity(new Intent(WelActivity.this, MainActivity.class));
                    //结束当前的activity的生命周期
                    finish();
                }
                else {
                    try {
                        Thread.sleep(sleepTime);
                    } catch (InterruptedException e) { }
                    startActivity(new Intent(WelActivity.this, LoginActivity.class));
                    //结束当前的activity的生命周期
                    finish();
                }
                }
            }).start();


    }

    /**
     * The remaining LoginContract.View callbacks are required by the interface and do nothing on
     * this screen.
     */
    @Override
    public void doSuccess(int type, String result) {

    }

    @Override
    public void returnOrgan(List<VagueSearchModel> vagueSearchModels) {

    }

    @Override
    public void returnPersonInfo(AppPersonInfo appPersonInfo) {


    }
}
