/*
 * Drives the landlord-business screen. Each public method asks RentBusinessModel for an
 * Observable, subscribes with an anonymous Subscriber, and passes the subscription to the
 * inherited addSubscribe. The subscriber turns a response into a View call. On status 200 the
 * response's data goes to the matching update method, or to doSuccess for actions. Otherwise
 * updateFailure receives the server message, and any error reaching onError also ends in
 * updateFailure. Each request uses a fixed integer tag that the view gets back in doSuccess and
 * updateFailure, and several requests share a tag.
 */
package srba.siss.jyt.jytadmin.mvp.rentbusiness;

import android.content.Context;

import java.util.List;

import rx.Subscriber;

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
import srba.siss.jyt.jytadmin.util.Timber;

public class RentBusinessPresenter extends RentBusinessContract.Presenter {

    /**
     * The constructor fills the view, context and model fields the base class declares, and every
     * request reads mContext for the model and mView for the reply. It builds its own
     * RentBusinessModel, so the presenter always talks to the API through that concrete model.
     */
    public RentBusinessPresenter(RentBusinessContract.View view, Context context){
        mContext = context;
        mView = view;
        mModel = new RentBusinessModel();
    }

    @Override
    public void filterAppRentBusiness(final String token, final String userId, String spId, String region, String regionDetail, String price, String houseType, List<String> entrustCount, List<String> entrustProgress, List<String> direction, List<String> decoration) {
        // Only mContext is added to the caller's arguments, and all filters pass through
        // unchanged. Tag 6 is shared with getRentBusinessHistory, which feeds the same
        // updateRentBusiness callback.
        addSubscribe(mModel.filterAppRentBusiness(mContext, token, userId, spId, region, regionDetail, price, houseType, entrustCount, entrustProgress, direction, decoration)
                .subscribe(new Subscriber<BaseResult<RentBusiness>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This handler prints the stack trace, then runs this subscriber's own
                        // onCompleted before notifying the view, so any completion logging also
                        // happens on failure. Here onCompleted is empty.
                        e.printStackTrace();
                        onCompleted();
                        // Uses the exception message, which can be null for some throwables.
                        mView.updateFailure(6, e.getMessage());
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onNext(BaseResult<RentBusiness> baseApiResult) {
                        // BaseResult's data is the list handed to updateRentBusiness. Any other
                        // code sends the server message under the same tag.
                        if (200 == baseApiResult.getCode()) {
                            mView.updateRentBusiness(baseApiResult.getData());
                        } else {
                            mView.updateFailure(6, baseApiResult.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void getRentBusinessRecordInfo(String rentBusinessId) {
        // Unlike the other requests this one passes only the business id, with no user name or
        // token.
        addSubscribe(mModel.getRentBusinessRecordInfo(mContext, rentBusinessId)
                .subscribe(new Subscriber<BaseApiResult<RentBusinessRecord>>() {
                    @Override
                    public void onCompleted() {
                        Timber.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Because onCompleted logs here, a failed request logs "onCompleted"
                        // before the view hears of the failure.
                        onCompleted();
                        // Unlike the other handlers, this one passes e.toString(), which includes
                        // the exception class name as well as its message, so msg is never null
                        // here.
                        mView.updateFailure(1, e.toString());
                    }

                    @Override
                    public void onStart() {
                        Timber.e("onStart");
                    }

                    @Override
                    public void onNext(BaseApiResult<RentBusinessRecord> baseApiResult) {
                        // Tag 1 belongs to this request alone, so a failure with tag 1 always
                        // refers to the record-info request.
                        if (200 == baseApiResult.getCode()) {
                            mView.updateRentBusinessRecord(baseApiResult.getData());
                        } else {
                            mView.updateFailure(1, baseApiResult.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void getRentRecommendLease(String businessId) {
        // Tag 2 is shared with getRentIntentionLease. The view tells the two apart by which update
        // callback arrives on success, but not on failure.
        addSubscribe(mModel.getRentRecommendLease(mContext, businessId)
                .subscribe(new Subscriber<BaseApiResult<LeaseResource>>() {
                    @Override
                    public void onCompleted() {
                        Timber.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        mView.updateFailure(2, e.getMessage());
                    }

                    @Override
                    public void onStart() {
                        Timber.e("onStart");

                    }

                    @Override
                    public void onNext(BaseApiResult<LeaseResource> baseApiResult) {
                        // Only this subscriber checks for a null response. A null reply is
                        // reported through doNoResult(2) instead of as a failure, and the other
                        // subscribers read the code without such a check.
                        if (baseApiResult != null) {
                            if (200 == baseApiResult.getCode()) {
                                mView.updateLeaseResource(baseApiResult.getData());
                            } else {
                                mView.updateFailure(2, baseApiResult.getMessage());
                            }
                        } else {
                            mView.doNoResult(2);
                        }
                    }
                }));
    }

    @Override
    public void getRentIntentionLease(String userName, String token, String intentionId) {
        // Uses the same tag 2 as the recommended-lease request, so a failure coded 2 can come from
        // either one.
        addSubscribe(mModel.getRentIntentionLease(mContext, userName, token, intentionId)
                .subscribe(new Subscriber<BaseApiResult<IntentionLease>>() {
                    @Override
                    public void onCompleted() {
                        Timber.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        mView.updateFailure(2, e.getMessage());
                    }

                    @Override
                    public void onStart() {
                        Timber.e("onStart");
                    }

                    @Override
                    public void onNext(BaseApiResult<IntentionLease> baseApiResult) {
                        // A successful response hands the intention data to updateIntentionLease.
                        // Any other code is reported as a failure under tag 2.
                        if (200 == baseApiResult.getCode()) {
                            mView.updateIntentionLease(baseApiResult.getData());
                        } else {
                            mView.updateFailure(2, baseApiResult.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void getCommissionBrokerInfo(String token, String userId, String brokerId) {
        // Tag 14 is shared by this request, getRenterCommissionContract and
        // updateLeaseTakeLookAppointmentState. A failure code of 14 alone does not say which of
        // the three failed.
        addSubscribe(mModel.getCommissionBrokerInfo(mContext, token, userId, brokerId)
                .subscribe(new Subscriber<BaseApiResult<DemandCommissionBroker>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        mView.updateFailure(14, e.getMessage());
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onNext(BaseApiResult<DemandCommissionBroker> baseResult) {
                        // The broker data goes to updateCommissionBroker on 200, and the message
                        // goes to updateFailure(14) otherwise.
                        if (200 == baseResult.getCode()) {
                            mView.updateCommissionBroker(baseResult.getData());
                        } else {
                            mView.updateFailure(14, baseResult.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void getRenterCommissionContract(String userName, String token, String contractId) {
        addSubscribe(mModel.getRenterCommissionContract(mContext, userName, token, contractId)
                .subscribe(new Subscriber<BaseApiResult<AppRenterCommissionContract>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        mView.updateFailure(14, e.getMessage());
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onNext(BaseApiResult<AppRenterCommissionContract> baseResult) {
                        // A successful response hands the contract to
                        // updateRenterCommissionContract, and failures share tag 14 with the
                        // broker and appointment requests.
                        if (200 == baseResult.getCode()) {
                            mView.updateRenterCommissionContract(baseResult.getData());
                        } else {
                            mView.updateFailure(14, baseResult.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void getBusinessRent(String userName, String token, String businessId) {
        // Tag 15 is shared with getRenterCommissionRenterInfo and
        // updateRenterCommissionContractState.
        addSubscribe(mModel.getBusinessRent(mContext, userName, token, businessId)
                .subscribe(new Subscriber<BaseApiResult<RentResource>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        mView.updateFailure(15, e.getMessage());
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onNext(BaseApiResult<RentResource> baseResult) {
                        // On 200 the resource goes to updateRentResource, and anything else
                        // becomes updateFailure(15) with the server message.
                        if (200 == baseResult.getCode()) {
                            mView.updateRentResource(baseResult.getData());
                        } else {
                            mView.updateFailure(15, baseResult.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void getRenterCommissionRenterInfo(String userName, String token, String recordId) {
        addSubscribe(mModel.getRenterCommissionRenterInfo(mContext, userName, token, recordId)
                .subscribe(new Subscriber<BaseApiResult<ContractUserInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        mView.updateFailure(15, e.getMessage());
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onNext(BaseApiResult<ContractUserInfo> baseResult) {
                        // The contract party's details go to updateContractUserInfo on success,
                        // still under the shared tag 15 when it fails.
                        if (200 == baseResult.getCode()) {
                            mView.updateContractUserInfo(baseResult.getData());
                        } else {
                            mView.updateFailure(15, baseResult.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void updateRenterCommissionContractState(String userName, String token, String recordId, int state) {
        // This is an action request rather than a lookup: its result is reported, not displayed as
        // a record.
        addSubscribe(mModel.updateRenterCommissionContractState(mContext, userName, token, recordId, state)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        mView.updateFailure(15, e.getMessage());
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onNext(BaseApiResult<String> baseResult) {
                        if (200 == baseResult.getCode()) {
                            // On success the view gets doSuccess with the same tag 15 its failures
                            // use, plus the response's data string. A doSuccess(15) can only come
                            // from this request, because the other tag-15 requests report success
                            // through update methods.
                            mView.doSuccess(15, baseResult.getData());
                        } else {
                            mView.updateFailure(15, baseResult.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void deleteRentBusiness(String userName, String token, String businessId) {

        // Deletion uses tag 7, which no other request shares, so both doSuccess(7) and
        // updateFailure(7) identify it.
        addSubscribe(mModel.deleteRentBusiness(mContext, userName, token, businessId)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        mView.updateFailure(7, e.getMessage());
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onNext(BaseApiResult<String> baseApiResult) {
                        if (200 == baseApiResult.getCode()) {
                            mView.doSuccess(7, baseApiResult.getData());
                        } else {
                            mView.updateFailure(7, baseApiResult.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void getRentBusinessHistory(String userName, String token, String spId) {

        // Feeds the same updateRentBusiness callback and tag 6 as filterAppRentBusiness, so the
        // view receives both lists through one path.
        addSubscribe(mModel.getRentBusinessHistory(mContext, userName, token, spId)
                .subscribe(new Subscriber<BaseResult<RentBusiness>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        mView.updateFailure(6, e.getMessage());
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onNext(BaseResult<RentBusiness> baseResult) {
                        // BaseResult's data is the history list. A non-200 code sends the server
                        // message through updateFailure(6).
                        if (200 == baseResult.getCode()) {
                            mView.updateRentBusiness(baseResult.getData());
                        } else {
                            mView.updateFailure(6, baseResult.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void updateLeaseTakeLookAppointmentState(String token, String userId, String appointmentId, int state) {
        // token and userId are passed to the model, which forwards only appointmentId and state to
        // the service.
        addSubscribe(mModel.updateLeaseTakeLookAppointmentState(mContext, token, userId, appointmentId, state)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        mView.updateFailure(14, e.getMessage());
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onNext(BaseApiResult<String> baseApiResult) {
                        // Success is reported through doSuccess(14) with the data string. The
                        // other tag-14 requests report success through update methods, so only
                        // this request produces doSuccess(14).
                        if (200 == baseApiResult.getCode()) {
                            mView.doSuccess(14, baseApiResult.getData());
                        } else {
                            mView.updateFailure(14, baseApiResult.getMessage());
                        }
                    }
                }));
    }
}
