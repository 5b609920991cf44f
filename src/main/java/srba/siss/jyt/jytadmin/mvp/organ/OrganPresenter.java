/*
 * Drives the organisation screen by subscribing to OrganModel Observables and passing the results
 * to the view. Four methods fetch paged branches or persons; their subscribers forward the page's
 * data and total with no status-code check and report errors as doFail(1, message). Three methods
 * fetch collect records; they require code 200 and otherwise call doFail(2, message). That message
 * is the server's for a rejected result and the exception's for a failed request, and every
 * subscription is passed to addSubscribe.
 */
package srba.siss.jyt.jytadmin.mvp.organ;

import android.content.Context;

import rx.Subscriber;

import srba.siss.jyt.jytadmin.bean.AppCollectHouse;
import srba.siss.jyt.jytadmin.bean.result.BaseResult;
import srba.siss.jyt.jytadmin.bean.result.BranchPageResult;
import srba.siss.jyt.jytadmin.bean.result.PersonPageResult;
import srba.siss.jyt.jytadmin.util.Timber;

public class OrganPresenter extends OrganContract.Presenter {

    /**
     * The fields come from the contract's presenter base and must be set before any request; the
     * model is fixed to a new OrganModel.
     */
    public OrganPresenter(OrganContract.View mView, Context mContext) {
        this.mContext = mContext;
        this.mView = mView;
        this.mModel = new OrganModel();
    }

    @Override
    public void getBranch(int page, int pageSize, String organNames) {
        // Same model call as loadMoreBranch; the two differ only in which view method receives the
        // page.
        addSubscribe(mModel.getBranch(mContext, page, pageSize, organNames)
                .subscribe(new Subscriber<BranchPageResult>() {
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
                        // The message comes from the exception and may be null, for example for a
                        // throwable built without one, so the view must accept a null message.
                        mView.doFail(1, e.getMessage());
                    }

                    @Override
                    public void onNext(BranchPageResult result) {
                        // BranchPageResult is not checked for a status code here; whatever getData
                        // and getTotal return reaches the view, so a null list or a zero total is
                        // passed on as is.
                        mView.updateRecyclerView(result.getData(), result.getTotal());
                    }
                }));
    }

    @Override
    public void loadMoreBranch(int page, int pageSize, String organNames) {
        addSubscribe(mModel.getBranch(mContext, page, pageSize, organNames)
                .subscribe(new Subscriber<BranchPageResult>() {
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
                        mView.doFail(1, e.getMessage());
                    }

                    @Override
                    public void onNext(BranchPageResult result) {
                        // Delivers to loadMoreRecyclerView rather than updateRecyclerView; the
                        // request and error handling match getBranch, so the caller chooses
                        // first-load or load-more handling by which method it calls.
                        mView.loadMoreRecyclerView(result.getData(), result.getTotal());
                    }
                }));
    }

    @Override
    public void getPerson(int page, int pageSize, String organOrgId, String starLevels) {
        // Delivers the person page to updatePerson with no status check; loadMorePerson below
        // makes the identical request and differs only in the view method it feeds.
        addSubscribe(mModel.getPerson(mContext, page, pageSize, organOrgId, starLevels)
                .subscribe(new Subscriber<PersonPageResult>() {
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
                        mView.doFail(1, e.getMessage());
                    }

                    @Override
                    public void onNext(PersonPageResult result) {
                        mView.updatePerson(result.getData(), result.getTotal());
                    }
                }));
    }

    @Override
    public void loadMorePerson(int page, int pageSize, String organOrgId, String starLevels) {
        addSubscribe(mModel.getPerson(mContext, page, pageSize, organOrgId, starLevels)
                .subscribe(new Subscriber<PersonPageResult>() {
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
                        mView.doFail(1, e.getMessage());
                    }

                    @Override
                    public void onNext(PersonPageResult result) {
                        mView.loadMorePerson(result.getData(), result.getTotal());
                    }
                }));
    }

    @Override
    public void getCollectBranch(String sobId, int type) {
        addSubscribe(mModel.getCollectBranch(mContext, sobId, type)
                .subscribe(new Subscriber<BaseResult<AppCollectHouse>>() {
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
                        // Collect failures use type 2, which keeps them apart from the paged-list
                        // failures above that use 1.
                        mView.doFail(2, e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult<AppCollectHouse> result) {
                        // A 200 result passes its AppCollectHouse list to returnAppCollectHouse; a
                        // code of 500, for instance, calls doFail(2, message) with the server's
                        // message instead of exception text.
                        if (200 == result.getCode()){
                            mView.returnAppCollectHouse(result.getData());
                        }else {
                            mView.doFail(2,result.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void getCollectPerson(String spId, int type) {
        // Person collects come back as AppCollectHouse records and reach the same
        // returnAppCollectHouse as branch and house collects, so the callback alone does not show
        // which of the three requests answered.
        addSubscribe(mModel.getCollectPerson(mContext, spId, type)
                .subscribe(new Subscriber<BaseResult<AppCollectHouse>>() {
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
                        mView.doFail(2, e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult<AppCollectHouse> result) {
                        if (200 == result.getCode()){
                            mView.returnAppCollectHouse(result.getData());
                        }else {
                            mView.doFail(2,result.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void getCollectHouse(String certNo, int type) {
        // certNo and type go to the model untouched, and the result is handled exactly as in the
        // other two collect methods.
        addSubscribe(mModel.getCollectHouse(mContext, certNo, type)
                .subscribe(new Subscriber<BaseResult<AppCollectHouse>>() {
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
                        mView.doFail(2, e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult<AppCollectHouse> result) {
                        if (200 == result.getCode()){
                            mView.returnAppCollectHouse(result.getData());
                        }else {
                            mView.doFail(2,result.getMessage());
                        }
                    }
                }));
    }
}
