/*
 * Implements the lease business Model by forwarding each id or district string unchanged to the
 * matching call on the API service from ApiEngine.getInstance(ctx), and composing the result with
 * RxSchedulers.switchThread(). Nothing is built or kept between calls, and each method returns the
 * Observable the service gives back.
 */
package srba.siss.jyt.jytadmin.mvp.leasebusiness;

import android.content.Context;

import rx.Observable;

import srba.siss.jyt.jytadmin.api.ApiEngine;
import srba.siss.jyt.jytadmin.bean.LeaseBusinessRecord;
import srba.siss.jyt.jytadmin.bean.LeaseManagementOffice;
import srba.siss.jyt.jytadmin.bean.RentBusinessResource;
import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;
import srba.siss.jyt.jytadmin.bean.result.BaseResult;
import srba.siss.jyt.jytadmin.rx.RxSchedulers;

public class LeaseBusinessModel implements LeaseBusinessContract.Model {


    @Override
    public Observable<BaseApiResult<LeaseBusinessRecord>> getLeaseBusinessRecordInfo(Context ctx, String albpId) {
        // The Context is used only to reach the ApiEngine instance; albpId is passed on without
        // any check, null included.
        return ApiEngine.getInstance(ctx).getApiService()
                .getLeaseBusinessRecordInfo(albpId)
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<BaseApiResult<RentBusinessResource>> getLeaseRecommendRent(Context ctx, String albpId) {
        return ApiEngine.getInstance(ctx).getApiService()
                .getLeaseRecommendRent(albpId)
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<BaseResult<LeaseManagementOffice>> getLeaseoffice(Context ctx, String district) {
        return ApiEngine.getInstance(ctx).getApiService()
                .getLeaseoffice(district)
                .compose(RxSchedulers.switchThread());
    }
}
