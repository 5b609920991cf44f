/*
 * Implements the house contract's Model by turning each request into a call on the ApiService from
 * ApiEngine.getInstance(context), then passing the returned Observable through
 * RxSchedulers.switchThread() before handing it back. The four filter methods build a parameter
 * map from their arguments, serialise it with Gson and send it as a UTF-8 JSON request body. The
 * collect and business list methods serialise a map made by the caller in the same way. Id-based
 * lookups, delete and hide pass their arguments straight to the service. The class has no fields,
 * so nothing is kept between calls.
 */
package srba.siss.jyt.jytadmin.mvp.houseresource;

import android.content.Context;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

import srba.siss.jyt.jytadmin.api.ApiEngine;
import srba.siss.jyt.jytadmin.bean.CheckHouseResult;
import srba.siss.jyt.jytadmin.bean.HouseBusinessPageResult;
import srba.siss.jyt.jytadmin.bean.HouseResource;
import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;
import srba.siss.jyt.jytadmin.bean.result.CollectPageResult;
import srba.siss.jyt.jytadmin.bean.result.PageResult;
import srba.siss.jyt.jytadmin.rx.RxSchedulers;

public class HouseModel implements HouseContract.Model {

    /**
     * 分页加载房屋资源
     *
     * @param pageNo
     * @param pageSize
     * @param spId
     * @param soId
     * @param sobId
     * @param keyword
     * @param area
     * @param direction
     * @return
     */
    @Override
    public Observable<PageResult> filterAppHouseResource(Context context, int pageNo, int pageSize, String spId, String soId,
                                                         String sobId, String keyword, String region, String regionDetail, String price,
                                                         String houseType, List<String> area, List<String> direction, List<String> decoration) {
        // The body is built in four steps: fill a map, turn it into a JSON string, wrap it as an
        // OkHttp RequestBody and hand it to the service. For example, pageNo 1, pageSize 10, soId
        // "s1" and null spId and sobId put pageNo, pageSize, soId, the seven filter keys and
        // keyword into the map. Gson writes pageNo as the number 1, and area, direction and
        // decoration, when given, as JSON arrays.
        Gson gson = new Gson();
        // A HashMap keeps no key order, so the order of keys in the generated JSON is not fixed.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // soId, spId and sobId are added only when non-null, so an absent value leaves the key out of
        // the JSON rather than sending an empty one.
        if (soId != null) {
            params.put("soId", soId);
        }
        if (spId != null) {
            params.put("spId", spId);
        }
        if (sobId != null) {
            params.put("sobId", sobId);
        }
        // Unlike the three ids, the remaining filters are put without a null check, so their keys
        // always enter the map.
        params.put("region", region);
        params.put("regionDetail", regionDetail);
        params.put("price", price);
        params.put("houseType", houseType);
        params.put("area", area);
        params.put("direction", direction);
        params.put("decoration", decoration);
        params.put("keyword", keyword);
        String json = gson.toJson(params);
        // OkHttp encodes the string in the charset named by the media type, here UTF-8, so
        // non-ASCII keywords and region names are sent intact.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        // getInstance is called afresh on every request with the caller's Context. The service
        // method matches this Model method's name, so this listing goes to a separate service call
        // from the online and offline ones.
        return ApiEngine.getInstance(context).getApiService().filterAppHouseResource(body)
                .compose(RxSchedulers.switchThread());
    }

    /**
     * 获取房屋核验结果
     *
     * @param ahrId
     * @return
     */
    @Override
    public Observable<BaseApiResult<CheckHouseResult>> getCheckHouseResult(Context context, String ahrId) {
        // No body is built here: the id goes to the service method as a plain argument. The same
        // pattern serves delete, hide and the detail lookups below.
        return ApiEngine.getInstance(context).getApiService().getCheckHouseResult(ahrId)
                .compose(RxSchedulers.switchThread());
    }

    /**
     * 分页加载下架状态的房屋资源
     *
     * @param pageNo
     * @param pageSize
     * @param spId
     * @param soId
     * @param sobId
     * @param keyword
     * @param area
     * @param direction
     * @return
     */
    @Override
    public Observable<PageResult> filterAppHouseResourceOffline(Context context, int pageNo, int pageSize, String spId, String soId,
                                                                String sobId, String keyword, String region, String regionDetail, String price,
                                                                String houseType, List<String> area, List<String> direction, List<String> decoration) {
        // Identical to filterAppHouseResource except for the service method called at the end. A
        // change to the body layout has to be repeated in all four filter methods, or they will
        // send different fields.
        Gson gson = new Gson();
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        if (soId != null) {
            params.put("soId", soId);
        }
        if (spId != null) {
            params.put("spId", spId);
        }
        if (sobId != null) {
            params.put("sobId", sobId);
        }
        params.put("region", region);
        params.put("regionDetail", regionDetail);
        params.put("price", price);
        params.put("houseType", houseType);
        params.put("area", area);
        params.put("direction", direction);
        params.put("decoration", decoration);
        params.put("keyword", keyword);
        String json = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return ApiEngine.getInstance(context).getApiService().filterAppHouseResourceOffline(body)
                .compose(RxSchedulers.switchThread());
    }

    /**
     * 分页加载上架状态的房屋资源
     *
     * @param pageNo
     * @param pageSize
     * @param spId
     * @param soId
     * @param sobId
     * @param keyword
     * @param region
     * @param regionDetail
     * @param price
     * @param houseType
     * @param area
     * @param direction
     * @param decoration
     * @return
     */
    @Override
    public Observable<PageResult> filterAppHouseResourceOnline(Context context, int pageNo, int pageSize, String spId, String soId,
                                                               String sobId, String keyword, String region, String regionDetail, String price,
                                                               String houseType, List<String> area, List<String> direction, List<String> decoration) {
        Gson gson = new Gson();
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        if (soId != null) {
            params.put("soId", soId);
        }
        if (spId != null) {
            params.put("spId", spId);
        }
        if (sobId != null) {
            params.put("sobId", sobId);
        }
        params.put("region", region);
        params.put("regionDetail", regionDetail);
        params.put("price", price);
        params.put("houseType", houseType);
        params.put("area", area);
        params.put("direction", direction);
        params.put("decoration", decoration);
        params.put("keyword", keyword);
        String json = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        // This service call is the only line that differs from the offline variant above.
        return ApiEngine.getInstance(context).getApiService().filterAppHouseResourceOnline(body)
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<PageResult> filterAppHouseBusiness(Context context, int pageNo, int pageSize, String spId, String soId,
                                                         String sobId, String keyword, String region, String regionDetail, String price,
                                                         String houseType, List<String> area, List<String> direction, List<String> decoration) {
        // Same body layout as the other filter methods, sent to the business endpoint.
        Gson gson = new Gson();
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        if (soId != null) {
            params.put("soId", soId);
        }
        if (spId != null) {
            params.put("spId", spId);
        }
        if (sobId != null) {
            params.put("sobId", sobId);
        }
        params.put("region", region);
        params.put("regionDetail", regionDetail);
        params.put("price", price);
        params.put("houseType", houseType);
        params.put("area", area);
        params.put("direction", direction);
        params.put("decoration", decoration);
        params.put("keyword", keyword);
        String json = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        // The reply is typed PageResult like the resource filters, whereas getAppHouseBusiness
        // below returns a HouseBusinessPageResult.
        return ApiEngine.getInstance(context).getApiService().filterAppHouseBusiness(body)
                .compose(RxSchedulers.switchThread());
    }

    /**
     * 删除下架房屋资源
     *
     * @param ahrId
     * @return
     */
    @Override
    public Observable<BaseApiResult<String>> deleteHouseOffline(Context context, String ahrId) {
        // The service method is named deleteOfflineHouseResource, not deleteHouseOffline, so
        // searching for the Model's name will not find the API declaration.
        return ApiEngine.getInstance(context).getApiService().deleteOfflineHouseResource(ahrId)
                .compose(RxSchedulers.switchThread());
    }

    /**
     * 隐藏房屋资源
     *
     * @param ahrId
     * @return
     */
    @Override
    public Observable<BaseApiResult<String>> hideHouse(Context context, String ahrId, int hide, int houseType) {
        // hide and houseType go to the service as the same ints the caller gave, with no check on
        // their values here.
        return ApiEngine.getInstance(context).getApiService().hideHouse(ahrId, hide, houseType)
                .compose(RxSchedulers.switchThread());
    }

    /**
     * 获取房屋资源信息
     *
     * @param ahrId
     * @return
     */
    @Override
    public Observable<BaseApiResult<HouseResource>> getHouseDetailByAhrId(Context context, String ahrId) {
        return ApiEngine.getInstance(context).getApiService().getHouseDetailByAhrId(ahrId)
                .compose(RxSchedulers.switchThread());
    }

    /**
     * 获取下架状态的房屋资源信息
     *
     * @param ahrId
     * @return
     */
    @Override
    public Observable<BaseApiResult<HouseResource>> getHouseDetailByAhrIdOffline(Context context, String ahrId) {
        // Differs from getHouseDetailByAhrId only in the service method it calls.
        return ApiEngine.getInstance(context).getApiService().getHouseDetailByAhrIdOffline(ahrId)
                .compose(RxSchedulers.switchThread());
    }

    /**
     * 获取租赁核验结果
     *
     * @param alrId
     * @return
     */
    @Override
    public Observable<BaseApiResult<CheckHouseResult>> getCheckLeaseResult(Context context, String alrId) {
        // Takes an alrId instead of an ahrId, but returns the same CheckHouseResult wrapper as
        // getCheckHouseResult.
        return ApiEngine.getInstance(context).getApiService().getCheckLeaseResult(alrId)
                .compose(RxSchedulers.switchThread());
    }

    /**
     * 获取收藏列表
     *
     * @return
     */
    @Override
    public Observable<CollectPageResult> getCollectHouseList(Context context, HashMap<String, Object> params) {
        // The caller's map is serialised as given, and no paging or id keys are added here. The
        // caller must therefore put in every key the service expects, including any page number.
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return ApiEngine.getInstance(context).getApiService().getCollectHouseList(body)
                .compose(RxSchedulers.switchThread());
    }

    /**
     * 加载收藏列表
     *
     * @return
     */
    @Override
    public Observable<CollectPageResult> loadCollectHouseList(Context context, Map<String, Object> params) {
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        // Calls the same getCollectHouseList service method as the method above. The two differ
        // only in accepting a Map versus a HashMap, so equal params produce the same request.
        return ApiEngine.getInstance(context).getApiService().getCollectHouseList(body)
                .compose(RxSchedulers.switchThread());
    }


    @Override
    public Observable<HouseBusinessPageResult> getAppHouseBusiness(Context context, Map<String, Object> params) {
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        // The business list body is likewise the caller's map unchanged, with nothing added or
        // removed.
        return ApiEngine.getInstance(context).getApiService().getAppHouseBusiness(body)
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<HouseBusinessPageResult> loadAppHouseBusiness(Context context, Map<String, Object> params) {
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        // Also calls getAppHouseBusiness, so for equal params this sends the same request as the
        // method above.
        return ApiEngine.getInstance(context).getApiService().getAppHouseBusiness(body)
                .compose(RxSchedulers.switchThread());
    }
}
