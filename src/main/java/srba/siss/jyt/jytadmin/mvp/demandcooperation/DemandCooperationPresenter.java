/*
 * Drives the demand-cooperation screen by subscribing to the model's Observables and turning each
 * outcome into one view callback. A reply with code 200 carries its data to the view. Any other
 * code, or a thrown error, goes to doFailure with code 1 and a message. The first-page and
 * load-more methods send an identical request and differ only in which view method receives the
 * page.
 */
package srba.siss.jyt.jytadmin.mvp.demandcooperation;

import android.content.Context;

import java.util.List;

import rx.Subscriber;

import srba.siss.jyt.jytadmin.bean.DemandCooperationDetailResult;
import srba.siss.jyt.jytadmin.bean.result.BaseResult;
import srba.siss.jyt.jytadmin.bean.result.DemandCooperationPageResult;
import srba.siss.jyt.jytadmin.util.Timber;

public class DemandCooperationPresenter extends DemandCooperationContract.Presenter {

    /**
     * The view and context are stored in the base-class fields before the model is created,
     * because every request method reads mContext and mView from there.
     */
    public DemandCooperationPresenter(DemandCooperationContract.View mView, Context mContext){
        super.mContext=mContext;
        super.mView=mView;
        mModel=new DemandCooperationModel();
    }

    @Override
    public void filterDemandCooperationOrgan(int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String region, String regionDetail, String price, String houseType, List<String> area, List<String> direction, List<String> decoration) {
        // Every filter argument is passed through unchanged; the model decides how each one is
        // placed in the JSON body.
        addSubscribe(mModel.filterDemandCooperationOrgan(mContext,pageNo,pageSize,spId,soId,sobId,keyword,region,regionDetail,price,houseType,area,direction,decoration)
        .subscribe(new Subscriber<DemandCooperationPageResult>() {
            @Override
            public void onCompleted() {
                Timber.e("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                // onCompleted is called by hand here only to log the same line. RxJava does not
                // call onCompleted after onError on its own.
                e.printStackTrace();
                onCompleted();
                mView.doFailure(1,e.getMessage());
            }

            @Override
            public void onNext(DemandCooperationPageResult result) {
                // Only code 200 counts as success. The page body is nested: getData() returns a
                // page wrapper, whose own getData() is the item list and whose getTotal() is the
                // overall count.
                if (result.getCode()==200){
                    mView.updateRecyclerView(result.getData().getData(),result.getData().getTotal());
                }else {
                    // A reply that arrived but carried another code is reported with the server's
                    // message; for example, a reply with code 500 reaches the view as doFailure(1,
                    // message).
                    mView.doFailure(1,result.getMessage());
                }
            }

            @Override
            public void onStart() {
                Timber.e("onStart");
            }
        }));
    }

    @Override
    public void loadMoreHouse(int pageNo, int pageSize, String spId, String soId, String sobId,
                              String keyword, String region, String regionDetail, String price,
                              String houseType, List<String> area, List<String> direction, List<String> decoration) {
        // This is the same model call as the first-page method, so the same filters must be passed
        // again along with the next page number.
        addSubscribe(mModel.filterDemandCooperationOrgan(mContext,pageNo,pageSize,spId,soId,sobId,keyword,region,regionDetail,price,houseType,area,direction,decoration)
        .subscribe(new Subscriber<DemandCooperationPageResult>() {
            @Override
            public void onCompleted() {
                Timber.e("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                mView.doFailure(1,e.getMessage());
            }

            @Override
            public void onNext(DemandCooperationPageResult result) {
                if (result.getCode()==200){
                    // The page goes to the append callback instead of the replace callback.
                    mView.loadMoreRecyclerView(result.getData().getData(),result.getData().getTotal());
                }else {
                    mView.doFailure(1,result.getMessage());
                }
            }

            @Override
            public void onStart() {
                Timber.e("onStart");
            }
        }));
    }

    @Override
    public void getDemandCooperationDetail(String adcrId) {
        addSubscribe(mModel.getDemandCooperationDetail(mContext,adcrId)
                .subscribe(new Subscriber<BaseResult<DemandCooperationDetailResult>>() {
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
                        // Unlike the two list calls, this handler does not print the stack trace,
                        // so only the exception message reaches the view.
                        onCompleted();
                        mView.doFailure(1,e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult<DemandCooperationDetailResult> result) {
                        if (result.getCode()==200){
                            // The reply's data is handed to the view whole, as a list of detail
                            // results.
                            mView.updateDemandCooperationDetail(result.getData());
                        }else {
                            mView.doFailure(1,result.getMessage());
                        }
                    }
                }));
    }
}
