/*
 * Declares the model-view-presenter contract for lease and rent take-look screens. The Model turns
 * each request into an RxJava Observable of a wrapped server result. The Presenter exposes the
 * same operations without a Context, and the View receives lists, single records, comment beans or
 * success, failure and empty signals. Lease calls are keyed by albpId and rent calls by arbpId,
 * and ltlrId names a take-look record in both detail lookups. A concrete Presenter has to supply
 * the Context the Model needs and unwrap each result before handing it to the matching View
 * callback.
 */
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

public interface LeaseTakelookContract {

    /**
     * List queries return BaseResult wrappers, while detail lookups, comment calls and writes
     * return BaseApiResult; the View methods take the unwrapped types, so a presenter must unpack
     * each one.
     */
    interface Model extends BaseModel{

        Observable<BaseResult<LeaseTakeLookAppointment>> getLeaseTakelookAppointment(Context context, String albpId);

        Observable<BaseResult<RentTakeLookAppointment>> getRentTakelookAppointment(Context context, String arbpId);

        Observable<BaseResult<LeaseTakelookRecord>> getLeaseTakelookRecord(Context context, String albpId);

        Observable<BaseResult<RentTakelookRecord>> getRentTakelookRecord(Context context, String arbpId);

        /**
         * The state code is passed through to the service unchanged and is not checked
         * here.
         */
        Observable<BaseApiResult<String>> updateLeaseTakeLookAppointmentState(Context context, String id, int state);

        /**
         * Unlike every other call here, this one takes the user name and token as arguments, so
         * the caller must already hold them.
         */
        Observable<BaseApiResult<String>> deleteLeaseTakeLookRecord(Context context, String userName, String token , String id);

        Observable<BaseApiResult<LeaseTakelookRecord>> getLeaseTakeLookDetail(Context context, String ltlrId);

        Observable<BaseApiResult<RentTakelookRecord>> getRentTakeLookDetail(Context context, String ltlrId);

        /**
         * Landlord and renter versions of each comment query differ only in which party they
         * concern; both yield a BrokerCommentBean, the type updateBrokerCommentBean accepts.
         */
        Observable<BaseApiResult<BrokerCommentBean>> getTakeLookBrokerCommentLandlord(Context context, String spId, String ltlrId);

        Observable<BaseApiResult<BrokerCommentBean>> getTakeLookBrokerCommentRenter(Context context, String spId, String ltlrId);

        /**
         * The commentType code is passed through unchanged. The TakeLook variant above takes no
         * albpId or commentType.
         */
        Observable<BaseApiResult<BrokerCommentBean>> getBrokerCommentLandlord(Context context, String spId, String ltlrId, String albpId,  int commentType);

        Observable<BaseApiResult<BrokerCommentBean>> getBrokerCommentRenter(Context context, String spId, String ltlrId, String arbpId,  int commentType);

        Observable<BaseApiResult<SellerCommentBean>> getLandlordCommentBroker(Context context, String spId, String ltlrId, String albpId,  int commentType);

        /**
         * Both seller-side comment forms return SellerCommentBean, which the View receives through
         * updateSellerCommentBean.
         */
        Observable<BaseApiResult<SellerCommentBean>> getTakeLookLandlordCommentBroker(Context context, String id);

        Observable<BaseApiResult<SellerCommentBean>> getRenterCommentBroker(Context context, String spId, String ltlrId, String arbpId, int commentType);

        Observable<BaseApiResult<SellerCommentBean>> getTakeLookRenterCommentBroker(Context context, String id);

        /**
         * commentType is passed through unchanged and is not checked here.
         */
        Observable<BaseApiResult<String>> insertAdditionalComment(Context context, String acrId, String content, int commentType);

        /**
         * score is a float and no range is checked at this level; alId or arId sits between ltlrId
         * and the party id, so argument order must match the service's.
         */
        Observable<BaseApiResult<String>> insertBrokerCommentLandlord(Context context, String spId, String ltlrId, String alId, String albpId, float score, String content, int commentType);

        Observable<BaseApiResult<String>> insertBrokerCommentRenter(Context context, String spId, String ltlrId, String arId, String arbpId, float score, String content, int commentType);

        /**
         * rentType is a boxed Integer, unlike the int in setTradelease, so null can reach
         * the service unless the caller prevents it.
         */
        Observable<BaseApiResult<String>> setTraderent(Context context, String albpId, String arbpId, String arrId, Integer rentType);

        /**
         * The first two ids are in the opposite order from setTraderent: a call such as
         * setTradelease("r1", "l1", ...) puts "r1" in arbpId and "l1" in albpId.
         */
        Observable<BaseApiResult<String>> setTradelease(Context context, String arbpId, String albpId, String alrId, int leaseType);
    }

    /**
     * doSuccess and doFail carry a request code and a message, and doNoResult carries only the
     * code, so one callback can serve several calls.
     */
    interface View extends BaseView{

        void updateLeaseTakeLookAppointment(List<LeaseTakeLookAppointment> requestData);

        void updateRentTakeLookAppointment(List<RentTakeLookAppointment> requestData);

        void updateLeaseTakelookRecord(List<LeaseTakelookRecord> requestDeals);

        void updateRentTakelookRecord(List<RentTakelookRecord> requestDeals);

        void doSuccess(int requestCode, String message);

        void doFail(int requestCode, String message);

        void updateLeaseTakelookRecordDetail(LeaseTakelookRecord requestDeals);

        void updateRentTakelookRecordDetail(RentTakelookRecord requestDeals);

        void updateBrokerCommentBean(BrokerCommentBean broker);

        void updateSellerCommentBean(SellerCommentBean seller);

        void doNoResult(int requestCode);
    }

    /**
     * Mirrors each Model operation without the Context argument and returns void, so results reach
     * the View through callbacks rather than return values; BasePresenter<View, Model> ties a
     * subclass to this contract's types.
     */
    abstract class Presenter extends BasePresenter<View, Model>{

        public abstract void getLeaseTakelookAppointment(String albpId);

        public abstract void getRentTakelookAppointment(String arbpId);

        public abstract void getLeaseTakelookRecord(String albpId);

        public abstract void getRentTakelookRecord(String arbpId);

        public abstract void updateLeaseTakeLookAppointmentState(String id, int state);

        public abstract void deleteLeaseTakeLookRecord(String userName, String token, String id);

        public abstract void getLeaseTakeLookDetail(String ltlrId);

        public abstract void getRentTakeLookDetail(String ltlrId);

        public abstract void getTakeLookBrokerCommentLandlord(String spId, String ltlrId);

        public abstract void getTakeLookBrokerCommentRenter(String spId, String ltlrId);

        public abstract void getBrokerCommentLandlord(String spId, String ltlrId, String albpId, int commentType);

        public abstract void getBrokerCommentRenter(String spId, String ltlrId, String arbpId, int commentType);

        public abstract void getLandlordCommentBroker(String spId, String ltlrId, String albpId, int commentType);

        public abstract void getTakeLookLandlordCommentBroker(String id);

        public abstract void getRenterCommentBroker(String spId, String ltlrId, String arbpId, int commentType);

        public abstract void getTakeLookRenterCommentBroker(String id);

        public abstract void insertAdditionalComment(String acrId, String content, int commentType);

        public abstract void insertBrokerCommentLandlord(String spId, String ltlrId, String alId, String albpId, float score, String content, int commentType);

        public abstract void insertBrokerCommentRenter(String spId, String ltlrId, String arId, String arbpId, float score, String content, int commentType);

        /**
         * Keeps the boxed Integer from the Model, so a null rentType can be forwarded as is.
         */
        public abstract void setTraderent(String albpId, String arbpId, String arrId, Integer rentType);

        public abstract void setTradelease(String arbpId, String albpId, String alrId, int leaseType);
    }
}
