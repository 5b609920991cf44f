/*
 * Defines the message screen as three roles. The presenter has void methods that start requests.
 * The model turns each request into an Observable of a wrapped server result. The view receives
 * either the unwrapped data or a failure. List endpoints use BaseResult, whose data feeds a List,
 * while the latest-item and clear endpoints use BaseApiResult, which holds one value.
 */
package srba.siss.jyt.jytadmin.mvp.message;

import android.content.Context;

import java.util.List;

import rx.Observable;

import srba.siss.jyt.jytadmin.base.BaseModel;
import srba.siss.jyt.jytadmin.base.BasePresenter;
import srba.siss.jyt.jytadmin.base.BaseView;
import srba.siss.jyt.jytadmin.bean.AppNoticeRecord;
import srba.siss.jyt.jytadmin.bean.AppSystemMessage;
import srba.siss.jyt.jytadmin.bean.SystemMessage;
import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;
import srba.siss.jyt.jytadmin.bean.result.BaseResult;

public interface MessageContract {
    /**
     * Binds the presenter base to this contract's View and Model, so the presenter can call the
     * model and view methods declared below without casting.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getAppNoticeRecord();

        public abstract void getLastAppNoticeRecord();

        /**
         * Each saId method forwards the saId unchanged to the model; nothing here checks it for
         * null or empty.
         */
        public abstract void getLastAppSystemMessage(String saId);

        public abstract void getAppSystemMessage(String saId);

        public abstract void clearAppSystemMessage(String saId);
    }

    interface Model extends BaseModel {
        Observable<BaseResult<AppNoticeRecord>> getAppNoticeRecord(Context context);

        Observable<BaseResult<AppSystemMessage>> getAppSystemMessage(Context context, String saId);

        Observable<BaseApiResult<SystemMessage>> getLastAppNoticeRecord(Context context);

        Observable<BaseApiResult<SystemMessage>> getLastAppSystemMessage(Context context, String saId);

        Observable<BaseApiResult<String>> clearAppSystemMessage(Context context, String saId);
    }

    interface View extends BaseView {
        void updateAppNoticeRecord(List<AppNoticeRecord> records);

        void updateAppSystemMessage(List<AppSystemMessage> messages);

        void updateLastAppNoticeRecord(SystemMessage message);

        void updateLastAppSystemMessage(SystemMessage message);

        /**
         * In the shown presenter only clearAppSystemMessage reaches this, and it passes type 1.
         */
        void doSuccess(int type, String data);

        /**
         * Takes no arguments, so a non-200 code and a thrown error look the same to the view.
         */
        void doFail();

    }
}
