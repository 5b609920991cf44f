package srba.siss.jyt.jytadmin.mvp.leasetakelook;

import android.content.Context;

import java.util.List;

import rx.Observable;

import srba.siss.jyt.jytadmin.base.BaseModel;
import srba.siss.jyt.jytadmin.base.BasePresenter;
import srba.siss.jyt.jytadmin.base.BaseView;
import srba.siss.jyt.jytadmin.bean.BrokerCommentBean;
import srba.siss.jyt.jytadmin.bean.LeaseTakeLookAppointment;
import srba.siss.jyt.jytadmin.bean.LeaseTakelookRecord;
import srba.siss.jyt.jytadmin.bean.RentTakeLookAppointment;
import srba.siss.jyt.jytadmin.bean.RentTakelookRecord;
import srba.siss.jyt.jytadmin.bean.SellerCommentBean;
import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;
import srba.siss.jyt.jytadmin.bean.result.BaseResult;

/**
 * Contract tying one screen's view, presenter and model together for viewing lease and rent
 * viewing appointments, viewing records and the comments between brokers, landlords and renters.
 */
public interface LeaseTakelookContract {

    /**
     * Data source for the presenter. Every call returns an Observable, so no request starts until
     * something subscribes.
     */
    interface Model extends BaseModel{

        /**
         * List queries return BaseResult, while single-item queries and writes return
         * BaseApiResult. Callers unwrap the two envelopes separately.
         */
        Observable<BaseResult<LeaseTakeLookAppointment>> getLeaseTakelookAppointment(Context context, String userId);

        Observable<BaseResult<RentTakeLookAppointment>> getRentTakelookAppointment(Context context, String userId);

        Observable<BaseResult<LeaseTakelookRecord>> getLeaseTakelookRecord(Context context, String userId);

        Observable<BaseResult<RentTakelookRecord>> getRentTakelookRecord(Context context, String userId);

        /**
         * The appointmentState code is passed through to the service unchanged and is not checked
         * here.
         */
        Observable<BaseApiResult<String>> updateLeaseTakeLookAppointmentState(Context context, String appointId, int appointmentState);

        /**
         * A record is named by its seller, buyer and record ids together, and all three are
         * forwarded.
         */
        Observable<BaseApiResult<String>> deleteLeaseTakeLookRecord(Context context, String sellerId, String buyerId , String recordId);

        Observable<BaseApiResult<LeaseTakelookRecord>> getLeaseTakeLookDetail(Context context, String recordId);

        Observable<BaseApiResult<RentTakelookRecord>> getRentTakeLookDetail(Context context, String recordId);

        Observable<BaseApiResult<BrokerCommentBean>> getTakeLookBrokerCommentLandlord(Context context, String buyId, String sellId);

        Observable<BaseApiResult<BrokerCommentBean>> getTakeLookBrokerCommentRenter(Context context, String buyId, String sellId);

        /**
         * The tradeState code is passed through unchanged. The TakeLook variant above takes no
         * broker id or trade state.
         */
        Observable<BaseApiResult<BrokerCommentBean>> getBrokerCommentLandlord(Context context, String buyId, String sellId, String brokerId,  int tradeState);

        Observable<BaseApiResult<BrokerCommentBean>> getBrokerCommentRenter(Context context, String buyId, String sellId, String brokerId,  int tradeState);

        Observable<BaseApiResult<SellerCommentBean>> getLandlordCommentBroker(Context context, String buyId, String sellId, String brokerId,  int tradeState);

        Observable<BaseApiResult<SellerCommentBean>> getTakeLookLandlordCommentBroker(Context context, String buyId);

        Observable<BaseApiResult<SellerCommentBean>> getRenterCommentBroker(Context context, String sellId, String buyId, String brokerId, int tradeState);

        Observable<BaseApiResult<SellerCommentBean>> getTakeLookRenterCommentBroker(Context context, String buyId);

        /**
         * floorType is passed through unchanged and is not checked here.
         */
        Observable<BaseApiResult<String>> insertAdditionalComment(Context context, String commentId, String content, int floorType);

        Observable<BaseApiResult<String>> insertBrokerCommentLandlord(Context context, String buyId, String sellId, String brokerId, String comment, float starNum, String tags, int tradeState);

        Observable<BaseApiResult<String>> insertBrokerCommentRenter(Context context, String sellId, String buyId, String brokerId, String comment, float starNum, String tags, int tradeState);

        /**
         * tradeRentState is a boxed Integer, unlike the int in setTradelease, so null can reach
         * the service unless the caller prevents it.
         */
        Observable<BaseApiResult<String>> setTraderent(Context context, String sellerId, String buyerId, String rentId, Integer tradeRentState);

        Observable<BaseApiResult<String>> setTradelease(Context context, String sellerId, String buyerId, String leaseId, int tradeLeaseState);
    }

    /**
     * Callbacks the presenter drives with results, one per kind of payload.
     */
    interface View extends BaseView{

        void updateLeaseTakeLookAppointment(List<LeaseTakeLookAppointment> requestData);

        void updateRentTakeLookAppointment(List<RentTakeLookAppointment> requestData);

        void updateLeaseTakelookRecord(List<LeaseTakelookRecord> requestDeals);

        void updateRentTakelookRecord(List<RentTakelookRecord> requestDeals);

        /**
         * requestCode tells the screen which request finished, since one success callback serves
         * every write.
         */
        void doSuccess(int requestCode, String message);

        /**
         * This failure callback also carries the requestCode, so the screen can tell which request
         * failed.
         */
        void doFail(int requestCode, String message);

        void updateLeaseTakelookRecordDetail(LeaseTakelookRecord requestDeals);

        void updateRentTakelookRecordDetail(RentTakelookRecord requestDeals);

        void updateBrokerCommentBean(BrokerCommentBean broker);

        void updateSellerCommentBean(SellerCommentBean seller);

        /**
         * Separate from doFail, so the screen can show an empty state without an error.
         */
        void doNoResult(int requestCode);
    }

    /**
     * Presenter methods mirror the model methods without the Context. The presenter supplies the
     * Context itself, so views never pass one.
     */
    abstract class Presenter extends BasePresenter<View, Model>{

        public abstract void getLeaseTakelookAppointment(String userId);

        public abstract void getRentTakelookAppointment(String userId);

        public abstract void getLeaseTakelookRecord(String userId);

        public abstract void getRentTakelookRecord(String userId);

        public abstract void updateLeaseTakeLookAppointmentState(String appointId, int appointmentState);

        public abstract void deleteLeaseTakeLookRecord(String sellerId, String buyerId, String recordId);

        public abstract void getLeaseTakeLookDetail(String recordId);

        public abstract void getRentTakeLookDetail(String recordId);

        public abstract void getTakeLookBrokerCommentLandlord(String buyId, String sellId);

        public abstract void getTakeLookBrokerCommentRenter(String buyId, String sellId);

        public abstract void getBrokerCommentLandlord(String buyId, String sellId, String brokerId, int tradeState);

        public abstract void getBrokerCommentRenter(String buyId, String sellId, String brokerId, int tradeState);

        public abstract void getLandlordCommentBroker(String buyId, String sellId, String brokerId, int tradeState);

        public abstract void getTakeLookLandlordCommentBroker(String buyId);

        public abstract void getRenterCommentBroker(String sellId, String buyId, String brokerId, int tradeState);

        public abstract void getTakeLookRenterCommentBroker(String buyId);

        public abstract void insertAdditionalComment(String commentId, String content, int floorType);

        public abstract void insertBrokerCommentLandlord(String buyId, String sellId, String brokerId, String comment, float starNum, String tags, int tradeState);

        public abstract void insertBrokerCommentRenter(String sellId, String buyId, String brokerId, String comment, float starNum, String tags, int tradeState);

        /**
         * Integer here matches the model, so a null state passes through the presenter unchanged.
         */
        public abstract void setTraderent(String sellerId, String buyerId, String rentId, Integer tradeRentState);

        public abstract void setTradelease(String sellerId, String buyerId, String leaseId, int tradeLeaseState);
    }
}
