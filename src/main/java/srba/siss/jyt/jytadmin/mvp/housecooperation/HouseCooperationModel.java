/*
 * Turns presenter requests into calls on the ApiService taken from ApiEngine, and composes each
 * resulting Observable with RxSchedulers.switchThread() before returning it. The filter search and
 * the two business-page requests build a JSON body with Gson and wrap it in an OkHttp RequestBody.
 * The detail, record, contract and buyer-confirm lookups pass their ids straight to the service.
 * The class holds no fields: it makes a new Gson on each call and looks up the ApiEngine instance
 * from the Context it is given.
 */
package srba.siss.jyt.jytadmin.mvp.housecooperation;

import android.content.Context;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

import srba.siss.jyt.jytadmin.api.ApiEngine;
import srba.siss.jyt.jytadmin.bean.AppCooperationBuyerConfirmResult;
import srba.siss.jyt.jytadmin.bean.AppCooperationContract;
import srba.siss.jyt.jytadmin.bean.BusinessRecord;
import srba.siss.jyt.jytadmin.bean.HouseBusinessCooPageResult;
import srba.siss.jyt.jytadmin.bean.HouseCooperationDetailResult;
import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;
import srba.siss.jyt.jytadmin.bean.result.BaseResult;
import srba.siss.jyt.jytadmin.bean.result.HouseCooperationPageResult;
import srba.siss.jyt.jytadmin.rx.RxSchedulers;

public class HouseCooperationModel implements HouseCooperationContract.Model {
    @Override
    public Observable<HouseCooperationPageResult> filterHouseCooperationOrgan(Context context, int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String region, String regionDetail, String price, String houseType, List<String> area, List<String> direction, List<String> decoration) {
        Gson gson = new Gson();
        // Only the keys below are sent.
        HashMap hashMap = new HashMap();
        // pageNo and pageSize are autoboxed and written as JSON numbers. With pageNo 2, pageSize
        // 10, spId "a", keyword "k" and every other argument null, the body holds "pageNo":2,
        // "pageSize":10, "spId":"a" and "keyword":"k". Key order follows HashMap iteration, not
        // the order of these puts.
        hashMap.put("pageNo",pageNo);
        hashMap.put("pageSize",pageSize);
        // soId, spId and sobId are left out when null, while the other keys are always put in the
        // map.
        // Gson drops null map values by default, so the null filters are usually not sent either.
        if(soId != null) {
            hashMap.put("soId", soId);
        }
        if(spId != null) {
            hashMap.put("spId", spId);
        }
        if(sobId != null) {
            hashMap.put("sobId", sobId);
        }
        hashMap.put("region", region);
        hashMap.put("regionDetail", regionDetail);
        hashMap.put("price", price);
        hashMap.put("houseType", houseType);
        // The three lists are serialised as JSON arrays of strings, so an empty list is sent as []
        // and not dropped the way a null is.
        hashMap.put("area", area);
        hashMap.put("direction", direction);
        hashMap.put("decoration", decoration);
        hashMap.put("keyword", keyword);
        String json = gson.toJson(hashMap);
        // okhttp3 encodes the string with the charset named in this media type, which is UTF-8
        // here.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return ApiEngine
                .getInstance(context)
                .getApiService()
                .filterHouseCooperationOrgan(body)
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<HouseBusinessCooPageResult> getHouseCooperationBusiness(Context context, Map<String, Object> body) {
        Gson gson = new Gson();
        // The caller's map is serialised as it is, so its keys and value types alone define the
        // request body; nothing is added or checked here.
        String json = gson.toJson(body);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return ApiEngine
                .getInstance(context)
                .getApiService()
                .getHouseCooperationBusiness(requestBody)
                .compose(RxSchedulers.switchThread());

    }

    @Override
    public Observable<HouseBusinessCooPageResult> loadCooperationBusiness(Context context, Map<String, Object> body) {
        Gson gson = new Gson();
        String json = gson.toJson(body);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        // Uses the same getHouseCooperationBusiness service call as the method above. The two
        // differ only in which presenter callback later handles the page.
        return ApiEngine
                .getInstance(context)
                .getApiService()
                .getHouseCooperationBusiness(requestBody)
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<BaseResult<HouseCooperationDetailResult>> getHouseCooperationDetail(Context context, String ahcrId) {
        // The id goes to the service method unchanged, and no JSON body is built for this request.
        return ApiEngine.getInstance(context)
                .getApiService()
                .getHouseCooperationDetail(ahcrId)
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<BaseApiResult<BusinessRecord>> getHouseCooperationBusinessRecordInfo(Context context, String ahbId, String spId) {
        // Both ids are forwarded in the order ahbId, spId, matching the service method's
        // parameters.
        return ApiEngine.getInstance(context)
                .getApiService()
                .getHouseCooperationBusinessRecordInfo(ahbId, spId)
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<BaseApiResult<AppCooperationContract>> getCooperationcontract(Context context, String abpId) {
        // abpId is the only input here; getBuyerConfirm below takes the same kind of id for a
        // different service call.
        return ApiEngine.getInstance(context)
                .getApiService()
                .getCooperationcontract(abpId)
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<BaseApiResult<AppCooperationBuyerConfirmResult>> getBuyerConfirm(Context context, String abpId) {
        return ApiEngine.getInstance(context)
                .getApiService()
                .getBuyerConfirm(abpId)
                .compose(RxSchedulers.switchThread());
    }
}
