/*
 * Defines the view, model and presenter roles of the rent-listing screen. The presenter takes
 * filter and paging arguments from the screen, asks the model for an Observable of the server
 * reply, and reports back through the View callbacks. Listing results reach the view in one of two
 * ways, each with the server's total count: as a replacement list through updateRecyclerView, or
 * as an extra page through loadMoreRecyclerView. Item actions and detail lookups report through
 * doSuccess, doFailure and returnRentDetail. The three listing variants (plain, Offline, Online)
 * share the same thirteen filter arguments, so a new filter field has to be added to every variant
 * in all three roles.
 */
package srba.siss.jyt.jytadmin.mvp.rentresource;

import android.content.Context;

import java.util.List;
import java.util.Map;

import rx.Observable;

import srba.siss.jyt.jytadmin.base.BaseModel;
import srba.siss.jyt.jytadmin.base.BasePresenter;
import srba.siss.jyt.jytadmin.base.BaseView;
import srba.siss.jyt.jytadmin.bean.RentBusiness;
import srba.siss.jyt.jytadmin.bean.RentBusinessResource;
import srba.siss.jyt.jytadmin.bean.RentDetail;
import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;
import srba.siss.jyt.jytadmin.bean.result.BaseResult;
import srba.siss.jyt.jytadmin.bean.result.RentPageResult;

/**
 * Groups the three MVP roles of the rent-resource screen under one name, so the model and
 * presenter can refer to RentContract.View and RentContract.Model.
 */
public interface RentContract {
    /**
     * Callbacks the presenter calls once a request ends. The presenter in this package passes type
     * 1 for listing requests, type 2 for hide, delete and detail requests, and type 6 for the
     * rent-business query, so one doFailure and one doSuccess can serve every request kind.
     */
    interface View extends BaseView {
        //执行请求成功
        void updateRecyclerView(List<RentBusinessResource> data, int total);

        //加载更多数据
        void loadMoreRecyclerView(List<RentBusinessResource> data, int total);

        //改变出租业务
        void updateRentBusiness(List<RentBusiness> data);

        //执行请求失败
        void doFailure(int type, String msg);

        //成功
        void doSuccess(int type, String msg);

        /**
         * Receives the payload of a successful detail lookup, whether it came from
         * getRentDetailByArrId or from its Offline counterpart; the same callback serves both.
         */
        void returnRentDetail(RentDetail rentDetail);
    }

    /**
     * Network side of the contract. Each method takes a Context, which the implementation uses
     * only to reach the API engine, and returns an Observable that the presenter subscribes to.
     */
    interface Model extends BaseModel {
        //获取楼盘列表
        Observable<RentPageResult> filterOrganAppRentResource(Context context,
                                                              int pageNo,
                                                              int pageSize,
                                                              String spId,
                                                              String soId,
                                                              String sobId,
                                                              String keyword,
                                                              String region,
                                                              String regionDetail,
                                                              String price,
                                                              String houseType,
                                                              List<String> area,
                                                              List<String> direction,
                                                              List<String> decoration);

        /**
         * Same arguments and reply type as filterOrganAppRentResource; in RentModel the only
         * difference is which API service method receives the JSON body.
         */
        Observable<RentPageResult> filterOrganAppRentResourceOffline(Context context, int pageNo, int pageSize,
                                                                     String spId, String soId, String sobId,
                                                                     String keyword, String region, String regionDetail, String price,
                                                                     String houseType, List<String> area,
                                                                     List<String> direction, List<String> decoration);

        /**
         * Third listing variant with the same arguments and reply type; RentModel builds an
         * identical body and sends it to the Online service method.
         */
        Observable<RentPageResult> filterOrganAppRentResourceOnline(Context context, int pageNo,
                                                                    int pageSize, String spId,
                                                                    String soId, String sobId,
                                                                    String keyword, String region,
                                                                    String regionDetail, String price, String houseType,
                                                                    List<String> area, List<String> direction,
                                                                    List<String> decoration);

        //上下架出租业务
        Observable<BaseApiResult<String>> hideRent(Context context, String arrId, int hide, int rentType);

        /**
         * Takes only the item id. The reply's data string is what the presenter passes on to
         * doSuccess.
         */
        Observable<BaseApiResult<String>> deleteRentOffline(Context context, String arrId);

        /**
         * Looks up one rent item by arrId. The Offline variant below has the same signature and
         * reply type.
         */
        Observable<BaseApiResult<RentDetail>> getRentDetailByArrId(Context context, String arrId);

        Observable<BaseApiResult<RentDetail>> getRentDetailByArrIdOffline(Context context, String arrId);

        // 查询出租业务
        Observable<BaseResult<RentBusiness>> filterAppRentBusiness(Context context, Map<String, Object> param);

    }


    /**
     * Abstract presenter tied to this contract's View and Model types. Its methods mirror the
     * Model's without the Context argument, which the concrete presenter supplies from its own
     * field.
     */
    abstract class Presenter extends BasePresenter<RentContract.View, RentContract.Model> {
        /**
         * Paired with loadMoreHouse, which takes identical arguments. The concrete presenter sends
         * this one's result to updateRecyclerView and the other's to loadMoreRecyclerView, so the
         * caller chooses between replacing and appending the list.
         */
        public abstract void filterOrganAppRentResource(int pageNo, int pageSize, String spId, String soId, String sobId,
                                                        String keyword, String region, String regionDetail, String price,
                                                        String houseType, List<String> area,
                                                        List<String> direction, List<String> decoration);

        public abstract void loadMoreHouse(int pageNo, int pageSize, String spId, String soId, String sobId,
                                           String keyword, String region, String regionDetail, String price,
                                           String houseType, List<String> area,
                                           List<String> direction, List<String> decoration);

        /**
         * Offline pair: this method and loadMoreHouseOffline call the same model method and differ
         * only in the view callback they use on success.
         */
        public abstract void filterOrganAppRentResourceOffline(int pageNo, int pageSize, String spId, String soId, String sobId,
                                                               String keyword, String region, String regionDetail, String price,
                                                               String houseType, List<String> area,
                                                               List<String> direction, List<String> decoration);

        public abstract void loadMoreHouseOffline(int pageNo, int pageSize, String spId, String soId, String sobId,
                                                  String keyword, String region, String regionDetail, String price,
                                                  String houseType, List<String> area,
                                                  List<String> direction, List<String> decoration);

        /**
         * Online pair, built the same way as the Offline one and backed by
         * filterOrganAppRentResourceOnline.
         */
        public abstract void filterOrganAppRentResourceOnline(int pageNo, int pageSize, String spId, String soId, String sobId,
                                                              String keyword, String region, String regionDetail, String price,
                                                              String houseType, List<String> area,
                                                              List<String> direction, List<String> decoration);

        public abstract void loadMoreHouseOnline(int pageNo, int pageSize, String spId, String soId, String sobId,
                                                 String keyword, String region, String regionDetail, String price,
                                                 String houseType, List<String> area,
                                                 List<String> direction, List<String> decoration);

        /**
         * hide and rentType are passed through to the API as given; no range check on either int
         * happens in this package.
         */
        public abstract void hideRent(String arrId, int hide, int rentType);

        public abstract void deleteRentOffline(String arrId);

        public abstract void getRentDetailByArrId(String arrId);

        public abstract void getRentDetailByArrIdOffline(String arrId);

        /**
         * The caller's map is serialised to JSON as it stands, so its keys become the request's
         * field names.
         */
        public abstract void filterAppRentBusiness(Map<String, Object> param);
    }
}
