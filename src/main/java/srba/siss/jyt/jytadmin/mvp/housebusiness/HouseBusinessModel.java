/*
 * Turns house-business requests into calls on the shared API service. Map-based queries and
 * inserts are serialized with Gson into JSON bodies, while id-based calls pass the id straight
 * through. Uploads are sent as multipart parts to a separate upload host. Every method composes
 * RxSchedulers.switchThread before returning, so the presenter always receives Observables with
 * the same thread setup.
 */
package srba.siss.jyt.jytadmin.mvp.housebusiness;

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
import srba.siss.jyt.jytadmin.bean.HouseBusiness;
import srba.siss.jyt.jytadmin.bean.HouseBusinessPageResult;
import srba.siss.jyt.jytadmin.bean.HouseBusinessRecord;
import srba.siss.jyt.jytadmin.bean.SissFileVO;
import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;
import srba.siss.jyt.jytadmin.bean.result.BaseResult;
import srba.siss.jyt.jytadmin.rx.RxSchedulers;

public class HouseBusinessModel implements HouseBusinessContract.Model{

    @Override
    public Observable<HouseBusinessPageResult> getAppHouseBusiness(Context mContext, Map<String, Object> map) {
        Gson gson=new Gson();
        // Whatever entries the caller put in the map, such as page number, size or filters, become
        // top-level JSON fields.
        String jsonMap=gson.toJson(map);
        RequestBody body=RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),jsonMap);
        return ApiEngine.getInstance(mContext).getApiService().getAppHouseBusiness(body)
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<HouseBusinessPageResult> loadAppHouseBusiness(Context mContext, Map<String, Object> map) {
        Gson gson=new Gson();
        String jsonMap=gson.toJson(map);
        RequestBody body=RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),jsonMap);
        // Posts to the same getAppHouseBusiness endpoint as the first-page method, so the page
        // returned depends only on the map contents.
        return ApiEngine.getInstance(mContext).getApiService().getAppHouseBusiness(body)
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<BaseApiResult<HouseBusinessRecord>> getHouseBusinessRecordInfo(Context mContext, String id) {
        return ApiEngine.getInstance(mContext).getApiService().getHouseBusinessRecordInfo(id)
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<BaseResult<SissFileVO>> uploadFile(Context mContext, List<String> filePaths, String watermark) {
        // Builds one part per path, in list order; an empty list gives an empty array, and the
        // upload call is still made with no parts.
        MultipartBody.Part [] parts=new MultipartBody.Part[filePaths.size()];
        for (int i=0;i<filePaths.size();i++){
            // Each path becomes a File whose bytes OkHttp reads only when the request is written,
            // so an unreadable path shows up as an error in the subscriber rather than here.
            File file=new File(filePaths.get(i));
            RequestBody requestBody=RequestBody.create(MediaType.parse("multipart/form-data"),file);
            // Every part uses the form field name "file" and keeps the file's own name; for
            // example, a path ending in photos/a.jpg is sent with the filename a.jpg.
            MultipartBody.Part part=MultipartBody.Part.createFormData("file",file.getName(),requestBody);
            parts[i]=part;
        }
        // Uploads go through getApiServiceByHost with a dedicated upload base address instead of
        // the default service.
        return ApiEngine.getInstance(mContext).getApiServiceByHost("http://api.upload.example/basic/").uploadFileWatermark(parts,watermark)
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<BaseApiResult<String>> insertTakeLookRecord(Context mContext, HashMap<String,Object> bodyMap) {
        Gson gson = new Gson();
        String searchInfo = gson.toJson(bodyMap);
        // The take-look inserts use CustomRequestBody and a plain application/json type, without
        // the charset that the query bodies carry.
        CustomRequestBody body = CustomRequestBody.create(MediaType.parse("application/json"), searchInfo);
        return ApiEngine.getInstance(mContext).getApiService().insertTakeLookRecord(body)
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<BaseApiResult<String>> insertHouseCooperationTakeLook(Context mContext, HashMap<String, Object> bodyMap) {
        Gson gson = new Gson();
        String searchInfo = gson.toJson(bodyMap);
        CustomRequestBody body = CustomRequestBody.create(MediaType.parse("application/json"), searchInfo);
        return ApiEngine.getInstance(mContext).getApiService().insertHouseCooperationTakeLook(body)
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<BaseApiResult<String>> deleteHouseBusiness(Context mContext, String ahbpId) {
        // The id is handed to the service as is; the view learns the outcome through the
        // presenter's code-2 callbacks.
        return ApiEngine.getInstance(mContext).getApiService().deleteHouseBusiness(ahbpId)
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<BaseResult<HouseBusiness>> getHouseBusinessHistory(Context mContext, String spId) {
        return ApiEngine.getInstance(mContext).getApiService().getHouseBusinessHistory(spId)
                .compose(RxSchedulers.switchThread());
    }
}
