/*
 * Implements the lease resource Model by turning each call into a request on the API service from
 * ApiEngine.getInstance(ctx), composed with RxSchedulers.switchThread(). The three resource
 * filters build the same parameter map, serialize it with Gson and send it as a JSON request body,
 * differing only in which service method receives it. The business filter serializes the caller's
 * map as it is, while hide, delete and the two lookups pass their arguments straight through. The
 * class has no fields, and a new Gson instance is made for each JSON request.
 */
package srba.siss.jyt.jytadmin.mvp.leaseresource;

import android.content.Context;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

import srba.siss.jyt.jytadmin.api.ApiEngine;
import srba.siss.jyt.jytadmin.bean.LeaseBusiness;
import srba.siss.jyt.jytadmin.bean.LeaseResource;
import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;
import srba.siss.jyt.jytadmin.bean.result.BaseResult;
import srba.siss.jyt.jytadmin.bean.result.LeasePageResult;
import srba.siss.jyt.jytadmin.rx.RxSchedulers;

public class LeaseModel implements LeaseContract.Model {


    @Override
    public Observable<LeasePageResult> filterOrganAppLeaseResource(Context ctx, int pageNo, int pageSize,String spId, String soId,
                                                                   String sobId,String keyword,String region, String regionDetail,
                                                                   String price,String houseType, List<String> area, List<String> direction,
                                                                   List<String> decoration) {
        Gson gson = new Gson();
        Map<String, Object> param = new HashMap<>();
        // pageNo and pageSize are boxed to Integers and become JSON numbers; for example pageNo 2
        // and pageSize 20 give "pageNo":2 and "pageSize":20 in the body.
        param.put("pageNo", pageNo);
        param.put("pageSize", pageSize);

        // soId, spId and sobId are left out when null; every other filter field is
        // always put into the map even when null.
        if (null != soId) {
            param.put("soId", soId);
        }
        if (null != spId) {
            param.put("spId", spId);
        }
        if (null != sobId) {
            param.put("sobId", sobId);
        }
        param.put("region", region);
        param.put("regionDetail", regionDetail);
        param.put("price", price);
        param.put("houseType", houseType);
        // The three lists serialize as JSON arrays, so an area list of "a" and "b" becomes
        // "area":["a","b"]; an empty list gives [].
        param.put("area", area);
        param.put("direction", direction);
        param.put("decoration", decoration);
        param.put("keyword", keyword);

        // Default Gson skips null map values, so a null region, keyword or list ends up missing
        // from the JSON just like a null soId. HashMap keeps no fixed key order, so the field
        // order in the body can vary.
        String searchParams = gson.toJson(param);
        // The media type names UTF-8, and okhttp's RequestBody.create encodes the string with the
        // charset given in that media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), searchParams);
        return ApiEngine.getInstance(ctx).getApiService()
                .filterOrganAppLeaseResource(body)
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<LeasePageResult> filterAppLeaseResourceOffline(Context ctx, int pageNo, int pageSize,String spId, String soId,
                                                                   String sobId,String keyword,String region, String regionDetail,
                                                                   String price,String houseType, List<String> area, List<String> direction,
                                                                   List<String> decoration) {
        // Same map and body as filterOrganAppLeaseResource, with only the service method
        // differing, so a new filter field has to be added to all three builders.
        Gson gson = new Gson();
        Map<String, Object> param = new HashMap<>();
        param.put("pageNo", pageNo);
        param.put("pageSize", pageSize);
        if (null != soId) {
            param.put("soId", soId);
        }
        if (null != spId) {
            param.put("spId", spId);
        }
        if (null != sobId) {
            param.put("sobId", sobId);
        }
        param.put("region", region);
        param.put("regionDetail", regionDetail);
        param.put("price", price);
        param.put("houseType", houseType);
        param.put("area", area);
        param.put("direction", direction);
        param.put("decoration", decoration);
        param.put("keyword", keyword);

        String searchParams = gson.toJson(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), searchParams);
        return ApiEngine.getInstance(ctx).getApiService()
                .filterAppLeaseResourceOffline(body)
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<LeasePageResult> filterAppLeaseResourceOnline(Context ctx, int pageNo, int pageSize,String spId, String soId,
                                                                     String sobId,String keyword,String region, String regionDetail,
                                                                     String price,String houseType, List<String> area, List<String> direction,
                                                                     List<String> decoration) {
        // Third copy of the same builder; here the request goes to filterAppLeaseResourceOnline.
        Gson gson = new Gson();
        Map<String, Object> param = new HashMap<>();
        param.put("pageNo", pageNo);
        param.put("pageSize", pageSize);
        if (null != soId) {
            param.put("soId", soId);
        }
        if (null != spId) {
            param.put("spId", spId);
        }
        if (null != sobId) {
            param.put("sobId", sobId);
        }
        param.put("region", region);
        param.put("regionDetail", regionDetail);
        param.put("price", price);
        param.put("houseType", houseType);
        param.put("area", area);
        param.put("direction", direction);
        param.put("decoration", decoration);
        param.put("keyword", keyword);

        String searchParams = gson.toJson(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), searchParams);
        return ApiEngine.getInstance(ctx).getApiService()
                .filterAppLeaseResourceOnline(body)
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<BaseApiResult<String>> hideLease(Context ctx, String alrId, int hide, int leaseType) {
        // alrId, hide and leaseType go to the service unchanged, and no JSON body is built for
        // this call.
        return ApiEngine.getInstance(ctx).getApiService()
                .hideLease(alrId, hide, leaseType)
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<BaseApiResult<String>> deleteLeaseOffline(Context ctx, String id) {
        // The id is forwarded as it is; null or empty ids are not checked here.
        return ApiEngine.getInstance(ctx).getApiService()
                .deleteLeaseOffline(id)
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<BaseApiResult<LeaseResource>> getLeaseResourceByAlrId(Context ctx, String alrId) {
        // The online and offline lookups differ only in the service method they call.
        return ApiEngine.getInstance(ctx).getApiService()
                .getLeaseResourceByAlrId(alrId)
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<BaseApiResult<LeaseResource>> getLeaseResourceByAlrIdOffline(Context ctx, String alrId) {
        return ApiEngine.getInstance(ctx).getApiService()
                .getLeaseResourceByAlrIdOffline(alrId)
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<BaseResult<LeaseBusiness>> filterAppLeaseBusiness(Context ctx, Map<String, Object> params) {
        // The caller's map is serialized unchanged, so its keys become the JSON field names;
        // default Gson drops null values, and an empty map yields {}.
        Gson gson = new Gson();
        String searchParams = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), searchParams);
        return ApiEngine.getInstance(ctx).getApiService()
                .filterAppLeaseBusiness(body)
                .compose(RxSchedulers.switchThread());
    }
}
