/*
 * Drives the rent screen's requests. Each public method gets an Observable from RentModel,
 * subscribes to it with an anonymous Subscriber, and passes the resulting Subscription to
 * addSubscribe. Replies are checked for code 200: on a match the payload goes to the matching View
 * callback; any other code, or an error, goes to doFailure with a number naming the request kind.
 * The six listing methods form three pairs, one pair per endpoint. In each pair the filter method
 * replaces the list and the loadMore method appends to it. The view, context and model are set
 * once in the constructor and read by every callback.
 */
package srba.siss.jyt.jytadmin.mvp.rentresource;

import android.content.Context;

import java.util.List;
import java.util.Map;

import rx.Subscriber;

import srba.siss.jyt.jytadmin.bean.RentBusiness;
import srba.siss.jyt.jytadmin.bean.RentDetail;
import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;
import srba.siss.jyt.jytadmin.bean.result.BaseResult;
import srba.siss.jyt.jytadmin.bean.result.RentPageResult;
import srba.siss.jyt.jytadmin.util.Timber;

public class RentPresenter extends RentContract.Presenter {

    /**
     * Fills the inherited fields that every subscriber callback reads. mModel is always a new
     * RentModel, so this constructor offers no way to supply a different model.
     */
    public RentPresenter(RentContract.View view, Context context) {
        this.mContext = context;
        this.mView = view;
        this.mModel = new RentModel();
    }

    public void filterOrganAppRentResource(int pageNo, int pageSize, String spId, String soId, String sobId, String keyword,
                                           String region, String regionDetail, String price, String houseType, List<String> area,
                                           List<String> direction, List<String> decoration) {
        // mContext is passed to the model, which uses it only to reach the API engine; the
        // returned Subscription goes to addSubscribe from BasePresenter.
        addSubscribe(mModel.filterOrganAppRentResource(mContext, pageNo, pageSize, spId, soId, sobId, keyword, region, regionDetail, price, houseType, area, direction, decoration)
                .subscribe(new Subscriber<RentPageResult>() {
                    @Override
                    public void onStart() {
                        // RxJava calls onStart when subscribe begins, before any reply arrives, so
                        // this log line marks the start of the request.
                        Timber.e("onStart");
                    }

                    @Override
                    public void onCompleted() {
                        Timber.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Calls this subscriber's own onCompleted only to write its log line.
                        // RxJava delivers either onError or onCompleted, never both, so without
                        // this call an error trace would lack the completion label.
                        onCompleted();
                        // Type 1 marks a listing failure. e.getMessage() can be null for an
                        // exception built without a message, and that null is passed on to the
                        // view.
                        mView.doFailure(1, e.getMessage());
                    }

                    @Override
                    public void onNext(RentPageResult result) {
                        // Code 200 sends the page's items and the server total to
                        // updateRecyclerView. For example, a reply with code 200, total 35 and 10
                        // items gives updateRecyclerView(items, 35); any other code, such as 500,
                        // sends the server's message to doFailure with type 1 and leaves the list
                        // alone.
                        if (result.getCode() == 200) {
                            mView.updateRecyclerView(result.getData().getData(), result.getData().getTotal());
                        } else mView.doFailure(1, result.getMessage());
                    }
                }));
    }

    public void loadMoreHouse(int pageNo, int pageSize, String spId, String soId, String sobId, String keyword,
                              String region, String regionDetail, String price, String houseType, List<String> area,
                              List<String> direction, List<String> decoration) {
        // Sends the same request as filterOrganAppRentResource; only the success path differs,
        // adding the page to the list through loadMoreRecyclerView.
        addSubscribe(mModel.filterOrganAppRentResource(mContext, pageNo, pageSize, spId, soId, sobId, keyword, region, regionDetail, price, houseType, area, direction, decoration)
                .subscribe(new Subscriber<RentPageResult>() {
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
                    public void onNext(RentPageResult result) {
                        if (result.getCode() == 200) {
                            // The total passed here is the server's full count, not the size of
                            // this page, so the view can compare it with the number of rows it
                            // already holds.
                            mView.loadMoreRecyclerView(result.getData().getData(), result.getData().getTotal());
                        } else mView.doFailure(1, result.getMessage());
                    }
                }));
    }

    public void filterOrganAppRentResourceOffline(int pageNo, int pageSize, String spId, String soId, String sobId, String keyword,
                                                  String region, String regionDetail, String price, String houseType, List<String> area,
                                                  List<String> direction, List<String> decoration) {
        // Offline counterpart of filterOrganAppRentResource: it uses the same callbacks and
        // failure type 1, backed by the Offline model method.
        addSubscribe(mModel.filterOrganAppRentResourceOffline(mContext, pageNo, pageSize, spId, soId, sobId, keyword, region, regionDetail, price, houseType, area, direction, decoration)
                .subscribe(new Subscriber<RentPageResult>() {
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
                    public void onNext(RentPageResult result) {
                        if (result.getCode() == 200) {
                            mView.updateRecyclerView(result.getData().getData(), result.getData().getTotal());
                        } else mView.doFailure(1, result.getMessage());
                    }
                }));
    }

    public void loadMoreHouseOffline(int pageNo, int pageSize, String spId, String soId, String sobId, String keyword,
                                     String region, String regionDetail, String price, String houseType, List<String> area,
                                     List<String> direction, List<String> decoration) {
        // Appending half of the Offline pair; on success it calls loadMoreRecyclerView.
        addSubscribe(mModel.filterOrganAppRentResourceOffline(mContext, pageNo, pageSize, spId, soId, sobId, keyword, region, regionDetail, price, houseType, area, direction, decoration)
                .subscribe(new Subscriber<RentPageResult>() {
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
                    public void onNext(RentPageResult result) {
                        if (result.getCode() == 200) {
                            mView.loadMoreRecyclerView(result.getData().getData(), result.getData().getTotal());
                        } else mView.doFailure(1, result.getMessage());
                    }
                }));
    }

    public void filterOrganAppRentResourceOnline(int pageNo, int pageSize, String spId, String soId, String sobId, String keyword,
                                                 String region, String regionDetail, String price, String houseType, List<String> area,
                                                 List<String> direction, List<String> decoration) {
        // Online counterpart that replaces the list; it fails with type 1 like the other listing
        // methods.
        addSubscribe(mModel.filterOrganAppRentResourceOnline(mContext, pageNo, pageSize, spId, soId, sobId, keyword, region, regionDetail, price, houseType, area, direction, decoration)
                .subscribe(new Subscriber<RentPageResult>() {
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
                    public void onNext(RentPageResult result) {
                        if (result.getCode() == 200) {
                            mView.updateRecyclerView(result.getData().getData(), result.getData().getTotal());
                        } else mView.doFailure(1, result.getMessage());
                    }
                }));
    }

    public void loadMoreHouseOnline(int pageNo, int pageSize, String spId, String soId, String sobId, String keyword,
                                    String region, String regionDetail, String price, String houseType, List<String> area,
                                    List<String> direction, List<String> decoration) {
        // Appending half of the Online pair, with the same error handling as the other five
        // listing methods.
        addSubscribe(mModel.filterOrganAppRentResourceOnline(mContext, pageNo, pageSize, spId, soId, sobId, keyword, region, regionDetail, price, houseType, area, direction, decoration)
                .subscribe(new Subscriber<RentPageResult>() {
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
                    public void onNext(RentPageResult result) {
                        if (result.getCode() == 200) {
                            mView.loadMoreRecyclerView(result.getData().getData(), result.getData().getTotal());
                        } else mView.doFailure(1, result.getMessage());
                    }
                }));
    }

    public void hideRent(String arrId, int hide, int rentType) {
        // Failures use type 2, which hideRent shares with deleteRentOffline and both detail
        // lookups.
        addSubscribe(mModel.hideRent(mContext, arrId, hide, rentType)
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
                        e.printStackTrace();
                        onCompleted();
                        mView.doFailure(2, e.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResult<String> result) {
                        if (result.getCode() == 200) {
                            // On success the reply's data string, not its message, is what
                            // doSuccess receives with type 2.
                            mView.doSuccess(2, result.getData());
                        } else mView.doFailure(2, result.getMessage());
                    }
                }));
    }

    public void deleteRentOffline(String arrId) {
        // Same reply handling as hideRent: code 200 calls doSuccess(2, data), and anything else
        // calls doFailure(2, message).
        addSubscribe(mModel.deleteRentOffline(mContext, arrId)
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
                        e.printStackTrace();
                        onCompleted();
                        mView.doFailure(2, e.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResult<String> result) {
                        if (result.getCode() == 200) {
                            mView.doSuccess(2, result.getData());
                        } else mView.doFailure(2, result.getMessage());
                    }
                }));
    }

    public void getRentDetailByArrId(String arrId) {
        // Success goes to returnRentDetail instead of doSuccess, but failures still use type 2,
        // the same as hide and delete.
        addSubscribe(mModel.getRentDetailByArrId(mContext, arrId)
                .subscribe(new Subscriber<BaseApiResult<RentDetail>>() {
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
                        mView.doFailure(2, e.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResult<RentDetail> result) {
                        if (result.getCode() == 200) {
                            mView.returnRentDetail(result.getData());
                        } else mView.doFailure(2, result.getMessage());
                    }
                }));
    }

    public void getRentDetailByArrIdOffline(String arrId) {
        // Mirrors getRentDetailByArrId against the Offline detail endpoint; both send their
        // results to the same returnRentDetail callback.
        addSubscribe(mModel.getRentDetailByArrIdOffline(mContext, arrId)
                .subscribe(new Subscriber<BaseApiResult<RentDetail>>() {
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
                        mView.doFailure(2, e.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResult<RentDetail> result) {
                        if (result.getCode() == 200) {
                            mView.returnRentDetail(result.getData());
                        } else mView.doFailure(2, result.getMessage());
                    }
                }));
    }

    public void filterAppRentBusiness(Map<String, Object> param) {
        // Failures use type 6. This subscriber's onStart and onCompleted do nothing, so the
        // onCompleted call inside onError has no effect here.
        addSubscribe(mModel.filterAppRentBusiness(mContext, param)
                .subscribe(new Subscriber<BaseResult<RentBusiness>>() {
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
                        mView.doFailure(6, e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult<RentBusiness> result) {
                        // The reply's data is a list of RentBusiness, handed whole to
                        // updateRentBusiness; any code other than 200 sends the server message to
                        // doFailure with type 6.
                        if (200 == result.getCode()) {
                            mView.updateRentBusiness(result.getData());
                        } else mView.doFailure(6, result.getMessage());
                    }
                }));
    }

}
