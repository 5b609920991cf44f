/*
 * Builds each landlord-business request against the app's API service and returns the resulting
 * Observable after composing it with RxSchedulers.switchThread(). Most methods just forward their
 * identifiers to the matching service call. filterAppRentBusiness instead gathers its filters into
 * a map, rewrites progress names into numeric codes, and posts the map as a JSON body.
 * getCommissionBrokerInfo alone uses a service obtained for a fixed host string. Nothing is stored
 * between calls, and each method obtains its service through ApiEngine.getInstance(context) when
 * it runs.
 */
package srba.siss.jyt.jytadmin.mvp.rentbusiness;

import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

import srba.siss.jyt.jytadmin.api.ApiEngine;
import srba.siss.jyt.jytadmin.bean.AppRenterCommissionContract;
import srba.siss.jyt.jytadmin.bean.ContractUserInfo;
import srba.siss.jyt.jytadmin.bean.DemandCommissionBroker;
import srba.siss.jyt.jytadmin.bean.IntentionLease;
import srba.siss.jyt.jytadmin.bean.LeaseResource;
import srba.siss.jyt.jytadmin.bean.RentBusiness;
import srba.siss.jyt.jytadmin.bean.RentBusinessRecord;
import srba.siss.jyt.jytadmin.bean.RentResource;
import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;
import srba.siss.jyt.jytadmin.bean.result.BaseResult;
import srba.siss.jyt.jytadmin.rx.RxSchedulers;

public class RentBusinessModel implements RentBusinessContract.Model{

    @Override
    public Observable<BaseResult<RentBusiness>> filterAppRentBusiness(Context context, String token, String userId, String spId, String region, String regionDetail, String price, String houseType, List<String> entrustCount, List<String> entrustProgress, List<String> direction, List<String> decoration) {
        // Only the filter fields go into the JSON body. The identity arguments are not put into
        // the map.
        Gson gson = new Gson();
        // The values are typed Object because the map mixes plain strings, lists of strings and
        // the list of integer codes built below.
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("spId", spId);
        paramMap.put("region", region);
        paramMap.put("regionDetail", regionDetail);
        paramMap.put("price", price);
        paramMap.put("houseType", houseType);
        // entrustCount is sent as given, unlike entrustProgress, which is translated below.
        paramMap.put("entrustCount", entrustCount);
        // When entrustProgress is null the key is never put, so no progress entry is added to the
        // body. An empty list yields an empty code list.
        if (entrustProgress != null) {
            // 委托进度名称转为进度代码
            List<Integer> entrustProgressCodeList = new ArrayList<Integer>();
            for (int i = 0; i < entrustProgress.size(); i++) {
                // A switch on a String compares with equals. Names outside these five add nothing,
                // and a repeated name adds its codes again. For example, ["签署委托合同", "服务评价"]
                // becomes [1, 2, 6], because the first name stands for two codes.
                switch (entrustProgress.get(i)) {
                    // This one display name adds both code 1 and code 2.
                    case "签署委托合同":
                        entrustProgressCodeList.add(1);
                        entrustProgressCodeList.add(2);
                        break;
                    case "实地看房":
                        entrustProgressCodeList.add(3);
                        break;
                    case "签署租赁及经纪合同":
                        entrustProgressCodeList.add(4);
                        break;
                    case "承租方支付":
                        entrustProgressCodeList.add(5);
                        break;
                    case "服务评价":
                        entrustProgressCodeList.add(6);
                        break;
                }
            }
            paramMap.put("entrustProgress", entrustProgressCodeList);
        }

        paramMap.put("direction", direction);
        paramMap.put("decoration", decoration);
        // HashMap iteration order is unspecified, so the field order in the JSON can vary from
        // call to call. Only the keys and values carry meaning.
        String jsonObject = gson.toJson(paramMap);

        // The body is labelled as UTF-8 JSON and posted as the only argument of the service call.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"), jsonObject);


        return ApiEngine.getInstance(context).getApiService().filterAppRentBusiness(requestBody)
                .compose(RxSchedulers.<BaseResult<RentBusiness>>switchThread());
    }

    @Override
    public Observable<BaseResult<RentBusiness>> getRentBusinessHistory(Context context, String userName, String token, String spId) {
        // The identifiers go straight to the service as separate arguments, and no request body is
        // built.
        return ApiEngine.getInstance(context).getApiService().getRentBusinessHistory(userName, token, spId)
                .compose(RxSchedulers.<BaseResult<RentBusiness>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<RentBusinessRecord>> getRentBusinessRecordInfo(Context context, String rentBusinessId) {
        return ApiEngine.getInstance(context).getApiService().getRentBusinessRecordInfo(rentBusinessId)
                .compose(RxSchedulers.<BaseApiResult<RentBusinessRecord>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<LeaseResource>> getRentRecommendLease(Context context, String businessId) {
        return ApiEngine.getInstance(context).getApiService().getRentRecommendLease(businessId)
                .compose(RxSchedulers.<BaseApiResult<LeaseResource>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<RentResource>> getBusinessRent(Context context, String userName, String token, String businessId) {
        return ApiEngine.getInstance(context).getApiService().getBusinessRent(userName, token, businessId)
                .compose(RxSchedulers.<BaseApiResult<RentResource>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<IntentionLease>> getRentIntentionLease(Context context, String userName, String token, String intentionId) {
        return ApiEngine.getInstance(context).getApiService().getRentIntentionLease(userName, token, intentionId)
                .compose(RxSchedulers.<BaseApiResult<IntentionLease>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<DemandCommissionBroker>> getCommissionBrokerInfo(Context context, String token, String userId, String brokerId) {
        // Unlike the other methods, this call goes to a service obtained through
        // getApiServiceByHost for a fixed host string rather than through getApiService. Only
        // brokerId is passed on.
        return ApiEngine.getInstance(context).getApiServiceByHost("http://api.rental-service.example/user/").getCommissionBrokerInfo(brokerId)
                .compose(RxSchedulers.<BaseApiResult<DemandCommissionBroker>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<AppRenterCommissionContract>> getRenterCommissionContract(Context context, String userName, String token, String contractId) {
        return ApiEngine.getInstance(context).getApiService().getRenterCommissionContract(userName, token, contractId)
                .compose(RxSchedulers.<BaseApiResult<AppRenterCommissionContract>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<ContractUserInfo>> getRenterCommissionRenterInfo(Context context, String userName, String token, String recordId) {
        return ApiEngine.getInstance(context).getApiService().getRenterCommissionRenterInfo(userName, token, recordId)
                .compose(RxSchedulers.<BaseApiResult<ContractUserInfo>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<String>> updateRenterCommissionContractState(Context context, String userName, String token, String recordId, int state) {
        return ApiEngine.getInstance(context).getApiService().updateRenterCommissionContractState(userName, token, recordId, state)
                .compose(RxSchedulers.<BaseApiResult<String>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<String>> deleteRentBusiness(Context context, String userName, String token, String businessId) {
        return ApiEngine.getInstance(context).getApiService().deleteRentBusiness(userName, token, businessId)
                .compose(RxSchedulers.<BaseApiResult<String>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<String>> updateLeaseTakeLookAppointmentState(Context context, String token, String userId, String appointmentId, int state) {
        // Only appointmentId and state reach the service. token and userId are accepted to fit the
        // Model interface.
        return ApiEngine.getInstance(context).getApiService().updateLeaseTakeLookAppointmentState(appointmentId, state)
                .compose(RxSchedulers.<BaseApiResult<String>>switchThread());
    }
}
