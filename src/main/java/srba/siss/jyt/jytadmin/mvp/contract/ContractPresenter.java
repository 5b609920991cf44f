/*
 * Drives the contract screen. Each public method asks ContractModel for an Observable, subscribes
 * an anonymous Subscriber to it, and registers that subscription with addSubscribe from
 * BasePresenter. Every subscriber follows one pattern: onNext sends the data to a View callback
 * when the code is 200, and sends the server's message to doFail otherwise. onError prints the
 * stack trace, logs through onCompleted and passes the exception message to doFail. No method
 * reads state left by another, so the calls can be made in any order.
 */
package srba.siss.jyt.jytadmin.mvp.contract;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

import srba.siss.jyt.jytadmin.bean.AppContractResult;
import srba.siss.jyt.jytadmin.bean.AppCooperationContractModel;
import srba.siss.jyt.jytadmin.bean.SissFileVO;
import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;
import srba.siss.jyt.jytadmin.bean.result.BaseResult;
import srba.siss.jyt.jytadmin.util.Timber;

public class ContractPresenter extends ContractContract.Presenter {

    /**
     * Always builds its own ContractModel. mView is dereferenced in every callback, so a null View
     * makes the first result or error throw.
     */
    public ContractPresenter(ContractContract.View view, Context context) {
        this.mContext = context;
        this.mView = view;
        this.mModel = new ContractModel();
    }

    @Override
    public void uploadFile(List<String> files, String watermark) {
        // files and watermark are forwarded unchanged to ContractModel.uploadFile.
        addSubscribe(mModel.uploadFile(mContext, files, watermark)
                .subscribe(new Subscriber<BaseResult<SissFileVO>>() {
                    // Left empty, so nothing is logged when the subscription starts, unlike
                    // getContract and getCoContract, which log in onStart.
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                        Timber.e("onCompleted");

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Calling onCompleted directly writes the same log line as a normal
                        // finish; Rx itself never calls onCompleted after onError.
                        onCompleted();
                        // e.getMessage() can be null for some exceptions, and doFail then receives
                        // null.
                        mView.doFail(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult<SissFileVO> vo) {
                        // Example: code 200 with data [a, b] calls returnUploadFile with both
                        // items; code 500 calls doFail with the server message and ignores any
                        // data.
                        if (200 == vo.getCode()) {
                            mView.returnUploadFile(vo.getData());
                        } else {
                            mView.doFail(vo.getMessage());
                        }
                    }
                }));

    }

    @Override
    public void contract(HashMap<String, Object> params) {
        // On code 200 the String data goes to doSuccess; addContractPdf, updatecontract and
        // updateCoContract handle results the same way.
        addSubscribe(mModel.contract(mContext, params)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                        Timber.e("onCompleted");

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        mView.doFail(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResult<String> vo) {
                        // Any code other than 200, including other 2xx values such as 201, is
                        // treated as a failure.
                        if (200 == vo.getCode()) {
                            mView.doSuccess(vo.getData());
                        } else {
                            mView.doFail(vo.getMessage());
                        }
                    }
                }));

    }

    @Override
    public void makeSellerCommission(Map<String, Object> params) {
        // All five make* methods end in returnPdf with one SissFileVO that carries no marker of
        // which make* call produced it.
        addSubscribe(mModel.makeSellerCommission(mContext, params)
                .subscribe(new Subscriber<BaseApiResult<SissFileVO>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                        Timber.e("onCompleted");

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        mView.doFail(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResult<SissFileVO> vo) {
                        // On code 200, a null data field is passed to returnPdf as it is.
                        if (200 == vo.getCode()) {
                            mView.returnPdf(vo.getData());
                        } else {
                            mView.doFail(vo.getMessage());
                        }
                    }
                }));

    }

    @Override
    public void makeMiddleContract(Map<String, Object> params) {
        // Same flow as makeSellerCommission, against the makeMiddleContract endpoint.
        addSubscribe(mModel.makeMiddleContract(mContext, params)
                .subscribe(new Subscriber<BaseApiResult<SissFileVO>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                        Timber.e("onCompleted");

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        mView.doFail(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResult<SissFileVO> vo) {
                        if (200 == vo.getCode()) {
                            mView.returnPdf(vo.getData());
                        } else {
                            mView.doFail(vo.getMessage());
                        }
                    }
                }));

    }

    @Override
    public void makeSellerImpo(Map<String, Object> params) {
        // Same flow as makeSellerCommission, against the makeSellerImpo endpoint.
        addSubscribe(mModel.makeSellerImpo(mContext, params)
                .subscribe(new Subscriber<BaseApiResult<SissFileVO>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                        Timber.e("onCompleted");

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        mView.doFail(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResult<SissFileVO> vo) {
                        if (200 == vo.getCode()) {
                            mView.returnPdf(vo.getData());
                        } else {
                            mView.doFail(vo.getMessage());
                        }
                    }
                }));

    }

    @Override
    public void getContract(String saId,String abpId, int contract_type) {
        // saId, abpId and contract_type are forwarded unchanged to the Model.
        addSubscribe(mModel.getContract(mContext, saId,abpId, contract_type)
                .subscribe(new Subscriber<BaseResult<AppContractResult>>() {
                    @Override
                    public void onStart() {
                        // Rx calls onStart when the subscription begins, before any result
                        // arrives, so this log line always comes before the onNext handling.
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
                        mView.doFail(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult<AppContractResult> result) {
                        // Example: code 200 with three items calls returnAppContractResult with a
                        // list of three; code 404 calls doFail with the server message.
                        if (result.getCode() == 200) {
                            mView.returnAppContractResult(result.getData());
                        } else {
                            mView.doFail(result.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void addContractPdf(HashMap<String, Object> params) {
        // Sends the params map as JSON to addContractPdf; on code 200 the returned String goes to
        // doSuccess.
        addSubscribe(mModel.addContractPdf(mContext, params)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                        Timber.e("onCompleted");

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        mView.doFail(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResult<String> vo) {
                        if (200 == vo.getCode()) {
                            mView.doSuccess(vo.getData());
                        } else {
                            mView.doFail(vo.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void makeBuyerCommission(Map<String, Object> params) {
        // Same flow as makeSellerCommission, against the makeBuyerCommission endpoint.
        addSubscribe(mModel.makeBuyerCommission(mContext, params)
                .subscribe(new Subscriber<BaseApiResult<SissFileVO>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                        Timber.e("onCompleted");

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        mView.doFail(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResult<SissFileVO> vo) {
                        if (200 == vo.getCode()) {
                            mView.returnPdf(vo.getData());
                        } else {
                            mView.doFail(vo.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void makeBuyerImpo(Map<String, Object> params) {
        // Same flow as makeSellerCommission, against the makeBuyerImpo endpoint.
        addSubscribe(mModel.makeBuyerImpo(mContext, params)
                .subscribe(new Subscriber<BaseApiResult<SissFileVO>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                        Timber.e("onCompleted");

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        mView.doFail(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResult<SissFileVO> vo) {
                        if (200 == vo.getCode()) {
                            mView.returnPdf(vo.getData());
                        } else {
                            mView.doFail(vo.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void updatecontract(HashMap<String, Object> params) {
        // Sends the params map as JSON to updatecontract; on code 200 the returned String goes to
        // doSuccess.
        addSubscribe(mModel.updatecontract(mContext, params)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                        Timber.e("onCompleted");

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        mView.doFail(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResult<String> vo) {
                        if (200 == vo.getCode()) {
                            mView.doSuccess(vo.getData());
                        } else {
                            mView.doFail(vo.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void getCoContract(String soId, int state) {
        // soId and state go straight to the Model unchanged.
        addSubscribe(mModel.getCoContract(mContext, soId, state)
                .subscribe(new Subscriber<BaseResult<AppCooperationContractModel>>() {
                    // Logs at the start of the subscription, as getContract does.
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
                        mView.doFail(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult<AppCooperationContractModel> result) {
                        // On code 200 the data list goes to returnAppCooperationContractModel; any
                        // other code goes to doFail with the server message.
                        if (result.getCode() == 200) {
                            mView.returnAppCooperationContractModel(result.getData());
                        } else {
                            mView.doFail(result.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void updateCoContract(String id, String soId, int state) {
        // id, soId and state are forwarded unchanged; on code 200 the returned String goes to
        // doSuccess, the same callback that contract uses.
        addSubscribe(mModel.updateCoContract(mContext, id, soId, state)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                        Timber.e("onCompleted");

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The stack trace is printed before doFail, so the failure is recorded
                        // even if the View ignores the message.
                        e.printStackTrace();
                        onCompleted();
                        mView.doFail(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResult<String> vo) {
                        if (200 == vo.getCode()) {
                            mView.doSuccess(vo.getData());
                        } else {
                            mView.doFail(vo.getMessage());
                        }
                    }
                }));
    }
}
