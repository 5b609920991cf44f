/*
 * Implements the organisation model by building Observables from ApiEngine for the given Context
 * and composing each with RxSchedulers.switchThread(). The paged branch and person queries use a
 * service obtained by host through getApiServiceByHost. The collect queries use the default
 * getApiService. Arguments are forwarded unchanged, and no state is kept between calls.
 */
package srba.siss.jyt.jytadmin.mvp.organ;

import android.content.Context;

import rx.Observable;

import srba.siss.jyt.jytadmin.api.ApiEngine;
import srba.siss.jyt.jytadmin.bean.AppCollectHouse;
import srba.siss.jyt.jytadmin.bean.result.BaseResult;
import srba.siss.jyt.jytadmin.bean.result.BranchPageResult;
import srba.siss.jyt.jytadmin.bean.result.PersonPageResult;
import srba.siss.jyt.jytadmin.rx.RxSchedulers;

public class OrganModel implements OrganContract.Model {

    @Override
    public Observable<BranchPageResult> getBranch(Context context, int page, int pageSize, String organNames) {
        // Adds a fixed false as a fourth argument that callers cannot change; page, pageSize and
        // organNames pass straight through.
        return ApiEngine.getInstance(context)
                .getApiServiceByHost("https://api.user-service.example/user/")
                .getBranch(page, pageSize, organNames, false)
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<PersonPageResult> getPerson(Context context, int page, int pageSize, String organOrgId, String starLevels) {
        // organOrgId and starLevels are passed through unchanged as filters; they may be null or empty.
        return ApiEngine.getInstance(context)
                .getApiServiceByHost("https://api.user-service.example/user/")
                .getPerson(page, pageSize, organOrgId, starLevels)
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<BaseResult<AppCollectHouse>> getCollectBranch(Context context, String sobId, int type) {
        // The three collect methods are identical apart from the service method and the id they
        // forward, sobId, spId or certNo, each with the caller's type.
        return ApiEngine.getInstance(context)
                .getApiService()
                .getCollectBranch(sobId, type)
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<BaseResult<AppCollectHouse>> getCollectPerson(Context context, String spId, int type) {
        return ApiEngine.getInstance(context)
                .getApiService()
                .getCollectPerson(spId, type)
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<BaseResult<AppCollectHouse>> getCollectHouse(Context context, String certNo, int type) {
        return ApiEngine.getInstance(context)
                .getApiService()
                .getCollectHouse(certNo, type)
                .compose(RxSchedulers.switchThread());
    }
}
