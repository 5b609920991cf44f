/*
 * Defines the three roles for loading user-info data: a Model that returns observables of wrapped
 * API results for an id, a Presenter with one method per request that takes only the id, and a
 * View that receives either the unwrapped payload or a failure. The Presenter is typed over this
 * View and Model, so a concrete presenter supplies the Context itself when it calls the Model.
 * Both base-data requests report to the View through the same returnAppBaseData callback.
 */
package srba.siss.jyt.jytadmin.mvp.userinfo;

import android.content.Context;

import rx.Observable;

import srba.siss.jyt.jytadmin.base.BaseModel;
import srba.siss.jyt.jytadmin.base.BasePresenter;
import srba.siss.jyt.jytadmin.base.BaseView;
import srba.siss.jyt.jytadmin.bean.AppBaseData;
import srba.siss.jyt.jytadmin.bean.AppBranchDetail;
import srba.siss.jyt.jytadmin.bean.AppCollectCount;
import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;

public interface UserInfoContract {
    /**
     * In the presenter shown here, doFailure receives both stream errors and results whose code is
     * not 200, always with code 2.
     */
    interface View extends BaseView{
        /**
         * 处理请求成功的方法回调
         */
        void doSuccess(int result, String msg);

        /**
         * 处理请求失败的方法回调
         */
        void doFailure(int errorCode, String msg);

        /**
         * 返回基础数据
         */

        void returnAppBaseData(AppBaseData appBaseData);
        /**
         * 返回详情信息
         */
        void returnAppBranchDetail(AppBranchDetail datas);
        /**
         * 返回收藏数量
         */
        void returnAppCollectCount(AppCollectCount datas);


    }

    /**
     * Each method takes a Context so the implementation can reach the API engine, and passes the
     * id through unchanged; nothing is sent until the returned observable is subscribed.
     */
    interface Model extends BaseModel {
        Observable<BaseApiResult<AppBaseData>> getBrokerBaseData(Context context, String id);
        Observable<BaseApiResult<AppBaseData>> getBranchBaseData(Context context, String id);
        Observable<BaseApiResult<AppBranchDetail>> getBranchDetail(Context context,String id);
        Observable<BaseApiResult<AppCollectCount>> getCollectCount(Context context,String id);
    }

    /**
     * Callers pass only the id; the concrete presenter holds the Context and Model and pushes
     * results to the View.
     */
    abstract class Presenter extends BasePresenter<UserInfoContract.View, UserInfoContract.Model> {
        public abstract void getBrokerBaseData(String id);
        public abstract void getBranchBaseData(String id);
        public abstract void getBranchDetail(String id);
        public abstract void getCollectCount(String id);
    }

}
