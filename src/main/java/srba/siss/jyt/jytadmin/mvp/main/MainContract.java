/*
 * Declares the MVP contract for the main screen. It has a View with tab-switching callbacks and
 * one callback for each kind of loaded data, an abstract Presenter with navigation and loading
 * methods, and a Model that returns each request as an RxJava Observable. Lists such as news and
 * banners come wrapped in BaseResult, while single objects such as base data, news detail and
 * organ info come in BaseApiResult. doSuccess and doFail take an int type so the view can tell
 * which request a message belongs to.
 */
package srba.siss.jyt.jytadmin.mvp.main;

import android.content.Context;

import java.util.List;

import rx.Observable;

import srba.siss.jyt.jytadmin.base.BaseModel;
import srba.siss.jyt.jytadmin.base.BasePresenter;
import srba.siss.jyt.jytadmin.base.BaseView;
import srba.siss.jyt.jytadmin.bean.AppBaseData;
import srba.siss.jyt.jytadmin.bean.AppPersonInfo;
import srba.siss.jyt.jytadmin.bean.AppTips;
import srba.siss.jyt.jytadmin.bean.BossBanner;
import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;
import srba.siss.jyt.jytadmin.bean.result.BaseResult;

public interface MainContract {

    /**
     * switch2HomePage, switch2Message and switch2Me are driven by Presenter.switchNavigation from
     * the id of a clicked view.
     */
    interface View extends BaseView {
        void switch2HomePage();

        void switch2Message();

        void switch2Me();

        /**
         * @param tipsBaseResult
         */
        void updateAppTips(AppTips tipsBaseResult);

        /**
         * 更新
         *
         * @param appTipsList
         */
        void updateAppNews(List<AppTips> appTipsList);

        /**
         * 返回
         *
         * @param appBaseData
         */
        void returnAppBaseData(AppBaseData appBaseData);

        /**
         * 返回
         *
         * @param bossBannerList
         */
        void returnBossBanner(List<BossBanner> bossBannerList);

        void doSuccess(int type,String msg);

        /**
         * The type values MainPresenter passes are 3 for banner, 2 for base data, and 1 for news,
         * news detail and organ info.
         */
        void doFail(int type,String msg);

        void returnPersonInfo(AppPersonInfo appPersonInfo);
    }

    /**
     * switchNavigation expects a layout view id. Only the three tab ids lead to a View call, and
     * any other id does nothing.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        //切换导航 switch navigation
        public abstract void switchNavigation(int viewId);

        /**
         * 获取banner
         */
        public abstract void getBanner();

        /**
         * 获取新闻
         */
        public abstract void getNews();

        /**
         * 获取基础数据
         */
        public abstract void getBaseData(String soId);

        /**
         * 获取新闻详情
         */
        public abstract void getNewsDetail(String id);

        /**
         * Mirrors LoginContract.Presenter.getOrganInfo and likewise ends in View.returnPersonInfo.
         */
        public abstract void getOrganInfo(String companyid);
    }

    /**
     * Each method needs a Context to reach ApiEngine and only builds the request; subscribing is
     * left to the presenter.
     */
    interface Model extends BaseModel {
        /**
         * 获取基础数据
         *
         * @param context
         * @return
         */
        Observable<BaseApiResult<AppBaseData>> getBaseData(Context context,String soId);
        /**
         * 获取新闻数据
         *
         * @param context
         * @return
         */
        Observable<BaseResult<AppTips>> getNews(Context context);

        /**
         * 获取banner
         *
         * @param context
         * @return
         */
        Observable<BaseResult<BossBanner>> getBanner(Context context);

        /**
         * 获取新闻详情
         *
         * @param context
         * @param id
         * @return
         */
        Observable<BaseApiResult<AppTips>> getNewsDetail(Context context, String id);

        Observable<BaseApiResult<AppPersonInfo>> getOrganInfo(Context context, String companyid);
    }

}
