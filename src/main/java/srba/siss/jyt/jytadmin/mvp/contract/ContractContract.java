/*
 * Declares the three roles of the contract screen's MVP setup: a Model that returns RxJava
 * Observables of server results, a View that receives either a payload or a failure message, and a
 * Presenter base bound to both through BasePresenter. Each Presenter method matches a Model method
 * with the Context left out, because the Presenter supplies it. Results reach the View through one
 * of five typed callbacks, or through doFail.
 */
package srba.siss.jyt.jytadmin.mvp.contract;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

import srba.siss.jyt.jytadmin.base.BaseModel;
import srba.siss.jyt.jytadmin.base.BasePresenter;
import srba.siss.jyt.jytadmin.base.BaseView;
import srba.siss.jyt.jytadmin.bean.AppContractResult;
import srba.siss.jyt.jytadmin.bean.AppCooperationContractModel;
import srba.siss.jyt.jytadmin.bean.SissFileVO;
import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;
import srba.siss.jyt.jytadmin.bean.result.BaseResult;

public interface ContractContract {
    /**
     * In ContractModel, the methods that take a params map send it as a JSON body, while the
     * others pass their ids and ints as separate arguments to the API service.
     */
    interface Model extends BaseModel {
        /**
         * The returned BaseResult carries a list of SissFileVO, which ContractPresenter hands
         * whole to View.returnUploadFile.
         */
        Observable<BaseResult<SissFileVO>> uploadFile(Context context, List<String> files, String watermark);

        Observable<BaseApiResult<String>> contract(Context context, HashMap<String, Object> params);

        Observable<BaseApiResult<String>> addContractPdf(Context context, HashMap<String, Object> params);

        Observable<BaseApiResult<String>> updatecontract(Context context, HashMap<String, Object> params);

        /**
         * The five make* methods return a single SissFileVO, and ContractPresenter forwards it to
         * View.returnPdf, whereas the String-returning calls end in doSuccess.
         */
        Observable<BaseApiResult<SissFileVO>> makeSellerCommission(Context context, Map<String, Object> params);

        Observable<BaseApiResult<SissFileVO>> makeBuyerCommission(Context context, Map<String, Object> params);

        Observable<BaseApiResult<SissFileVO>> makeMiddleContract(Context context, Map<String, Object> params);

        Observable<BaseApiResult<SissFileVO>> makeSellerImpo(Context context, Map<String, Object> params);

        Observable<BaseApiResult<SissFileVO>> makeBuyerImpo(Context context, Map<String, Object> params);

        /**
         * contract_type is sent as given. The Model neither checks nor adjusts it.
         */
        Observable<BaseResult<AppContractResult>> getContract(Context context, String saId, String abpId, int contract_type);

        Observable<BaseResult<AppCooperationContractModel>> getCoContract(Context context, String soId, int state);

        Observable<BaseApiResult<String>> updateCoContract(Context context, String id, String soId, int state);
    }

    /**
     * ContractPresenter calls doFail in two cases: on a transport error, with the exception
     * message, and on any response whose code is not 200, with the server's message.
     */
    interface View extends BaseView {
        void doSuccess(String url);

        void doFail(String msg);

        /**
         * Receives the full data list of a BaseResult, while returnPdf gets one object from a
         * BaseApiResult.
         */
        void returnUploadFile(List<SissFileVO> vo);

        void returnPdf(SissFileVO sissFileVO);

        void returnAppContractResult(List<AppContractResult> vo);

        void returnAppCooperationContractModel(List<AppCooperationContractModel> vo);
    }

    /**
     * Subclasses use mView, mModel and mContext from BasePresenter; ContractPresenter assigns all
     * three in its constructor.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void uploadFile(List<String> files, String watermark);

        public abstract void contract(HashMap<String, Object> params);

        public abstract void addContractPdf(HashMap<String, Object> params);

        public abstract void updatecontract(HashMap<String, Object> params);

        public abstract void makeSellerCommission(Map<String, Object> params);

        public abstract void makeBuyerCommission(Map<String, Object> params);

        public abstract void makeMiddleContract(Map<String, Object> params);

        public abstract void makeSellerImpo(Map<String, Object> params);

        public abstract void makeBuyerImpo(Map<String, Object> params);

        public abstract void getContract(String saId, String abpId, int contract_type);

        public abstract void getCoContract(String soId, int state);

        public abstract void updateCoContract(String id, String soId, int state);
    }
}
