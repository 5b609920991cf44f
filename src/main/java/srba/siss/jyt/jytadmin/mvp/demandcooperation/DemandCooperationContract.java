/*
 * Declares the three-part contract for the demand-cooperation list screen. The View receives list
 * pages, detail records and failures. The Model turns filter arguments into asynchronous server
 * calls. The Presenter sits between them: it takes filter values from the view, hands them to the
 * model, and routes each response back to one view callback. The same long filter parameter list
 * appears on both presenter list methods and on the model, so a new filter has to be added in all
 * three places.
 */
package srba.siss.jyt.jytadmin.mvp.demandcooperation;

import android.content.Context;

import java.util.List;

import rx.Observable;

import srba.siss.jyt.jytadmin.base.BaseModel;
import srba.siss.jyt.jytadmin.base.BasePresenter;
import srba.siss.jyt.jytadmin.base.BaseView;
import srba.siss.jyt.jytadmin.bean.DemandCooperationBean;
import srba.siss.jyt.jytadmin.bean.DemandCooperationDetailResult;
import srba.siss.jyt.jytadmin.bean.result.BaseResult;
import srba.siss.jyt.jytadmin.bean.result.DemandCooperationPageResult;

public interface DemandCooperationContract {
    interface View extends BaseView {

        /**
         * Replaces the shown list with a page of results; total is the count reported by the
         * server, not the size of the list passed in.
         */
        void updateRecyclerView(List<DemandCooperationBean> mlistbean, int total);

        /**
         * Appends a further page to the list already shown, with the same server-reported total.
         */
        void loadMoreRecyclerView(List<DemandCooperationBean> newlistbean, int total);

        /**
         * Receives both transport errors and server replies whose code is not 200; the presenter
         * shown passes code 1 in every case.
         */
        void doFailure(int code, String msg);

        void doSuccess(int code, String result);

        void updateDemandCooperationDetail(List<DemandCooperationDetailResult> result);
    }

    interface Model extends BaseModel {

        /**
         * Builds the filter request.
         */
        Observable<DemandCooperationPageResult> filterDemandCooperationOrgan(Context mContext, int pageNo, int pageSize, String spId, String soId, String sobId, String keyword,
                                                                             String region, String regionDetail, String price, String houseType, List<String> area, List<String> direction,
                                                                             List<String> decoration);

        /**
         * Looks up one record by id; the presenter hands the wrapped data to the view as a list of
         * detail results.
         */
        Observable<BaseResult<DemandCooperationDetailResult>> getDemandCooperationDetail(Context context, String adcrId);
    }

    abstract class Presenter extends BasePresenter<View,Model>{

        /**
         * Starts a filtered query whose result replaces the view's list.
         */
        public abstract void filterDemandCooperationOrgan(int pageNo, int pageSize, String spId, String soId, String sobId, String keyword,
                                                  String region, String regionDetail, String price, String houseType, List<String> area, List<String> direction,
                                                  List<String> decoration);

        /**
         * Sends the same query as the filter method, but its page goes to the view's append
         * callback, so the page number the caller passes decides which slice is added.
         */
        public abstract void loadMoreHouse(int pageNo, int pageSize, String spId, String soId, String sobId, String keyword,
                                           String region, String regionDetail, String price, String houseType, List<String> area, List<String> direction,
                                           List<String> decoration);

        public abstract void getDemandCooperationDetail(String adcrId);
    }
}
