/*
 * Connects the lease screens to their model: each public method asks LeaseModel for an RxJava
 * Observable, subscribes an anonymous Subscriber to it and passes the Subscription to
 * addSubscribe. A response counts as success only when its code is 200. Any other code, or a
 * thrown error, goes to the view's doFailure with an integer tag: 1 for house lists, 2 for hide,
 * delete and detail requests, and 6 for lease business. List queries come in pairs that share one
 * model request and differ only in the view callback: the filter variant replaces the list and the
 * load-more variant appends to it. Every method reads mContext, mView and mModel, so the
 * constructor must have run first.
 */
package srba.siss.jyt.jytadmin.mvp.leaseresource;

import android.content.Context;

import java.util.List;
import java.util.Map;

import rx.Subscriber;

import srba.siss.jyt.jytadmin.bean.LeaseBusiness;
import srba.siss.jyt.jytadmin.bean.LeaseResource;
import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;
import srba.siss.jyt.jytadmin.bean.result.BaseResult;
import srba.siss.jyt.jytadmin.bean.result.LeasePageResult;
import srba.siss.jyt.jytadmin.util.Timber;

/**
 * 出租屋presenter
 */

public class LeasePresenter extends LeaseContract.Presenter{

    /**
     * Stores the view and context in the inherited fields and creates this presenter's own
     * LeaseModel; no request is made here.
     */
    public LeasePresenter(LeaseContract.View view, Context context) {
        this.mContext=context;
        this.mView=view;
        this.mModel=new LeaseModel();

    }

    //筛选查询出租房信息(线上)
    @Override
    public void filterOrganAppLeaseResource(int pageNo,int pageSize,String spId,String soId, String sobId,String keyword,String region,
        String regionDetail,String price,String houseType,List<String> area,List<String> direction,List<String> decoration) {
        // Sends the organ-app filter query with every filter passed through unchanged; on success
        // the rows go to updateRecyclerView, the replace-the-list callback.
        addSubscribe(mModel.filterOrganAppLeaseResource(mContext, pageNo,pageSize,spId,soId,sobId,keyword,region,
            regionDetail,price,houseType,area,direction,decoration).subscribe(new Subscriber<LeasePageResult>() {
            @Override
            public void onStart() {
                // onStart runs when the subscription begins, before any result arrives; here it
                // only logs.
                Timber.e("onStart");
            }

            @Override
            public void onCompleted() {
                Timber.e("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // RxJava calls either onCompleted or onError, not both, so onCompleted is called
                // here by hand to get its finish log on failure too; it only logs, and the view is
                // told of the failure on the next line.
                onCompleted();
                // e.getMessage() can be null for exceptions created without a message, so the view
                // may receive a null text under tag 1.
                mView.doFailure(1, e.getMessage());
            }

            @Override
            public void onNext(LeasePageResult data) {
                // The server's code decides the branch: code 200 passes the page's rows and total
                // to updateRecyclerView, while code 500, for example, sends the server's message
                // to doFailure with tag 1.
                if (data.getCode() == 200) {
                   // The page object holds the row list in its own data field beside the total
                   // count, so a 200 response must carry a non-null page for this call to work.
                   mView.updateRecyclerView(data.getData().getData(),data.getData().getTotal());
                } else {
                    mView.doFailure(1, data.getMessage());
                }
            }
        }));
    }

    //加载更多出租房信息(线上)
    @Override
    public void loadMoreHouse(int pageNo,int pageSize, String spId,String soId,String sobId,String keyword,String region,
        String regionDetail,String price,String houseType,List<String> area,List<String> direction,List<String> decoration) {

        // Same request as filterOrganAppLeaseResource. The caller is expected to pass the next
        // page number in pageNo with the same filters, so the appended rows continue the earlier query.
        addSubscribe(mModel.filterOrganAppLeaseResource(mContext, pageNo,pageSize,spId,soId,sobId,keyword,region,
            regionDetail,price,houseType,area,direction,decoration).subscribe(new Subscriber<LeasePageResult>() {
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
            public void onNext(LeasePageResult data) {
                if (data.getCode() == 200) {
                    // The rows go to loadMoreRecyclerView so the view can append them rather than
                    // replace the list; the total count is passed again alongside them.
                    mView.loadMoreRecyclerView(data.getData().getData(),data.getData().getTotal());
                } else {
                    mView.doFailure(1, data.getMessage());
                }
            }
        }));

    }

    //筛选查询出租房信息(线下)
    @Override
    public void filterAppLeaseResourceOffline( int pageNo,int pageSize,String spId,String soId,String sobId,String keyword,String region,
        String regionDetail,String price,String houseType,List<String> area,List<String> direction,List<String> decoration) {
        // Offline counterpart of the organ-app filter, with the same parameters and the same
        // replace-the-list callback, but the request goes to the model's offline endpoint.
        addSubscribe(mModel.filterAppLeaseResourceOffline(mContext, pageNo,pageSize,spId,soId,sobId,keyword,region,
            regionDetail,price,houseType,area,direction,decoration).subscribe(new Subscriber<LeasePageResult>() {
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
            public void onNext(LeasePageResult data) {
                if (data.getCode() == 200) {
                    mView.updateRecyclerView(data.getData().getData(),data.getData().getTotal());
                } else {
                    mView.doFailure(1, data.getMessage());
                }
            }
        }));
    }

    //加载更多出租房信息(线下)
    @Override
    public void loadMoreHouseOffline(int pageNo,int pageSize,String spId,String soId,String sobId,String keyword,String region,
        String regionDetail,String price,String houseType,List<String> area,List<String> direction,List<String> decoration) {
        // Repeats the offline request of filterAppLeaseResourceOffline and hands the results to
        // loadMoreRecyclerView, so pageNo should move to the next page while the filters stay the
        // same.
        addSubscribe(mModel.filterAppLeaseResourceOffline(mContext, pageNo,pageSize,spId,soId,sobId,keyword,region,
            regionDetail,price,houseType,area,direction,decoration).subscribe(new Subscriber<LeasePageResult>() {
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
            public void onNext(LeasePageResult data) {
                if (data.getCode() == 200) {
                    mView.loadMoreRecyclerView(data.getData().getData(),data.getData().getTotal());
                } else {
                    mView.doFailure(1, data.getMessage());
                }
            }
        }));
    }

    //筛选查询在线出租房信息
    @Override
    public void filterAppLeaseResourceOnline(int pageNo,int pageSize,String spId,String soId,String sobId,String keyword,String region,
         String regionDetail,String price,String houseType,List<String> area,List<String> direction,List<String> decoration) {
        // Online variant of the filter; loadMoreHouseOnline sends this same model request for
        // later pages.
        addSubscribe(mModel.filterAppLeaseResourceOnline(mContext, pageNo,pageSize,spId,soId,sobId,keyword,region,
            regionDetail,price,houseType,area,direction,decoration).subscribe(new Subscriber<LeasePageResult>() {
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
            public void onNext(LeasePageResult data) {
                if (data.getCode() == 200) {
                    mView.updateRecyclerView(data.getData().getData(),data.getData().getTotal());
                } else {
                    mView.doFailure(1, data.getMessage());
                }
            }
        }));
    }

    //加载更多出租屋列表
    @Override
    public void loadMoreHouseOnline(int pageNo,int pageSize,String spId,String soId,String sobId,String keyword,String region,
        String regionDetail,String price,String houseType,List<String> area,List<String> direction,List<String> decoration) {
        // Same online request as filterAppLeaseResourceOnline; only the view callback differs,
        // appending instead of replacing.
        addSubscribe(mModel.filterAppLeaseResourceOnline(mContext, pageNo,pageSize,spId,soId,sobId,keyword,region,
            regionDetail,price,houseType,area,direction,decoration).subscribe(new Subscriber<LeasePageResult>() {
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
            public void onNext(LeasePageResult data) {
                if (data.getCode() == 200) {
                    mView.loadMoreRecyclerView(data.getData().getData(),data.getData().getTotal());
                } else {
                    mView.doFailure(1, data.getMessage());
                }
            }
        }));
    }

    //隐藏出租房
    @Override
    public void hideLease(String alrId,int hide,int leaseType) {
        // hide and leaseType are passed through unchanged to the model; this presenter does not
        // check their values.
        addSubscribe(mModel.hideLease(mContext,alrId,hide,leaseType).subscribe(new Subscriber<BaseApiResult<String>>() {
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
            public void onNext(BaseApiResult<String> getHideLease) {
                if (getHideLease.getCode() == 200) {
                    // The server's string data goes to doSuccess under tag 2, the same tag
                    // deleteLeaseOffline uses, so the view cannot tell these two successes apart
                    // by tag alone.
                    mView.doSuccess(2,getHideLease.getData());
                }else{
                    mView.doFailure(2, getHideLease.getMessage());
                }
            }
        } ));
    }

    //删除线下出租房
    @Override
    public void deleteLeaseOffline(String id) {
        // Deletes an offline record by id and reports both outcomes with tag 2, which is shared
        // with hideLease and the two detail lookups.
        addSubscribe(mModel.deleteLeaseOffline(mContext,id).subscribe(new Subscriber<BaseApiResult<String>>() {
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
                    mView.doSuccess(2,result.getData());
                }else{
                    mView.doFailure(2, result.getMessage());
                }
            }
        }));
    }

    //通过出租屋id（线上）获取出租屋详情
    @Override
    public void getLeaseResourceByAlrId(String alrId) {
        // Online detail lookup: on success the LeaseResource goes to returnLeaseResource, and
        // failures use tag 2.
        addSubscribe(mModel.getLeaseResourceByAlrId(mContext,alrId).subscribe(new Subscriber<BaseApiResult<LeaseResource>>() {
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
            public void onNext(BaseApiResult<LeaseResource> result) {
                if (result.getCode() == 200) {
                    mView.returnLeaseResource(result.getData());
                }else{
                    mView.doFailure(2, result.getMessage());
                }
            }
        }));
    }

    //通过出租屋id（线下）获取出租屋详情
    @Override
    public void getLeaseResourceByAlrIdOffline(String alrId) {
        // Offline detail lookup that shares returnLeaseResource with the online one, so the view
        // receives the same type whichever source answered.
        addSubscribe(mModel.getLeaseResourceByAlrIdOffline(mContext,alrId).subscribe(new Subscriber<BaseApiResult<LeaseResource>>() {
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
            public void onNext(BaseApiResult<LeaseResource> result) {
                if (result.getCode() == 200) {
                    mView.returnLeaseResource(result.getData());
                }else{
                    mView.doFailure(2, result.getMessage());
                }
            }
        }));
    }

    //筛选出租房业务信息
    @Override
    public void filterAppLeaseBusiness(Map<String,Object> map) {
        // The filter map goes to the model unchanged; this presenter adds no keys and checks none,
        // and the response type here is BaseResult rather than BaseApiResult.
        addSubscribe(mModel.filterAppLeaseBusiness(mContext,map).subscribe(new Subscriber<BaseResult<LeaseBusiness>>() {
            // Unlike the other requests, start and completion are not logged for this one.
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // onCompleted is empty for this subscriber, so this call does nothing; only the
                // doFailure call that follows reaches the view.
                onCompleted();
                mView.doFailure(6, e.getMessage());
            }

            @Override
            public void onNext(BaseResult<LeaseBusiness> result) {
                // The comparison is written as 200 == code, which gives the same result as the
                // other handlers; success passes the business data to updateLeaseBusiness, and any
                // other code or error uses tag 6.
                if (200 == result.getCode()) {
                    mView.updateLeaseBusiness(result.getData());
                } else {
                    mView.doFailure(6, result.getMessage());
                }
            }
        }));
    }
}
