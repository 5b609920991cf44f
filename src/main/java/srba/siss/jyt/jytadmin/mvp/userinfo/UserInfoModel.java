/*
 * Implements the Model by building each request from ApiEngine's API service and composing it with
 * RxSchedulers.switchThread, so callers get an observable whose threading is already set. No
 * request runs until the presenter subscribes. Three calls use the default service, while
 * getBranchDetail builds its service for its own fixed host.
 */
package srba.siss.jyt.jytadmin.mvp.userinfo;

import android.content.Context;

import rx.Observable;

import srba.siss.jyt.jytadmin.api.ApiEngine;
import srba.siss.jyt.jytadmin.bean.AppBaseData;
import srba.siss.jyt.jytadmin.bean.AppBranchDetail;
import srba.siss.jyt.jytadmin.bean.AppCollectCount;
import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;
import srba.siss.jyt.jytadmin.rx.RxSchedulers;

public class UserInfoModel implements UserInfoContract.Model {
    @Override
    public Observable<BaseApiResult<AppBaseData>> getBrokerBaseData(Context context,String id) {
        return ApiEngine.getInstance(context).getApiService().getBrokerBaseData(id).compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<BaseApiResult<AppBaseData>> getBranchBaseData(Context context, String id) {
        return ApiEngine.getInstance(context).getApiService().getBranchBaseData(id).compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<BaseApiResult<AppBranchDetail>> getBranchDetail(Context context,String id) {
        // This request goes through a service built for the host given here instead of the default
        // one, so it is not sent to the same base address as the other three calls.
        return ApiEngine.getInstance(context).getApiServiceByHost("http://api.branch-service.example/user/").getBranchDetail(id).compose(RxSchedulers.<BaseApiResult<AppBranchDetail>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<AppCollectCount>> getCollectCount(Context context,String id) {
        return ApiEngine.getInstance(context).getApiService().getCollectCount(id).compose(RxSchedulers.<BaseApiResult<AppCollectCount>>switchThread());
    }


}
