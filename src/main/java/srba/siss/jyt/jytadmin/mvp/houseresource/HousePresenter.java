/*
 * Connects the house screens' view to HouseModel: each public method asks the model for an RxJava
 * Observable, subscribes a Subscriber to it and hands the resulting Subscription to addSubscribe.
 * The constructor fills the inherited mView, mContext and mModel fields, and every request reads
 * all three, so it must run before any call. Every subscriber follows one path: a reply whose code
 * is 200 passes its data to a view callback, any other code sends the reply's message to
 * doFailure, and a thrown error sends the exception's message to doFailure. List, check, filter
 * and load-more requests report under code 1, while delete, hide and detail requests report under
 * code 2. Each filter method and its load-more partner share one model request and differ only in
 * the view callback that receives the rows.
 */
package srba.siss.jyt.jytadmin.mvp.houseresource;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

import srba.siss.jyt.jytadmin.bean.CheckHouseResult;
import srba.siss.jyt.jytadmin.bean.HouseBusinessPageResult;
import srba.siss.jyt.jytadmin.bean.HouseResource;
import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;
import srba.siss.jyt.jytadmin.bean.result.CollectPageResult;
import srba.siss.jyt.jytadmin.bean.result.PageResult;
import srba.siss.jyt.jytadmin.util.Timber;

/**
 * Declares no fields of its own. mView, mContext and mModel are set in the constructor but
 * declared higher in the hierarchy, and addSubscribe, which receives every request's Subscription,
 * is inherited as well.
 */
public class HousePresenter extends HouseContract.Presenter {

    /**
     * Both arguments are stored unchecked. mView must be non-null, because every subscriber below
     * calls it when a reply or error arrives.
     */
    public HousePresenter(HouseContract.View mView, Context mContext) {
        this.mContext = mContext;
        this.mView = mView;
        // Builds a new HouseModel for each presenter, and every request in this class goes through
        // that one instance.
        this.mModel = new HouseModel();
    }

    /**
     * Asks the model for the check result of the house with this ahrId. Trace: a reply with code
     * 200 calls updateCheckHouseResult(data), a reply with any other code calls doFailure(1,
     * message), and an exception calls doFailure(1, e.getMessage()).
     */
    @Override
    public void getCheckHouseResult(String ahrId) {
        // subscribe returns a Subscription, and that handle, not the Observable, is what
        // addSubscribe receives.
        addSubscribe(mModel.getCheckHouseResult(mContext, ahrId)
                .subscribe(new Subscriber<BaseApiResult<CheckHouseResult>>() {
                    // In RxJava 1 a Subscriber's onStart runs once when subscribe is called,
                    // before any item arrives. Here it only calls Timber.d.
                    @Override
                    public void onStart() {
                        Timber.d("onStart");
                    }

                    @Override
                    public void onCompleted() {
                        Timber.d("onCompleted");
                    }

                    // RxJava 1 ends a stream with either onError or onCompleted, never both. The
                    // direct call to onCompleted below is therefore an ordinary method call that
                    // lets the error path write the same completion log.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        // Throwable.getMessage may return null, and in that case doFailure
                        // receives null as its text.
                        mView.doFailure(1, e.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResult<CheckHouseResult> result) {
                        // Only the exact value 200 counts as success. A 201, a 204 or any error
                        // code all take the doFailure branch with the reply's own message.
                        if (200 == result.getCode()) {
                            mView.updateCheckHouseResult(result.getData());
                        } else {
                            mView.doFailure(1, result.getMessage());
                        }
                    }
                }));
    }

    /**
     * Follows the same flow as getCheckHouseResult, but asks the model for the lease check by
     * alrId. The reply has the same CheckHouseResult type and reaches the same
     * updateCheckHouseResult callback, so that callback alone does not show which of the two
     * checks produced it.
     */
    @Override
    public void getCheckLeaseResult(String alrId) {
        addSubscribe(mModel.getCheckLeaseResult(mContext, alrId)
                .subscribe(new Subscriber<BaseApiResult<CheckHouseResult>>() {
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
                        // Lease-check failures share request code 1 with the house check and the
                        // list requests.
                        mView.doFailure(1, e.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResult<CheckHouseResult> result) {
                        if (200 == result.getCode()) {
                            mView.updateCheckHouseResult(result.getData());
                        } else {
                            mView.doFailure(1, result.getMessage());
                        }
                    }
                }));
    }

    /**
     * Fetches house-business rows using a parameter map the caller builds, and the map goes to the
     * model unchanged. On 200 the reply's data is a page wrapper whose inner list and total both
     * go to updateHouseBusiness. A page of 10 rows out of 47 becomes updateHouseBusiness(rows,
     * 47).
     */
    @Override
    public void getAppHouseBusiness(Map<String, Object> params) {
        addSubscribe(mModel.getAppHouseBusiness(mContext, params)
                .subscribe(new Subscriber<HouseBusinessPageResult>() {
                    // Unlike the check requests, this subscriber logs nothing, because its onStart
                    // and onCompleted bodies are empty.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // onCompleted is empty in this subscriber, so this call has no effect.
                        onCompleted();
                        mView.doFailure(1, e.getMessage());
                    }

                    @Override
                    public void onNext(HouseBusinessPageResult result) {
                        if (200 == result.getCode()) {
                            // On a 200 reply the outer data must be present, since its rows and
                            // total are read with no null check.
                            mView.updateHouseBusiness(result.getData().getData(), result.getData().getTotal());
                        } else {
                            mView.doFailure(1, result.getMessage());
                        }
                    }

                    // onCompleted must be overridden because Observer declares it abstract.
                    // onStart below overrides a Subscriber default that already does nothing.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onStart() {

                    }
                }));
    }

    /**
     * Differs from getAppHouseBusiness in two ways: it calls the model's loadAppHouseBusiness, and
     * it sends rows to loadHouseBusiness instead of updateHouseBusiness. Failures use the same
     * code 1.
     */
    @Override
    public void loadAppHouseBusiness(Map<String, Object> params) {
        addSubscribe(mModel.loadAppHouseBusiness(mContext, params)
                .subscribe(new Subscriber<HouseBusinessPageResult>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        mView.doFailure(1, e.getMessage());
                    }

                    @Override
                    public void onNext(HouseBusinessPageResult result) {
                        if (200 == result.getCode()) {
                            mView.loadHouseBusiness(result.getData().getData(), result.getData().getTotal());
                        } else {
                            mView.doFailure(1, result.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onStart() {

                    }
                }));
    }

    /**
     * Fetches the collect house list. It takes a HashMap rather than a Map and reads a
     * CollectPageResult, whose page rows and total go to updateAppCollectHouse on 200.
     */
    @Override
    public void getCollectHouseList(HashMap<String, Object> params) {
        addSubscribe(mModel.getCollectHouseList(mContext, params)
                .subscribe(new Subscriber<CollectPageResult>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        // Collect-list failures also report under code 1.
                        mView.doFailure(1, e.getMessage());
                    }

                    @Override
                    public void onNext(CollectPageResult result) {
                        if (200 == result.getCode()) {
                            mView.updateAppCollectHouse(result.getData().getData(), result.getData().getTotal());
                        } else {
                            mView.doFailure(1, result.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onStart() {

                    }
                }));
    }

    /**
     * Has the same shape as getCollectHouseList, but goes through the model's loadCollectHouseList
     * and delivers rows to loadMoreAppCollectHouse.
     */
    @Override
    public void loadCollectHouseList(HashMap<String, Object> params) {
        addSubscribe(mModel.loadCollectHouseList(mContext, params)
                .subscribe(new Subscriber<CollectPageResult>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        mView.doFailure(1, e.getMessage());
                    }

                    @Override
                    public void onNext(CollectPageResult result) {
                        if (200 == result.getCode()) {
                            mView.loadMoreAppCollectHouse(result.getData().getData(), result.getData().getTotal());
                        } else {
                            mView.doFailure(1, result.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onStart() {

                    }
                }));
    }

    /**
     * Filtered first page of house resources. All filter arguments pass to the model unchanged, in
     * the same order. The lists area, direction and decoration are not checked here.
     */
    @Override
    public void filterAppHouseResource(int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String region, String regionDetail, String price, String houseType, List<String> area, List<String> direction, List<String> decoration) {
        // On 200 the page goes to updateRecyclerView, the callback the offline, online and
        // business filters also use. The view therefore receives all four first-page results
        // through one method and cannot tell them apart by callback.
        addSubscribe(mModel.filterAppHouseResource(mContext, pageNo, pageSize, spId, soId, sobId, keyword, region, regionDetail, price, houseType, area, direction, decoration)
                .subscribe(new Subscriber<PageResult>() {
                    @Override
                    public void onStart() {
                        // These filter subscribers log their lifecycle with Timber.e, while the
                        // check, delete and detail subscribers use Timber.d.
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
                    public void onNext(PageResult result) {
                        // The success rule is the same as above, with the constant written on the
                        // right: only code 200 reaches updateRecyclerView.
                        if (result.getCode() == 200) {
                            mView.updateRecyclerView(result.getData().getData(), result.getData().getTotal());
                        } else {
                            mView.doFailure(1, result.getMessage());
                        }
                    }
                }));
    }

    /**
     * Takes the same thirteen arguments as filterAppHouseResource and forwards them in order to
     * the model's offline filter. First-page rows go to updateRecyclerView.
     */
    @Override
    public void filterAppHouseResourceOffline(int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String region, String regionDetail, String price, String houseType, List<String> area, List<String> direction, List<String> decoration) {
        addSubscribe(mModel.filterAppHouseResourceOffline(mContext, pageNo, pageSize, spId, soId, sobId, keyword, region, regionDetail, price, houseType, area, direction, decoration)
                .subscribe(new Subscriber<PageResult>() {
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
                        // Errors report code 1, as on every filter and load-more request.
                        mView.doFailure(1, e.getMessage());
                    }

                    @Override
                    public void onNext(PageResult result) {
                        if (result.getCode() == 200) {
                            mView.updateRecyclerView(result.getData().getData(), result.getData().getTotal());
                        } else {
                            mView.doFailure(1, result.getMessage());
                        }
                    }
                }));
    }

    /**
     * This reuses the offline filter request. Paging comes only from the pageNo the caller
     * passes. This method differs from filterAppHouseResourceOffline only in sending the rows to
     * loadMoreRecyclerView.
     */
    @Override
    public void loadMoreHouseOffline(int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String region, String regionDetail, String price, String houseType, List<String> area, List<String> direction, List<String> decoration) {
        addSubscribe(mModel.filterAppHouseResourceOffline(mContext, pageNo, pageSize, spId, soId, sobId, keyword, region, regionDetail, price, houseType, area, direction, decoration)
                .subscribe(new Subscriber<PageResult>() {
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
                        // A failed later page reports code 1 just like a failed first page, so
                        // doFailure cannot tell them apart by code.
                        mView.doFailure(1, e.getMessage());
                    }

                    @Override
                    public void onNext(PageResult result) {
                        if (result.getCode() == 200) {
                            mView.loadMoreRecyclerView(result.getData().getData(), result.getData().getTotal());
                        } else {
                            mView.doFailure(1, result.getMessage());
                        }
                    }
                }));
    }

    /**
     * Online counterpart of filterAppHouseResourceOffline. It sends the same arguments to the
     * model's online filter and delivers rows to updateRecyclerView.
     */
    @Override
    public void filterAppHouseResourceOnline(int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String region, String regionDetail, String price, String houseType, List<String> area, List<String> direction, List<String> decoration) {
        addSubscribe(mModel.filterAppHouseResourceOnline(mContext, pageNo, pageSize, spId, soId, sobId, keyword, region, regionDetail, price, houseType, area, direction, decoration)
                .subscribe(new Subscriber<PageResult>() {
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
                    public void onNext(PageResult result) {
                        if (result.getCode() == 200) {
                            mView.updateRecyclerView(result.getData().getData(), result.getData().getTotal());
                        } else {
                            mView.doFailure(1, result.getMessage());
                        }
                    }
                }));
    }

    /**
     * This reuses the online filter request with the caller's pageNo. Results go to
     * loadMoreRecyclerView.
     */
    @Override
    public void loadMoreHouseOnline(int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String region, String regionDetail, String price, String houseType, List<String> area, List<String> direction, List<String> decoration) {
        addSubscribe(mModel.filterAppHouseResourceOnline(mContext, pageNo, pageSize, spId, soId, sobId, keyword, region, regionDetail, price, houseType, area, direction, decoration)
                .subscribe(new Subscriber<PageResult>() {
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
                    public void onNext(PageResult result) {
                        if (result.getCode() == 200) {
                            // Both this method and loadMoreHouseOffline feed loadMoreRecyclerView,
                            // so the view gets online and offline later pages through the same
                            // method.
                            mView.loadMoreRecyclerView(result.getData().getData(), result.getData().getTotal());
                        } else {
                            mView.doFailure(1, result.getMessage());
                        }
                    }
                }));
    }

    /**
     * Business listing driven by the thirteen filter arguments. It is separate from
     * getAppHouseBusiness, which takes a parameter map, returns a HouseBusinessPageResult and
     * reports to updateHouseBusiness. This one returns a PageResult and reports to
     * updateRecyclerView.
     */
    @Override
    public void filterAppHouseBusiness(int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String region, String regionDetail, String price, String houseType, List<String> area, List<String> direction, List<String> decoration) {
        addSubscribe(mModel.filterAppHouseBusiness(mContext, pageNo, pageSize, spId, soId, sobId, keyword, region, regionDetail, price, houseType, area, direction, decoration)
                .subscribe(new Subscriber<PageResult>() {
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
                    public void onNext(PageResult result) {
                        if (result.getCode() == 200) {
                            mView.updateRecyclerView(result.getData().getData(), result.getData().getTotal());
                        } else {
                            mView.doFailure(1, result.getMessage());
                        }
                    }
                }));
    }

    /**
     * Next page for filterAppHouseBusiness. It sends the same model request with the caller's
     * pageNo and routes rows to loadMoreRecyclerView.
     */
    @Override
    public void loadMoreHouseBusiness(int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String region, String regionDetail, String price, String houseType, List<String> area, List<String> direction, List<String> decoration) {
        addSubscribe(mModel.filterAppHouseBusiness(mContext, pageNo, pageSize, spId, soId, sobId, keyword, region, regionDetail, price, houseType, area, direction, decoration)
                .subscribe(new Subscriber<PageResult>() {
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
                    public void onNext(PageResult result) {
                        if (result.getCode() == 200) {
                            mView.loadMoreRecyclerView(result.getData().getData(), result.getData().getTotal());
                        } else {
                            mView.doFailure(1, result.getMessage());
                        }
                    }
                }));
    }

    /**
     * Deletes the house with this ahrId through the model and reports under request code 2. Trace:
     * code 200 calls doSuccess(2, data) with the reply's string data, and any other code calls
     * doFailure(2, message).
     */
    @Override
    public void deleteHouseOffline(String ahrId) {
        addSubscribe(mModel.deleteHouseOffline(mContext, ahrId)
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
                        // Delete, hide and detail errors use code 2, which keeps them apart from
                        // list failures under code 1.
                        mView.doFailure(2, e.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResult<String> result) {
                        if (result.getCode() == 200) {
                            mView.doSuccess(2, result.getData());
                        } else {
                            mView.doFailure(2, result.getMessage());
                        }
                    }
                }));
    }

    /**
     * Fetches one HouseResource by ahrId, and on 200 its data goes to returnHouseResource.
     * Failures use code 2, the same code as delete and hide.
     */
    @Override
    public void getHouseDetailByAhrId(String ahrId) {
        addSubscribe(mModel.getHouseDetailByAhrId(mContext, ahrId)
                .subscribe(new Subscriber<BaseApiResult<HouseResource>>() {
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
                    public void onNext(BaseApiResult<HouseResource> result) {
                        if (result.getCode() == 200) {
                            mView.returnHouseResource(result.getData());
                        } else {
                            mView.doFailure(2, result.getMessage());
                        }
                    }
                }));
    }

    /**
     * Offline variant of getHouseDetailByAhrId. Only the model method differs, and the result
     * reaches the same returnHouseResource callback.
     */
    @Override
    public void getHouseDetailByAhrIdOffline(String ahrId) {
        addSubscribe(mModel.getHouseDetailByAhrIdOffline(mContext, ahrId)
                .subscribe(new Subscriber<BaseApiResult<HouseResource>>() {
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
                    public void onNext(BaseApiResult<HouseResource> result) {
                        if (result.getCode() == 200) {
                            mView.returnHouseResource(result.getData());
                        } else {
                            mView.doFailure(2, result.getMessage());
                        }
                    }
                }));
    }

    /**
     * Sends hide and houseType for the house to the model unchanged. Their values are not checked
     * here. The result is reported under request code 2, like a delete.
     */
    @Override
    public void hideHouse(String ahrId, int hide, int houseType) {
        addSubscribe(mModel.hideHouse(mContext, ahrId, hide, houseType)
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
                            // doSuccess gets the reply's string data with the same arguments a
                            // delete produces, so the callback itself does not say which request
                            // finished.
                            mView.doSuccess(2, result.getData());
                        } else {
                            mView.doFailure(2, result.getMessage());
                        }
                    }
                }));
    }

    /**
     * Next page of the default house-resource filter. Rows go to loadMoreRecyclerView.
     */
    @Override
    public void loadMoreHouse(int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String region, String regionDetail, String price, String houseType, List<String> area, List<String> direction, List<String> decoration){
        addSubscribe(mModel.filterAppHouseResource(mContext, pageNo, pageSize,spId, soId, sobId, keyword, region, regionDetail, price, houseType, area, direction, decoration)
                .subscribe(new Subscriber<PageResult>() {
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
                        // As in the other load-more requests, a failure here reports under code 1.
                        mView.doFailure(1, e.getMessage());
                    }

                    @Override
                    public void onNext(PageResult result) {
                        if (result.getCode() == 200) {
                            mView.loadMoreRecyclerView(result.getData().getData(), result.getData().getTotal());
                        } else {
                            mView.doFailure(1, result.getMessage());
                        }
                    }
                }));
    }
}
