/*
 * Implements the take-look Model by forwarding each call, with its arguments in the same order, to
 * the API service obtained from ApiEngine for the given Context. It returns that service's
 * Observable after composing it with RxSchedulers.switchThread(). The class holds no fields, so
 * every call looks up the engine and service anew, and instances carry no state between requests.
 * Nothing is validated or transformed here: ids, scores, types and text reach the service exactly
 * as passed.
 */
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
 * Stateless, so one instance can back any presenter; in each method the Context is used only to
 * reach ApiEngine.getInstance.
 */
public class LeaseTakelookModel implements LeaseTakelookContract.Model {
    @Override
    public Observable<BaseResult<LeaseTakeLookAppointment>> getLeaseTakelookAppointment(Context context, String albpId) {
        // The explicit type argument on switchThread fixes the transformer to
        // BaseResult<LeaseTakeLookAppointment>, so compose yields the declared Observable type
        // rather than one Java's inference cannot match.
        return ApiEngine.getInstance(context).getApiService().getLeaseTakelookAppointment(albpId).compose(RxSchedulers.<BaseResult<LeaseTakeLookAppointment>>switchThread());
    }

    @Override
    public Observable<BaseResult<RentTakeLookAppointment>> getRentTakelookAppointment(Context context, String arbpId) {
        // Same pattern as the lease lookup, but keyed by arbpId, and the transformer's type tracks
        // the RentTakeLookAppointment wrapper.
        return ApiEngine.getInstance(context).getApiService().getRentTakelookAppointment(arbpId).compose(RxSchedulers.<BaseResult<RentTakeLookAppointment>>switchThread());
    }

    @Override
    public Observable<BaseResult<LeaseTakelookRecord>> getLeaseTakelookRecord(Context context, String albpId) {
        return ApiEngine.getInstance(context).getApiService().getLeaseTakelookRecord(albpId).compose(RxSchedulers.<BaseResult<LeaseTakelookRecord>>switchThread());
    }

    @Override
    public Observable<BaseResult<RentTakelookRecord>> getRentTakelookRecord(Context context, String arbpId) {
        return ApiEngine.getInstance(context).getApiService().getRentTakelookRecord(arbpId).compose(RxSchedulers.<BaseResult<RentTakelookRecord>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<String>> updateLeaseTakeLookAppointmentState(Context context, String id, int state) {
        return ApiEngine.getInstance(context).getApiService().updateLeaseTakeLookAppointmentState(id, state).compose(RxSchedulers.<BaseApiResult<String>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<String>> deleteLeaseTakeLookRecord(Context context, String userName, String token, String id) {
        // userName and token are forwarded ahead of the record id, matching the service's
        // parameter order; swapping them would send the token where the name is expected.
        return ApiEngine.getInstance(context).getApiService().deleteLeaseTakeLookRecord(userName, token, id).compose(RxSchedulers.<BaseApiResult<String>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<LeaseTakelookRecord>> getLeaseTakeLookDetail(Context context, String ltlrId) {
        // Detail lookups are wrapped in BaseApiResult rather than BaseResult, so this
        // transformer's type argument differs from the list queries above.
        return ApiEngine.getInstance(context).getApiService().getLeaseTakeLookDetail(ltlrId).compose(RxSchedulers.<BaseApiResult<LeaseTakelookRecord>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<RentTakelookRecord>> getRentTakeLookDetail(Context context, String ltlrId) {
        // Reuses the ltlrId parameter name but calls the separate rent service method
        // getRentTakeLookDetail.
        return ApiEngine.getInstance(context).getApiService().getRentTakeLookDetail(ltlrId).compose(RxSchedulers.<BaseApiResult<RentTakelookRecord>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<BrokerCommentBean>> getTakeLookBrokerCommentLandlord(Context context, String spId, String ltlrId) {
        return ApiEngine.getInstance(context).getApiService().getTakeLookBrokerCommentLandlord(spId, ltlrId).compose(RxSchedulers.<BaseApiResult<BrokerCommentBean>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<BrokerCommentBean>> getTakeLookBrokerCommentRenter(Context context, String spId, String ltlrId) {
        return ApiEngine.getInstance(context).getApiService().getTakeLookBrokerCommentRenter(spId, ltlrId).compose(RxSchedulers.<BaseApiResult<BrokerCommentBean>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<BrokerCommentBean>> getBrokerCommentLandlord(Context context, String spId, String ltlrId, String albpId, int commentType) {
        // commentType is forwarded as the fourth service argument after the three ids. For
        // example, ("s", "t", "a", 2) reaches getBrokerCommentLandlord as spId "s", ltlrId "t",
        // albpId "a" and commentType 2.
        return ApiEngine.getInstance(context).getApiService().getBrokerCommentLandlord(spId, ltlrId, albpId, commentType).compose(RxSchedulers.<BaseApiResult<BrokerCommentBean>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<BrokerCommentBean>> getBrokerCommentRenter(Context context, String spId, String ltlrId, String arbpId, int commentType) {
        return ApiEngine.getInstance(context).getApiService().getBrokerCommentRenter(spId, ltlrId, arbpId, commentType).compose(RxSchedulers.<BaseApiResult<BrokerCommentBean>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<SellerCommentBean>> getLandlordCommentBroker(Context context, String spId, String ltlrId, String albpId, int commentType) {
        return ApiEngine.getInstance(context).getApiService().getLandlordCommentBroker(spId, ltlrId, albpId, commentType).compose(RxSchedulers.<BaseApiResult<SellerCommentBean>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<SellerCommentBean>> getTakeLookLandlordCommentBroker(Context context, String id) {
        // Passes only the single id to the service, unlike getLandlordCommentBroker, which sends
        // four values.
        return ApiEngine.getInstance(context).getApiService().getTakeLookLandlordCommentBroker(id).compose(RxSchedulers.<BaseApiResult<SellerCommentBean>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<SellerCommentBean>> getRenterCommentBroker(Context context, String spId, String ltlrId, String arbpId, int commentType) {
        return ApiEngine.getInstance(context).getApiService().getRenterCommentBroker(spId, ltlrId, arbpId, commentType).compose(RxSchedulers.<BaseApiResult<SellerCommentBean>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<SellerCommentBean>> getTakeLookRenterCommentBroker(Context context, String id) {
        return ApiEngine.getInstance(context).getApiService().getTakeLookRenterCommentBroker(id).compose(RxSchedulers.<BaseApiResult<SellerCommentBean>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<String>> insertAdditionalComment(Context context, String acrId, String content, int commentType) {
        return ApiEngine.getInstance(context).getApiService().insertAdditionalComment(acrId, content, commentType).compose(RxSchedulers.<BaseApiResult<String>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<String>> insertBrokerCommentLandlord(Context context, String spId, String ltlrId, String alId, String albpId, float score, String content, int commentType) {
        // The Context is dropped and the remaining seven arguments go to the service in the same
        // order, with the float score neither rounded nor range-checked.
        return ApiEngine.getInstance(context).getApiService().insertBrokerCommentLandlord(spId, ltlrId, alId, albpId, score, content, commentType).compose(RxSchedulers.<BaseApiResult<String>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<String>> insertBrokerCommentRenter(Context context, String spId, String ltlrId, String arId, String arbpId, float score, String content, int commentType) {
        return ApiEngine.getInstance(context).getApiService().insertBrokerCommentRenter(spId, ltlrId, arId, arbpId, score, content, commentType).compose(RxSchedulers.<BaseApiResult<String>>switchThread());
    }

    /**
     * The boxed rentType is handed to the service as it is, including null.
     */
    @Override
    public Observable<BaseApiResult<String>> setTraderent(Context context, String albpId, String arbpId, String arrId, Integer rentType) {
        return ApiEngine.getInstance(context).getApiService().setTraderent(albpId, arbpId, arrId, rentType).compose(RxSchedulers.<BaseApiResult<String>>switchThread());
    }

    @Override
    public Observable<BaseApiResult<String>> setTradelease(Context context, String arbpId, String albpId, String alrId, int leaseType) {
        // Forwards arbpId first and albpId second, the reverse of setTraderent, so callers of the
        // two trade setters must watch the argument order; leaseType is a primitive int and cannot
        // be null.
        return ApiEngine.getInstance(context).getApiService().setTradelease(arbpId, albpId, alrId, leaseType).compose(RxSchedulers.<BaseApiResult<String>>switchThread());
    }
}
