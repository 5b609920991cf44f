/*
 * Implements the message model. Each method gets the service through
 * ApiEngine.getInstance(context), calls the matching endpoint with its arguments unchanged, and
 * composes the result with RxSchedulers.switchThread(). The caller therefore subscribes to a
 * stream that has already been through the same transformer. Nothing is cached or checked here,
 * and saId is forwarded as given.
 */
package srba.siss.jyt.jytadmin.mvp.message;

import android.content.Context;

import rx.Observable;

import srba.siss.jyt.jytadmin.api.ApiEngine;
import srba.siss.jyt.jytadmin.bean.AppNoticeRecord;
import srba.siss.jyt.jytadmin.bean.AppSystemMessage;
import srba.siss.jyt.jytadmin.bean.SystemMessage;
import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;
import srba.siss.jyt.jytadmin.bean.result.BaseResult;
import srba.siss.jyt.jytadmin.rx.RxSchedulers;

public class MessageModel implements MessageContract.Model {

    @Override
    public Observable<BaseResult<AppNoticeRecord>> getAppNoticeRecord(Context context) {
        // The engine is looked up on every call rather than stored in a field, so the model keeps
        // no state between requests.
        return ApiEngine.getInstance(context)
                .getApiService()
                .getAppNoticeRecord()
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<BaseResult<AppSystemMessage>> getAppSystemMessage(Context context, String saId) {
        return ApiEngine.getInstance(context)
                .getApiService()
                .getAppSystemMessage(saId)
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<BaseApiResult<SystemMessage>> getLastAppNoticeRecord(Context context) {
        return ApiEngine.getInstance(context)
                .getApiService()
                .getLastAppNoticeRecord()
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<BaseApiResult<SystemMessage>> getLastAppSystemMessage(Context context, String saId) {
        return ApiEngine.getInstance(context)
                .getApiService()
                .getLastAppSystemMessage(saId)
                .compose(RxSchedulers.switchThread());
    }

    /**
     * The String payload of this result is what the presenter later hands to the view's doSuccess.
     */
    @Override
    public Observable<BaseApiResult<String>> clearAppSystemMessage(Context context, String saId) {
        return ApiEngine.getInstance(context)
                .getApiService()
                .clearAppSystemMessage(saId)
                .compose(RxSchedulers.switchThread());
    }
}
