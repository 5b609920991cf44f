/*
 * Declares the MVP contract for the demand business screens. The Model turns request data into
 * RxJava Observables of server response wrappers. The Presenter offers the same operations without
 * a Context argument, and the View receives the results through callbacks. In the shown
 * implementation, a View calls a Presenter method and the Presenter subscribes to the same-named
 * Model method using its stored Context. The Presenter then reports back through doSuccess,
 * doFailure or one of the typed update callbacks. Presenter methods return void, so results reach
 * the caller only through those View callbacks.
 */
package srba.siss.jyt.jytadmin.mvp.demandbusiness;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

import srba.siss.jyt.jytadmin.base.BaseModel;
import srba.siss.jyt.jytadmin.base.BasePresenter;
import srba.siss.jyt.jytadmin.base.BaseView;
import srba.siss.jyt.jytadmin.bean.DemandBusiness;
import srba.siss.jyt.jytadmin.bean.DemandBusinessPageResult;
import srba.siss.jyt.jytadmin.bean.DemandBusinessRecord;
import srba.siss.jyt.jytadmin.bean.SissFileVO;
import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;
import srba.siss.jyt.jytadmin.bean.result.BaseResult;

public interface DemandBusinessContract {

    /**
     * Every method takes a Context first so the implementation can reach the API engine. Each
     * returns an Observable that delivers nothing until the caller subscribes to it.
     */
    interface Model extends BaseModel {

         Observable<DemandBusinessPageResult> getAppDemandBusiness(Context context, Map<String, Object> params);

         /**
          * Same signature and result type as getAppDemandBusiness. The presenter tells the two
          * apart only by which View callback it feeds.
          */
         Observable<DemandBusinessPageResult> loadAppDemandBusiness(Context context, Map<String, Object> params);

         Observable<BaseApiResult<DemandBusinessRecord>> getDemandBusinessRecordInfo(Context context, String id);

         Observable<BaseApiResult<String>> deleteDemandBusiness(Context context, String id);

         /**
          * Takes local file paths and uploads one part per path. The result's data is passed on to
          * the View as a list of SissFileVO.
          */
         Observable<BaseResult<SissFileVO>> uploadFile(Context context, List<String> list, String watermark);

         Observable<BaseApiResult<String>> insertDemandCooperationTakeLook(Context context, HashMap<String, Object> map);

         Observable<BaseApiResult<String>> insertDemandTakeLookRecord(Context context, HashMap<String, Object> map);

         /**
          * The BaseResult here carries a list in its data, which the presenter passes on to the
          * View as a DemandBusiness list.
          */
         Observable<BaseResult<DemandBusiness>> getDemandBusinessHistory(Context context, String spId);
    }

    /**
     * The what argument of doSuccess and doFailure is a request tag chosen by the presenter, for
     * example 11 for delete, so one pair of callbacks can serve every request.
     */
    interface View extends BaseView{
        /**
         * 成功
         * @param what
         * @param response
         */
        void doSuccess(int what, String response);
        /**
         * 失败
         * @param what
         * @param response
         */
        void doFailure(int what, String response);
        /**
         * @param demandBusinesslist
         * @param total 总记录数;
         */
        void updateDemandBusiness(List<DemandBusiness> demandBusinesslist, int total);

        /**
         * @param demandBusinesslist
         * @param total 总记录数;
         */
        void loadDemandBusiness(List<DemandBusiness> demandBusinesslist, int total);

        /**
         * @param demandBusinessRecord
         */
        void updateDemandBusinessRecord(DemandBusinessRecord demandBusinessRecord);

        /**
         * @param fileVOList
         */
        void returnUploadFile(List<SissFileVO> fileVOList);
    }
    /**
     * Extends BasePresenter, which holds the View, Model and Context, so these methods need only
     * the request data.
     */
    abstract class Presenter extends BasePresenter<View, Model>{
        /**
         *  getDemandBusinessRecordInfo
         * @param id
         */
        public abstract void getDemandBusinessRecordInfo(String id);

        /**
         * DemandBusiness filter
         * @param params
         */
        public abstract  void getAppDemandBusiness(Map<String,Object> params);

        /**
         * DemandBusiness load by params
         * @param params
         */
        public abstract void loadAppDemandBusiness(Map<String,Object> params);

        /**deleteDemandBusiness
         * @param id
         */
        public abstract void deleteDemandBusiness(String id);

        /**
         * uploadFile
         * @param listPaths
         * @param watermark
         */
        public abstract  void uploadFile(List<String> listPaths, String watermark);

        /**
         * insertDemandCooperationTakeLook
         * @param demandBusinessTakeLook
         */
        public abstract void insertDemandCooperationTakeLook(HashMap<String, Object> demandBusinessTakeLook);

        /**
         * insertDemandTakeLookRecord
         * @param takeLookRecord
         */
        public abstract void insertDemandTakeLookRecord(HashMap<String, Object> takeLookRecord);

        /**
         * getDemandBusinessHistory
         * @param spId
         */
        public abstract void getDemandBusinessHistory(String spId);
    }
}
