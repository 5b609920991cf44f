/*
 * Declares the three roles of the take-look screens in a model-view-presenter split: a Model that
 * returns RxJava Observables of server results, a View that receives plain data, and an abstract
 * Presenter tied to both through BasePresenter<View,Model>. Each Presenter method has a Model
 * counterpart with the same name and the same arguments minus the leading Context, so an
 * implementation has to supply the Context itself when it calls the Model. Reads wrapped in
 * BaseResult line up with View methods that take a List, and detail reads wrapped in BaseApiResult
 * line up with View methods that take a single bean. Writes return BaseApiResult<String> and have
 * no matching update method, and the only general callbacks the View offers are doSuccess and
 * doFail.
 */
package srba.siss.jyt.jytadmin.mvp.takelook;

import android.content.Context;

import java.util.List;

import rx.Observable;

import srba.siss.jyt.jytadmin.base.BaseModel;
import srba.siss.jyt.jytadmin.base.BasePresenter;
import srba.siss.jyt.jytadmin.base.BaseView;
import srba.siss.jyt.jytadmin.bean.BrokerCommentBean;
import srba.siss.jyt.jytadmin.bean.DemandCooTakeLookModel;
import srba.siss.jyt.jytadmin.bean.DemandCooperationTakeLookRecord;
import srba.siss.jyt.jytadmin.bean.DemandTakeLookAppointment;
import srba.siss.jyt.jytadmin.bean.DemandTakeLookDetail;
import srba.siss.jyt.jytadmin.bean.DemandTakeLookModel;
import srba.siss.jyt.jytadmin.bean.HouseCooTakeLookModel;
import srba.siss.jyt.jytadmin.bean.HouseCooperationTakeLookRecord;
import srba.siss.jyt.jytadmin.bean.HouseTakeLookDetail;
import srba.siss.jyt.jytadmin.bean.LeaseTakeLookAppointment;
import srba.siss.jyt.jytadmin.bean.SellerCommentBean;
import srba.siss.jyt.jytadmin.bean.TakeLookBean;
import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;
import srba.siss.jyt.jytadmin.bean.result.BaseResult;

public interface TakeLookContract {
    /**
     * Every update method here takes data that has already been unwrapped, so a View
     * implementation never handles BaseResult, BaseApiResult or Observables.
     */
    interface View extends BaseView {
        void updateRecyclerView(List<TakeLookBean> datas);
        void updateHouseTakeLookAppointment(List<LeaseTakeLookAppointment> datas);
        void updateDemandTakeLookAppointment(List<DemandTakeLookAppointment> datas);
        void updateHouseTakeLookDetail(HouseTakeLookDetail data);
        void updateDemandTakeLookDetail(DemandTakeLookDetail data);
        /**
         * updateComment takes BrokerCommentBean items and updateSellerComment takes
         * SellerCommentBean items. By type, the results of getBrokerCommentBroker, which are also
         * SellerCommentBean, fit updateSellerComment and not updateComment.
         */
        void updateComment(List<BrokerCommentBean> datas);
        void updateSellerComment(List<SellerCommentBean> datas);
        void updateDemandTakeLookRecord(List<DemandTakeLookModel> data);
        void updateDemandCooperationTakeLookRecord(List<DemandCooperationTakeLookRecord> data);
        /**
         * The int requestCode is the only thing that tells which operation a doSuccess or doFail
         * call belongs to. No codes are defined in this contract, so whoever calls these and the
         * View implementing them must agree on the values.
         */
        void doSuccess(int requestCode,String msg);
        void doFail(int requestCode,String msg);
         void updateHouseCooperationTakeLookRecord(List<HouseCooperationTakeLookRecord> data);
         /**
          * These two take single objects, which match the single-object BaseApiResult payloads of
          * getHouseCooperationTakeLookDetail and getDemandCooperationTakeLookDetail.
          */
         void updateHouseCooTakeLookModel(HouseCooTakeLookModel data);
         void updateDemandCooTakeLookModel(DemandCooTakeLookModel data);


    }

    /**
     * Every method takes a Context first and returns an Observable rather than data, so results
     * only become available through subscription.
     */
    interface Model extends BaseModel {
        Observable<BaseResult<TakeLookBean>> getTakeLookRecord(Context context, String ahbpId);
        Observable<BaseResult<LeaseTakeLookAppointment>> getHouseTakelookAppointment(Context context, String ahbpId);
        Observable<BaseResult<DemandTakeLookAppointment>> getDemandTakelookAppointment(Context context, String adbpId);
        /**
         * type is a primitive int here, whereas the demand counterpart getDemandTakeLookDetail
         * takes a boxed Integer.
         */
        Observable<BaseApiResult<HouseTakeLookDetail>> getHouseTakeLookDetail(Context context, String id, int type);
        /**
         * The comment reads carry two int discriminators, comment_type and takelook_type, after
         * three ids. The seller-side variants put ahbpId in the third slot, and the buyer-side
         * variants getBrokerCommentBuyer and getBuyerCommentBroker put adbpId there.
         */
        Observable<BaseResult<BrokerCommentBean>> getBrokerCommentSeller(Context context, String spId, String atlrId,String ahbpId,int comment_type, int takelook_type);
        Observable<BaseResult<SellerCommentBean>> getSellerCommentBroker(Context context, String spId, String atlrId,String ahbpId,int comment_type, int takelook_type);
        Observable<BaseApiResult<String>> insertSellerComment(Context context,String spId,String atlrId,String ahbpId,float score,String content,int comment_type,int takelook_type);
        /**
         * Unlike insertSellerComment and insertBuyerComment, this write carries no score and no
         * takelook_type, only an id, the text and comment_type.
         */
        Observable<BaseApiResult<String>> insertAdditionalComment(Context context,String acrId,String content,int comment_type);
        /**
         * type is a boxed Integer, so callers may pass null, unlike the primitive int flags used
         * by most other methods.
         */
        Observable<BaseApiResult<String>> deleteDemandTakeLook(Context context, String id,Integer type);
        Observable<BaseResult<DemandTakeLookModel>> getDemandTakeLookRecord(Context context, String adbpId);
        /**
         * type is a boxed Integer and is forwarded as given, including null.
         */
        Observable<BaseApiResult<DemandTakeLookDetail>> getDemandTakeLookDetail(Context context, String id,Integer type);
        /**
         * This narrower variant takes no comment_type and no demand id. Its partner
         * getTakeLookBuyerCommentBroker takes only atlrId.
         */
        Observable<BaseResult<BrokerCommentBean>> getTakeLookBrokerCommentBuyer(Context context, String spId, String atlrId,int takelook_type);
        Observable<BaseResult<SellerCommentBean>> getTakeLookBuyerCommentBroker(Context context, String atlrId);
        Observable<BaseApiResult<String>> insertBuyerComment(Context context,String spId,String atlrId,String adbpId,float score,String content,int comment_type,int takelook_type);
        Observable<BaseResult<BrokerCommentBean>> getBrokerCommentBuyer(Context context, String spId, String atlrId,String adbpId,int comment_type,int takelook_type);
        Observable<BaseResult<SellerCommentBean>> getBuyerCommentBroker(Context context, String spId, String atlrId,String adbpId,int comment_type, int takelook_type);
        Observable<BaseApiResult<String>> deleteHouseCooperationTakeLook(Context context, String id);
        Observable<BaseResult<HouseCooperationTakeLookRecord>> getHouseCooperationTakeLook(Context context, String acbId);
        /**
         * Where the broker-client comment reads put takelook_type in the last slot, this read puts
         * cooperation_type there. Its result is typed SellerCommentBean, not BrokerCommentBean.
         */
        Observable<BaseResult<SellerCommentBean>> getBrokerCommentBroker(Context context, String spId, String atlrId, String acbId, int comment_type, int cooperation_type);
        Observable<BaseApiResult<HouseCooTakeLookModel>> getHouseCooperationTakeLookDetail(Context context, String ahcrId);
        /**
         * Both cooperation update methods take a raw int state alongside a record id, and no state
         * values are defined in this contract.
         */
        Observable<BaseApiResult<String>> updateHouseCooperationTakeLook(Context context, String ahcrId , int state);
        /**
         * The eleven arguments go to the API service in exactly this order. The three float scores
         * sit between acbId and content, so reordering them silently swaps the scores.
         */
        Observable<BaseApiResult<String>> insertBrokerCommentBroker(Context context, String spId, String be_comment_sp_id, String atlrId, String acbId, float house_true_score, float satisfaction_score, float profession_score,String content,int takelook_type,int comment_type,int cooperation_type);
        Observable<BaseResult<DemandCooperationTakeLookRecord>> getDemandCooperationTakeLook(Context context, String acbId);
        Observable<BaseApiResult<DemandCooTakeLookModel>> getDemandCooperationTakeLookDetail(Context context, String id);
        Observable<BaseApiResult<String>> deleteDemandCooperationTakeLook(Context context, String id);
        Observable<BaseApiResult<String>> updateDemandCooperationTakeLook(Context context, String adcrId,int state);

    }

    /**
     * All methods return void, so a concrete Presenter must push results to the attached View
     * instead of returning them. The Model and View it works with come from the BasePresenter type
     * parameters.
     */
    abstract class Presenter extends BasePresenter<View,Model> {
        public abstract void getTakeLookRecord(String ahbpId);
        public abstract void getHouseTakelookAppointment(String ahbpId);
        public abstract void getDemandTakelookAppointment(String adbpId);
        public abstract void getHouseTakeLookDetail(String id,int type);
        public abstract void getBrokerCommentSeller( String spId, String atlrId,String ahbpId,int comment_type, int takelook_type);
        public abstract void getSellerCommentBroker( String spId, String atlrId,String ahbpId,int comment_type,int takelook_type);
        public abstract void insertSellerComment(String spId,String atlrId,String ahbpId,float score,String content,int comment_type,int takelook_type);
        public abstract void insertAdditionalComment(String acrId,String content,int comment_type);
        public abstract void deleteDemandTakeLook(String id, Integer type);
        public abstract void getDemandTakeLookRecord(String adbpId);
        public abstract void getDemandTakeLookDetail(String id, Integer type);
        public abstract void getTakeLookBrokerCommentBuyer(String spId, String atlrId, Integer takelook_type);
        public abstract void getTakeLookBuyerCommentBroker(String atlrId);
        public abstract void insertBuyerComment(String spId, String atlrId, String adbpId, float score, String content, int comment_type,int takelook_type);
        public abstract void getBrokerCommentBuyer(String spId, String atlrId, String adbpId,int comment_type, int takelook_type);
        public abstract void getBuyerCommentBroker(String spId, String atlrId, String adbpId,int comment_type, int takelook_type);
        public abstract void deleteHouseCooperationTakeLook(String id);
        public abstract void getHouseCooperationTakeLook(String acbId);
        public abstract void getBrokerCommentBroker(String spId, String atlrId, String acbId, int comment_type, int cooperation_type);
        public abstract void getHouseCooperationTakeLookDetail(String ahcrId);
        public abstract void updateHouseCooperationTakeLook(String ahcrId, int state);
        /**
         * spId and be_comment_sp_id are adjacent String parameters, so passing them in swapped
         * order still compiles.
         */
        public abstract void insertBrokerCommentBroker(String spId,String be_comment_sp_id,String atlrId,String acbId,float house_true_score,float satisfaction_score,float profession_score,String content,int takelook_type,int comment_type,int cooperation_type);
        public abstract void getDemandCooperationTakeLook(String acbId);
        public abstract void getDemandCooperationTakeLookDetail(String id);
        public abstract void deleteDemandCooperationTakeLook(String id);
        public abstract void updateDemandCooperationTakeLook(String adcrId, int state);


    }

}
