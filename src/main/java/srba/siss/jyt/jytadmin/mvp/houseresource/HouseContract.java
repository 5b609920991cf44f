/*
 * Declares the MVP contract for the house-resource screens: a Presenter base class, a View of
 * callbacks and a Model of network calls. The Presenter extends BasePresenter parameterised with
 * this View and Model, so an implementation is tied to one of each. Presenter methods return
 * nothing, and results reach the screen only through the View. They arrive as a page of items with
 * a total page count, a single HouseResource or CheckHouseResult, or a status with a message. Each
 * Model method takes a Context first and returns an rx Observable of the reply bean.
 */
package srba.siss.jyt.jytadmin.mvp.houseresource;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

import srba.siss.jyt.jytadmin.base.BaseModel;
import srba.siss.jyt.jytadmin.base.BasePresenter;
import srba.siss.jyt.jytadmin.base.BaseView;
import srba.siss.jyt.jytadmin.bean.AppCollectHouse;
import srba.siss.jyt.jytadmin.bean.CheckHouseResult;
import srba.siss.jyt.jytadmin.bean.HouseBusiness;
import srba.siss.jyt.jytadmin.bean.HouseBusinessPageResult;
import srba.siss.jyt.jytadmin.bean.HouseResource;
import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;
import srba.siss.jyt.jytadmin.bean.result.CollectPageResult;
import srba.siss.jyt.jytadmin.bean.result.PageResult;

public interface HouseContract {

    /**
     * An abstract class rather than an interface, because it inherits from BasePresenter. A
     * concrete presenter must implement every method below. The View and Model type arguments are
     * the nested interfaces of this contract, not the Android View.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * The four loadMoreHouse variants take exactly the same thirteen parameters as the four
         * filter variants further down, and the Model has no method named loadMore. Area,
         * direction and decoration are lists, so several values of each can be sent, while price
         * and houseType are single strings.
         */
        public abstract void loadMoreHouse(int pageNo, int pageSize, String spId, String soId,
                                           String sobId, String keyword, String region, String regionDetail,
                                           String price, String houseType, List<String> area, List<String> direction, List<String> decoration);

        public abstract void loadMoreHouseOnline(int pageNo, int pageSize, String spId, String soId,
                                                 String sobId, String keyword, String region, String regionDetail,
                                                 String price, String houseType, List<String> area, List<String> direction, List<String> decoration);

        public abstract void loadMoreHouseOffline(int pageNo, int pageSize, String spId, String soId,
                                                  String sobId, String keyword, String region, String regionDetail,
                                                  String price, String houseType, List<String> area, List<String> direction, List<String> decoration);

        public abstract void loadMoreHouseBusiness(int pageNo, int pageSize, String spId, String soId,
                                                   String sobId, String keyword, String region, String regionDetail,
                                                   String price, String houseType, List<String> area, List<String> direction, List<String> decoration);

        /**
         * These mirror the Model methods of the same names parameter for parameter, minus the
         * Context. Whatever implements them has to supply a Context of its own when it calls the
         * Model.
         */
        public abstract void filterAppHouseResource(int pageNo, int pageSize, String spId, String soId,
                                                    String sobId, String keyword, String region, String regionDetail,
                                                    String price, String houseType, List<String> area, List<String> direction, List<String> decoration);

        public abstract void filterAppHouseResourceOnline(int pageNo, int pageSize, String spId, String soId,
                                                          String sobId, String keyword, String region, String regionDetail,
                                                          String price, String houseType, List<String> area, List<String> direction, List<String> decoration);

        public abstract void filterAppHouseResourceOffline(int pageNo, int pageSize, String spId, String soId,
                                                           String sobId, String keyword, String region, String regionDetail,
                                                           String price, String houseType, List<String> area, List<String> direction, List<String> decoration);

        public abstract void filterAppHouseBusiness(int pageNo, int pageSize, String spId, String soId,
                                                    String sobId, String keyword, String region, String regionDetail,
                                                    String price, String houseType, List<String> area, List<String> direction, List<String> decoration);

        /**
         * Takes the id as a String, while hideHouse takes hide and houseType as int, unlike the String
         * ids of the filter methods.
         */
        public abstract void deleteHouseOffline(String ahrId);

        public abstract void hideHouse(String ahrId, int hide, int houseType);

        public abstract void getHouseDetailByAhrId(String ahrId);

        public abstract void getHouseDetailByAhrIdOffline(String ahrId);

        /**
         * Keyed by an alrId instead of the ahrId used by the other single-house calls, yet it
         * yields the same CheckHouseResult type as getCheckHouseResult. The View has only one
         * callback for that type, updateCheckHouseResult.
         */
        public abstract void getCheckLeaseResult(final String alrId);

        public abstract void getCheckHouseResult(String ahrId);

        /**
         * Both collect methods here take a HashMap, while on the Model only getCollectHouseList
         * needs a HashMap and loadCollectHouseList accepts any Map.
         */
        public abstract void getCollectHouseList(HashMap<String, Object> params);

        public abstract void loadCollectHouseList(HashMap<String, Object> params);

        /**
         * The business list has two routes: these take an open parameter map, while
         * filterAppHouseBusiness takes the fixed thirteen filter parameters.
         */
        public abstract void getAppHouseBusiness(Map<String, Object> params);

        public abstract void loadAppHouseBusiness(Map<String, Object> params);
    }

    /**
     * List results come in update and load pairs for three element types: HouseResource,
     * AppCollectHouse and HouseBusiness. Each callback receives the items of one page together
     * with totalPage.
     */
    interface View extends BaseView {
        void returnHouseResource(HouseResource result);

        void updateCheckHouseResult(CheckHouseResult result);

        void updateRecyclerView(List<HouseResource> result, int totalPage);

        void loadMoreRecyclerView(List<HouseResource> result, int totalPage);

        void loadMoreAppCollectHouse(List<AppCollectHouse> result, int totalPage);

        void updateAppCollectHouse(List<AppCollectHouse> result, int totalPage);

        void updateHouseBusiness(List<HouseBusiness> result, int totalPage);

        void loadHouseBusiness(List<HouseBusiness> result, int totalPage);

        /**
         * These carry a status and message but no payload. Among the Model's replies, only
         * deleteHouseOffline and hideHouse return a bare BaseApiResult<String>.
         */
        void doFailure(int status, String message);

        void doSuccess(int status, String message);
    }

    /**
     * Four filter methods share the thirteen filter parameters and return PageResult. Single-item
     * lookups return a BaseApiResult wrapping the bean. The collect and business lists have their
     * own page types, CollectPageResult and HouseBusinessPageResult.
     */
    interface Model extends BaseModel {
        Observable<PageResult> filterAppHouseBusiness(Context context, int pageNo, int pageSize, String spId, String soId,
                                                      String sobId, String keyword, String region, String regionDetail,
                                                      String price, String houseType, List<String> area, List<String> direction, List<String> decoration);

        Observable<PageResult> filterAppHouseResource(Context context, int pageNo, int pageSize, String spId, String soId,
                                                      String sobId, String keyword, String region, String regionDetail,
                                                      String price, String houseType, List<String> area, List<String> direction, List<String> decoration);

        Observable<PageResult> filterAppHouseResourceOnline(Context context, int pageNo, int pageSize, String spId, String soId,
                                                            String sobId, String keyword, String region, String regionDetail,
                                                            String price, String houseType, List<String> area, List<String> direction, List<String> decoration);

        Observable<PageResult> filterAppHouseResourceOffline(Context context, int pageNo, int pageSize, String spId, String soId,
                                                             String sobId, String keyword, String region, String regionDetail,
                                                             String price, String houseType, List<String> area, List<String> direction, List<String> decoration);

        Observable<BaseApiResult<String>> deleteHouseOffline(Context context, String ahrId);

        Observable<BaseApiResult<String>> hideHouse(Context context, String ahrId, int hide, int houseType);

        Observable<BaseApiResult<HouseResource>> getHouseDetailByAhrId(Context context, String ahrId);

        Observable<BaseApiResult<HouseResource>> getHouseDetailByAhrIdOffline(Context context, String ahrId);

        Observable<BaseApiResult<CheckHouseResult>> getCheckLeaseResult(Context context, String alrId);

        Observable<BaseApiResult<CheckHouseResult>> getCheckHouseResult(Context context, String ahrId);

        /**
         * The only difference in signature between these two is HashMap versus Map for the params.
         */
        Observable<CollectPageResult> getCollectHouseList(Context context, HashMap<String, Object> params);

        Observable<CollectPageResult> loadCollectHouseList(Context context, Map<String, Object> params);

        Observable<HouseBusinessPageResult> getAppHouseBusiness(Context context, Map<String, Object> params);

        Observable<HouseBusinessPageResult> loadAppHouseBusiness(Context context, Map<String, Object> params);
    }
}
