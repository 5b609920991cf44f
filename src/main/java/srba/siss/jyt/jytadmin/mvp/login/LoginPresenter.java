/*
 * Runs each login-screen request by subscribing to the matching LoginModel Observable and turning
 * the outcome into View callbacks. Every subscription is handed to addSubscribe from
 * BasePresenter. A response counts as success only when its code equals 200. Any other code sends
 * the server message to doFail, and a transport error sends the exception message. Most failures
 * use type 1, while password reset reports both success and failure under type 1001 so the view
 * can tell them apart.
 */
package srba.siss.jyt.jytadmin.mvp.login;

import android.content.Context;

import rx.Subscriber;

import srba.siss.jyt.jytadmin.bean.AppPersonInfo;
import srba.siss.jyt.jytadmin.bean.LoginResult;
import srba.siss.jyt.jytadmin.bean.VagueSearchModel;
import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;
import srba.siss.jyt.jytadmin.bean.result.BaseResult;
import srba.siss.jyt.jytadmin.util.Timber;

public class LoginPresenter extends LoginContract.Presenter {
    /**
     * The constructor fills the inherited fields and creates its own LoginModel, so no Model is
     * injected and the presenter is usable as soon as it is built.
     */
    public LoginPresenter(LoginContract.View mView, Context mContext) {
        this.mContext = mContext;
        this.mView = mView;
        this.mModel = new LoginModel();
    }

    @Override
    public void login(String userName, String password) {
        // This anonymous Subscriber handles one login response. Errors and non-200 codes both end
        // in doFail with type 1.
        addSubscribe(mModel.login(mContext, userName, password).subscribe(new Subscriber<BaseApiResult<LoginResult>>() {
            @Override
            public void onCompleted() {
                Timber.d("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                // Rx delivers onError in place of onCompleted, so onCompleted is called here by
                // hand only to write its log line.
                e.printStackTrace();
                mView.doFail(1,e.getMessage());
                onCompleted();
            }

            @Override
            public void onNext(BaseApiResult<LoginResult> loginResult) {
                // A null response item has no message to read, so the view gets a fixed failure
                // text instead.
                if (loginResult != null) {
                    // Example: a response with code 200 passes getData() to loginSuccess, while
                    // code 401 passes the server's own message to doFail(1, ...).
                    if (200 == loginResult.getCode()) {
                        mView.loginSuccess(loginResult.getData());
                    } else {
                        mView.doFail(1,loginResult.getMessage());
                    }
                } else {
                    mView.doFail(1, "登录失败,用户名或密码不正确!");
                }

            }

            @Override
            public void onStart() {
                Timber.d("onStart");
            }
        }));
    }

    @Override
    public void getOrganInfo(String organId) {
        // Same flow as login, except that success hands the AppPersonInfo to returnPersonInfo. The
        // null branch reuses the same fixed text as login.
        addSubscribe(mModel.getOrganInfo(mContext,organId).subscribe(new Subscriber<BaseApiResult<AppPersonInfo>>() {
            @Override
            public void onCompleted() {
                Timber.d("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                mView.doFail(1,e.getMessage());
                onCompleted();
            }

            @Override
            public void onNext(BaseApiResult<AppPersonInfo> loginResult) {
                if (loginResult != null) {
                    if (200 == loginResult.getCode()) {
                        mView.returnPersonInfo(loginResult.getData());
                    } else {
                        mView.doFail(1,loginResult.getMessage());
                    }
                } else {
                    mView.doFail(1, "登录失败,用户名或密码不正确!");
                }

            }

            @Override
            public void onStart() {
                Timber.d("onStart");
            }
        }));
    }

    @Override
    public void insertCooperationOrgan(String orgId, String period_from, String period_to, String invitation_code) {
        addSubscribe(mModel.insertCooperationOrgan(mContext,orgId,period_from,period_to,invitation_code)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onCompleted() {
                        Timber.d("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.doFail(1, e.getMessage());
                        onCompleted();
                    }

                    @Override
                    public void onNext(BaseApiResult<String> respont) {
                        // On success the String payload from getData(), not getMessage(), becomes
                        // the msg argument of doSuccess(1, ...).
                        if (200 == respont.getCode()) {
                            mView.doSuccess(1, respont.getData());
                        } else {
                            mView.doFail(1, respont.getMessage());
                        }
                    }

                    @Override
                    public void onStart() {
                        Timber.d("onStart");
                    }
                }));
    }

    @Override
    public void getPasswordReset(String id, String password) {
        // Password reset tags every outcome with type 1001 rather than 1.
        addSubscribe(mModel.getPasswordReset(mContext,id,password).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onStart() {
                Timber.e("onStart");
            }

            @Override
            public void onCompleted() {
                Timber.e("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Here onCompleted is invoked before doFail, the reverse of login. Both calls only
                // log, so the order affects log output alone.
                onCompleted();
                // Transport errors do not surface e.getMessage(). The view gets the same fixed
                // text as in the non-200 branch below.
                mView.doFail(1001,"为了保障各位会员的帐户使用安全,初始密码和简单密码不能进行业务操作,请使用电脑在综合服务系统（http://m.portal.example）修改密码后重试。");
            }

            @Override
            public void onNext(BaseApiResult<String> appTipsBaseResult) {
                if (200 == appTipsBaseResult.getCode()) {
                    // Success reports getMessage() here, whereas insertCooperationOrgan reports
                    // getData().
                    mView.doSuccess(1001,appTipsBaseResult.getMessage());
                } else {
                    mView.doFail(1001,"为了保障各位会员的帐户使用安全,初始密码和简单密码不能进行业务操作,请使用电脑在综合服务系统（http://m.portal.example）修改密码后重试。");
                }
            }
        }));
    }

    /**
     * @param organname
     * @param pageshow
     */
    @Override
    public void searchOrganByVague(String organname, int pageshow) {
        // onStart and onCompleted are empty here, so this request writes no Timber lines at all.
        addSubscribe(mModel.searchOrganByVague(mContext, organname, pageshow).subscribe(new Subscriber<BaseResult<VagueSearchModel>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                mView.doFail(1,e.getMessage());
            }

            @Override
            public void onNext(BaseResult<VagueSearchModel> searchModel) {
                if (200 == searchModel.getCode()) {
                    // getData() on a BaseResult yields the list of matches that returnOrgan
                    // expects.
                    mView.returnOrgan(searchModel.getData());
                } else {
                    mView.doFail(1,searchModel.getMessage());
                }
            }
        }));
    }
}
