/*
 * Declares the MVP contract for the login screen. View receives results, the abstract Presenter
 * takes user actions, and Model returns each server request as an RxJava Observable for the
 * presenter to subscribe to. Single-object responses arrive wrapped in BaseApiResult, while the
 * organ search uses BaseResult, whose data reaches View.returnOrgan as a list. doSuccess and
 * doFail carry an int type so that one callback pair can report several different requests.
 */
package srba.siss.jyt.jytadmin.mvp.login;

import android.content.Context;

import java.util.List;

import rx.Observable;

import srba.siss.jyt.jytadmin.base.BaseModel;
import srba.siss.jyt.jytadmin.base.BasePresenter;
import srba.siss.jyt.jytadmin.base.BaseView;
import srba.siss.jyt.jytadmin.bean.AppPersonInfo;
import srba.siss.jyt.jytadmin.bean.LoginResult;
import srba.siss.jyt.jytadmin.bean.VagueSearchModel;
import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;
import srba.siss.jyt.jytadmin.bean.result.BaseResult;

public interface LoginContract {

    /**
     * Each request reports success through its own method or through doSuccess, and every failure
     * through doFail. The int argument tells the view which request a message belongs to.
     */
    interface View extends BaseView{
        void loginSuccess(LoginResult loginResult);

        void returnPersonInfo(AppPersonInfo appPersonInfo);

        /**
         * type is a plain int code chosen by the presenter, not an enum, so the view must match
         * the exact codes the presenter passes.
         */
        void doSuccess(int type,String msg);

        void doFail(int type,String msg);

        void returnOrgan(List<VagueSearchModel> vagueSearchModel);
    }

    /**
     * Binds BasePresenter to this contract's View and Model, so implementations inherit the mView,
     * mModel and mContext fields and fill them in their constructors.
     */
    abstract class Presenter extends BasePresenter<View,Model>{

        public abstract void login(String userName,String password);

        public abstract void getOrganInfo(String organId);

    public abstract void insertCooperationOrgan(String orgId, String period_from, String period_to, String invitation_code);
        public abstract void getPasswordReset(String id,String password);

    public abstract void searchOrganByVague(String organname, int pageshow);
    }

    /**
     * Every method takes a Context to reach ApiEngine and hands the request back as an Observable;
     * none of them subscribes itself.
     */
    interface Model extends BaseModel{

        /**
         * 登录
         *
         * @param context
         * @param userName
         * @param password
         * @return
         */
        Observable<BaseApiResult<LoginResult>> login(Context context, String userName, String password);

        /**
         * 获取机构信息
         *
         * @param context
         * @param companyid
         * @return
         */
        Observable<BaseApiResult<AppPersonInfo>> getOrganInfo(Context context, String companyid);

        /**
         * 添加协办机构
         *
         * @param context
         * @param orgId
         * @param period_from
         * @param period_to
         * @param invitation_code
         * @return
         */
        Observable<BaseApiResult<String>> insertCooperationOrgan(Context context, String orgId, String period_from, String period_to, String invitation_code);

        /**
         * 重置密码
         *
         * @param context
         * @param id
         * @param password
         * @return
         */
        Observable<BaseApiResult<String>> getPasswordReset(Context context, String id, String password);

        /**
         * 模糊查询机构
         * @param context
         * @param organname
         * @param pageshow
         * @return
         */
        Observable<BaseResult<VagueSearchModel>> searchOrganByVague(Context context, String organname, int pageshow);
    }

}
