/*
 * Turns buyer demand requests into service calls. The filter and business queries put their fields
 * in a map, serialize it with Gson into a UTF-8 JSON request body and post it. The detail, delete
 * and hide calls pass their arguments straight through. Each method gets the service from
 * ApiEngine.getInstance with the caller's Context and applies the same RxSchedulers.switchThread
 * transformer before it returns the Observable. The class holds no fields of its own, and every
 * call builds a fresh Gson and map.
 */
package srba.siss.jyt.jytadmin.mvp.buyerdemand;

import android.content.Context;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

import srba.siss.jyt.jytadmin.api.ApiEngine;
import srba.siss.jyt.jytadmin.bean.BuyerDemand;
import srba.siss.jyt.jytadmin.bean.DemandBusinessPageResult;
import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;
import srba.siss.jyt.jytadmin.bean.result.DemandPageResult;
import srba.siss.jyt.jytadmin.rx.RxSchedulers;

/**
 * Description：基于 MVP——Model层
 */
public class DemandModel implements DemandContract.Model {

    /**
     * Builds a JSON body from the filter fields and posts it to the enterprise portal demand
     * filter. pageNo and pageSize are always sent.
     */
    @Override
    public Observable<DemandPageResult> filterAppOrganDemandResource(
            Context context, int pageNo, int pageSize, String spId, String soId, String sobId,
            String keyword, String region, String regionDetail,
            String price, String houseType, List<String> area,
            List<String> direction, List<String> decoration) {
        // A new Gson and HashMap per call means no entry from one request carries over into the
        // next.
        Gson gson = new Gson();
        Map<String, Object> maps = new HashMap<>();
        maps.put("pageNo", pageNo);
        maps.put("pageSize", pageSize);
        // soId, spId and sobId are only added when they are non-null. Every other field is put into
        // the map even when it is null. How those null entries appear in the JSON depends on how
        // this plain Gson instance treats them.
        if (!(soId == null)) maps.put("soId", soId);
        if (!(spId == null)) maps.put("spId", spId);
        if (!(sobId == null)) maps.put("sobId", sobId);
        maps.put("region", region);
        maps.put("regionDetail", regionDetail);
        maps.put("price", price);
        maps.put("houseType", houseType);
        // Lists go into the map as they are, and Gson writes each one as a JSON array, so an area
        // list of two strings becomes a two-element array.
        maps.put("area", area);
        maps.put("direction", direction);
        maps.put("decoration", decoration);
        maps.put("keyword", keyword);

        // HashMap keeps no insertion order, so the key order in the JSON is not the order of the
        // put calls above.
        String json = gson.toJson(maps);
        // The charset parameter in the content type tells the receiver that the JSON text is
        // UTF-8.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        // The three filter methods in this class build the map and body in the same way and differ
        // only in the service method they call.
        return ApiEngine.getInstance(context).getApiService().filterAppOrganDemandResource(requestBody).compose(RxSchedulers.switchThread());
    }

    /**
     * Offline filter with the same field rules. For example, with spId set and soId and sobId
     * null, the body holds pageNo, pageSize, spId and the always-present fields, and has no soId
     * or sobId key.
     */
    @Override
    public Observable<DemandPageResult> filterAppDemandResourceOffline(
            Context context, int pageNo, int pageSize, String spId, String soId, String sobId
            , String keyword, String region, String regionDetail,
            String price, String houseType, List<String> area,
            List<String> direction, List<String> decoration) {
        Gson gson = new Gson();
        Map<String, Object> maps = new HashMap<>();
        maps.put("pageNo", pageNo);
        maps.put("pageSize", pageSize);
        if (!(soId == null)) maps.put("soId", soId);
        if (!(spId == null)) maps.put("spId", spId);
        if (!(sobId == null)) maps.put("sobId", sobId);
        maps.put("region", region);
        maps.put("regionDetail", regionDetail);
        maps.put("price", price);
        maps.put("houseType", houseType);
        maps.put("area", area);
        maps.put("direction", direction);
        maps.put("decoration", decoration);
        maps.put("keyword", keyword);
        String json = gson.toJson(maps);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return ApiEngine.getInstance(context).getApiService().filterAppDemandResourceOffline(requestBody).compose(RxSchedulers.switchThread());
    }

    /**
     * Online filter. It uses the same body and field rules as the offline filter and posts to the
     * online endpoint.
     */
    @Override
    public Observable<DemandPageResult> filterAppDemandResourceOnline(Context context, int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String region, String regionDetail, String price, String houseType, List<String> area, List<String> direction, List<String> decoration) {
        Gson gson = new Gson();
        Map<String, Object> maps = new HashMap<>();
        maps.put("pageNo", pageNo);
        maps.put("pageSize", pageSize);
        if (!(soId == null)) maps.put("soId", soId);
        if (!(spId == null)) maps.put("spId", spId);
        if (!(sobId == null)) maps.put("sobId", sobId);
        maps.put("region", region);
        maps.put("regionDetail", regionDetail);
        maps.put("price", price);
        maps.put("houseType", houseType);
        maps.put("area", area);
        maps.put("direction", direction);
        maps.put("decoration", decoration);
        maps.put("keyword", keyword);
        String json = gson.toJson(maps);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return ApiEngine.getInstance(context).getApiService().filterAppDemandResourceOnline(requestBody).compose(RxSchedulers.switchThread());

    }

    /**
     * Detail fetches build no body, and abdId goes to the service method unchanged.
     */
    @Override
    public Observable<BaseApiResult<BuyerDemand>> getDemandDetailByAbdId(Context context, String abdId) {
        return ApiEngine.getInstance(context).getApiService().getDemandDetailByAbdId(abdId)
                .compose(RxSchedulers.switchThread());
    }

    /**
     * Offline counterpart of the detail fetch. It differs only in the service method it calls.
     */
    @Override
    public Observable<BaseApiResult<BuyerDemand>> getDemandDetailByAbdIdOffline(Context context, String abdId) {
        return ApiEngine.getInstance(context).getApiService().getDemandDetailByAbdIdOffline(abdId)
                .compose(RxSchedulers.switchThread());
    }

    /**
     * The id is passed through as given, and no body is built.
     */
    @Override
    public Observable<BaseApiResult<String>> deleteOfflineDemand(Context context, String id) {
        return ApiEngine.getInstance(context).getApiService().deleteOfflineDemand(id).compose(RxSchedulers.switchThread());
    }

    /**
     * hide and demandType are forwarded to the service unchanged. Their allowed values are decided by
     * the service, not here.
     */
    @Override
    public Observable<BaseApiResult<String>> hideDemand(Context context, String id, int hide, int demandType) {
        return ApiEngine.getInstance(context).getApiService().hideDemand(id, hide, demandType).compose(RxSchedulers.switchThread());
    }

    /**
     * Calls the same service method, deleteOfflineDemand, as the method above, so both delete
     * entries end in the same request.
     */
    @Override
    public Observable<BaseApiResult<String>> deleteDemandOffline(Context context, String id) {
        return ApiEngine.getInstance(context).getApiService().deleteOfflineDemand(id).compose(RxSchedulers.switchThread());
    }

    /**
     * Business list query. The caller's params map is serialized whole, so its keys and values,
     * page fields included, come from the caller, and nothing is added here.
     */
    @Override
    public Observable<DemandBusinessPageResult> getAppDemandBusiness(Context context, Map<String, Object> params) {
        String json = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return ApiEngine.getInstance(context).getApiService().filterAppDemandBusiness(requestBody).compose(RxSchedulers.switchThread());
    }

    /**
     * Uses the same body building and the same filterAppDemandBusiness service call as
     * getAppDemandBusiness, so which page loads depends only on the params passed in.
     */
    @Override
    public Observable<DemandBusinessPageResult> loadAppDemandBusiness(Context context, Map<String, Object> params) {
        String json = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return ApiEngine.getInstance(context).getApiService().filterAppDemandBusiness(requestBody).compose(RxSchedulers.switchThread());

    }
}
