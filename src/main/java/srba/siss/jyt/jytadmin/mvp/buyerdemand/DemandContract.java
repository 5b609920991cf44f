/*
 * Declares the three roles of the buyer demand screen as nested types: an abstract Presenter bound
 * to View and Model through BasePresenter's type parameters, a View interface that receives
 * results, and a Model interface whose methods return rx Observables. Presenter methods return
 * void and take no Context, while every Model method takes a Context first, so the presenter has
 * to supply one when it calls the model and pass outcomes to the View callbacks. Lists are paged:
 * every filter takes pageNo and pageSize, and the View has separate receivers for a first page and
 * for an appended page. The Model declares no separate load-more filter; each Presenter filter and
 * loadMore pair shares one parameter list that matches the single Model filter of that kind.
 */
package srba.siss.jyt.jytadmin.mvp.buyerdemand;

import android.content.Context;

import java.util.List;
import java.util.Map;

import rx.Observable;

import srba.siss.jyt.jytadmin.base.BaseModel;
import srba.siss.jyt.jytadmin.base.BasePresenter;
import srba.siss.jyt.jytadmin.base.BaseView;
import srba.siss.jyt.jytadmin.bean.BuyerDemand;
import srba.siss.jyt.jytadmin.bean.DemandBusiness;
import srba.siss.jyt.jytadmin.bean.DemandBusinessPageResult;
import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;
import srba.siss.jyt.jytadmin.bean.result.DemandPageResult;

/**
 * 求购需求 MVP 契约：连接 View、Presenter、Model
 */
public interface DemandContract {

    //定义 UI流程 Presenter
    abstract class Presenter extends BasePresenter<View, Model> {
        //根据ID查找求购需求（线上）
        public abstract void getDemandDetailByAbdId(String abdId);

        // 根据ID查找求购需求 （线下）
        public abstract void getDemandDetailByAbdIdOffline(String abdId);

        //企业门户条件筛选求购列表
        public abstract void filterAppOrganDemandResource(int pageNo, int pageSize,
                                                          String spId, String soId, String sobId,
                                                          String keyword, String region, String regionDetail,
                                                          String price, String houseType, List<String> area,
                                                          List<String> direction, List<String> decoration);

        //条件筛选求购列表分页
        public abstract void loadMoreHouse(int pageNo, int pageSize,
                                           String spId, String soId, String sobId,
                                           String keyword, String region, String regionDetail,
                                           String price, String houseType, List<String> area,
                                           List<String> direction, List<String> decoration);

        //条件筛选求购列表 （线上）
        public abstract void filterAppDemandResourceOnline(int pageNo, int pageSize,
                                                           String spId, String soId, String sobId,
                                                           String keyword, String region, String regionDetail,
                                                           String price, String houseType, List<String> area,
                                                           List<String> direction, List<String> decoration);

        //条件筛选求购列表分页 （线上）
        public abstract void loadMoreHouseOnline(int pageNo, int pageSize,
                                                 String spId, String soId, String sobId,
                                                 String keyword, String region, String regionDetail,
                                                 String price, String houseType, List<String> area,
                                                 List<String> direction, List<String> decoration);

        //条件筛选求购列表 （线下）
        public abstract void filterAppDemandResourceOffline(int pageNo, int pageSize,
                                                            String spId, String soId, String sobId,
                                                            String keyword, String region, String regionDetail,
                                                            String price, String houseType, List<String> area,
                                                            List<String> direction, List<String> decoration);


        //条件筛选求购列表分页 （线下）
        public abstract void loadMoreHouseOffline(int pageNo, int pageSize,
                                                  String spId, String soId, String sobId,
                                                  String keyword, String region, String regionDetail,
                                                  String price, String houseType, List<String> area,
                                                  List<String> direction, List<String> decoration);


        /**
         * 删除（1条）线下求购
         *
         * @param id
         */
        public abstract void deleteOfflineDemand(String id);

        /**
         * 发布（1条）·求购 »隐藏
         *
         * @param id
         * @param hide
         * @param demandType
         */
        public abstract void hideDemand(String id, int hide, int demandType);

        /**
         * 删除（一条）线下求购
         *
         * @param id
         */
        public abstract void deleteDemandOffline(String id);

        /**
         * 查询商机列表
         * @param params
         */
        public abstract void getAppDemandBusiness(Map<String, Object> params);


        /**
         * 查询商机列表
         * @param params
         */
        public abstract void loadAppDemandBusiness(Map<String, Object> params);


    }

    //定义 View层（Activity 或 Fragment）
    interface View extends BaseView {
        /**
         * Receives one BuyerDemand. The Model's online and offline detail calls both yield
         * BaseApiResult<BuyerDemand>, and this is the View's only receiver for a single demand.
         * The list methods come in pairs: update for a fresh result and load-more for an appended
         * one, each given the pageNo it holds. doSuccess and doFailure take an int what beside the
         * message, and that code is the only argument that can tell one operation's outcome from
         * another's.
         */
        void returnDemandDetail(BuyerDemand demand);

        //求购（订单）列表更新
        void updateRecyclerView(List<BuyerDemand> demands, int pageNo);

        //求购（订单）列表加载更多
        void loadMoreRecyclerView(List<BuyerDemand> demands, int pageNo);

        //操作成功
        void doSuccess(int what, String info);

        //操作失败（响应失败）
        void doFailure(int what, String info);

        /**
         * 更新商机
         * @param demandBusinesses 商机数据
         * @param pageNo           页码
         */
        void updateDemandBusiness(List<DemandBusiness> demandBusinesses, int pageNo);

        /**
         * 加载更多商机
         * @param demandBusinesses 商机数据
         * @param pageNo           页码
         */
        void loadDemandBusiness(List<DemandBusiness> demandBusinesses, int pageNo);
    }

    //定义 Model层
    interface Model extends BaseModel {
        //求购详情（单条）
        Observable<BaseApiResult<BuyerDemand>> getDemandDetailByAbdId(Context context, String abdId);

        //求购详情（单条）
        Observable<BaseApiResult<BuyerDemand>> getDemandDetailByAbdIdOffline(Context context, String abdId);

        //企业门户条件筛选求购列表（列表）
        Observable<DemandPageResult> filterAppOrganDemandResource(
                Context context,
                int pageNo, int pageSize,
                String spId, String soId, String sobId,
                String keyword, String region, String regionDetail,
                String price, String houseType, List<String> area,
                List<String> direction, List<String> decoration);

        //条件筛选求购列表 （线上）
        Observable<DemandPageResult> filterAppDemandResourceOnline(
                Context context,
                int pageNo, int pageSize,
                String spId, String soId, String sobId,
                String keyword, String region, String regionDetail,
                String price, String houseType, List<String> area,
                List<String> direction, List<String> decoration);

        //条件筛选求购列表 （线下）
        Observable<DemandPageResult> filterAppDemandResourceOffline(
                Context context,
                int pageNo, int pageSize,
                String spId, String soId, String sobId,
                String keyword, String region, String regionDetail,
                String price, String houseType, List<String> area,
                List<String> direction, List<String> decoration);


        /**
         * 删除（1条）线下求购
         *
         * @param id
         */
        Observable<BaseApiResult<String>> deleteOfflineDemand(Context context, String id);

        /**
         * 发布（1条）·求购 »隐藏·公开
         *
         * @param hide
         * @param demandType
         */
        Observable<BaseApiResult<String>> hideDemand(Context context, String id, int hide, int demandType);

        /**
         * 删除（一条）线下求购
         * @param context
         * @param id
         */
        Observable<BaseApiResult<String>> deleteDemandOffline(Context context, String id);

        /**
         * 查询商机列表
         * @param context
         * @param params
         */
        Observable<DemandBusinessPageResult> getAppDemandBusiness(Context context, Map<String, Object> params);

        /**
         * 查询商机列表
         * @param context
         * @param params
         */
        Observable<DemandBusinessPageResult> loadAppDemandBusiness(Context context, Map<String, Object> params);
    }
}
