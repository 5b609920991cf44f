/*
 * Defines the contract for the house-business screen. It covers a paged list, a single record,
 * file upload, two take-look inserts, deletion and a history looked up by id. The Presenter has
 * one method per server action, and the Model returns an Observable for each. The View receives
 * list pages, a record, uploaded file info, or success and failure codes. List queries take an
 * open map of body fields rather than fixed parameters.
 */
package srba.siss.jyt.jytadmin.mvp.housebusiness;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

import srba.siss.jyt.jytadmin.base.BaseModel;
import srba.siss.jyt.jytadmin.base.BasePresenter;
import srba.siss.jyt.jytadmin.base.BaseView;
import srba.siss.jyt.jytadmin.bean.HouseBusiness;
import srba.siss.jyt.jytadmin.bean.HouseBusinessPageResult;
import srba.siss.jyt.jytadmin.bean.HouseBusinessRecord;
import srba.siss.jyt.jytadmin.bean.SissFileVO;
import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;
import srba.siss.jyt.jytadmin.bean.result.BaseResult;

public interface HouseBusinessContract {
    interface View extends BaseView {
        /**
         * Replaces the list; the history call also lands here, with the size of its list as the
         * total.
         */
        void updateHouseBusiness(List<HouseBusiness> mlistbean, int total);

        /**
         * Appends a further page to the list already shown.
         */
        void loadHouseBusiness(List<HouseBusiness> newlistbean, int total);

        void updateHouseBusinessRecord(HouseBusinessRecord result);

        /**
         * Receives the file descriptors the upload endpoint returns, once per upload call.
         */
        void returnUploadFile(List<SissFileVO> data);

        /**
         * The code tells which action failed: the presenter uses 2 for deletion and 1 for
         * everything else.
         */
        void doFail(int code, String msg);

        /**
         * Code 1 follows a take-look insert and code 2 a deletion; result carries the server's
         * message or data accordingly.
         */
        void doSuccess(int code, String result);
    }

    interface Model extends BaseModel {
        Observable<HouseBusinessPageResult> getAppHouseBusiness(Context mContext, Map<String, Object> map);

        Observable<HouseBusinessPageResult> loadAppHouseBusiness(Context mContext, Map<String, Object> map);

        Observable<BaseApiResult<HouseBusinessRecord>> getHouseBusinessRecordInfo(Context mContext, String id);

        /**
         * The watermark travels with the files as a separate argument to the upload service.
         */
        Observable<BaseResult<SissFileVO>> uploadFile(Context mContext, List<String> filePaths, String watermark);

        /**
         * Both take-look inserts take a HashMap that is serialized as the JSON body.
         */
        Observable<BaseApiResult<String>> insertTakeLookRecord(Context mContext, HashMap<String,Object>  map);

        Observable<BaseApiResult<String>> insertHouseCooperationTakeLook(Context context,HashMap<String,Object> map);

        Observable<BaseApiResult<String>> deleteHouseBusiness(Context context,String ahbpId);

        Observable<BaseResult<HouseBusiness>> getHouseBusinessHistory(Context context,String spId);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getAppHouseBusiness(Map<String, Object> map);

        public abstract void getHouseBusinessRecordInfo(String id);

        public abstract  void uploadFile(List<String> filePaths, String watermark);

        public abstract void insertTakeLookRecord(HashMap<String,Object> bodyMap);

        public abstract void insertHouseCooperationTakeLook(HashMap<String,Object> bodyMap);

        public abstract void deleteHouseBusiness(String ahbpId);

        public abstract void getHouseBusinessHistory(String spId);

        /**
         * Paired with getAppHouseBusiness for paging; the two differ only in which view callback
         * receives the page.
         */
        public abstract void loadAppHouseBusiness(Map<String, Object> map);
    }
}
