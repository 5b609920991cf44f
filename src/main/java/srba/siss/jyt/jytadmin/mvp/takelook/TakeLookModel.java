/*
 * Implements the take-look Model by forwarding each call to the API service. Every method gets the
 * ApiEngine for the given Context, calls the service method of the same name with the remaining
 * arguments in the same order, and composes RxSchedulers.switchThread() onto the resulting
 * Observable. The Context is used only to reach ApiEngine, and none of the other arguments is
 * checked, defaulted or converted here. No method subscribes to what it returns, so the caller
 * decides when to subscribe and must handle both results and errors.
 */
package srba.siss.jyt.jytadmin.mvp.takelook;

import android.content.Context;

import rx.Observable;

import srba.siss.jyt.jytadmin.api.ApiEngine;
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
import srba.siss.jyt.jytadmin.rx.RxSchedulers;

/**
 * Has no fields, so all state lives behind ApiEngine and in the Observables handed back.
 */
public class TakeLookModel implements TakeLookContract.Model {
    @Override
    public Observable<BaseResult<TakeLookBean>> getTakeLookRecord(Context context, String ahbpId) {
        // ApiEngine.getInstance is called anew on each request instead of being cached in a field.
        // The explicit type argument on switchThread makes the transformer's type match this
        // Observable's element type, so compose keeps the typed result.
        return ApiEngine.getInstance(context).getApiService().getTakeLookRecord(ahbpId)
                .compose(RxSchedulers.<BaseResult<TakeLookBean>>switchThread());
    }

    /**
     * Returns BaseApiResult wrapping one detail object, unlike the record reads in this class,
     * which return BaseResult.
     */
    @Override
    public Observable<BaseApiResult<HouseTakeLookDetail>> getHouseTakeLookDetail(Context context, String id, int type) {
        // id and type are forwarded positionally. A type value other than those the endpoint
        // accepts is not checked here.
        return ApiEngine.getInstance(context).getApiService().getHouseTakeLookDetail(id,type)
                .compose(RxSchedulers.<BaseApiResult<HouseTakeLookDetail>>switchThread());
    }

    /**
     * getBrokerCommentSeller and getSellerCommentBroker pass the same five arguments in the same
     * order. They differ only in the service method called and in the result type,
     * BrokerCommentBean versus SellerCommentBean.
     */
    @Override
    public Observable<BaseResult<BrokerCommentBean>> getBrokerCommentSeller(Context context, String spId, String atlrId, String ahbpId, int comment_type, int takelook_type) {
        return ApiEngine.getInstance(context).getApiService().getBrokerCommentSeller(spId,atlrId,ahbpId,comment_type,takelook_type)
                .compose(RxSchedulers.<BaseResult<BrokerCommentBean>>switchThread());
    }

    @Override
    public Observable<BaseResult<SellerCommentBean>> getSellerCommentBroker(Context context, String spId, String atlrId, String ahbpId, int comment_type, int takelook_type) {
        return ApiEngine.getInstance(context).getApiService().getSellerCommentBroker(spId,atlrId,ahbpId,comment_type,takelook_type)
                .compose(RxSchedulers.<BaseResult<SellerCommentBean>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<String>> insertSellerComment(Context context, String spId, String atlrId, String ahbpId, float score, String content, int comment_type, int takelook_type) {
        // The float score and the int flags comment_type and takelook_type are forwarded without range
        // checks.
        return ApiEngine.getInstance(context).getApiService().insertSellerComment(spId,atlrId,ahbpId,score,content,comment_type,takelook_type)
                .compose(RxSchedulers.<BaseApiResult<String>>switchThread());
    }

    /**
     * Forwards three arguments, with comment_type last. There is no score and no takelook_type.
     */
    @Override
    public Observable<BaseApiResult<String>> insertAdditionalComment(Context context, String acrId, String content, int comment_type) {
        return ApiEngine.getInstance(context).getApiService().insertAdditionalComment(acrId,content,comment_type)
                .compose(RxSchedulers.<BaseApiResult<String>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<String>> deleteDemandTakeLook(Context context, String id, Integer type) {
        // type stays a boxed Integer all the way to the service call, so a null from the caller
        // passes through without being unboxed here.
        return ApiEngine.getInstance(context).getApiService().deleteDemandTakeLook(id,type)
                .compose(RxSchedulers.<BaseApiResult<String>>switchThread());
    }

    @Override
    public Observable<BaseResult<DemandTakeLookModel>> getDemandTakeLookRecord(Context context, String adbpId) {
        // Demand-side counterpart of getTakeLookRecord. It is keyed by adbpId instead of ahbpId,
        // and its result is typed DemandTakeLookModel.
        return ApiEngine.getInstance(context).getApiService().getDemandTakeLookRecord(adbpId)
                .compose(RxSchedulers.<BaseResult<DemandTakeLookModel>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<DemandTakeLookDetail>> getDemandTakeLookDetail(Context context, String id, Integer type) {
        // type is forwarded as a possibly null Integer, with no default applied.
        return ApiEngine.getInstance(context).getApiService().getDemandTakeLookDetail(id,type)
                .compose(RxSchedulers.<BaseApiResult<DemandTakeLookDetail>>switchThread());
    }

    @Override
    public Observable<BaseResult<BrokerCommentBean>> getTakeLookBrokerCommentBuyer(Context context, String spId, String atlrId, int takelook_type) {
        // takelook_type is an int here, while the Presenter declares it as Integer. A null Integer from
        // the Presenter would fail when unboxed before this call.
        return ApiEngine.getInstance(context).getApiService().getTakeLookBrokerCommentBuyer(spId,atlrId,takelook_type)
                .compose(RxSchedulers.<BaseResult<BrokerCommentBean>>switchThread());
    }

    @Override
    public Observable<BaseResult<SellerCommentBean>> getTakeLookBuyerCommentBroker(Context context, String atlrId) {
        // atlrId is the only argument forwarded. There is no broker id or type flag.
        return ApiEngine.getInstance(context).getApiService().getTakeLookBuyerCommentBroker(atlrId)
                .compose(RxSchedulers.<BaseResult<SellerCommentBean>>switchThread());
    }

    /**
     * Mirrors insertSellerComment argument for argument, except that the third id is adbpId
     * instead of ahbpId.
     */
    @Override
    public Observable<BaseApiResult<String>> insertBuyerComment(Context context, String spId, String atlrId, String adbpId, float score, String content, int comment_type, int takelook_type) {
        return ApiEngine.getInstance(context).getApiService().insertBuyerComment(spId,atlrId,adbpId,score,content,comment_type,takelook_type)
                .compose(RxSchedulers.<BaseApiResult<String>>switchThread());
    }

    @Override
    public Observable<BaseResult<BrokerCommentBean>> getBrokerCommentBuyer(Context context, String spId, String atlrId, String adbpId, int comment_type, int takelook_type) {
        // Uses the same argument layout as getBrokerCommentSeller, with adbpId in the third slot.
        return ApiEngine.getInstance(context).getApiService().getBrokerCommentBuyer(spId,atlrId,adbpId,comment_type,takelook_type)
                .compose(RxSchedulers.<BaseResult<BrokerCommentBean>>switchThread());
    }

    @Override
    public Observable<BaseResult<SellerCommentBean>> getBuyerCommentBroker(Context context, String spId, String atlrId, String adbpId, int comment_type, int takelook_type) {
        // Uses the same argument layout as getSellerCommentBroker, with adbpId in the third slot.
        return ApiEngine.getInstance(context).getApiService().getBuyerCommentBroker(spId,atlrId,adbpId,comment_type,takelook_type)
                .compose(RxSchedulers.<BaseResult<SellerCommentBean>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<String>> deleteHouseCooperationTakeLook(Context context, String id) {
        // Forwards only id. The result wrapper is BaseApiResult<String>, the same as the other
        // write calls here.
        return ApiEngine.getInstance(context).getApiService().deleteHouseCooperationTakeLook(id)
                .compose(RxSchedulers.<BaseApiResult<String>>switchThread());
    }

    @Override
    public Observable<BaseResult<HouseCooperationTakeLookRecord>> getHouseCooperationTakeLook(Context context, String acbId) {
        // House cooperation records are listed by acbId. getDemandCooperationTakeLook is the
        // demand-side twin and takes the same kind of key.
        return ApiEngine.getInstance(context).getApiService().getHouseCooperationTakeLook(acbId)
                .compose(RxSchedulers.<BaseResult<HouseCooperationTakeLookRecord>>switchThread());
    }

    @Override
    public Observable<BaseResult<SellerCommentBean>> getBrokerCommentBroker(Context context, String spId, String atlrId, String acbId, int comment_type, int cooperation_type) {
        // cooperation_type goes in the slot that the broker-client comment reads use for
        // takelook_type. The result is typed SellerCommentBean.
        return ApiEngine.getInstance(context).getApiService().getBrokerCommentBroker(spId,atlrId,acbId,comment_type,cooperation_type)
                .compose(RxSchedulers.<BaseResult<SellerCommentBean>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<HouseCooTakeLookModel>> getHouseCooperationTakeLookDetail(Context context, String ahcrId) {
        // Looks up one record by ahcrId, and it is that same ahcrId that
        // updateHouseCooperationTakeLook takes.
        return ApiEngine.getInstance(context).getApiService().getHouseCooperationTakeLookDetail(ahcrId)
                .compose(RxSchedulers.<BaseApiResult<HouseCooTakeLookModel>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<String>> updateHouseCooperationTakeLook(Context context, String ahcrId, int state) {
        // state is passed as a raw int. Which values are valid is decided by the
        // server.
        return ApiEngine.getInstance(context).getApiService().updateHouseCooperationTakeLook(ahcrId,state)
                .compose(RxSchedulers.<BaseApiResult<String>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<String>> insertBrokerCommentBroker(Context context, String spId, String be_comment_sp_id, String atlrId, String acbId, float house_true_score, float satisfaction_score, float profession_score, String content, int takelook_type, int comment_type, int cooperation_type) {
        // takelook_type, comment_type and cooperation_type are three adjacent ints in that order.
        // insertSellerComment and insertBuyerComment put comment_type before takelook_type, so
        // copying argument order between these calls compiles but swaps the two flags.
        return ApiEngine.getInstance(context).getApiService().insertBrokerCommentBroker(spId,be_comment_sp_id,atlrId,acbId,house_true_score,satisfaction_score,profession_score,content,takelook_type,comment_type,cooperation_type)
                .compose(RxSchedulers.<BaseApiResult<String>>switchThread());
    }

    @Override
    public Observable<BaseResult<DemandCooperationTakeLookRecord>> getDemandCooperationTakeLook(Context context, String acbId) {
        // Demand-side twin of getHouseCooperationTakeLook. Its result is typed
        // DemandCooperationTakeLookRecord.
        return ApiEngine.getInstance(context).getApiService().getDemandCooperationTakeLook(acbId)
                .compose(RxSchedulers.<BaseResult<DemandCooperationTakeLookRecord>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<DemandCooTakeLookModel>> getDemandCooperationTakeLookDetail(Context context, String id) {
        // Takes a plain id, where the house-side detail call takes ahcrId.
        return ApiEngine.getInstance(context).getApiService().getDemandCooperationTakeLookDetail(id)
                .compose(RxSchedulers.<BaseApiResult<DemandCooTakeLookModel>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<String>> deleteDemandCooperationTakeLook(Context context, String id) {
        // The delete call takes only id. Success or failure is reported in the BaseApiResult
        // wrapper, not by an exception from this method.
        return ApiEngine.getInstance(context).getApiService().deleteDemandCooperationTakeLook(id)
                .compose(RxSchedulers.<BaseApiResult<String>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<String>> updateDemandCooperationTakeLook(Context context, String adcrId, int state) {
        // Like updateHouseCooperationTakeLook, this forwards the record id and the int state
        // unchanged, keyed here by adcrId.
        return ApiEngine.getInstance(context).getApiService().updateDemandCooperationTakeLook(adcrId,state)
                .compose(RxSchedulers.<BaseApiResult<String>>switchThread());
    }

    @Override
    public Observable<BaseResult<LeaseTakeLookAppointment>> getHouseTakelookAppointment(Context context, String ahbpId) {
        // The house appointment read yields LeaseTakeLookAppointment items. The name is spelled
        // with a lowercase "look", which must match the service method exactly.
        return ApiEngine.getInstance(context).getApiService().getHouseTakelookAppointment(ahbpId)
                .compose(RxSchedulers.<BaseResult<LeaseTakeLookAppointment>>switchThread());
    }

    @Override
    public Observable<BaseResult<DemandTakeLookAppointment>> getDemandTakelookAppointment(Context context, String adbpId) {
        // Demand-side counterpart of getHouseTakelookAppointment. It is keyed by adbpId and yields
        // DemandTakeLookAppointment items.
        return ApiEngine.getInstance(context).getApiService().getDemandTakelookAppointment(adbpId)
                .compose(RxSchedulers.<BaseResult<DemandTakeLookAppointment>>switchThread());
    }
}
