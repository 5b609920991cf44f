/*
 * Declares the three roles behind the house cooperation screens: a Model that returns an Rx
 * Observable for each server request, a View that receives results, and a Presenter that binds one
 * View to one Model through BasePresenter's type parameters. Each Presenter method takes the same
 * arguments as its Model counterpart, minus the Context, which the presenter supplies itself.
 * Results travel from the Model through the Presenter to one View update method, or to doFailure
 * when a request fails.
 */
package srba.siss.jyt.jytadmin.mvp.housecooperation;

import android.content.Context;

import java.util.List;
import java.util.Map;

import rx.Observable;

import srba.siss.jyt.jytadmin.base.BaseModel;
import srba.siss.jyt.jytadmin.base.BasePresenter;
import srba.siss.jyt.jytadmin.base.BaseView;
import srba.siss.jyt.jytadmin.bean.AppCooperationBuyerConfirmResult;
import srba.siss.jyt.jytadmin.bean.AppCooperationContract;
import srba.siss.jyt.jytadmin.bean.BusinessRecord;
import srba.siss.jyt.jytadmin.bean.HouseBusinessCooPageResult;
import srba.siss.jyt.jytadmin.bean.HouseCooBusinessResult;
import srba.siss.jyt.jytadmin.bean.HouseCooperationDetailResult;
import srba.siss.jyt.jytadmin.bean.HouseCooperationResult;
import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;
import srba.siss.jyt.jytadmin.bean.result.BaseResult;
import srba.siss.jyt.jytadmin.bean.result.HouseCooperationPageResult;

public interface HouseCooperationContract {
    /**
     * Every method returns an Observable that the presenter subscribes to, and takes the Context
     * as an argument because the shown implementation keeps no Context of its own.
     */
    interface Model extends BaseModel {
        /**
         * The area, direction and decoration filters each carry several choices as lists, while
         * every other filter is a single string.
         */
        Observable<HouseCooperationPageResult> filterHouseCooperationOrgan(Context context, int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String region, String regionDetail, String price, String houseType, List<String> area, List<String> direction, List<String> decoration);
        Observable<HouseBusinessCooPageResult> loadCooperationBusiness(Context context, Map<String, Object> body);
        Observable<HouseBusinessCooPageResult> getHouseCooperationBusiness(Context context, Map<String, Object> body);

        Observable<BaseResult<HouseCooperationDetailResult>> getHouseCooperationDetail(Context context, String ahcrId);
        Observable<BaseApiResult<BusinessRecord>> getHouseCooperationBusinessRecordInfo(Context context, String ahbId, String spId);

        Observable<BaseApiResult<AppCooperationContract>> getCooperationcontract(Context context, String abpId);
        Observable<BaseApiResult<AppCooperationBuyerConfirmResult>> getBuyerConfirm(Context context, String abpId);
    }

    interface View extends BaseView {
        /**
         * The first pair of page callbacks carries HouseCooperationResult items and the second
         * pair carries HouseCooBusinessResult items. Each passes one page of items together with
         * the overall total the server reports.
         */
        void updateRecyclerView(List<HouseCooperationResult> houseCooperationResults, int total);
        void loadMoreRecyclerView(List<HouseCooperationResult> houseCooperationResults, int total);

        void updateRecycleView(List<HouseCooBusinessResult> houseCooBusinessResults, int total); //获取合作合作记录
        void loadRecycleView(List<HouseCooBusinessResult> houseCooBusinessResults, int total);

        /**
         * Takes a list even though the detail is requested by a single id, because that list is
         * what the presenter pulls out of BaseResult.
         */
        void updateHouseCooperationDetail(List<HouseCooperationDetailResult> houseCooperationDetailResult);
        void updateBusinessRecord(BusinessRecord businessRecord);

        //缔约页面
        void returnAppCooperationContract(AppCooperationContract appCooperationContract);
        //买方确认合作
        void returnAppCooperationBuyerConfirmResult(AppCooperationBuyerConfirmResult appCooperationBuyerConfirmResult);

        /**
         * The from argument identifies the request to the view; the shown presenter passes 1 on
         * every failure path.
         */
        void doFailure(int from, String message);
        void doSuccess(int from, String message);
    }

    /**
     * Abstract, so that the concrete presenter creates the Model. Its methods return nothing and
     * deliver every result through the View instead.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        abstract public void filterHouseCooperationOrgan(int pageNo, int pageSize, String spId, String soId, String sobId, String keyword, String region, String regionDetail, String price, String houseType, List<String> area, List<String> direction, List<String> decoration);
        /**
         * Takes exactly the same filter arguments as filterHouseCooperationOrgan; the
         * implementation differs only in which View callback receives the page.
         */
        abstract public void loadMoreHouse(int pageNo,int pageSize, String spId, String soId, String sobId, String keyword, String region, String regionDetail, String price, String houseType, List<String> area, List<String> direction, List<String> decoration);
        abstract public void loadCooperationBusiness(Map<String, Object> body);
        abstract public void getHouseCooperationBusiness(Map<String, Object> body);

        abstract public void getHouseCooperationDetail(String ahcrId);
        abstract public void getHouseCooperationBusinessRecordInfo(String ahbId, String spId);

        abstract public void getCooperationcontract(String abpId);

        abstract public void getBuyerConfirm(String abpId);

    }


}
