/*
 * Declares the MVP contract for the lease business detail screen, where each of the presenter's
 * three requests goes through the matching Model call. Results reach the View either as a typed
 * update or through updateFailure with an integer request code. Model calls take a Context and
 * return Observables for the presenter to subscribe to, so the View only sees parsed data or a
 * remark string.
 */
package srba.siss.jyt.jytadmin.mvp.leasebusiness;

import android.content.Context;

import java.util.List;

import rx.Observable;

import srba.siss.jyt.jytadmin.base.BaseModel;
import srba.siss.jyt.jytadmin.base.BasePresenter;
import srba.siss.jyt.jytadmin.base.BaseView;
import srba.siss.jyt.jytadmin.bean.LeaseBusinessRecord;
import srba.siss.jyt.jytadmin.bean.LeaseManagementOffice;
import srba.siss.jyt.jytadmin.bean.RentBusinessResource;
import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;
import srba.siss.jyt.jytadmin.bean.result.BaseResult;

public interface LeaseBusinessContract {

    interface View extends BaseView {

        void updateLeaseBusinessRecord(LeaseBusinessRecord leaseBusiness);
        void updateRentResource(RentBusinessResource rentBusiness);
        void returnLeaseManagementOffice(List<LeaseManagementOffice> offices);
        void doSuccess(int requestCode, String remark);
        void updateFailure(int requestCode, String remark);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getLeaseBusinessRecordInfo(String albpId);
        public abstract void getLeaseRecommendRent(String albpId);
        public abstract void getLeaseoffice(String district);
    }

    interface Model extends BaseModel {
        /**
         * The first two calls wrap a single record in BaseApiResult, while the office lookup uses
         * BaseResult, whose data the presenter hands to the View as a list.
         */
        Observable<BaseApiResult<LeaseBusinessRecord>> getLeaseBusinessRecordInfo(Context ctx, String albpId);
        Observable<BaseApiResult<RentBusinessResource>> getLeaseRecommendRent(Context ctx, String albpId);
        Observable<BaseResult<LeaseManagementOffice>> getLeaseoffice(Context ctx, String district);
    }
}
