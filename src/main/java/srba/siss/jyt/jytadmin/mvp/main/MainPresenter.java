/*
 * Drives the main screen. switchNavigation maps a clicked tab id to a View switch. Each load
 * method subscribes to the matching MainModel Observable, registers the subscription with
 * addSubscribe and routes the result to one View callback. A code of 200 delivers getData(), while
 * any other code or a transport error goes to doFail with a type that names the request (3 for
 * banner, 2 for base data, 1 for the rest). The loaders share no state beyond the inherited
 * fields, so they can be issued in any order.
 */
package srba.siss.jyt.jytadmin.mvp.main;

import android.content.Context;

import rx.Subscriber;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.bean.AppBaseData;
import srba.siss.jyt.jytadmin.bean.AppPersonInfo;
import srba.siss.jyt.jytadmin.bean.AppTips;
import srba.siss.jyt.jytadmin.bean.BossBanner;
import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;
import srba.siss.jyt.jytadmin.bean.result.BaseResult;
import srba.siss.jyt.jytadmin.util.Timber;

public class MainPresenter extends MainContract.Presenter {

    /**
     * Fills the inherited mContext, mView and mModel. The model is always a fresh MainModel.
     */
    public MainPresenter(MainContract.View mView, Context mContext) {
        this.mContext = mContext;
        this.mView = mView;
        mModel = new MainModel();
    }

    @Override
    public void switchNavigation(int viewId) {
        // Example: a click on R.id.ll_message calls switch2Message(), while an id outside the
        // three cases passes through the switch with no effect.
        switch (viewId) {
            case R.id.ll_home:
                mView.switch2HomePage();
                break;
            case R.id.ll_message:
                mView.switch2Message();
                break;
            case R.id.ll_me:
                mView.switch2Me();
                break;
        }
    }

    /**
     * 获取banner
     */
    @Override
    public void getBanner() {
        // Banner failures use type 3, which keeps them apart from news failures, which use type 1.
        addSubscribe(mModel.getBanner(mContext).subscribe(new Subscriber<BaseResult<BossBanner>>() {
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
                // Rx ends with onError instead of onCompleted, so onCompleted is called by hand
                // here and only logs.
                onCompleted();
                mView.doFail(3, e.getMessage());
            }

            @Override
            public void onNext(BaseResult<BossBanner> bossBannerList) {
                if (200 == bossBannerList.getCode()) {
                    // getData() on a BaseResult is the banner list that returnBossBanner takes.
                    mView.returnBossBanner(bossBannerList.getData());
                } else {
                    mView.doFail(3, bossBannerList.getMessage());
                }
            }
        }));
    }

    /**
     * 获取新闻详情
     */
    @Override
    public void getNewsDetail(String id) {
        // News detail shares failure type 1 with getNews and getOrganInfo.
        addSubscribe(mModel.getNewsDetail(mContext, id).subscribe(new Subscriber<BaseApiResult<AppTips>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                mView.doFail(1, e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<AppTips> tipsBaseResult) {
                if (200 == tipsBaseResult.getCode()) {
                    // A single AppTips goes to updateAppTips, while getNews below sends a list to
                    // updateAppNews.
                    mView.updateAppTips(tipsBaseResult.getData());
                } else {
                    mView.doFail(1, tipsBaseResult.getMessage());
                }
            }

            @Override
            public void onStart() {
            }
        }));
    }

    /**
     * 获取新闻
     */
    @Override
    public void getNews() {
        addSubscribe(mModel.getNews(mContext).subscribe(new Subscriber<BaseResult<AppTips>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                mView.doFail(1, e.getMessage());
            }

            @Override
            public void onNext(BaseResult<AppTips> tipsBaseResult) {
                if (200 == tipsBaseResult.getCode()) {
                    mView.updateAppNews(tipsBaseResult.getData());
                } else {
                    mView.doFail(1, tipsBaseResult.getMessage());
                }
            }

            @Override
            public void onStart() {
            }
        }));
    }

    /**
     * 获取基础数据
     */
    @Override
    public void getBaseData(String soId) {
        // Base data is the only request reported under type 2.
        addSubscribe(mModel.getBaseData(mContext,soId).subscribe(new Subscriber<BaseApiResult<AppBaseData>>() {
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
                onCompleted();
                mView.doFail(2, e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<AppBaseData> appBaseData) {
                if (200 == appBaseData.getCode()) {
                    mView.returnAppBaseData(appBaseData.getData());
                } else {
                    mView.doFail(2, appBaseData.getMessage());
                }
            }
        }));
    }

    @Override
    public void getOrganInfo(String companyid) {
        // Same handling as LoginPresenter.getOrganInfo: a null item gets the fixed failure text
        // and any non-200 code gets the server message, both under type 1.
        addSubscribe(mModel.getOrganInfo(mContext,companyid).subscribe(new Subscriber<BaseApiResult<AppPersonInfo>>() {
            @Override
            public void onCompleted() {
                Timber.d("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Here doFail runs before the manual onCompleted log call, the opposite order from
                // the other loaders in this class.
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
    
}
