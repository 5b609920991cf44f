/*
 * Runs each house cooperation request by subscribing to the matching Model Observable and routing
 * the outcome to the View. Every method follows one pattern. The Subscription is handed to
 * addSubscribe. A response with code 200 has its data passed to a View update method, any other
 * code sends the server's message to doFailure, and a thrown error sends the exception's message
 * to doFailure. The View, Context and Model are set once in the constructor and shared by all
 * requests, and the callbacks use whatever mView holds at the moment they run.
 */
package srba.siss.jyt.jytadmin.mvp.housecooperation;

import android.content.Context;

import java.util.List;
import java.util.Map;

import rx.Subscriber;

import srba.siss.jyt.jytadmin.bean.AppCooperationBuyerConfirmResult;
import srba.siss.jyt.jytadmin.bean.AppCooperationContract;
import srba.siss.jyt.jytadmin.bean.BusinessRecord;
import srba.siss.jyt.jytadmin.bean.HouseBusinessCooPageResult;
import srba.siss.jyt.jytadmin.bean.HouseCooperationDetailResult;
import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;
import srba.siss.jyt.jytadmin.bean.result.BaseResult;
import srba.siss.jyt.jytadmin.bean.result.HouseCooperationPageResult;
import srba.siss.jyt.jytadmin.util.Timber;

public class HouseCooperationPresenter extends HouseCooperationContract.Presenter {

    /**
     * mContext, mView and mModel are fields inherited from BasePresenter. The Model is created
     * here rather than passed in, so this presenter always uses HouseCooperationModel, and
     * mContext is handed to every Model call.
     */
    public HouseCooperationPresenter(HouseCooperationContract.View mView, Context mContext) {
        this.mContext = mContext;
        this.mView = mView;
        mModel = new HouseCooperationModel();
    }

    @Override
    public void filterHouseCooperationOrgan(int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String region, String regionDetail, String price, String houseType, List<String> area, List<String> direction, List<String> decoration) {
        // The Subscription returned by subscribe is passed to BasePresenter.addSubscribe. The
        // presenter supplies mContext because the View-facing signature has no Context.
        addSubscribe(
                mModel.filterHouseCooperationOrgan(mContext, pageNo, pageSize, spId, soId, sobId, keyword, region, regionDetail, price, houseType, area, direction, decoration)
                        .subscribe(new Subscriber<HouseCooperationPageResult>() {
                            @Override
                            public void onStart() {
                                Timber.e("onStart");
                            }

                            @Override
                            public void onCompleted() {
                                Timber.e("onCompleted");
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                // This call only runs the logging override above and signals
                                // nothing to Rx, which itself delivers either onError or
                                // onCompleted, never both.
                                onCompleted();
                                // Transport and parsing errors arrive here. The view gets the
                                // exception message, which Throwable allows to be null.
                                mView.doFailure(1, e.getMessage());
                            }

                            @Override
                            public void onNext(HouseCooperationPageResult houseCooperationPageResult) {
                                // A response can arrive through onNext and still carry a non-200
                                // code; that case is treated as a failure and reported with the
                                // server's own message. On 200 the outer result wraps a page whose
                                // getData() is the item list and whose getTotal() is the overall
                                // count, for example 10 items out of a total of 57.
                                if (houseCooperationPageResult.getCode() == 200) {
                                    mView.updateRecyclerView(houseCooperationPageResult.getData().getData(), houseCooperationPageResult.getData().getTotal());

                                } else {
                                    mView.doFailure(1, houseCooperationPageResult.getMessage());
                                }
                            }
                        })
        );
    }

    /**
     * Sends the same request as filterHouseCooperationOrgan, with every argument passed through
     * unchanged. The only difference is that the page goes to loadMoreRecyclerView instead of
     * updateRecyclerView, so the caller picks one of the two by which view method should receive
     * the page.
     */
    @Override
    public void loadMoreHouse(int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String region, String regionDetail, String price, String houseType, List<String> area, List<String> direction, List<String> decoration) {
        addSubscribe(
                mModel.filterHouseCooperationOrgan(mContext, pageNo, pageSize, spId, soId, sobId, keyword, region, regionDetail, price, houseType, area, direction, decoration)
                        .subscribe(new Subscriber<HouseCooperationPageResult>() {
                            @Override
                            public void onStart() {
                                Timber.e("onStart");
                            }

                            @Override
                            public void onCompleted() {
                                Timber.e("onCompleted");
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                onCompleted();
                                mView.doFailure(1, e.getMessage());
                            }

                            @Override
                            public void onNext(HouseCooperationPageResult houseCooperationPageResult) {
                                if (houseCooperationPageResult.getCode() == 200) {
                                    // The page is unwrapped exactly as in
                                    // filterHouseCooperationOrgan: the inner list and total come
                                    // from the nested getData().
                                    mView.loadMoreRecyclerView(houseCooperationPageResult.getData().getData(), houseCooperationPageResult.getData().getTotal());

                                } else {
                                    mView.doFailure(1, houseCooperationPageResult.getMessage());
                                }
                            }
                        })
        );
    }

    @Override
    public void getHouseCooperationDetail(String ahcrId) {
        addSubscribe(
                mModel.getHouseCooperationDetail(mContext, ahcrId)
                        .subscribe(new Subscriber<BaseResult<HouseCooperationDetailResult>>() {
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
                                // The error is logged as text through the project's Timber instead
                                // of being printed as a stack trace.
                                Timber.e("onError" + e.toString());
                                onCompleted();
                                mView.doFailure(1, e.getMessage());
                            }

                            @Override
                            public void onNext(BaseResult<HouseCooperationDetailResult> houseCooperationDetailResultBaseResult) {
                                // Here BaseResult.getData() yields the list that
                                // updateHouseCooperationDetail takes, passed whole with no page
                                // wrapper to unwrap.
                                if (200 == houseCooperationDetailResultBaseResult.getCode()) {

                                    mView.updateHouseCooperationDetail(houseCooperationDetailResultBaseResult.getData());
                                } else {
                                    mView.doFailure(1, houseCooperationDetailResultBaseResult.getMessage());
                                }
                            }
                        })
        );
    }

    @Override
    public void getHouseCooperationBusiness(Map<String, Object> body) {
        addSubscribe(
                mModel.getHouseCooperationBusiness(mContext, body)
                        .subscribe(new Subscriber<HouseBusinessCooPageResult>() {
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
                                onCompleted();
                                mView.doFailure(1, e.getMessage());
                            }

                            @Override
                            public void onNext(HouseBusinessCooPageResult houseBusinessCooPageResult) {
                                // Only exactly 200 counts as success; any other code, including
                                // other 2xx values, goes to doFailure with the server's message.
                                if (200 == houseBusinessCooPageResult.getCode()) {
                                    mView.updateRecycleView(houseBusinessCooPageResult.getData().getData(), houseBusinessCooPageResult.getData().getTotal());
                                } else {
                                    mView.doFailure(1, houseBusinessCooPageResult.getMessage());
                                }
                            }
                        })
        );
    }

    @Override
    public void loadCooperationBusiness(Map<String, Object> body) {
        addSubscribe(
                mModel.loadCooperationBusiness(mContext, body)
                        .subscribe(new Subscriber<HouseBusinessCooPageResult>() {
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
                                onCompleted();
                                mView.doFailure(1, e.getMessage());
                            }

                            @Override
                            public void onNext(HouseBusinessCooPageResult houseBusinessCooPageResult) {
                                if (200 == houseBusinessCooPageResult.getCode()) {
                                    // The page is unwrapped the same way as in
                                    // getHouseCooperationBusiness, but the result goes to
                                    // loadRecycleView.
                                    mView.loadRecycleView(houseBusinessCooPageResult.getData().getData(), houseBusinessCooPageResult.getData().getTotal());
                                } else {
                                    mView.doFailure(1, houseBusinessCooPageResult.getMessage());
                                }
                            }
                        })
        );

    }

    @Override
    public void getHouseCooperationBusinessRecordInfo(String ahbId, String spId) {
        addSubscribe(
                mModel.getHouseCooperationBusinessRecordInfo(mContext, ahbId, spId)
                        .subscribe(new Subscriber<BaseApiResult<BusinessRecord>>() {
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
                                onCompleted();
                                mView.doFailure(1, e.getMessage());
                            }

                            @Override
                            public void onNext(BaseApiResult<BusinessRecord> baseApiResult) {
                                // BaseApiResult is checked the same way as BaseResult: the code
                                // decides the path, and the message is used only on failure.
                                if (200 == baseApiResult.getCode()) {
                                    mView.updateBusinessRecord(baseApiResult.getData());
                                } else {
                                    mView.doFailure(1, baseApiResult.getMessage());
                                }
                            }
                        })
        );

    }

    @Override
    public void getCooperationcontract(String abpId) {
        addSubscribe(
                mModel.getCooperationcontract(mContext, abpId)
                        .subscribe(new Subscriber<BaseApiResult<AppCooperationContract>>() {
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
                                // Here doFailure runs before the stack trace is printed, the
                                // reverse of the other handlers; the view receives the same
                                // message either way.
                                onCompleted();
                                mView.doFailure(1, e.getMessage());
                                e.printStackTrace();
                            }

                            @Override
                            public void onNext(BaseApiResult<AppCooperationContract> appCooperationContract) {
                                if (200 == appCooperationContract.getCode()) {
                                    mView.returnAppCooperationContract(appCooperationContract.getData());
                                } else {
                                    mView.doFailure(1, appCooperationContract.getMessage());
                                }
                            }
                        }));
    }

    @Override
    public void getBuyerConfirm(String abpId) {
        addSubscribe(
                mModel.getBuyerConfirm(mContext, abpId)
                        .subscribe(new Subscriber<BaseApiResult<AppCooperationBuyerConfirmResult>>() {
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
                                // This handler reports the message to the view and does not print
                                // or log the exception itself.
                                onCompleted();
                                mView.doFailure(1, e.getMessage());
                            }

                            @Override
                            public void onNext(BaseApiResult<AppCooperationBuyerConfirmResult> appCooperationBuyerConfirmResult) {
                                // On 200 the buyer-confirm result goes to
                                // returnAppCooperationBuyerConfirmResult; any other code is
                                // reported with from set to 1, like every failure in this class.
                                if (200 == appCooperationBuyerConfirmResult.getCode()) {
                                    mView.returnAppCooperationBuyerConfirmResult(appCooperationBuyerConfirmResult.getData());
                                } else {
                                    mView.doFailure(1, appCooperationBuyerConfirmResult.getMessage());
                                }
                            }
                        })
        );
    }
}
