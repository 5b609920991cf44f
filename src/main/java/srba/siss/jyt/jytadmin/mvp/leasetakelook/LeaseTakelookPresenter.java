/*
 * Connects the lease and rent take-look screens to LeaseTakelookModel. Each public method passes
 * the stored context, its ids and any form values to the model method of the same name, subscribes
 * to the returned RxJava observable, and hands the subscription to addSubscribe. Each subscriber
 * checks the response code: 200 sends the data to a view update method or to doSuccess, and other
 * codes send the server message to doFail. Some reads also map a null response, or code 104, to
 * doNoResult. The int given to each view callback tags the kind of request, and the view can use
 * it to react.
 */
package srba.siss.jyt.jytadmin.mvp.leasetakelook;

import android.content.Context;

import rx.Subscriber;

import srba.siss.jyt.jytadmin.bean.BrokerCommentBean;
import srba.siss.jyt.jytadmin.bean.LeaseTakeLookAppointment;
import srba.siss.jyt.jytadmin.bean.LeaseTakelookRecord;
import srba.siss.jyt.jytadmin.bean.RentTakeLookAppointment;
import srba.siss.jyt.jytadmin.bean.RentTakelookRecord;
import srba.siss.jyt.jytadmin.bean.SellerCommentBean;
import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;
import srba.siss.jyt.jytadmin.bean.result.BaseResult;
import srba.siss.jyt.jytadmin.util.Timber;

/**
 * Turns each view request into a single model call, and turns its answer into view callbacks.
 * Every method uses the view, model and context that the constructor assigns.
 */
public class LeaseTakelookPresenter extends LeaseTakelookContract.Presenter {

    /**
     * Must run before any request: every method reads mModel, mContext and mView. Each presenter
     * builds its own LeaseTakelookModel instead of receiving one.
     */
    public LeaseTakelookPresenter(LeaseTakelookContract.View view, Context context) {
        mContext = context;
        mView = view;
        // A fresh model per presenter, so two screens never share a model object through this
        // class.
        mModel = new LeaseTakelookModel();
    }

    @Override
    public void getLeaseTakelookAppointment(String albpId) {
        // Reads the appointment for albpId. The response type is BaseResult, while the detail and
        // comment reads use BaseApiResult; both expose getCode, getData and getMessage.
        addSubscribe(mModel.getLeaseTakelookAppointment(mContext, albpId).subscribe(new Subscriber<BaseResult<LeaseTakeLookAppointment>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The trace goes to standard error. The next line only runs this subscriber's own
                // onCompleted, which is empty here.
                e.printStackTrace();
                onCompleted();
                // Network and parsing errors reach the view under the same tag 14 as server-side
                // failures. Throwable.getMessage can return null, so the view may get a null
                // message.
                mView.doFail(14,e.getMessage());
            }

            @Override
            public void onNext(BaseResult<LeaseTakeLookAppointment> baseApiResult) {
              // 200 is the only code treated as success. For example, a response with code 500 and
              // message "x" becomes doFail(14, "x"). This read has no null check, so the response
              // is assumed non-null.
              if(200 == baseApiResult.getCode()){
                  mView.updateLeaseTakeLookAppointment(baseApiResult.getData());
              }else{
                  mView.doFail(14,baseApiResult.getMessage());
              }
            }
        }));
    }

    @Override
    public void getLeaseTakelookRecord(String albpId) {
        // Same flow as the appointment read, for the take-look record list of the same albpId. It
        // goes to updateLeaseTakelookRecord on code 200.
        addSubscribe(mModel.getLeaseTakelookRecord(mContext, albpId).subscribe(new Subscriber<BaseResult<LeaseTakelookRecord>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                mView.doFail(14,e.getMessage());
            }

            @Override
            public void onNext(BaseResult<LeaseTakelookRecord> baseApiResult) {
                // On success the data is passed to the view unchanged. Any code other than 200
                // reports the server message under tag 14.
                if(200 == baseApiResult.getCode()){
                    mView.updateLeaseTakelookRecord(baseApiResult.getData());
                }else{
                    mView.doFail(14,baseApiResult.getMessage());
                }
            }
        }));
    }

    @Override
    public void updateLeaseTakeLookAppointmentState(String id, int state) {
        // The state is passed through unchecked; its allowed values are set by the server, and
        // the outcome reaches the view as doSuccess or doFail under tag 14, the same tag the
        // queries use, so the view cannot tell them apart by tag alone.
        addSubscribe(mModel.updateLeaseTakeLookAppointmentState(mContext, id, state).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                // A failed state change is reported under tag 14 with the exception message, the
                // same way as a failed read.
                mView.doFail(14,e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<String> baseApiResult) {
                if(200 == baseApiResult.getCode()){
                    mView.doSuccess(14,baseApiResult.getData());
                }else{
                    mView.doFail(14,baseApiResult.getMessage());
                }
            }
        }));
    }

    @Override
    public void getLeaseTakeLookDetail(String ltlrId) {
        // Loads one record by ltlrId, not by albpId, and sends it to
        // updateLeaseTakelookRecordDetail. A null response is not checked here, unlike the rent
        // detail read.
        addSubscribe(mModel.getLeaseTakeLookDetail(mContext, ltlrId).subscribe(new Subscriber<BaseApiResult<LeaseTakelookRecord>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                mView.doFail(14,e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<LeaseTakelookRecord> baseApiResult) {
                if(200 == baseApiResult.getCode()){
                    mView.updateLeaseTakelookRecordDetail(baseApiResult.getData());
                }else{
                    mView.doFail(14,baseApiResult.getMessage());
                }
            }
        }));
    }

    @Override
    public void getRentTakelookAppointment(String arbpId) {
        // Rent counterpart of the lease appointment read. It is keyed by arbpId and lands in
        // updateRentTakeLookAppointment.
        addSubscribe(mModel.getRentTakelookAppointment(mContext, arbpId).subscribe(new Subscriber<BaseResult<RentTakeLookAppointment>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                mView.doFail(14,e.getMessage());
            }

            @Override
            public void onNext(BaseResult<RentTakeLookAppointment> baseApiResult) {
                if(200 == baseApiResult.getCode()){
                    mView.updateRentTakeLookAppointment(baseApiResult.getData());
                }else{
                    mView.doFail(14,baseApiResult.getMessage());
                }
            }
        }));
    }

    @Override
    public void getRentTakelookRecord(String arbpId) {
        // Rent counterpart of the lease record read, keyed by arbpId.
        addSubscribe(mModel.getRentTakelookRecord(mContext, arbpId).subscribe(new Subscriber<BaseResult<RentTakelookRecord>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                mView.doFail(14,e.getMessage());
            }

            @Override
            public void onNext(BaseResult<RentTakelookRecord> baseApiResult) {
                if(200 == baseApiResult.getCode()){
                    mView.updateRentTakelookRecord(baseApiResult.getData());
                }else{
                    mView.doFail(14,baseApiResult.getMessage());
                }
            }
        }));
    }

    @Override
    public void getRentTakeLookDetail(String ltlrId) {
        // Loads one rent record by the id named ltlrId. This is the only detail read that checks
        // for a null response before reading the code.
        addSubscribe(mModel.getRentTakeLookDetail(mContext, ltlrId).subscribe(new Subscriber<BaseApiResult<RentTakelookRecord>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                mView.doFail(14,e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<RentTakelookRecord> baseApiResult) {
                // Three outcomes: null gives doNoResult(14); code 200 gives the detail update;
                // anything else, such as 400, gives doFail(14) with the server message.
                if(baseApiResult!=null){
                    if(200 == baseApiResult.getCode()){
                        mView.updateRentTakelookRecordDetail(baseApiResult.getData());
                    }else {
                        mView.doFail(14,baseApiResult.getMessage());
                    }
                }else{
                    mView.doNoResult(14);
                }
            }
        }));
    }

    @Override
    public void getTakeLookBrokerCommentLandlord(String spId, String ltlrId) {
        // Reads the broker's comment on the landlord for spId and ltlrId. Code 104 is treated as
        // "nothing to show" rather than as a failure.
        addSubscribe(mModel.getTakeLookBrokerCommentLandlord(mContext, spId, ltlrId).subscribe(new Subscriber<BaseApiResult<BrokerCommentBean>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                mView.doFail(14,e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<BrokerCommentBean> baseApiResult) {
                if(baseApiResult!=null){
                    if(200 == baseApiResult.getCode()){
                        mView.updateBrokerCommentBean(baseApiResult.getData());
                    }else if (104 == baseApiResult.getCode()){
                        mView.doNoResult(14);
                    }else{
                        mView.doFail(14,baseApiResult.getMessage());
                    }
                }else{
                    mView.doNoResult(14);
                }
            }
        }));
    }

    @Override
    public void getTakeLookLandlordCommentBroker(String id) {
        // Reads the landlord's comment on the broker by a single id. It has the same 200, 104 and
        // null handling as the broker-comment read above, but delivers through
        // updateSellerCommentBean.
        addSubscribe(mModel.getTakeLookLandlordCommentBroker(mContext, id).subscribe(new Subscriber<BaseApiResult<SellerCommentBean>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                mView.doFail(14,e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<SellerCommentBean> baseApiResult) {
                if(baseApiResult!=null){
                    if(200 == baseApiResult.getCode()){
                        mView.updateSellerCommentBean(baseApiResult.getData());
                    }else if (104 == baseApiResult.getCode()){
                        mView.doNoResult(14);
                    }else{
                        mView.doFail(14,baseApiResult.getMessage());
                    }
                }else{
                    mView.doNoResult(14);
                }
            }
        }));
    }

    @Override
    public void insertAdditionalComment(String acrId, String content, int commentType) {
        // Adds a further comment to the record acrId. Results use tag 5, so the view can tell a
        // comment write from a read failing under 14.
        addSubscribe(mModel.insertAdditionalComment(mContext, acrId, content, commentType).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onStart() {
                // Comment writes log their start and end with Timber, while the read subscribers
                // leave these callbacks empty.
                Timber.d("onStart");
            }

            @Override
            public void onCompleted() {
                Timber.d("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                // Unlike the read subscribers, this one does not call onCompleted after an error,
                // so "onCompleted" is not logged on a failed write.
                e.printStackTrace();
                mView.doFail(5,e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<String> baseApiResult) {
                // Success passes the server's string data to doSuccess(5). Any other code passes
                // the server message to doFail(5).
                if(200 == baseApiResult.getCode()){
                    mView.doSuccess(5,baseApiResult.getData());
                }else{
                    mView.doFail(5,baseApiResult.getMessage());
                }
            }
        }));
    }

    @Override
    public void insertBrokerCommentLandlord(String spId, String ltlrId, String alId, String albpId, float score, String content, int commentType) {
        // Posts the broker's comment on the landlord. The seven form values go to the model in the
        // order received: spId, ltlrId, alId, albpId, score, content, commentType. Score is a
        // float and is not range-checked here.
        addSubscribe(mModel.insertBrokerCommentLandlord(mContext, spId, ltlrId, alId, albpId, score, content, commentType).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onStart() {
                Timber.d("onStart");
            }

            @Override
            public void onCompleted() {
                Timber.d("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                mView.doFail(5,e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<String> baseApiResult) {
                if(200 == baseApiResult.getCode()){
                    mView.doSuccess(5,baseApiResult.getData());
                }else{
                    mView.doFail(5,baseApiResult.getMessage());
                }
            }
        }));
    }

    @Override
    public void deleteLeaseTakeLookRecord(String userName, String token, String id) {
        // Deletes the lease take-look record id. The user name and token come from the caller
        // rather than from stored state.
        addSubscribe(mModel.deleteLeaseTakeLookRecord(mContext, userName, token, id).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onStart() {
                Timber.d("onStart");
            }

            @Override
            public void onCompleted() {
                Timber.d("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Tag 15 is used only by this deletion, so its success and failure never mix with
                // read or comment results in the view.
                mView.doFail(15,e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<String> baseApiResult) {
                if(200 == baseApiResult.getCode()){
                    mView.doSuccess(15,baseApiResult.getData());
                }else{
                    mView.doFail(15,baseApiResult.getMessage());
                }
            }
        }));
    }

    @Override
    public void getTakeLookBrokerCommentRenter(String spId, String ltlrId) {
        // Renter counterpart of getTakeLookBrokerCommentLandlord. It has no 104 branch, so code
        // 104 goes to doFail(14) here, while the landlord read gives doNoResult(14).
        addSubscribe(mModel.getTakeLookBrokerCommentRenter(mContext, spId, ltlrId).subscribe(new Subscriber<BaseApiResult<BrokerCommentBean>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                mView.doFail(14,e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<BrokerCommentBean> baseApiResult) {
                // A null response still gives doNoResult(14) before the code is read.
                if(baseApiResult!=null){
                    if(200 == baseApiResult.getCode()){
                        mView.updateBrokerCommentBean(baseApiResult.getData());
                    }else{
                        mView.doFail(14,baseApiResult.getMessage());
                    }
                }else{
                    mView.doNoResult(14);
                }
            }
        }));
    }

    @Override
    public void getTakeLookRenterCommentBroker(String id) {
        // Renter counterpart of getTakeLookLandlordCommentBroker. Again there is no 104 branch, so
        // only a null response gives doNoResult.
        addSubscribe(mModel.getTakeLookRenterCommentBroker(mContext, id).subscribe(new Subscriber<BaseApiResult<SellerCommentBean>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                mView.doFail(14,e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<SellerCommentBean> baseApiResult) {
                if(baseApiResult!=null){
                    if(200 == baseApiResult.getCode()){
                        mView.updateSellerCommentBean(baseApiResult.getData());
                    }else{
                        mView.doFail(14,baseApiResult.getMessage());
                    }
                }else{
                    mView.doNoResult(14);
                }
            }
        }));
    }

    @Override
    public void insertBrokerCommentRenter(String spId, String ltlrId, String arId, String arbpId, float score, String content, int commentType) {
        // Renter counterpart of insertBrokerCommentLandlord. arId and arbpId take the places of
        // alId and albpId, and results use the same tag 5 as the other comment writes.
        addSubscribe(mModel.insertBrokerCommentRenter(mContext, spId, ltlrId, arId, arbpId, score, content, commentType).subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onStart() {
                Timber.d("onStart");
            }

            @Override
            public void onCompleted() {
                Timber.d("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                mView.doFail(5,e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<String> baseApiResult) {
                if(200 == baseApiResult.getCode()){
                    mView.doSuccess(5,baseApiResult.getData());
                }else{
                    mView.doFail(5,baseApiResult.getMessage());
                }
            }
        }));
    }

    @Override
    public void getBrokerCommentLandlord(String spId, String ltlrId,String albpId, int commentType) {
        // Reads the broker's comment on the landlord filtered by albpId and commentType. It uses
        // tag 5, not 14, so its failures are reported like a comment write rather than like the
        // other comment reads.
        addSubscribe(mModel.getBrokerCommentLandlord(mContext, spId, ltlrId,albpId, commentType).subscribe(new Subscriber<BaseApiResult<BrokerCommentBean>>() {
            @Override
            public void onStart() {
                Timber.d("onStart");
            }

            @Override
            public void onCompleted() {
                Timber.d("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                mView.doFail(5,e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<BrokerCommentBean> baseApiResult) {
               // null gives doNoResult(5), code 200 gives updateBrokerCommentBean, and any other
               // code gives doFail(5). The same bean callback as the tag-14 broker reads is used
               // on success.
               if(baseApiResult!=null){
                    if(200 == baseApiResult.getCode()){
                        mView.updateBrokerCommentBean(baseApiResult.getData());
                    }else{
                        mView.doFail(5,baseApiResult.getMessage());
                    }
                }else{
                   mView.doNoResult(5);
               }
            }
        }));
    }

    @Override
    public void getLandlordCommentBroker(String spId, String ltlrId, String albpId,int commentType) {
        // The landlord's comment on the broker, read by spId, ltlrId, albpId and commentType; null gives
        // doNoResult(14), non-200 gives doFail(14), with no 104 branch.
        addSubscribe(mModel.getLandlordCommentBroker(mContext, spId, ltlrId, albpId,commentType).subscribe(new Subscriber<BaseApiResult<SellerCommentBean>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                mView.doFail(14,e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<SellerCommentBean> baseApiResult) {
                if(baseApiResult!=null){
                    if(200 == baseApiResult.getCode()){
                        mView.updateSellerCommentBean(baseApiResult.getData());
                    }else{
                        mView.doFail(14,baseApiResult.getMessage());
                    }
                }else{
                    mView.doNoResult(14);
                }
            }
        }));
    }

    @Override
    public void getBrokerCommentRenter(String spId, String ltlrId, String arbpId,int commentType) {
        // Renter variant of getBrokerCommentLandlord, keyed by arbpId. It reports under tag 14,
        // not 5.
        addSubscribe(mModel.getBrokerCommentRenter(mContext, spId, ltlrId,arbpId,commentType).subscribe(new Subscriber<BaseApiResult<BrokerCommentBean>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                mView.doFail(14,e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<BrokerCommentBean> baseApiResult) {
                // There is no null check or 104 branch. Any code other than 200, 104 included,
                // reaches doFail(14).
                if (200 == baseApiResult.getCode()) {
                    mView.updateBrokerCommentBean(baseApiResult.getData());
                } else {
                    mView.doFail(14, baseApiResult.getMessage());
                }
            }
        }));
    }

    @Override
    public void getRenterCommentBroker(String spId, String ltlrId, String arbpId,int commentType) {
        // Reads the renter's comment on the broker by spId, ltlrId, arbpId and commentType.
        // Success goes to updateSellerCommentBean, the same callback the landlord comment reads
        // use.
        addSubscribe(mModel.getRenterCommentBroker(mContext, spId, ltlrId,arbpId, commentType).subscribe(new Subscriber<BaseApiResult<SellerCommentBean>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                mView.doFail(14,e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<SellerCommentBean> baseApiResult) {
              // Same two-way split as getBrokerCommentRenter: 200 updates the view, and every
              // other code is a failure under 14.
              if(200 == baseApiResult.getCode()) {
                    mView.updateSellerCommentBean(baseApiResult.getData());
                } else {
                    mView.doFail(14, baseApiResult.getMessage());
                }
            }
        }));
    }

    /**
     * rentType is a boxed Integer here but leaseType is an int in setTradelease; a null rentType is
     * passed on to the Model as is.
     */
    @Override
    public void setTraderent(String albpId, String arbpId, String arrId, Integer rentType ) {
        // Sends the trade for the two listings albpId and arbpId with arrId and rentType. The
        // outcome is split across two tags: success is 2, and any failure is 14.
        addSubscribe(mModel.setTraderent(mContext, albpId, arbpId, arrId, rentType).subscribe(new Subscriber<BaseApiResult<String>>() {

            @Override
            public void onStart() {
                Timber.d("onStart");
            }

            @Override
            public void onCompleted() {
                Timber.d("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                // This error path neither prints the stack trace nor calls onCompleted. The
                // exception message passed to doFail(14) is its only output.
                mView.doFail(14,e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<String> result) {
                if (200 == result.getCode()) {
                    // Tag 2 is used only by the two trade methods, so the view can react to a
                    // completed trade apart from the reads.
                    mView.doSuccess(2, result.getData());
                } else {
                    mView.doFail(14, result.getMessage());
                }
            }
        }));
    }

    @Override
    public void setTradelease(String arbpId, String albpId, String alrId, int leaseType) {
        // The lease counterpart of setTraderent: the same tag split, 2 on success and 14 on
        // failure, with leaseType as a plain int.
        addSubscribe(mModel.setTradelease(mContext, arbpId, albpId, alrId, leaseType).subscribe(new Subscriber<BaseApiResult<String>>() {

            @Override
            public void onStart() {
                Timber.d("onStart");
            }

            @Override
            public void onCompleted() {
                Timber.d("onCompleted");
            }

            // As in setTraderent, a thrown error is not printed. It reaches the view only as
            // doFail(14) with the exception message, which may be null.
            @Override
            public void onError(Throwable e) {
                mView.doFail(14,e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<String> result) {
                // Only code 200 counts as a completed trade and gives doSuccess(2). Any other code
                // reports the server message under 14.
                if (200 == result.getCode()) {
                    mView.doSuccess(2, result.getData());
                } else {
                    mView.doFail(14, result.getMessage());
                }
            }
        }));
    }

}
