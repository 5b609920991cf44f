/*
 * Declares the three roles of the landlord-business screen: a Model that returns Rx Observables of
 * API results, a View that receives parsed data or tagged failures, and an abstract Presenter
 * whose methods mirror the Model's but leave out the Context argument. A presenter implementation
 * calls the matching Model method for each request, subscribes to it, and routes the response to
 * View callbacks. A successful response goes to a data update, and anything else goes to
 * updateFailure with an integer tag. Several requests may share the same tag.
 */
package srba.siss.jyt.jytadmin.mvp.rentbusiness;

import android.content.Context;

import java.util.List;

import rx.Observable;

import srba.siss.jyt.jytadmin.base.BaseModel;
import srba.siss.jyt.jytadmin.base.BasePresenter;
import srba.siss.jyt.jytadmin.base.BaseView;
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

public interface RentBusinessContract {

    /**
     * Each method takes a Context so the implementation can reach the app's API engine. List
     * endpoints wrap their results in BaseResult, while single-record and action endpoints use
     * BaseApiResult.
     */
    interface Model extends BaseModel {
        //管家 获取房东业务信息列表
        Observable<BaseResult<RentBusiness>> filterAppRentBusiness(Context context, String token, String userId, String spId, String region, String regionDetail, String price, String houseType, List<String> entrustCount, List<String> entrustProgress, List<String> direction, List<String> decoration);

        //获取房东业务信息
        Observable<BaseApiResult<RentResource>> getBusinessRent(Context context, String userName, String token, String businessId);

        //管家 删除房东业务信息
        Observable<BaseApiResult<String>> deleteRentBusiness(Context context, String userName, String token, String businessId);

        //获取房东业务历史信息
        Observable<BaseResult<RentBusiness>> getRentBusinessHistory(Context context, String userName, String token, String spId);

        //获取房东业务意向中的租客信息
        Observable<BaseApiResult<IntentionLease>> getRentIntentionLease(Context context, String userName, String token, String intentionId);

        //管家 更改房东业务查看预约的状态
        Observable<BaseApiResult<String>> updateLeaseTakeLookAppointmentState(Context context, String token, String userId, String appointmentId, int state);

        //管家 获取房东业务详情
        Observable<BaseApiResult<RentBusinessRecord>> getRentBusinessRecordInfo(Context context, String rentBusinessId);

        //管家 获取租客需求房源
        Observable<BaseApiResult<LeaseResource>> getRentRecommendLease(Context context, String businessId);

        //管家 获取房东业务佣金信息
        Observable<BaseApiResult<DemandCommissionBroker>> getCommissionBrokerInfo(Context context, String token, String userId, String brokerId);

        //获取房东业务佣金服务合同信息
        Observable<BaseApiResult<AppRenterCommissionContract>> getRenterCommissionContract(Context context, String userName, String token, String contractId);

        //获取房东业务佣金服务合同 房东信息
        Observable<BaseApiResult<ContractUserInfo>> getRenterCommissionRenterInfo(Context context, String userName, String token, String recordId);

        //管家 更改佣金合同状态
        Observable<BaseApiResult<String>> updateRenterCommissionContractState(Context context, String userName, String token, String recordId, int state);
    }

    /**
     * The presenter drives these callbacks. The update methods receive the data field of a
     * successful response, and both transport errors and non-200 responses arrive through
     * updateFailure.
     */
    interface View extends BaseView{
        void updateRentBusinessRecord(RentBusinessRecord businessRecord);

        void updateLeaseResource(LeaseResource leaseResource);

        void updateIntentionLease(IntentionLease intentionLease);

        /**
         * Both the filtered-list request and the history request feed this callback, so the call
         * alone does not show which of them answered.
         */
        void updateRentBusiness(List<RentBusiness> rentBusinesses);

        void updateRentResource(RentResource rentResource);

        /**
         * code is the same integer tag the presenter uses for that request's failures, and msg is
         * the response's data string rather than its message.
         */
        void doSuccess(int code, String msg);

        /**
         * code identifies the request. msg is the server message for a non-200 status, or the
         * exception's message or text for a transport error.
         */
        void updateFailure(int code, String msg);

        /**
         * Only the recommended-lease request calls this, and only when the response object itself
         * is null.
         */
        void doNoResult(int code);

        void updateCommissionBroker(DemandCommissionBroker broker);

        void updateRenterCommissionContract(AppRenterCommissionContract contract);

        void updateContractUserInfo(ContractUserInfo data);
    }

    /**
     * The methods match the Model's one-to-one, minus the Context, which the concrete presenter
     * supplies from its own stored context. Results come back through View callbacks rather than
     * return values.
     */
    abstract class Presenter extends BasePresenter<View, Model>{
        /**
         * entrustProgress holds progress display names, not codes. The model converts the names to
         * codes before sending.
         */
        public abstract void filterAppRentBusiness(String token, String userId, String spId, String region, String regionDetail, String price, String houseType, List<String> entrustCount, List<String> entrustProgress, List<String> direction, List<String> decoration);

        public abstract void getBusinessRent(String userName, String token, String businessId);

        public abstract void deleteRentBusiness(String userName, String token, String businessId);

        public abstract void getRentBusinessHistory(String userName, String token, String spId);

        public abstract void getRentIntentionLease(String userName, String token, String intentionId);

        /**
         * state is forwarded unchanged as an int to the model and then to the service. This
         * contract puts no range on it.
         */
        public abstract void updateLeaseTakeLookAppointmentState(String token, String userId, String appointmentId, int state);

        public abstract void getRentBusinessRecordInfo(String rentBusinessId);

        public abstract void getRentRecommendLease(String businessId);

        public abstract void getCommissionBrokerInfo(String token, String userId, String brokerId);

        public abstract void getRenterCommissionContract(String userName, String token, String contractId);

        public abstract void getRenterCommissionRenterInfo(String userName, String token, String recordId);

        public abstract void updateRenterCommissionContractState(String userName, String token, String recordId, int state);
    }
}
