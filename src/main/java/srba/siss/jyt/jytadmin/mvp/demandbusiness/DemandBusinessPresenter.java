/*
 * Connects the demand business View to DemandBusinessModel. Each request method subscribes to the
 * matching Model Observable, passes the subscription to BasePresenter's addSubscribe, and routes
 * the outcome to the View. A response with code 200 goes to the matching data callback or to
 * doSuccess; any other code goes to doFailure with the server message, and a thrown error goes to
 * doFailure with the exception message. The integer passed as what tags the request: 2 for both
 * list queries, 10 record info, 14 upload, 11 delete, 5 cooperation take-look, 4 take-look record
 * and 13 history.
 */
package srba.siss.jyt.jytadmin.mvp.demandbusiness;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

import srba.siss.jyt.jytadmin.bean.DemandBusiness;
import srba.siss.jyt.jytadmin.bean.DemandBusinessPageResult;
import srba.siss.jyt.jytadmin.bean.DemandBusinessRecord;
import srba.siss.jyt.jytadmin.bean.SissFileVO;
import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;
import srba.siss.jyt.jytadmin.bean.result.BaseResult;
import srba.siss.jyt.jytadmin.util.Timber;

public class DemandBusinessPresenter extends DemandBusinessContract.Presenter {
    //构造器 参数mView 参数mContext
    public DemandBusinessPresenter(DemandBusinessContract.View mView, Context mContext) {
        // All three inherited fields must be set before any request method runs. Every subscriber
        // reads mView, and every call passes mContext to the model.
        this.mContext = mContext;
        this.mView = mView;
        // Each presenter owns a new model instance, and the model keeps no state, so nothing is
        // shared through it.
        this.mModel = new DemandBusinessModel();
    }

    @Override
    public void getAppDemandBusiness(Map<String,Object> params) {
        // The Subscription returned by subscribe is passed to addSubscribe in BasePresenter
        // instead of being kept here.
        addSubscribe(mModel.getAppDemandBusiness(mContext,params).subscribe(new Subscriber<DemandBusinessPageResult>() {
            @Override
            public void onStart() {
                Timber.d("onStart");
            }

            @Override
            public void onCompleted() {
                Timber.d("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                // RxJava never calls onCompleted after onError, so it is called by hand here to
                // log the end of the request before the failure is reported.
                onCompleted();
                mView.doFailure(2,e.getMessage());
            }

            @Override
            public void onNext(DemandBusinessPageResult response) {
                if ( 200  == response.getCode()) {
                    // The page result nests its payload: the outer getData is the page, whose
                    // getData holds this page's rows and whose getTotal counts rows across all
                    // pages. For example, 10 rows shown out of 57 gives a list of 10 and a total
                    // of 57.
                    mView.updateDemandBusiness(response.getData().getData(),response.getData().getTotal());
                } else {
                    mView.doFailure(2,response.getMessage());
                }
            }
        }));
    }

    @Override
    public void loadAppDemandBusiness(Map<String,Object> params) {
        addSubscribe(mModel.loadAppDemandBusiness(mContext,params).subscribe(new Subscriber<DemandBusinessPageResult>() {
            @Override
            public void onStart() {
                Timber.d("onStart");
            }

            @Override
            public void onCompleted() {
                Timber.d("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                onCompleted();
                // Shares the tag 2 with getAppDemandBusiness, so doFailure cannot tell these two
                // requests apart by what.
                mView.doFailure(2,e.getMessage());
            }

            @Override
            public void onNext(DemandBusinessPageResult response) {
                if ( 200  == response.getCode()) {
                    // Only this callback differs from getAppDemandBusiness; the request, endpoint
                    // and error handling are the same.
                    mView.loadDemandBusiness(response.getData().getData(),response.getData().getTotal());
                } else {
                    mView.doFailure(2,response.getMessage());
                }
            }
        }));
    }

    @Override
    public void getDemandBusinessRecordInfo(String id) {
        addSubscribe(mModel.getDemandBusinessRecordInfo(mContext,id).subscribe(new Subscriber<BaseApiResult<DemandBusinessRecord>>() {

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
                // Unlike the list queries, this also prints the stack trace before the failure is
                // reported.
                e.printStackTrace();
                onCompleted();
                mView.doFailure(10,e.getMessage());

            }

            @Override
            public void onNext(BaseApiResult<DemandBusinessRecord> o) {
                if (200 == o.getCode()) {
                    // The record payload goes straight to the View's record callback.
                    mView.updateDemandBusinessRecord(o.getData());
                } else {
                    mView.doFailure(10,o.getMessage());
                }
            }
        }));
    }

    @Override
    public void uploadFile(List<String> listPaths, String watermark) {
        addSubscribe(mModel.uploadFile(mContext,listPaths, watermark).subscribe(new Subscriber<BaseResult<SissFileVO>>() {
            // Left empty, so uploads log no start, unlike the other requests.
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {
                Timber.e("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                mView.doFailure(14,e.getMessage());
            }

            @Override
            public void onNext(BaseResult<SissFileVO> result) {
                if (200 == result.getCode()) {
                    // Here getData yields a list of SissFileVO, one entry per file the server
                    // reports, and the list goes to the View as is.
                    mView.returnUploadFile(result.getData());
                } else {
                    mView.doFailure(14,result.getMessage());
                }
            }
        }));
    }

    @Override
    public void deleteDemandBusiness(String id) {
        addSubscribe(mModel.deleteDemandBusiness(mContext,id).subscribe(new Subscriber<BaseApiResult<String>>() {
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
                mView.doFailure(11,e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<String> o) {
                if (200 == o.getCode()) {
                    // On success the server's data string is forwarded with tag 11, the same tag
                    // used for delete failures.
                    mView.doSuccess(11,o.getData());
                } else {
                    mView.doFailure(11,o.getMessage());
                }
            }
        }));
    }

    @Override
    public void insertDemandCooperationTakeLook(HashMap<String, Object> demandBusinessTakeLook) {
        addSubscribe(mModel.insertDemandCooperationTakeLook(mContext,demandBusinessTakeLook).subscribe(new Subscriber<BaseApiResult<String>>() {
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
                onCompleted();
                mView.doFailure(5,e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<String> result) {
                if (200 == result.getCode()) {
                    // Success and failure both use tag 5, so the View identifies this insert by
                    // that one number.
                    mView.doSuccess(5, result.getData());
                } else {
                    mView.doFailure(5,result.getMessage());
                }
            }
        }));
    }

    @Override
    public void insertDemandTakeLookRecord(HashMap<String, Object> takeLookRecord) {
        addSubscribe(mModel.insertDemandTakeLookRecord(mContext,takeLookRecord).subscribe(new Subscriber<BaseApiResult<String>>() {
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
                onCompleted();
                mView.doFailure(4,e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<String> result) {
                if (200 == result.getCode()) {
                    // Success reports tag -1 while failures report 4, so the View's doSuccess must
                    // treat -1 as the result of this insert.
                    mView.doSuccess(-1,result.getData());
                } else {
                    mView.doFailure(4,result.getMessage());
                }
            }
        }));
    }

    @Override
    public void getDemandBusinessHistory(String spId) {
        addSubscribe(mModel.getDemandBusinessHistory(mContext,spId).subscribe(new Subscriber<BaseResult<DemandBusiness>>() {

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
                mView.doFailure(13,e.getMessage());
            }

            @Override
            public void onNext(BaseResult<DemandBusiness> result) {
                if (200 == result.getCode()) {
                    // History reuses the list callback and passes the list size as the total, so
                    // five returned items give a total of 5.
                    mView.updateDemandBusiness(result.getData(),result.getData().size());
                } else {
                    mView.doFailure(13,result.getMessage());
                }
            }
        }));
    }
}
