package srba.siss.jyt.jytadmin.mvp.leasetakelook;

import android.content.Context;

import rx.Observable;

import srba.siss.jyt.jytadmin.api.ApiEngine;
import srba.siss.jyt.jytadmin.bean.BrokerCommentBean;
import srba.siss.jyt.jytadmin.bean.LeaseTakeLookAppointment;
import srba.siss.jyt.jytadmin.bean.LeaseTakelookRecord;
import srba.siss.jyt.jytadmin.bean.RentTakeLookAppointment;
import srba.siss.jyt.jytadmin.bean.RentTakelookRecord;
import srba.siss.jyt.jytadmin.bean.SellerCommentBean;
import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;
import srba.siss.jyt.jytadmin.bean.result.BaseResult;
import srba.siss.jyt.jytadmin.rx.RxSchedulers;

/**
 * Each method builds its request on the shared ApiEngine service and attaches
 * RxSchedulers.switchThread. Results therefore arrive on whatever threads that transformer
 * chooses, and the view updates depend on that. Every method in this class has the same shape: a
 * call to the service plus the thread switch.
 */
public class LeaseTakelookModel implements LeaseTakelookContract.Model {
    /**
     * ApiEngine.getInstance is called again on every request rather than cached in a field. No
     * Context is kept by this class beyond the call itself.
     */
    @Override
    public Observable<BaseResult<LeaseTakeLookAppointment>> getLeaseTakelookAppointment(Context context, String userId) {
        // The explicit type witness on switchThread is needed so that the compose call keeps the
        // exact result type of this Observable.
        return ApiEngine.getInstance(context).getApiService().getLeaseTakelookAppointment(userId).compose(RxSchedulers.<BaseResult<LeaseTakeLookAppointment>>switchThread());
    }

    @Override
    public Observable<BaseResult<RentTakeLookAppointment>> getRentTakelookAppointment(Context context, String userId) {
        return ApiEngine.getInstance(context).getApiService().getRentTakelookAppointment(userId).compose(RxSchedulers.<BaseResult<RentTakeLookAppointment>>switchThread());
    }

    @Override
    public Observable<BaseResult<LeaseTakelookRecord>> getLeaseTakelookRecord(Context context, String userId) {
        return ApiEngine.getInstance(context).getApiService().getLeaseTakelookRecord(userId).compose(RxSchedulers.<BaseResult<LeaseTakelookRecord>>switchThread());
    }

    @Override
    public Observable<BaseResult<RentTakelookRecord>> getRentTakelookRecord(Context context, String userId) {
        return ApiEngine.getInstance(context).getApiService().getRentTakelookRecord(userId).compose(RxSchedulers.<BaseResult<RentTakelookRecord>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<String>> updateLeaseTakeLookAppointmentState(Context context, String appointId, int appointmentState) {
        return ApiEngine.getInstance(context).getApiService().updateLeaseTakeLookAppointmentState(appointId, appointmentState).compose(RxSchedulers.<BaseApiResult<String>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<String>> deleteLeaseTakeLookRecord(Context context, String sellerId, String buyerId, String recordId) {
        return ApiEngine.getInstance(context).getApiService().deleteLeaseTakeLookRecord(sellerId, buyerId, recordId).compose(RxSchedulers.<BaseApiResult<String>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<LeaseTakelookRecord>> getLeaseTakeLookDetail(Context context, String recordId) {
        return ApiEngine.getInstance(context).getApiService().getLeaseTakeLookDetail(recordId).compose(RxSchedulers.<BaseApiResult<LeaseTakelookRecord>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<RentTakelookRecord>> getRentTakeLookDetail(Context context, String recordId) {
        return ApiEngine.getInstance(context).getApiService().getRentTakeLookDetail(recordId).compose(RxSchedulers.<BaseApiResult<RentTakelookRecord>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<BrokerCommentBean>> getTakeLookBrokerCommentLandlord(Context context, String buyId, String sellId) {
        return ApiEngine.getInstance(context).getApiService().getTakeLookBrokerCommentLandlord(buyId, sellId).compose(RxSchedulers.<BaseApiResult<BrokerCommentBean>>switchThread());
    }

    /**
     * Arguments are forwarded by position. The first String goes to the service first, even though
     * the parameter names here are sellId then buyId and the contract names them buyId then
     * sellId.
     */
    @Override
    public Observable<BaseApiResult<BrokerCommentBean>> getTakeLookBrokerCommentRenter(Context context, String sellId, String buyId) {
        return ApiEngine.getInstance(context).getApiService().getTakeLookBrokerCommentRenter(sellId, buyId).compose(RxSchedulers.<BaseApiResult<BrokerCommentBean>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<BrokerCommentBean>> getBrokerCommentLandlord(Context context, String buyId, String sellId, String brokerId, int tradeState) {
        return ApiEngine.getInstance(context).getApiService().getBrokerCommentLandlord(buyId, sellId, brokerId, tradeState).compose(RxSchedulers.<BaseApiResult<BrokerCommentBean>>switchThread());
    }

    /**
     * Arguments are forwarded by position, with the parameter names in the opposite order to the
     * contract. Callers must follow the contract's order.
     */
    @Override
    public Observable<BaseApiResult<BrokerCommentBean>> getBrokerCommentRenter(Context context, String sellId, String buyId, String brokerId, int tradeState) {
        return ApiEngine.getInstance(context).getApiService().getBrokerCommentRenter(sellId, buyId, brokerId, tradeState).compose(RxSchedulers.<BaseApiResult<BrokerCommentBean>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<SellerCommentBean>> getLandlordCommentBroker(Context context, String buyId, String sellId, String brokerId, int tradeState) {
        return ApiEngine.getInstance(context).getApiService().getLandlordCommentBroker(buyId, sellId, brokerId, tradeState).compose(RxSchedulers.<BaseApiResult<SellerCommentBean>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<SellerCommentBean>> getTakeLookLandlordCommentBroker(Context context, String buyId) {
        return ApiEngine.getInstance(context).getApiService().getTakeLookLandlordCommentBroker(buyId).compose(RxSchedulers.<BaseApiResult<SellerCommentBean>>switchThread());
    }

    /**
     * The fourth parameter is named tradeLeaseState here and tradeState in the contract. Either
     * way it is forwarded to the service unchanged.
     */
    @Override
    public Observable<BaseApiResult<SellerCommentBean>> getRenterCommentBroker(Context context, String sellId, String buyId, String brokerId, int tradeLeaseState) {
        return ApiEngine.getInstance(context).getApiService().getRenterCommentBroker(sellId, buyId, brokerId, tradeLeaseState).compose(RxSchedulers.<BaseApiResult<SellerCommentBean>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<SellerCommentBean>> getTakeLookRenterCommentBroker(Context context, String buyId) {
        return ApiEngine.getInstance(context).getApiService().getTakeLookRenterCommentBroker(buyId).compose(RxSchedulers.<BaseApiResult<SellerCommentBean>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<String>> insertAdditionalComment(Context context, String commentId, String content, int floorType) {
        return ApiEngine.getInstance(context).getApiService().insertAdditionalComment(commentId, content, floorType).compose(RxSchedulers.<BaseApiResult<String>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<String>> insertBrokerCommentLandlord(Context context, String buyId, String sellId, String brokerId, String comment, float starNum, String tags, int tradeState) {
        return ApiEngine.getInstance(context).getApiService().insertBrokerCommentLandlord(buyId, sellId, brokerId, comment, starNum, tags, tradeState).compose(RxSchedulers.<BaseApiResult<String>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<String>> insertBrokerCommentRenter(Context context, String sellId, String buyId, String brokerId, String comment, float starNum, String tags, int tradeState) {
        return ApiEngine.getInstance(context).getApiService().insertBrokerCommentRenter(sellId, buyId, brokerId, comment, starNum, tags, tradeState).compose(RxSchedulers.<BaseApiResult<String>>switchThread());
    }

    /**
     * The boxed tradeRentState is handed to the service as it is, including null.
     */
    @Override
    public Observable<BaseApiResult<String>> setTraderent(Context context, String sellerId, String buyerId, String rentId, Integer tradeRentState) {
        return ApiEngine.getInstance(context).getApiService().setTraderent(sellerId, buyerId, rentId, tradeRentState).compose(RxSchedulers.<BaseApiResult<String>>switchThread());
    }

    /**
     * This is the lease counterpart of setTraderent and uses a primitive int, so it can never
     * receive null.
     */
    @Override
    public Observable<BaseApiResult<String>> setTradelease(Context context, String sellerId, String buyerId, String leaseId, int tradeLeaseState) {
        return ApiEngine.getInstance(context).getApiService().setTradelease(sellerId, buyerId, leaseId, tradeLeaseState).compose(RxSchedulers.<BaseApiResult<String>>switchThread());
    }
}
