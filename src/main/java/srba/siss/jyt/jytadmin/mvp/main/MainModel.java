/*
 * Maps each main-screen request to one call on ApiEngine's default getApiService and composes the
 * result with RxSchedulers.switchThread() before returning it. Unlike LoginModel, it builds no
 * request bodies and picks no explicit base address. Arguments are passed to the service methods
 * as they are.
 */
package srba.siss.jyt.jytadmin.mvp.main;

import android.content.Context;

import rx.Observable;

import srba.siss.jyt.jytadmin.api.ApiEngine;
import srba.siss.jyt.jytadmin.bean.AppBaseData;
import srba.siss.jyt.jytadmin.bean.AppPersonInfo;
import srba.siss.jyt.jytadmin.bean.AppTips;
import srba.siss.jyt.jytadmin.bean.BossBanner;
import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;
import srba.siss.jyt.jytadmin.bean.result.BaseResult;
import srba.siss.jyt.jytadmin.rx.RxSchedulers;

public class MainModel implements MainContract.Model {
    @Override
    public Observable<BaseApiResult<AppBaseData>> getBaseData(Context context,String soId) {
        return ApiEngine.getInstance(context).getApiService().getBaseData(soId).compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<BaseResult<AppTips>> getNews(Context context) {
        return ApiEngine.getInstance(context).getApiService().getNews().compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<BaseResult<BossBanner>> getBanner(Context context) {
        return ApiEngine.getInstance(context).getApiService().getBanner().compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<BaseApiResult<AppTips>> getNewsDetail(Context context, String id) {
        return ApiEngine.getInstance(context).getApiService().getNewsDetail(id).compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<BaseApiResult<AppPersonInfo>> getOrganInfo(Context context, String companyid) {
        // Same request as LoginModel.getOrganInfo, built the same way, so the two screens fetch
        // organ info identically.
        return ApiEngine.getInstance(context).getApiService().getOrganInfo(companyid).compose(RxSchedulers.switchThread());
    }

}
