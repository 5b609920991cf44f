/*
 * Drives the lease business screen: each public method asks LeaseBusinessModel for an Observable,
 * subscribes an anonymous Subscriber, registers the subscription with addSubscribe and reports the
 * outcome to the View. A response counts as success only when its code is 200. Any other code, and
 * any stream error, reaches updateFailure with a fixed request code per call (1 for the record, 2
 * for recommended rent, 15 for offices), so the View can tell which request failed. The View,
 * Context and Model are set once in the constructor and shared by all three calls.
 */
package srba.siss.jyt.jytadmin.mvp.leasebusiness;

import android.content.Context;

import rx.Subscriber;

import srba.siss.jyt.jytadmin.bean.LeaseBusinessRecord;
import srba.siss.jyt.jytadmin.bean.LeaseManagementOffice;
import srba.siss.jyt.jytadmin.bean.RentBusinessResource;
import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;
import srba.siss.jyt.jytadmin.bean.result.BaseResult;
import srba.siss.jyt.jytadmin.util.Timber;

public class LeaseBusinessPresenter extends LeaseBusinessContract.Presenter {

    public LeaseBusinessPresenter(LeaseBusinessContract.View view, Context ctx) {
        this.mContext = ctx;
        this.mView = view;

        // The model is created here, so every presenter instance reaches the API through its own
        // LeaseBusinessModel.
        mModel = new LeaseBusinessModel();
    }

    @Override
    public void getLeaseBusinessRecordInfo(String albpId) {
        addSubscribe(mModel.getLeaseBusinessRecordInfo(mContext,albpId)
                .subscribe(new Subscriber<BaseApiResult<LeaseBusinessRecord>>() {
                    @Override
                    public void onCompleted() {
                        Timber.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // onError calls onCompleted itself, so the "onCompleted" log line appears
                        // before the View hears of the failure; Rx does not call onCompleted after
                        // onError on its own.
                        onCompleted();
                        // This request passes e.toString(), which includes the exception class
                        // name, while the other two pass e.getMessage(), which can be null.
                        mView.updateFailure(1, e.toString());
                    }

                    @Override
                    public void onNext(BaseApiResult<LeaseBusinessRecord> leaseBusinessResourceBaseApiResult) {
                        // Example: a result with code 200 hands getData() to the View, while code
                        // 500 sends getMessage() to updateFailure under request code 1.
                        if ((200 == leaseBusinessResourceBaseApiResult.getCode())) {
                            mView.updateLeaseBusinessRecord(leaseBusinessResourceBaseApiResult.getData());
                        } else {
                            mView.updateFailure(1, leaseBusinessResourceBaseApiResult.getMessage());
                        }
                    }

                    @Override
                    public void onStart() {
                        Timber.e("onStart");
                    }
                }));
    }

    @Override
    public void getLeaseoffice(String district) {
        addSubscribe(mModel.getLeaseoffice(mContext,district)
                .subscribe(new Subscriber<BaseResult<LeaseManagementOffice>>() {
                    @Override
                    public void onCompleted() {
                        Timber.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        mView.updateFailure(15, e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult<LeaseManagementOffice> leaseManagementOfficeBaseResult) {
                        if ((200 == leaseManagementOfficeBaseResult.getCode())) {
                            // The BaseResult data is passed on as the office list that
                            // returnLeaseManagementOffice expects.
                            mView.returnLeaseManagementOffice(leaseManagementOfficeBaseResult.getData());
                        } else {
                            mView.updateFailure(15, leaseManagementOfficeBaseResult.getMessage());
                        }
                    }

                    @Override
                    public void onStart() {

                    }
                }));
    }

    @Override
    public void getLeaseRecommendRent(String albpId) {
        addSubscribe(mModel.getLeaseRecommendRent(mContext,albpId)
                .subscribe(new Subscriber<BaseApiResult<RentBusinessResource>>() {
                    @Override
                    public void onCompleted() {
                        Timber.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        mView.updateFailure(2, e.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResult<RentBusinessResource> leaseBusinessResourceBaseApiResult) {
                        // Only this callback checks for a null result; a null one is reported
                        // under request code 2 with a fixed remark instead of a server message.
                        if (null != leaseBusinessResourceBaseApiResult) {
                            if ((200 == leaseBusinessResourceBaseApiResult.getCode())) {
                                mView.updateRentResource(leaseBusinessResourceBaseApiResult.getData());
                            } else {
                                mView.updateFailure(2, leaseBusinessResourceBaseApiResult.getMessage());
                            }
                        } else {
                            mView.updateFailure(2, "失败");
                        }
                    }

                    @Override
                    public void onStart() {
                        Timber.e("onStart");
                    }
                }));
    }
}
