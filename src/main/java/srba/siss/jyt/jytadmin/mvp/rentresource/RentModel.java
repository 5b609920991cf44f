/*
 * Builds the HTTP requests for the rent screen and returns them as Observables without subscribing
 * to them. The three listing methods gather the paging and filter arguments into a map, serialise
 * it with Gson and send it as a UTF-8 JSON request body. The id-based calls pass their arguments
 * straight to the API service. Every method gets the service from ApiEngine.getInstance(context)
 * and composes the result with RxSchedulers.switchThread() before returning it.
 */
package srba.siss.jyt.jytadmin.mvp.rentresource;

import android.content.Context;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

import srba.siss.jyt.jytadmin.api.ApiEngine;
import srba.siss.jyt.jytadmin.bean.RentBusiness;
import srba.siss.jyt.jytadmin.bean.RentDetail;
import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;
import srba.siss.jyt.jytadmin.bean.result.BaseResult;
import srba.siss.jyt.jytadmin.bean.result.RentPageResult;
import srba.siss.jyt.jytadmin.rx.RxSchedulers;

/**
 * Holds no fields; each call builds its own Gson instance and map, so requests share no state
 * through this class.
 */
public class RentModel implements RentContract.Model {
    @Override
    public Observable<RentPageResult> filterOrganAppRentResource(Context context, int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String region, String regionDetail, String price, String houseType, List<String> area, List<String> direction, List<String> decoration) {
        Gson gson = new Gson();
        // Raw map because the values mix Integer, String and List<String>; Gson serialises each
        // value by its runtime type. For example, pageNo 1, pageSize 10 and keyword "abc" give
        // "pageNo":1, "pageSize":10 and "keyword":"abc", in HashMap iteration order rather than
        // insertion order.
        Map map = new HashMap();
        // pageNo and pageSize are sent as JSON numbers exactly as given; zero or negative values
        // are not checked here.
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // soId, spId and sobId are left out entirely when null, while the other fields are always put,
        // even when null.
        if (soId != null) map.put("soId", soId);
        if (spId != null) map.put("spId", spId);
        if (sobId != null) map.put("sobId", sobId);
        map.put("region", region);
        map.put("regionDetail", regionDetail);
        map.put("price", price);
        map.put("houseType", houseType);
        // List filters become JSON arrays, for example a list ["a","b"] is written as
        // "area":["a","b"].
        map.put("area", area);
        map.put("direction", direction);
        map.put("decoration", decoration);
        map.put("keyword", keyword);
        String json = gson.toJson(map);
        // RequestBody.create encodes the JSON string with the charset named in the media type,
        // here UTF-8, and sends that type as the body's content type.
        RequestBody param = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        // The request is not started here; the caller gets back the composed Observable.
        return ApiEngine.getInstance(context)
                .getApiService()
                .filterOrganAppRentResource(param)
                .compose(RxSchedulers.switchThread());
    }

    /**
     * Same body as filterOrganAppRentResource apart from the service method called at the end. A
     * change to the request fields must be made in all three listing methods to keep them the
     * same.
     */
    @Override
    public Observable<RentPageResult> filterOrganAppRentResourceOffline(Context context, int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String region, String regionDetail, String price, String houseType, List<String> area, List<String> direction, List<String> decoration) {
        Gson gson = new Gson();
        Map map = new HashMap();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        if (soId != null) map.put("soId", soId);
        if (spId != null) map.put("spId", spId);
        if (sobId != null) map.put("sobId", sobId);
        map.put("region", region);
        map.put("regionDetail", regionDetail);
        map.put("price", price);
        map.put("houseType", houseType);
        map.put("area", area);
        map.put("direction", direction);
        map.put("decoration", decoration);
        map.put("keyword", keyword);
        String json = gson.toJson(map);
        RequestBody param = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return ApiEngine.getInstance(context)
                .getApiService()
                .filterOrganAppRentResourceOffline(param)
                .compose(RxSchedulers.switchThread());
    }

    /**
     * Third copy of the listing request builder, ending in the Online service method.
     */
    @Override
    public Observable<RentPageResult> filterOrganAppRentResourceOnline(Context context, int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String region, String regionDetail, String price, String houseType, List<String> area, List<String> direction, List<String> decoration) {
        Gson gson = new Gson();
        Map map = new HashMap();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        if (soId != null) map.put("soId", soId);
        if (spId != null) map.put("spId", spId);
        if (sobId != null) map.put("sobId", sobId);
        map.put("region", region);
        map.put("regionDetail", regionDetail);
        map.put("price", price);
        map.put("houseType", houseType);
        map.put("area", area);
        map.put("direction", direction);
        map.put("decoration", decoration);
        map.put("keyword", keyword);
        String json = gson.toJson(map);
        RequestBody param = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return ApiEngine.getInstance(context)
                .getApiService()
                .filterOrganAppRentResourceOnline(param)
                .compose(RxSchedulers.switchThread());
    }

    /**
     * Passes the id and both ints straight to the service with no JSON body, unlike the listing
     * methods.
     */
    @Override
    public Observable<BaseApiResult<String>> hideRent(Context context, String arrId, int hide, int rentType) {
        return ApiEngine.getInstance(context)
                .getApiService()
                .hideRent(arrId, hide, rentType)
                .compose(RxSchedulers.switchThread());
    }

    /**
     * Sends only the id to the service, the same way hideRent does.
     */
    @Override
    public Observable<BaseApiResult<String>> deleteRentOffline(Context context, String arrId) {
        return ApiEngine.getInstance(context)
                .getApiService()
                .deleteRentOffline(arrId)
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<BaseApiResult<RentDetail>> getRentDetailByArrId(Context context, String arrId) {
        return ApiEngine.getInstance(context).getApiService()
                .getRentDetailByArrId(arrId)
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<BaseApiResult<RentDetail>> getRentDetailByArrIdOffline(Context context, String arrId) {
        return ApiEngine.getInstance(context).getApiService()
                .getRentDetailByArrIdOffline(arrId)
                .compose(RxSchedulers.switchThread());
    }

    /**
     * Unlike the listing methods, the caller builds this map, so the caller alone decides which
     * keys are sent and whether any null values are present.
     */
    @Override
    public Observable<BaseResult<RentBusiness>> filterAppRentBusiness(Context context, Map<String, Object> param) {
        String json = new Gson().toJson(param);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return ApiEngine.getInstance(context).getApiService()
                .filterAppRentBusiness(requestBody)
                .compose(RxSchedulers.switchThread());
    }


}
