/*
 * Connects a buyer-demand screen to its data layer. Each public method passes its arguments, plus
 * the stored context, to one DemandModel call. It subscribes to the returned RxJava Observable and
 * hands the subscription to addSubscribe. Every subscriber treats a result code of 200 as success
 * and sends the payload to a matching view callback; any other code, or an error, goes to
 * doFailure with the server or exception message. The integer given to doSuccess and doFailure
 * tags the request group: 1 for the list queries and deleteDemandOffline, 2 for details, hiding,
 * deleteOfflineDemand and business records.
 */
package srba.siss.jyt.jytadmin.mvp.buyerdemand;

import android.content.Context;

import java.util.List;
import java.util.Map;

import rx.Subscriber;

import srba.siss.jyt.jytadmin.bean.BuyerDemand;
import srba.siss.jyt.jytadmin.bean.DemandBusinessPageResult;
import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;
import srba.siss.jyt.jytadmin.bean.result.DemandPageResult;
import srba.siss.jyt.jytadmin.util.Timber;

/**
 * mContext, mView and mModel are assigned in the constructor but not declared here. Every request
 * reads mModel and mContext when it is built and reads mView later, when its callback fires.
 */
public class DemandPresenter extends DemandContract.Presenter {
    /**
     * Must run before any request method, since each of them dereferences the three fields it
     * sets; the view and context are stored as given, with no null check.
     */
    public DemandPresenter(DemandContract.View view, Context context) {
        mContext = context;
        mView = view;
        // Each presenter creates its own DemandModel, and every request below goes through this
        // one instance, so the data source for the whole screen is chosen on this line.
        mModel = new DemandModel();
    }

    @Override
    public void deleteDemandOffline(String id) {

        // Success reports the server's data string under tag 1. deleteOfflineDemand and hideDemand
        // report success under tag 2, so the view can tell this deletion's success apart from
        // theirs by tag alone.
        addSubscribe(mModel.deleteDemandOffline(mContext, id)
                .subscribe(new Subscriber<BaseApiResult<String>>() {

                    @Override
                    public void onStart() {
                        // RxJava calls onStart when subscribe runs, before any item arrives; here
                        // it only logs.
                        Timber.d("onStart");
                    }

                    @Override
                    public void onCompleted() {
                        Timber.d("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // onCompleted is called by hand so the completion log also appears on
                        // failure. RxJava itself never calls onCompleted after onError, and this
                        // method only logs, so nothing is finished twice.
                        onCompleted();
                        // getMessage() can be null for exceptions built without a message, and it
                        // is forwarded to the view unchanged.
                        mView.doFailure(1, e.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResult<String> result) {
                        // Only code 200 counts as success. For any other code the server's message
                        // goes to doFailure with the same tag 1 used for transport errors, so the
                        // view cannot tell a rejected request from a network failure by tag.
                        if(result.getCode() == 200){
                            mView.doSuccess(1,result.getData());
                        }else {
                            mView.doFailure(1,result.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void filterAppOrganDemandResource(int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String region, String regionDetail,
                                             String price, String houseType, List<String> area, List<String> direction, List<String> decoration) {

        // Fetches one page of demands matching the filters. pageNo, pageSize and every filter
        // value are passed through unchanged; nothing is checked or defaulted here, so empty or
        // null filters are whatever the model makes of them.
        addSubscribe(mModel.filterAppOrganDemandResource(mContext,pageNo,pageSize,spId,soId,sobId,keyword,region,regionDetail,price,houseType,area,direction,decoration)
                .subscribe(new Subscriber<DemandPageResult>() {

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
                    public void onNext(DemandPageResult result) {
                        if(result.getCode() == 200){
                            // The response nests a page object: its getData() holds the rows and
                            // getTotal() the overall count. Both go to the view together so it can
                            // replace the list and its total in one call.
                            mView.updateRecyclerView(result.getData().getData(),result.getData().getTotal());
                        }else {
                            mView.doFailure(1,result.getMessage());
                        }

                    }
                }));
    }

    @Override
    public void loadMoreHouse(int pageNo, int pageSize,String spId, String soId, String sobId, String keyword,String region, String regionDetail, String price, String houseType, List<String> area, List<String> direction,List<String> decoration) {
        // Runs the same model query as filterAppOrganDemandResource. The only difference is the
        // success callback: loadMoreRecyclerView instead of updateRecyclerView. For example, after
        // page 1 with pageSize 10 was shown through the filter method, a request for page 2
        // through this method sends its rows to loadMoreRecyclerView.
        addSubscribe(mModel.filterAppOrganDemandResource(mContext,pageNo,pageSize,spId,soId,sobId,keyword,region,regionDetail,price,houseType,area,direction,decoration)
                .subscribe(new Subscriber<DemandPageResult>() {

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
                    public void onNext(DemandPageResult result) {
                        if(result.getCode() == 200){
                            // Failures here share tag 1 with the first-page query, so a failed
                            // next-page load and a failed refresh reach the view the same way.
                            mView.loadMoreRecyclerView(result.getData().getData(),result.getData().getTotal());
                        }else {
                            mView.doFailure(1,result.getMessage());
                        }

                    }
                }));
    }

    @Override
    public void filterAppDemandResourceOffline(int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String region, String regionDetail,
                                               String price, String houseType, List<String> area, List<String> direction, List<String> decoration) {
        // The offline list query. It pairs with loadMoreHouseOffline, which calls the same model
        // method but reports through loadMoreRecyclerView.
        addSubscribe(mModel.filterAppDemandResourceOffline(mContext,pageNo,pageSize,spId,soId,sobId,keyword,region,regionDetail,price,houseType,area,direction,decoration)
                .subscribe(new Subscriber<DemandPageResult>() {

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
                    public void onNext(DemandPageResult result) {
                        if(result.getCode() == 200){
                            // Uses the same view callback as the organ and online queries, so the
                            // view is not told which of the three sources produced the rows.
                            mView.updateRecyclerView(result.getData().getData(),result.getData().getTotal());
                        }else {
                            mView.doFailure(1,result.getMessage());
                        }

                    }
                }));

    }

    @Override
    public void loadMoreHouseOffline(int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String region, String regionDetail, String price, String houseType, List<String> area, List<String> direction, List<String> decoration) {
        // Identical request to filterAppDemandResourceOffline; only the success callback differs,
        // so a caller must pick this method when it wants the rows treated as a further page.
        addSubscribe(mModel.filterAppDemandResourceOffline(mContext,pageNo,pageSize,spId,soId,sobId,keyword,region,regionDetail,price,houseType,area,direction,decoration)
                .subscribe(new Subscriber<DemandPageResult>() {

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
                    public void onNext(DemandPageResult result) {
                        if(result.getCode() == 200){
                            mView.loadMoreRecyclerView(result.getData().getData(),result.getData().getTotal());
                        }else {
                            mView.doFailure(1,result.getMessage());
                        }

                    }
                }));
    }

    @Override
    public void filterAppDemandResourceOnline(int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String region, String regionDetail,
                                              String price, String houseType, List<String> area, List<String> direction, List<String> decoration) {
        // The online list query. It pairs with loadMoreHouseOnline and, like the other first-page
        // queries, reports through updateRecyclerView with tag 1 on failure.
        addSubscribe(mModel.filterAppDemandResourceOnline(mContext,pageNo,pageSize,spId,soId,sobId,keyword,region,regionDetail,price,houseType,area,direction,decoration)
                .subscribe(new Subscriber<DemandPageResult>() {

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
                    public void onNext(DemandPageResult result) {
                        if(result.getCode() == 200){
                            mView.updateRecyclerView(result.getData().getData(),result.getData().getTotal());
                        }else {
                            mView.doFailure(1,result.getMessage());
                        }

                    }
                }));
    }

    @Override
    public void loadMoreHouseOnline(int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String region, String regionDetail, String price,
                                    String houseType, List<String> area, List<String> direction, List<String> decoration) {
        // Same model call as filterAppDemandResourceOnline, with the result sent to
        // loadMoreRecyclerView. Any page number the caller passes goes straight to the model.
        addSubscribe(mModel.filterAppDemandResourceOnline(mContext,pageNo,pageSize,spId,soId,sobId,keyword,region,regionDetail,price,houseType,area,direction,decoration)
                .subscribe(new Subscriber<DemandPageResult>() {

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
                    public void onNext(DemandPageResult result) {
                        if(result.getCode() == 200){
                            mView.loadMoreRecyclerView(result.getData().getData(),result.getData().getTotal());
                        }else {
                            mView.doFailure(1,result.getMessage());
                        }

                    }
                }));
    }

    @Override
    public void getDemandDetailByAbdId(String abdId) {
        // Loads one demand by abdId. Success hands the BuyerDemand payload to returnDemandDetail,
        // and failures use tag 2, separating detail errors from list errors.
        addSubscribe(mModel.getDemandDetailByAbdId(mContext,abdId)
                .subscribe(new Subscriber<BaseApiResult<BuyerDemand>>() {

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
                    public void onNext(BaseApiResult<BuyerDemand> result) {
                        if(result.getCode() == 200){
                            // The payload is passed as received, without a null check.
                            mView.returnDemandDetail(result.getData());
                        }else {
                            mView.doFailure(2,result.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void getDemandDetailByAbdIdOffline(String abdId) {
        // The offline counterpart of getDemandDetailByAbdId. It uses the same view callbacks and
        // tag, so the view gets no sign of which source answered.
        addSubscribe(mModel.getDemandDetailByAbdIdOffline(mContext,abdId)
                .subscribe(new Subscriber<BaseApiResult<BuyerDemand>>() {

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
                    public void onNext(BaseApiResult<BuyerDemand> result) {
                        if(result.getCode() == 200){
                            mView.returnDemandDetail(result.getData());
                        }else {
                            mView.doFailure(2,result.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void deleteOfflineDemand(String id) {
        // Deletes through a different model method than deleteDemandOffline and reports under tag
        // 2. A view that must react differently to the two deletions has to key on the tag.
        addSubscribe(mModel.deleteOfflineDemand(mContext,id)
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
                        if(result.getCode() == 200){
                            mView.doSuccess(2,result.getData());
                        }else {
                            mView.doFailure(2,result.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void hideDemand(String id, int hide, int demandType) {
        // hide and demandType are forwarded unchanged; which values they accept is decided by the
        // model and server, not checked here.
        addSubscribe(mModel.hideDemand(mContext, id,hide,demandType)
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
                        if(result.getCode() == 200){
                            // Success shares tag 2 with deleteOfflineDemand, so a view handling
                            // doSuccess(2, ...) has to track itself whether a hide or a delete is
                            // pending.
                            mView.doSuccess(2,result.getData());
                        }else {
                            mView.doFailure(2,result.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void getAppDemandBusiness(Map<String, Object> map) {
        // The caller's map of query parameters is passed to the model as the same object, with no
        // copy made here. On code 200, the rows and total go to updateDemandBusiness.
        addSubscribe(mModel.getAppDemandBusiness(mContext,map)
                .subscribe(new Subscriber<DemandBusinessPageResult>() {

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
                    public void onNext(DemandBusinessPageResult result) {
                        // Same success rule as the other subscribers, written with the constant
                        // first.
                        if(200 == result.getCode()){
                            mView.updateDemandBusiness(result.getData().getData(),result.getData().getTotal());
                        }else {
                            mView.doFailure(2,result.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void loadAppDemandBusiness(Map<String, Object> map) {
        // Unlike the list pairs above, the next-page business request calls its own model method,
        // loadAppDemandBusiness, rather than reusing the first-page one. Its rows go to
        // loadDemandBusiness.
        addSubscribe(mModel.loadAppDemandBusiness(mContext,map)
                .subscribe(new Subscriber<DemandBusinessPageResult>() {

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
                        // Unlike the other subscribers, this one does not print the stack trace;
                        // it only logs completion and passes the message to doFailure with tag 2.
                        onCompleted();
                        mView.doFailure(2, e.getMessage());
                    }

                    @Override
                    public void onNext(DemandBusinessPageResult result) {
                        if(200 == result.getCode()){
                            // Rows and total from the nested page object go to loadDemandBusiness,
                            // the business counterpart of loadMoreRecyclerView.
                            mView.loadDemandBusiness(result.getData().getData(),result.getData().getTotal());
                        }else {
                            mView.doFailure(2,result.getMessage());
                        }
                    }
                }));

    }
}
