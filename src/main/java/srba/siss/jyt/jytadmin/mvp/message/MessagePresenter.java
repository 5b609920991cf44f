/*
 * Drives the message screen. Each public method asks MessageModel for an Observable, subscribes an
 * anonymous Subscriber, and hands the subscription to addSubscribe. The subscriber logs its start
 * and completion and forwards the payload to the matching view update when the server code is 200;
 * any other code calls doFail. Errors print the stack trace, log completion and also call doFail.
 * The five methods differ only in the model call and the view method they feed.
 */
package srba.siss.jyt.jytadmin.mvp.message;

import android.content.Context;

import rx.Subscriber;

import srba.siss.jyt.jytadmin.bean.AppNoticeRecord;
import srba.siss.jyt.jytadmin.bean.AppSystemMessage;
import srba.siss.jyt.jytadmin.bean.SystemMessage;
import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;
import srba.siss.jyt.jytadmin.bean.result.BaseResult;
import srba.siss.jyt.jytadmin.util.Timber;

public class MessagePresenter extends MessageContract.Presenter {

    /**
     * Assigns the context, view and model fields inherited from the contract's presenter base;
     * every request method reads them, so they must be set before any request. The model is always
     * a new MessageModel and cannot be supplied from outside.
     */
    public MessagePresenter(MessageContract.View mView, Context mContext) {
        this.mContext = mContext;
        this.mView = mView;
        this.mModel = new MessageModel();
    }

    @Override
    public void getAppNoticeRecord() {
        // The Subscription returned by subscribe goes to addSubscribe instead of being discarded;
        // subscribing is what starts the request here.
        addSubscribe(mModel.getAppNoticeRecord(mContext)
                .subscribe(new Subscriber<BaseResult<AppNoticeRecord>>() {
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
                        // Calling this subscriber's own onCompleted only writes the completion log
                        // line, so a failed request leaves the same log trace as a finished one;
                        // onError has already ended the stream.
                        onCompleted();
                        mView.doFail();
                    }

                    @Override
                    public void onNext(BaseResult<AppNoticeRecord> result) {
                        // The code check separates a server-side failure from success. For
                        // example, code 200 sends the data list to updateAppNoticeRecord, while
                        // code 500 calls doFail and discards the data.
                        if (200 == result.getCode()) {
                            // BaseResult's data is a list, matching the view's List parameter, and
                            // it is passed on without a null check.
                            mView.updateAppNoticeRecord(result.getData());
                        } else {
                            mView.doFail();
                        }
                    }
                }));
    }

    @Override
    public void getLastAppNoticeRecord() {
        addSubscribe(mModel.getLastAppNoticeRecord(mContext)
                .subscribe(new Subscriber<BaseApiResult<SystemMessage>>() {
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
                        mView.doFail();
                    }

                    @Override
                    public void onNext(BaseApiResult<SystemMessage> result) {
                        // Same 200 check, but BaseApiResult carries a single SystemMessage rather
                        // than a list.
                        if (200 == result.getCode()) {
                            mView.updateLastAppNoticeRecord(result.getData());
                        } else {
                            mView.doFail();
                        }
                    }
                }));
    }

    @Override
    public void getLastAppSystemMessage(String saId) {
        addSubscribe(mModel.getLastAppSystemMessage(mContext, saId)
                .subscribe(new Subscriber<BaseApiResult<SystemMessage>>() {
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
                        mView.doFail();
                    }

                    @Override
                    public void onNext(BaseApiResult<SystemMessage> result) {
                        // A 200 response updates the latest system message; any other code goes
                        // through the same argument-free doFail as network errors.
                        if (200 == result.getCode()) {
                            mView.updateLastAppSystemMessage(result.getData());
                        } else {
                            mView.doFail();
                        }
                    }
                }));
    }

    @Override
    public void getAppSystemMessage(String saId) {
        addSubscribe(mModel.getAppSystemMessage(mContext, saId)
                .subscribe(new Subscriber<BaseResult<AppSystemMessage>>() {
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
                        mView.doFail();
                    }

                    @Override
                    public void onNext(BaseResult<AppSystemMessage> result) {
                        if (200 == result.getCode()) {
                            mView.updateAppSystemMessage(result.getData());
                        } else {
                            mView.doFail();
                        }
                    }
                }));
    }

    @Override
    public void clearAppSystemMessage(String saId) {
        // Unlike the fetch methods, this request changes server state, and the view learns the
        // outcome only through doSuccess or doFail.
        addSubscribe(mModel.clearAppSystemMessage(mContext, saId)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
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
                        mView.doFail();
                    }

                    @Override
                    public void onNext(BaseApiResult<String> result) {
                        if (200 == result.getCode()) {
                            // Success goes through doSuccess with type 1 and the server's String,
                            // not through an update method, so a view that shares doSuccess can
                            // tell this action apart by that 1.
                            mView.doSuccess(1, result.getData());
                        } else {
                            mView.doFail();
                        }
                    }
                }));
    }
}
