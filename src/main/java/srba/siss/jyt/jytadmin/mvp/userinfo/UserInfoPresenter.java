/*
 * Runs each user-info request by subscribing to the matching Model observable and routing the
 * result to the View, and registers every Subscription with the base presenter through
 * addSubscribe. All four methods follow one pattern. onNext forwards the payload when the result
 * code equals 200, and otherwise passes the server message to doFailure with code 2. onError
 * prints the stack trace and reports the exception message with the same code. The View and
 * Context are set in the constructor and are used by every callback.
 */
package srba.siss.jyt.jytadmin.mvp.userinfo;

import android.content.Context;

import rx.Subscriber;
import rx.Subscription;

import srba.siss.jyt.jytadmin.bean.AppBaseData;
import srba.siss.jyt.jytadmin.bean.AppBranchDetail;
import srba.siss.jyt.jytadmin.bean.AppCollectCount;
import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;
import srba.siss.jyt.jytadmin.util.Timber;

public class UserInfoPresenter extends UserInfoContract.Presenter {

    /**
     * mContext, mView and mModel belong to the base presenter and are assigned here, so each
     * presenter builds its own UserInfoModel.
     */
    public UserInfoPresenter(UserInfoContract.View mView, Context mContext) {
        this.mContext = mContext;
        this.mView = mView;
        mModel = new UserInfoModel();
    }

    @Override
    public void getBrokerBaseData(String id) {
        // Subscribing starts the request; onStart runs before any item arrives and only logs.
        Subscription subscription = mModel.getBrokerBaseData(mContext,id).subscribe(new Subscriber<BaseApiResult<AppBaseData>>() {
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
                // An Rx subscriber receives either onError or onCompleted, never both, so this
                // call is what logs the end marker on failure.
                onCompleted();
                mView.doFailure(2, e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<AppBaseData> result) {
                // A non-200 code still arrives as a normal stream item, so business failures are
                // reported here rather than in onError; for example, code 500 with message "x"
                // becomes doFailure(2, "x").
                if(200 == result.getCode()){
                    mView.returnAppBaseData(result.getData());
                }else{
                    mView.doFailure(2, result.getMessage());
                }
            }
        });
        // The subscription is handed to the base presenter through addSubscribe once the request
        // has started.
        addSubscribe(subscription);
    }

    @Override
    public void getBranchBaseData(String id) {
        // Same flow as getBrokerBaseData, but for the branch base-data endpoint; both deliver to
        // returnAppBaseData, so the View cannot tell which request answered.
        Subscription subscription = mModel.getBranchBaseData(mContext,id).subscribe(new Subscriber<BaseApiResult<AppBaseData>>() {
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
                mView.doFailure(2, e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<AppBaseData> result) {
                if(200 == result.getCode()){
                    mView.returnAppBaseData(result.getData());
                }else{
                    mView.doFailure(2, result.getMessage());
                }
            }
        });
        addSubscribe(subscription);
    }

    @Override
    public void getBranchDetail(String id) {
        // Same result handling, delivering the payload through returnAppBranchDetail.
        Subscription subscription = mModel.getBranchDetail(mContext,id).subscribe(new Subscriber<BaseApiResult<AppBranchDetail>>() {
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
                mView.doFailure(2, e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<AppBranchDetail> result) {
                if(200 == result.getCode()){
                    mView.returnAppBranchDetail(result.getData());
                }else{
                    mView.doFailure(2, result.getMessage());
                }
            }
        });
        addSubscribe(subscription);

    }

    @Override
    public void getCollectCount(String id) {
        // Same result handling, delivering the payload through returnAppCollectCount.
        Subscription subscription = mModel.getCollectCount(mContext,id).subscribe(new Subscriber<BaseApiResult<AppCollectCount>>() {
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
                mView.doFailure(2, e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<AppCollectCount> result) {
                if(200 == result.getCode()){
                    mView.returnAppCollectCount(result.getData());
                }else{
                    mView.doFailure(2, result.getMessage());
                }
            }
        });
        addSubscribe(subscription);
    }


}
