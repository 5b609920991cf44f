/*
 * Serializes the demand-cooperation filter into a JSON request body and posts it through the
 * shared API service, and also looks up single records by id. Both methods return Observables
 * composed with RxSchedulers.switchThread, and the presenter subscribes to them.
 */
package srba.siss.jyt.jytadmin.mvp.demandcooperation;

import android.content.Context;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

import srba.siss.jyt.jytadmin.api.ApiEngine;
import srba.siss.jyt.jytadmin.bean.DemandCooperationDetailResult;
import srba.siss.jyt.jytadmin.bean.result.BaseResult;
import srba.siss.jyt.jytadmin.bean.result.DemandCooperationPageResult;
import srba.siss.jyt.jytadmin.rx.RxSchedulers;

public class DemandCooperationModel implements DemandCooperationContract.Model {

    @Override
    public Observable<DemandCooperationPageResult> filterDemandCooperationOrgan(Context mContext, int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String region, String regionDetail, String price, String houseType, List<String> area, List<String> direction, List<String> decoration) {
        // A new Gson is made per call, and the map values are the raw arguments, so the three
        // lists are written as JSON arrays.
        Gson gson=new Gson();
        // HashMap keeps no key order, so the order of JSON fields can differ between calls.
        Map<String,Object> map=new HashMap<>();
        // Paging values go out as JSON numbers; for example, pageNo 2 with pageSize 10 becomes
        // "pageNo":2,"pageSize":10.
        map.put("pageNo",pageNo);
        map.put("pageSize",pageSize);
        // soId, spId and sobId are left out entirely when null, while every other
        // filter is sent even if null.
        if (soId !=null){
            map.put("soId",soId);
        }
        if (spId !=null){
            map.put("spId",spId);
        }
        if (sobId !=null){
            map.put("sobId",sobId);
        }
        map.put("region",region);
        map.put("regionDetail",regionDetail);
        map.put("price",price);
        map.put("houseType",houseType);
        map.put("area",area);
        map.put("direction",direction);
        map.put("decoration",decoration);
        map.put("keyword",keyword);
        String jsonInfo=gson.toJson(map);
        // The filter is posted as a UTF-8 JSON body rather than as form fields or query
        // parameters.
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonInfo);
        // The RxSchedulers thread transform is applied before returning, so callers receive an
        // Observable that already has that thread switch.
        return ApiEngine.getInstance(mContext).getApiService().filterDemandCooperationOrgan(requestBody)
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<BaseResult<DemandCooperationDetailResult>> getDemandCooperationDetail(Context context, String adcrId) {
            // The adcrId is passed straight through with no body and no null check.
            return ApiEngine.getInstance(context).getApiService().getDemandCooperationDetail(adcrId)
                    .compose(RxSchedulers.switchThread());
    }
}
