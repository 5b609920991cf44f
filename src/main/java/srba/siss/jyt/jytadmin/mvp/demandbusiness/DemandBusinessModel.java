/*
 * Implements the demand business Model by turning each request into an HTTP call on the API
 * service from ApiEngine. Each method returns the resulting Observable with
 * RxSchedulers.switchThread applied. Query maps and take-look maps are serialized to JSON bodies
 * with Gson, ids go straight to the service method, and uploads are sent as multipart parts to a
 * separate upload host. No state is kept between calls; each method looks up ApiEngine by Context
 * and builds its request body fresh.
 */
package srba.siss.jyt.jytadmin.mvp.demandbusiness;

import android.content.Context;

import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

import srba.siss.jyt.jytadmin.api.ApiEngine;
import srba.siss.jyt.jytadmin.api.CustomRequestBody;
import srba.siss.jyt.jytadmin.bean.DemandBusiness;
import srba.siss.jyt.jytadmin.bean.DemandBusinessPageResult;
import srba.siss.jyt.jytadmin.bean.DemandBusinessRecord;
import srba.siss.jyt.jytadmin.bean.SissFileVO;
import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;
import srba.siss.jyt.jytadmin.bean.result.BaseResult;
import srba.siss.jyt.jytadmin.rx.RxSchedulers;

/**
 * Holds no fields, so the presenter can create its own instance without sharing anything.
 */
public class DemandBusinessModel implements DemandBusinessContract.Model {

    /*
   需求合作 get分页：
    */
    @Override
    public Observable<DemandBusinessPageResult> getAppDemandBusiness(Context context, Map<String ,Object> params) {
        // Gson writes the map as a JSON object, so a map holding key to 1 becomes {"key":1}.
        // Nested maps or lists in params become nested JSON.
        String jsParams = new Gson().toJson(params);
        // The charset in the media type tells the server that the JSON text is UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsParams);
        return ApiEngine.getInstance(context).getApiService().filterAppDemandBusiness(body)
                .compose(RxSchedulers.<DemandBusinessPageResult>switchThread());
    }
    /*
    需求合作 load：
     */
    @Override
    public Observable<DemandBusinessPageResult> loadAppDemandBusiness(Context context, Map<String ,Object> params) {
        String jsParams = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsParams);
        // Posts to the same filterAppDemandBusiness endpoint as getAppDemandBusiness, with the
        // same encoding, so both send an identical request for the same params.
        return ApiEngine.getInstance(context).getApiService().filterAppDemandBusiness(body)
                .compose(RxSchedulers.<DemandBusinessPageResult>switchThread());
    }
    /*
 需求合作 get：
  */
    @Override
    public Observable<BaseApiResult<DemandBusinessRecord>> getDemandBusinessRecordInfo(Context context, String id) {
        // The id goes to the service method unchanged, and no body is built.
        return ApiEngine.getInstance(context).getApiService().getDemandBusinessRecordInfo(id)
                .compose(RxSchedulers.<BaseApiResult<DemandBusinessRecord>>switchThread());
    }
    /*
 需求合作 delete：
  */
    @Override
    public Observable<BaseApiResult<String>> deleteDemandBusiness(Context context, String id) {
        return ApiEngine.getInstance(context).getApiService().deleteDemandBusiness(id)
                .compose(RxSchedulers.<BaseApiResult<String>>switchThread());
    }
    @Override
    public Observable<BaseResult<SissFileVO>> uploadFile(Context context, List<String> listPaths, String watermark) {
        // Builds one part per path, in list order. An empty list produces an upload request with
        // no file parts.
        MultipartBody.Part[] parts = new MultipartBody.Part[listPaths.size()];
        for (int i = 0; i < listPaths.size(); i++) {
            File file = new File(listPaths.get(i));
            // OkHttp reads the file only when the body is written, so a missing path fails during
            // the request instead of throwing here.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Every part shares the form field name file and carries the file's own name as its
            // filename, so the server receives several values under one field.
            parts[i] =MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            // MultipartBody.Part is used to send also the actual file name
        }
        // Uses getApiServiceByHost instead of the default service, so this request goes to the
        // upload host given here, with the watermark sent alongside the parts.
        return ApiEngine.getInstance(context).getApiServiceByHost("http://upload-service.example/basic/").uploadFileWatermark(parts, watermark)
                .compose(RxSchedulers.<BaseResult<SissFileVO>>switchThread());
    }

    /*insertDemandCooperationTakeLook*/
    @Override
    public Observable<BaseApiResult<String>> insertDemandCooperationTakeLook(Context context, HashMap<String, Object> map) {
        String jsParams = new Gson().toJson(map);
        // Uses the project's CustomRequestBody and a JSON media type with no charset, unlike the
        // page queries above.
        CustomRequestBody body = CustomRequestBody.create(MediaType.parse("application/json"), jsParams);
        return ApiEngine.getInstance(context).getApiService().insertDemandCooperationTakeLook(body)
                .compose(RxSchedulers.<BaseApiResult<String>>switchThread());
    }
    /*insertDemandTakeLookRecord*/
    @Override
    public Observable<BaseApiResult<String>> insertDemandTakeLookRecord(Context context, HashMap<String, Object> map) {
        String jsParams = new Gson().toJson(map);
        CustomRequestBody body = CustomRequestBody.create(MediaType.parse("application/json"), jsParams);
        // Uses the same JSON encoding as the cooperation take-look insert but posts to a different
        // service method.
        return ApiEngine.getInstance(context).getApiService().insertDemandTakeLookRecord(body)
                .compose(RxSchedulers.<BaseApiResult<String>>switchThread());
    }
/*getDemandBusinessHistory*/
    @Override
    public Observable<BaseResult<DemandBusiness>> getDemandBusinessHistory(Context context, String spId) {
        // spId is passed to the history endpoint as is, with no body.
        return ApiEngine.getInstance(context).getApiService().getDemandBusinessHistory(spId)
                .compose(RxSchedulers.<BaseResult<DemandBusiness>>switchThread());
    }

}
