/*
 * Turns each contract request into an RxJava Observable from the API service that ApiEngine
 * provides. Map-based requests are serialized to JSON with a new Gson and wrapped in a
 * CustomRequestBody typed application/json. Query-style calls pass their ids and ints straight
 * through. File upload builds a multipart form against a separate host. Every returned Observable
 * is composed with RxSchedulers.switchThread before the Presenter subscribes to it.
 */
package srba.siss.jyt.jytadmin.mvp.contract;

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
import srba.siss.jyt.jytadmin.bean.AppContractResult;
import srba.siss.jyt.jytadmin.bean.AppCooperationContractModel;
import srba.siss.jyt.jytadmin.bean.SissFileVO;
import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;
import srba.siss.jyt.jytadmin.bean.result.BaseResult;
import srba.siss.jyt.jytadmin.rx.RxSchedulers;

/**
 * Holds no fields, so every call looks up the engine again through ApiEngine.getInstance(context)
 * with the Context the Presenter passes in.
 */
public class ContractModel implements ContractContract.Model {


    @Override
    public Observable<BaseApiResult<SissFileVO>> makeSellerImpo(Context context, Map<String, Object> params) {

        // The map becomes a JSON object keyed by the map's keys. For example, a String saId of "7"
        // and an Integer type of 1 become "saId":"7" and "type":1.
        final String json = new Gson().toJson(params);
        CustomRequestBody requestBody = CustomRequestBody.create(MediaType.parse("application/json"), json);
        // Only the endpoint differs from makeBuyerImpo; both yield a BaseApiResult whose data is
        // one SissFileVO.
        return ApiEngine.getInstance(context).getApiService().makeSellerImpo(requestBody).compose(RxSchedulers.<BaseApiResult<SissFileVO>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<SissFileVO>> makeBuyerImpo(Context context, Map<String, Object> params) {

        final String json = new Gson().toJson(params);
        CustomRequestBody requestBody = CustomRequestBody.create(MediaType.parse("application/json"), json);
        return ApiEngine.getInstance(context).getApiService().makeBuyerImpo(requestBody).compose(RxSchedulers.<BaseApiResult<SissFileVO>>switchThread());
    }

    @Override
    public Observable<BaseResult<SissFileVO>> uploadFile(Context context, List<String> files, String watermark) {
        // The array length equals the number of paths, so an empty list still sends a request
        // carrying only the watermark, and a null list throws a NullPointerException here.
        MultipartBody.Part[] parts = new MultipartBody.Part[files.size()];
        for (int index = 0; index < files.size(); index++) {
            // Paths are not checked here; OkHttp reads the file when the body is written, so a
            // missing file does not fail inside this loop.
            File file = new File(files.get(index));
            // 创建 RequestBody，用于封装 构建RequestBody
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // 每个文件以 "file" 为字段名
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            // Parts keep list order, and each one uses field name "file" with only the base name,
            // so /a/x.jpg and /b/x.jpg both arrive named x.jpg.
            parts[index] = body;
        }
        // Upload goes through getApiServiceByHost with its own base address instead of the default
        // getApiService, and its result type is BaseResult rather than BaseApiResult.
        return ApiEngine.getInstance(context).getApiServiceByHost("http://api.example/basic/").uploadFileWatermark(parts, watermark)
                .compose(RxSchedulers.<BaseResult<SissFileVO>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<String>> contract(Context context, HashMap<String, Object> params) {
        final String json = new Gson().toJson(params);
        CustomRequestBody requestBody = CustomRequestBody.create(MediaType.parse("application/json"), json);
        // The Presenter's contract call maps to the service's addContract endpoint.
        return ApiEngine.getInstance(context).getApiService().addContract(requestBody).compose(RxSchedulers.<BaseApiResult<String>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<String>> addContractPdf(Context context, HashMap<String, Object> params) {
        final String json = new Gson().toJson(params);
        CustomRequestBody requestBody = CustomRequestBody.create(MediaType.parse("application/json"), json);
        return ApiEngine.getInstance(context).getApiService().addContractPdf(requestBody).compose(RxSchedulers.<BaseApiResult<String>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<String>> updatecontract(Context context, HashMap<String, Object> params) {
        final String json = new Gson().toJson(params);
        CustomRequestBody requestBody = CustomRequestBody.create(MediaType.parse("application/json"), json);
        return ApiEngine.getInstance(context).getApiService().updatecontract(requestBody).compose(RxSchedulers.<BaseApiResult<String>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<SissFileVO>> makeSellerCommission(Context context, Map<String, Object> params) {
        final String json = new Gson().toJson(params);
        CustomRequestBody requestBody = CustomRequestBody.create(MediaType.parse("application/json"), json);
        return ApiEngine.getInstance(context).getApiService().makeSellerCommission(requestBody).compose(RxSchedulers.<BaseApiResult<SissFileVO>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<SissFileVO>> makeBuyerCommission(Context context, Map<String, Object> params) {
        final String json = new Gson().toJson(params);
        CustomRequestBody requestBody = CustomRequestBody.create(MediaType.parse("application/json"), json);
        return ApiEngine.getInstance(context).getApiService().makeBuyerCommission(requestBody).compose(RxSchedulers.<BaseApiResult<SissFileVO>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<SissFileVO>> makeMiddleContract(Context context, Map<String, Object> params) {
        final String json = new Gson().toJson(params);
        CustomRequestBody requestBody = CustomRequestBody.create(MediaType.parse("application/json"), json);
        return ApiEngine.getInstance(context).getApiService().makeMiddleContract(requestBody).compose(RxSchedulers.<BaseApiResult<SissFileVO>>switchThread());
    }

    @Override
    public Observable<BaseResult<AppContractResult>> getContract(Context context, String saId,String abpId, int contract_type) {
        // This is a plain query with no JSON body. A null saId or abpId is passed through
        // as it is.
        return ApiEngine.getInstance(context).getApiService().getContract(saId,abpId, contract_type).compose(RxSchedulers.<BaseResult<AppContractResult>>switchThread());
    }

    @Override
    public Observable<BaseResult<AppCooperationContractModel>> getCoContract(Context context, String soId, int state) {
        // Like getContract, this sends no JSON body; soId and state are passed as separate
        // arguments.
        return ApiEngine.getInstance(context).getApiService().getCoContract(soId, state).compose(RxSchedulers.<BaseResult<AppCooperationContractModel>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<String>> updateCoContract(Context context, String id, String soId, int state) {
        // state is sent as an int without any range check.
        return ApiEngine.getInstance(context).getApiService().updateCoContract(id, soId, state).compose(RxSchedulers.<BaseApiResult<String>>switchThread());
    }
}
