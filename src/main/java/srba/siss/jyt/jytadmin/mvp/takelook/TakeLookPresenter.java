/*
 * Presenter that turns the take-look screen's requests into model calls and sends the answers back
 * to the view. Each public method builds an observable from mModel with the stored mContext and
 * its own arguments. It subscribes an anonymous RxJava Subscriber to it and hands the resulting
 * subscription to addSubscribe. Inside the subscriber, a reply with code 200 goes to a view update
 * method or to doSuccess, and a reply with any other code goes to doFail with the server's
 * message. A stream error goes to doFail with the exception message. The integer passed with
 * doSuccess and doFail is the tag the view uses to tell requests apart, and several tags are
 * shared between methods.
 */
package srba.siss.jyt.jytadmin.mvp.takelook;

import android.content.Context;

import rx.Subscriber;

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
import srba.siss.jyt.jytadmin.util.Timber;

/**
 * Implements the request methods declared by the contract's presenter type. The fields mView,
 * mContext and mModel, and the addSubscribe method, are inherited rather than declared in this
 * class.
 */
public class TakeLookPresenter extends TakeLookContract.Presenter {

    /**
     * Construction must finish before any request method runs, because every method reads mModel
     * and mContext and every callback reads mView. Nothing is subscribed here, so no request
     * starts until a method below is called.
     */
    public TakeLookPresenter(TakeLookContract.View mView, Context mContext) {
        this.mContext = mContext;
        this.mView = mView;
        // A new TakeLookModel is created for each presenter, so two presenters never share one
        // model instance through this constructor.
        mModel = new TakeLookModel();
    }

    /**
     * Loads the take-look list for the house id ahbpId and passes the TakeLookBean to
     * updateRecyclerView. Stream errors and non-200 replies both use tag 1.
     */
    @Override
    public void getTakeLookRecord(String ahbpId) {
        // The observable is created, subscribed and registered in one expression, so the request
        // starts as soon as this method runs. addSubscribe receives the Subscription that
        // subscribe returns.
        addSubscribe(mModel.getTakeLookRecord(mContext,ahbpId)
                .subscribe(new Subscriber<BaseResult<TakeLookBean>>() {
                    // RxJava calls onStart once, inside subscribe and before any item can arrive.
                    @Override
                    public void onStart() {
                        Timber.d( "onStart");
                    }

                    // Under the RxJava contract, onCompleted runs only after a normal end of the
                    // stream and never after onError. It cannot serve as a place that runs on both
                    // outcomes.
                    @Override
                    public void onCompleted() {
                        Timber.d( "onCompleted");
                    }

                    // Network or parsing failures end here instead of in onNext. getMessage() can
                    // be null for exceptions created without a message, and in that case doFail
                    // receives null.
                    @Override
                    public void onError(Throwable e) {
                        mView.doFail(1, e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult<TakeLookBean> infoBaseResult) {
                        // Only code 200 counts as success. For example, a reply with code 500 and
                        // message m calls doFail(1, m) and leaves the list untouched, while code
                        // 200 hands getData() to the view as received.
                        if (infoBaseResult.getCode()== 200) {
                            mView.updateRecyclerView(infoBaseResult.getData());
                        } else {
                            mView.doFail(1, infoBaseResult.getMessage());
                        }
                    }
                }));
    }

    /**
     * Fetches one house take-look detail by id and type and passes the HouseTakeLookDetail to
     * updateHouseTakeLookDetail. Both failure paths use tag 13.
     */
    @Override
    public void getHouseTakeLookDetail(String id, int type) {
        addSubscribe(
                mModel.getHouseTakeLookDetail(mContext, id, type)
                        .subscribe(new Subscriber<BaseApiResult<HouseTakeLookDetail>>() {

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
                                // The stack trace is printed before the view is told, so the cause
                                // stays in the log even though only the message text reaches
                                // doFail.
                                e.printStackTrace();
                                mView.doFail(13,e.getMessage());
                            }

                            @Override
                            public void onNext(BaseApiResult<HouseTakeLookDetail> houseTakeLookDetailBaseApiResult) {
                                // With code 200 the detail is handed on unchanged. Code 404 with
                                // message m, for example, produces doFail(13, m) instead.
                                if (200 == houseTakeLookDetailBaseApiResult.getCode()) {
                                    mView.updateHouseTakeLookDetail(houseTakeLookDetailBaseApiResult.getData());
                                } else {
                                    mView.doFail(13,houseTakeLookDetailBaseApiResult.getMessage());
                                }
                            }
                        })
        );
    }

    /**
     * Reads the broker's comment on the seller for one viewing. The three ids and two type values
     * go to the model unchanged, and a 200 reply's BrokerCommentBean goes to updateComment. Tag 6
     * marks both failure paths. getBrokerCommentBuyer uses the same tag and the same view method,
     * so the view cannot tell their replies apart by tag.
     */
    @Override
    public void getBrokerCommentSeller(String spId, String atlrId, String ahbpId, int comment_type, int takelook_type) {
        addSubscribe(
                mModel.getBrokerCommentSeller(mContext, spId, atlrId, ahbpId, comment_type, takelook_type)
                        .subscribe(new Subscriber<BaseResult<BrokerCommentBean>>() {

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
                                mView.doFail(6, e.getMessage());
                            }

                            @Override
                            public void onNext(BaseResult<BrokerCommentBean> brokerCommentBeanBaseResult) {
                                // A non-200 reply never reaches updateComment, so the comment
                                // shown before this call stays on screen.
                                if (200 == brokerCommentBeanBaseResult.getCode()) {
                                    mView.updateComment(brokerCommentBeanBaseResult.getData());
                                } else {
                                    mView.doFail(6, brokerCommentBeanBaseResult.getMessage());
                                }
                            }
                        })
        );
    }

    /**
     * Counterpart of getTakeLookRecord on the demand side. It takes a demand id, adbpId, instead
     * of a house id and reports to updateDemandTakeLookRecord. Both failure paths use tag 14,
     * which the two appointment loaders at the end of this class also use.
     */
    @Override
    public void getDemandTakeLookRecord(String adbpId) {
        addSubscribe(
                mModel.getDemandTakeLookRecord(mContext, adbpId)
                        .subscribe(new Subscriber<BaseResult<DemandTakeLookModel>>() {
                            @Override
                            public void onStart() {
                                Timber.d( "onStart");
                            }

                            @Override
                            public void onCompleted() {
                                Timber.d( "onCompleted");
                            }

                            @Override
                            public void onError(Throwable e) {
                                mView.doFail(14, e.getMessage());
                            }

                            @Override
                            public void onNext(BaseResult<DemandTakeLookModel> demandTakeLookModelBaseResult) {
                                // Code 200 passes the DemandTakeLookModel on. Any other code, for
                                // example 401 with message m, reports doFail(14, m) instead.
                                if (demandTakeLookModelBaseResult.getCode() == 200) {
                                    mView.updateDemandTakeLookRecord(demandTakeLookModelBaseResult.getData());
                                } else {
                                    mView.doFail(14, demandTakeLookModelBaseResult.getMessage());
                                }
                            }
                        })
        );
    }

    /**
     * Reads the seller's comment on the broker with the same five arguments as
     * getBrokerCommentSeller. It expects a SellerCommentBean and shows it through
     * updateSellerComment. Failures use tag 7, which getBuyerCommentBroker also uses with the same
     * view method.
     */
    @Override
    public void getSellerCommentBroker(String spId, String atlrId, String ahbpId, int comment_type, int takelook_type) {
        addSubscribe(
                mModel.getSellerCommentBroker(mContext, spId, atlrId, ahbpId, comment_type, takelook_type)
                        .subscribe(new Subscriber<BaseResult<SellerCommentBean>>() {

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
                                mView.doFail(7, e.getMessage());
                            }

                            @Override
                            public void onNext(BaseResult<SellerCommentBean> sellerCommentBeanBaseResult) {
                                // Only the data of a 200 reply reaches the view. The message of a
                                // failed reply is forwarded as the server sent it.
                                if (200 == sellerCommentBeanBaseResult.getCode()) {
                                    mView.updateSellerComment(sellerCommentBeanBaseResult.getData());
                                } else {
                                    mView.doFail(7, sellerCommentBeanBaseResult.getMessage());
                                }
                            }
                        })
        );
    }


    /**
     * Writes a seller comment with a float score and text, passed to the model exactly as received
     * with no range check here. Success reports doSuccess(2, data) with the reply's string
     * payload, and failures use tag 2. insertBuyerComment and updateDemandCooperationTakeLook
     * report with tag 2 as well, so after a 2 the view must remember which write it sent.
     */
    @Override
    public void insertSellerComment(String spId, String atlrId, String ahbpId, float score, String content, int comment_type, int takelook_type) {
        addSubscribe(
                mModel.insertSellerComment(mContext, spId, atlrId, ahbpId, score, content, comment_type, takelook_type)
                        .subscribe(new Subscriber<BaseApiResult<String>>() {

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
                                mView.doFail(2, e.getMessage());
                            }

                            // Writes reply with BaseApiResult<String>, so the result goes to
                            // doSuccess rather than a bean update method. doSuccess carries the
                            // same tag the failure paths use.
                            @Override
                            public void onNext(BaseApiResult<String> brokerCommentBeanBaseApiResult) {
                                if (200 == brokerCommentBeanBaseApiResult.getCode()) {
                                    mView.doSuccess(2, brokerCommentBeanBaseApiResult.getData());
                                } else {
                                    mView.doFail(2, brokerCommentBeanBaseApiResult.getMessage());
                                }
                            }
                        })
        );
    }

    /**
     * Adds follow-up text to the existing comment identified by acrId and passes comment_type
     * through unchanged. Tag 5 marks success and both failure paths, so the view has to tell them
     * apart by whether doSuccess or doFail was called.
     */
    @Override
    public void insertAdditionalComment(String acrId, String content, int comment_type) {
        addSubscribe(
                mModel.insertAdditionalComment(mContext, acrId, content, comment_type)
                        .subscribe(new Subscriber<BaseApiResult<String>>() {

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
                                // Prints the stack trace first, as the house detail loader does,
                                // and then forwards only the message.
                                e.printStackTrace();
                                mView.doFail(5,e.getMessage());
                            }

                            @Override
                            public void onNext(BaseApiResult<String> stringBaseApiResult) {
                                // For example, a 200 reply with data d reports doSuccess(5, d),
                                // and a 409 reply with message m reports doFail(5, m).
                                if (200 == stringBaseApiResult.getCode()) {
                                    mView.doSuccess(5, stringBaseApiResult.getData());
                                } else {
                                    mView.doFail(5, stringBaseApiResult.getMessage());
                                }
                            }
                        })
        );
    }

    /**
     * Deletes a demand-side take-look by id and type. type is a boxed Integer that is passed on as
     * is, so a null type reaches the model unchanged.
     */
    @Override
    public void deleteDemandTakeLook(String id,Integer type) {
        addSubscribe(
                mModel.deleteDemandTakeLook(mContext, id, type)
                        .subscribe(new Subscriber<BaseApiResult<String>>() {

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
                                mView.doFail(-1, e.getMessage());
                            }

                            @Override
                            public void onNext(BaseApiResult<String> demandTakeLookModelBaseResult) {
                                // A 200 reply reports doSuccess(15, data), and any other code
                                // reports doFail(15, message).
                                if (demandTakeLookModelBaseResult.getCode() == 200) {
                                    mView.doSuccess(15, demandTakeLookModelBaseResult.getData());
                                } else {
                                    mView.doFail(15, demandTakeLookModelBaseResult.getMessage());
                                }
                            }
                        })
        );
    }

    /**
     * Loads one demand take-look detail by id and boxed type and passes the DemandTakeLookDetail
     * to updateDemandTakeLookDetail. Tag 16 covers both failure paths, and no other method here
     * uses it.
     */
    @Override
    public void getDemandTakeLookDetail(String id,Integer type) {
        addSubscribe(
                mModel.getDemandTakeLookDetail(mContext, id, type)
                        .subscribe(new Subscriber<BaseApiResult<DemandTakeLookDetail>>() {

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
                                mView.doFail(16, e.getMessage());
                            }

                            @Override
                            public void onNext(BaseApiResult<DemandTakeLookDetail> demandTakeLookModelBaseResult) {
                                // Only code 200 updates the detail. Any other code leaves the view
                                // as it was and reports the server's message under tag 16.
                                if (demandTakeLookModelBaseResult.getCode() == 200) {
                                    mView.updateDemandTakeLookDetail(demandTakeLookModelBaseResult.getData());
                                } else {
                                    mView.doFail(16, demandTakeLookModelBaseResult.getMessage());
                                }
                            }
                        })
        );
    }

    /**
     * Reads the broker's comment on a buyer from only spId, atlrId and a boxed takelook_type, with
     * no demand id or comment type. It shows a 200 reply through updateComment, like
     * getBrokerCommentSeller. Failures use tag 3, which no other method here uses.
     */
    @Override
    public void getTakeLookBrokerCommentBuyer(String spId, String atlrId, Integer takelook_type) {
        addSubscribe(
                mModel.getTakeLookBrokerCommentBuyer(mContext, spId, atlrId, takelook_type)
                        .subscribe(new Subscriber<BaseResult<BrokerCommentBean>>() {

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
                                mView.doFail(3,e.getMessage());
                            }

                            @Override
                            public void onNext(BaseResult<BrokerCommentBean> brokerCommentBeanBaseResult) {
                                // The 200 branch shares updateComment with the two five-argument
                                // broker comment readers, so the view shows this bean in the same
                                // place as theirs.
                                if (200 == brokerCommentBeanBaseResult.getCode()) {
                                    mView.updateComment(brokerCommentBeanBaseResult.getData());
                                } else {
                                    mView.doFail(3,brokerCommentBeanBaseResult.getMessage());
                                }
                            }
                        })
        );
    }

    /**
     * Reads the buyer's comment on the broker from the viewing id atlrId alone and shows it
     * through updateSellerComment. Its failure tag 4 is the tag both cooperation delete methods
     * use for their results, so a 4 can come from any of these three requests.
     */
    @Override
    public void getTakeLookBuyerCommentBroker(String atlrId) {
        addSubscribe(
                mModel.getTakeLookBuyerCommentBroker(mContext, atlrId)
                        .subscribe(new Subscriber<BaseResult<SellerCommentBean>>() {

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
                                mView.doFail(4,e.getMessage());
                            }

                            @Override
                            public void onNext(BaseResult<SellerCommentBean> sellerCommentBeanBaseResult) {
                                // A 200 reply's SellerCommentBean goes straight to the view. Any
                                // other code, for example 500 with message m, gives doFail(4, m).
                                if (200 == sellerCommentBeanBaseResult.getCode()) {
                                    mView.updateSellerComment(sellerCommentBeanBaseResult.getData());
                                } else {
                                    mView.doFail(4,sellerCommentBeanBaseResult.getMessage());
                                }
                            }
                        })
        );
    }

    /**
     * Buyer-side twin of insertSellerComment. It uses the same argument order with the demand id
     * adbpId in place of the house id, the same String reply, and the same tag 2 for success and
     * failure.
     */
    @Override
    public void insertBuyerComment(String spId, String atlrId, String adbpId, float score, String content, int comment_type, int takelook_type) {
        addSubscribe(
                mModel.insertBuyerComment(mContext, spId, atlrId, adbpId, score, content, comment_type, takelook_type)
                        .subscribe(new Subscriber<BaseApiResult<String>>() {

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
                                mView.doFail(2,e.getMessage());
                            }

                            @Override
                            public void onNext(BaseApiResult<String> brokerCommentBeanBaseApiResult) {
                                // The score and content are not checked here. Whatever the server
                                // accepts with code 200 is confirmed to the view as doSuccess(2,
                                // data).
                                if (200 == brokerCommentBeanBaseApiResult.getCode()) {
                                    mView.doSuccess(2,brokerCommentBeanBaseApiResult.getData());
                                } else {
                                    mView.doFail(2,brokerCommentBeanBaseApiResult.getMessage());
                                }
                            }
                        })
        );
    }

    /**
     * Reads the broker's comment on a buyer with the full five-argument form, unlike
     * getTakeLookBrokerCommentBuyer. It shows a 200 reply through updateComment, and its failure
     * tag 6 matches getBrokerCommentSeller.
     */
    @Override
    public void getBrokerCommentBuyer(String spId, String atlrId, String adbpId, int comment_type, int takelook_type) {
        addSubscribe(
                mModel.getBrokerCommentBuyer(mContext, spId, atlrId, adbpId, comment_type, takelook_type)
                        .subscribe(new Subscriber<BaseResult<BrokerCommentBean>>() {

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
                                mView.doFail(6, e.getMessage());
                            }

                            @Override
                            public void onNext(BaseResult<BrokerCommentBean> brokerCommentBeanBaseResult) {
                                // A non-200 reply leaves the previously shown comment in place and
                                // reports only the message.
                                if (200 == brokerCommentBeanBaseResult.getCode()) {
                                    mView.updateComment(brokerCommentBeanBaseResult.getData());
                                } else {
                                    mView.doFail(6, brokerCommentBeanBaseResult.getMessage());
                                }
                            }
                        })
        );
    }

    /**
     * Reads the buyer's comment on the broker with the full five-argument form and shows a 200
     * reply through updateSellerComment. Failures use tag 7, the same as getSellerCommentBroker,
     * which calls the same view method.
     */
    @Override
    public void getBuyerCommentBroker(String spId, String atlrId, String adbpId, int comment_type, int takelook_type) {
        addSubscribe(
                mModel.getBuyerCommentBroker(mContext, spId, atlrId, adbpId, comment_type, takelook_type)
                        .subscribe(new Subscriber<BaseResult<SellerCommentBean>>() {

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
                                mView.doFail(7, e.getMessage());
                            }

                            @Override
                            public void onNext(BaseResult<SellerCommentBean> sellerCommentBeanBaseResult) {
                                if (200 == sellerCommentBeanBaseResult.getCode()) {
                                    mView.updateSellerComment(sellerCommentBeanBaseResult.getData());
                                } else {
                                    mView.doFail(7, sellerCommentBeanBaseResult.getMessage());
                                }
                            }
                        })
        );
    }

    /**
     * 删除房屋合作的带看形式
     *
     * @param id 房屋合作的带看ID
     */
    @Override
    public void deleteHouseCooperationTakeLook(String id) {
        // Tag 4 is used for stream errors, non-200 replies and success alike, so only doSuccess
        // versus doFail tells the view whether the delete went through.
        addSubscribe(
                mModel.deleteHouseCooperationTakeLook(mContext, id)
                        .subscribe(new Subscriber<BaseApiResult<String>>() {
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
                                // The stack trace is logged before the view hears of the error, so
                                // the cause is kept even though only the message is shown.
                                e.printStackTrace();
                                mView.doFail(4, e.getMessage());
                            }

                            @Override
                            public void onNext(BaseApiResult<String> result) {
                                if (200 == result.getCode()) {
                                    mView.doSuccess(4, result.getData());
                                } else {
                                    mView.doFail(4, result.getMessage());
                                }
                            }
                        })
        );
    }

    /**
     * 获取房屋合作带看的记录
     */
    @Override
    public void getHouseCooperationTakeLook(String acbId) {
        // Loads the cooperation take-look records for the cooperation id acbId and passes the
        // HouseCooperationTakeLookRecord to updateHouseCooperationTakeLookRecord. Tag 8 covers
        // both failure paths, and no other method here uses it.
        addSubscribe(
                mModel.getHouseCooperationTakeLook(mContext, acbId)
                        .subscribe(new Subscriber<BaseResult<HouseCooperationTakeLookRecord>>() {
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
                                mView.doFail(8, e.getMessage());
                            }

                            @Override
                            public void onNext(BaseResult<HouseCooperationTakeLookRecord> data) {
                                // Code 200 hands the record list on as received. Any other code,
                                // for example 403 with message m, gives doFail(8, m).
                                if (200 == data.getCode()) {
                                    mView.updateHouseCooperationTakeLookRecord(data.getData());
                                } else {
                                    mView.doFail(8, data.getMessage());
                                }
                            }
                        })
        );
    }

    /**
     * 获取经纪人对经纪人的评论
     */
    @Override
    public void getBrokerCommentBroker(String spId, String atlrId, String acbId, int comment_type, int cooperation_type) {
        // Takes a cooperation id and cooperation_type where the seller readers take a house id and
        // takelook_type. Its reply is still read as a SellerCommentBean and shown through the same
        // updateSellerComment.
        addSubscribe(
                mModel.getBrokerCommentBroker(mContext, spId, atlrId, acbId, comment_type, cooperation_type)
                        .subscribe(new Subscriber<BaseResult<SellerCommentBean>>() {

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
                                // Prints the stack trace before reporting the message, as the
                                // other cooperation methods with a stack trace do.
                                e.printStackTrace();
                                mView.doFail(12, e.getMessage());
                            }

                            @Override
                            public void onNext(BaseResult<SellerCommentBean> result) {
                                if (200 == result.getCode()) {
                                    mView.updateSellerComment(result.getData());
                                } else {
                                    mView.doFail(13, result.getMessage());
                                }
                            }
                        })
        );
    }

    /**
     * 合作带看,获取带看信息
     *
     * @param ahcrId 带看ID
     */
    @Override
    public void getHouseCooperationTakeLookDetail(String ahcrId) {
        // Loads the detail of one cooperation take-look by ahcrId and passes the
        // HouseCooTakeLookModel to updateHouseCooTakeLookModel. Tag 9 covers both failure paths,
        // and the stack trace is logged first for stream errors.
        addSubscribe(
                mModel.getHouseCooperationTakeLookDetail(mContext, ahcrId)
                        .subscribe(new Subscriber<BaseApiResult<HouseCooTakeLookModel>>() {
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
                                mView.doFail(9, e.getMessage());
                            }

                            @Override
                            public void onNext(BaseApiResult<HouseCooTakeLookModel> result) {
                                // For example, a 200 reply passes its model to the view, and a 500
                                // reply with message m gives doFail(9, m).
                                if (200 == result.getCode()) {
                                    mView.updateHouseCooTakeLookModel(result.getData());
                                } else {
                                    mView.doFail(9, result.getMessage());
                                }
                            }
                        })
        );
    }

    /**
     * 更新合作带看记录的合作状态
     */
    @Override
    public void updateHouseCooperationTakeLook(String ahcrId, int state) {
        // state goes to the model unvalidated. Success and failure both use tag 10.
        addSubscribe(
                mModel.updateHouseCooperationTakeLook(mContext, ahcrId, state)
                        .subscribe(new Subscriber<BaseApiResult<String>>() {

                            @Override
                            public void onStart() {
                                Timber.d("onStart");
                            }

                            @Override
                            public void onCompleted() {
                                Timber.d("onCompleted");
                            }

                            // A stream error such as a timeout reaches the view with only its
                            // message. No stack trace is printed on this path.
                            @Override
                            public void onError(Throwable e) {
                                mView.doFail(10, e.getMessage());
                            }

                            @Override
                            public void onNext(BaseApiResult<String> stringBaseApiResult) {
                                if (200 == stringBaseApiResult.getCode()) {
                                    mView.doSuccess(10, stringBaseApiResult.getData());
                                } else {
                                    mView.doFail(10, stringBaseApiResult.getMessage());
                                }
                            }
                        })
        );
    }

    /**
     * 给经纪人打分
     */
    @Override
    public void insertBrokerCommentBroker(String spId, String be_comment_sp_id, String atlrId, String acbId, float house_true_score, float satisfaction_score, float profession_score, String content, int takelook_type, int comment_type, int cooperation_type) {
        // Submits a broker-to-broker rating. spId, be_comment_sp_id, atlrId and acbId identify the
        // comment, and the three float scores and the text go to the model in the order received,
        // with no range check here. Because the scores are positional floats, passing them in
        // another order still compiles. Tag 11 marks success and both failure paths.
        addSubscribe(
                mModel.insertBrokerCommentBroker(mContext, spId, be_comment_sp_id, atlrId, acbId, house_true_score, satisfaction_score, profession_score, content, takelook_type, comment_type, cooperation_type)
                        .subscribe(new Subscriber<BaseApiResult<String>>() {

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
                                mView.doFail(11, e.getMessage());
                            }

                            @Override
                            public void onNext(BaseApiResult<String> brokerCommentBeanBaseApiResult) {
                                // Code 200 reports doSuccess(11, data). Any other code, for
                                // example 400 with message m, reports doFail(11, m).
                                if (200 == brokerCommentBeanBaseApiResult.getCode()) {
                                    mView.doSuccess(11, brokerCommentBeanBaseApiResult.getData());
                                } else {
                                    mView.doFail(11, brokerCommentBeanBaseApiResult.getMessage());
                                }
                            }
                        })
        );
    }

    /**
     * 需求合作,获取合作带看记录
     *
     * @param acbId 需求ID
     */
    @Override
    public void getDemandCooperationTakeLook(String acbId) {
        // Counterpart of getHouseCooperationTakeLook on the demand side. It loads records for
        // acbId and passes the DemandCooperationTakeLookRecord to
        // updateDemandCooperationTakeLookRecord, using tag 18 for both failure paths.
        addSubscribe(
                mModel.getDemandCooperationTakeLook(mContext, acbId)
                        .subscribe(new Subscriber<BaseResult<DemandCooperationTakeLookRecord>>() {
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
                                mView.doFail(18, e.getMessage());
                            }

                            @Override
                            public void onNext(BaseResult<DemandCooperationTakeLookRecord> data) {
                                // Only code 200 updates the record list. Any other code reports
                                // the server message under tag 18.
                                if (200 == data.getCode()) {
                                    mView.updateDemandCooperationTakeLookRecord(data.getData());
                                } else {
                                    mView.doFail(18, data.getMessage());
                                }
                            }
                        })
        );
    }

    /**
     * 需求合作,获取合作带看详情
     *
     * @param id 智能带看ID
     */
    @Override
    public void getDemandCooperationTakeLookDetail(String id) {
        // Loads one demand cooperation take-look detail by id and passes the
        // DemandCooTakeLookModel to updateDemandCooTakeLookModel. Both failure paths report tag -1
        // together with the message.
        addSubscribe(
                mModel.getDemandCooperationTakeLookDetail(mContext, id)
                        .subscribe(new Subscriber<BaseApiResult<DemandCooTakeLookModel>>() {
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
                                mView.doFail(-1, e.getMessage());
                            }

                            @Override
                            public void onNext(BaseApiResult<DemandCooTakeLookModel> data) {
                                // Code 200 hands the detail on as received. Any other code, for
                                // example 404 with message m, gives doFail(-1, m).
                                if (200 == data.getCode()) {
                                    mView.updateDemandCooTakeLookModel(data.getData());
                                } else {
                                    mView.doFail(-1, data.getMessage());
                                }
                            }
                        })
        );
    }

    /**
     * 合作带看,删除智能带看
     *
     * @param id 智能带看ID
     */
    @Override
    public void deleteDemandCooperationTakeLook(String id) {
        // Deletes one demand cooperation take-look by id. A 200 reply reports doSuccess(4, data),
        // the same success tag deleteHouseCooperationTakeLook uses, and a non-200 reply reports
        // doFail(4, message).
        addSubscribe(
                mModel.deleteDemandCooperationTakeLook(mContext, id)
                        .subscribe(new Subscriber<BaseApiResult<String>>() {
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
                                mView.doFail(-1, e.getMessage());
                            }

                            @Override
                            public void onNext(BaseApiResult<String> result) {
                                if (result.getCode() == 200) {
                                    mView.doSuccess(4, result.getData());
                                } else {
                                    mView.doFail(4, result.getMessage());
                                }
                            }
                        })
        );
    }

    /**
     * 合作带看,更新合作带看记录
     *
     * @param adcrId 带看ID
     * @param state  状态
     */
    @Override
    public void updateDemandCooperationTakeLook(String adcrId, int state) {
        // Sends the new state for the demand cooperation take-look adcrId to the model as given. A
        // 200 reply reports doSuccess(2, data) and a non-200 reply doFail(2, message), the tag the
        // two insert comment methods also use.
        addSubscribe(
                mModel.updateDemandCooperationTakeLook(mContext, adcrId, state)
                        .subscribe(new Subscriber<BaseApiResult<String>>() {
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
                                mView.doFail(-1, e.getMessage());
                            }

                            @Override
                            public void onNext(BaseApiResult<String> stringBaseApiResult) {
                                if (200 == stringBaseApiResult.getCode()) {
                                    mView.doSuccess(2, stringBaseApiResult.getData());
                                } else {
                                    mView.doFail(2, stringBaseApiResult.getMessage());
                                }
                            }
                        })
        );
    }

    /**
     * 获取房源租赁预约看房
     */
    @Override
    public void getHouseTakelookAppointment(String ahbpId) {
        // Loads the lease take-look appointments for the house id ahbpId and passes the
        // LeaseTakeLookAppointment to updateHouseTakeLookAppointment. Failures use tag 14, the
        // same as getDemandTakeLookRecord and getDemandTakelookAppointment.
        addSubscribe(
                mModel.getHouseTakelookAppointment(mContext,ahbpId)
                        .subscribe(new Subscriber<BaseResult<LeaseTakeLookAppointment>>() {
                            // onStart and onCompleted have empty bodies in this subscriber, so
                            // nothing runs around the request apart from onNext or onError.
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
                            public void onNext(BaseResult<LeaseTakeLookAppointment> takeLookAppointmentBaseResult) {
                                // For example, a 200 reply hands its appointment data straight to
                                // the view, while code 500 with message m yields doFail(14, m).
                                if (200 == takeLookAppointmentBaseResult.getCode()) {
                                    mView.updateHouseTakeLookAppointment(takeLookAppointmentBaseResult.getData());
                                } else {
                                    mView.doFail(14,takeLookAppointmentBaseResult.getMessage());
                                }
                            }
                        })
        );
    }

    /**
     * Counterpart of getHouseTakelookAppointment on the demand side. It loads appointments for
     * adbpId and passes the DemandTakeLookAppointment to updateDemandTakeLookAppointment. It has
     * the same empty onStart and onCompleted and the same tag 14.
     */
    @Override
    public void getDemandTakelookAppointment(String adbpId) {
        addSubscribe(
                mModel.getDemandTakelookAppointment(mContext,adbpId)
                        .subscribe(new Subscriber<BaseResult<DemandTakeLookAppointment>>() {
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
                            public void onNext(BaseResult<DemandTakeLookAppointment> takeLookAppointmentBaseResult) {
                                // Only a 200 reply updates the appointment view. Any other code
                                // reports the server message under tag 14, so the view cannot tell
                                // this failure from the other two tag-14 requests by tag alone.
                                if (200 == takeLookAppointmentBaseResult.getCode()) {
                                    mView.updateDemandTakeLookAppointment(takeLookAppointmentBaseResult.getData());
                                } else {
                                    mView.doFail(14,takeLookAppointmentBaseResult.getMessage());
                                }
                            }
                        })
        );
    }
}
