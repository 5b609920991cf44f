/*
 * Connects the house-business view to its model by subscribing to each model Observable and
 * mapping the reply onto one view callback. A reply whose code is 200 passes its data or message
 * to the matching view method. Any other code, and any error thrown along the way, ends in doFail
 * with the server's or the exception's message. The code passed to doSuccess and doFail marks the
 * action: 2 for deletion and 1 for all other calls, which lets one view handler tell a deletion
 * result apart from an insert result.
 */
package srba.siss.jyt.jytadmin.mvp.housebusiness;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

import srba.siss.jyt.jytadmin.bean.HouseBusiness;
import srba.siss.jyt.jytadmin.bean.HouseBusinessPageResult;
import srba.siss.jyt.jytadmin.bean.HouseBusinessRecord;
import srba.siss.jyt.jytadmin.bean.SissFileVO;
import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;
import srba.siss.jyt.jytadmin.bean.result.BaseResult;
import srba.siss.jyt.jytadmin.util.Timber;

public class HouseBusinessPresenter extends HouseBusinessContract.Presenter{

    /**
     * The base-class fields are filled before the model is created, because every method reads
     * mContext, mView and mModel from the base presenter.
     */
    public HouseBusinessPresenter(HouseBusinessContract.View mView,Context mContext){
        super.mContext=mContext;
        super.mView=mView;
        mModel=new HouseBusinessModel();
    }

    @Override
    public void getAppHouseBusiness(Map<String, Object> map) {
        // The map goes to the model unchanged, so the paging and filter keys are whatever the
        // caller put in it.
        addSubscribe(mModel.getAppHouseBusiness(mContext,map)
                .subscribe(new Subscriber<HouseBusinessPageResult>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Calling onCompleted inside onError only runs its body, which is empty
                        // here; RxJava does not call it after an error.
                        onCompleted();
                        mView.doFail(1,e.getMessage());
                    }

                    @Override
                    public void onNext(HouseBusinessPageResult houseBusinessPageResult) {
                        if (200 == houseBusinessPageResult.getCode()){
                            // The page wrapper's inner getData() holds the items and getTotal()
                            // the server-wide count; both go to the replace callback.
                            mView.updateHouseBusiness(houseBusinessPageResult.getData().getData(),houseBusinessPageResult.getData().getTotal());
                        }else {
                            mView.doFail(1,houseBusinessPageResult.getMessage());
                        }
                    }
                }));

    }

    @Override
    public void getHouseBusinessRecordInfo(String id) {
        addSubscribe(mModel.getHouseBusinessRecordInfo(mContext,id)
                .subscribe(new Subscriber<BaseApiResult<HouseBusinessRecord>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCompleted();
                        mView.doFail(1,e.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResult<HouseBusinessRecord> result) {
                        if (200 == result.getCode()){
                            // A successful reply hands a single record object, not a list, to the
                            // view.
                            mView.updateHouseBusinessRecord(result.getData());
                        }else{
                            mView.doFail(1,result.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void uploadFile(List<String> filePaths, String watermark) {
        addSubscribe(mModel.uploadFile(mContext,filePaths,watermark)
                .subscribe(new Subscriber<BaseResult<SissFileVO>>() {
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
                        mView.doFail(1,e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult<SissFileVO> result) {
                        if (200 == result.getCode()){
                            // The returned list of file descriptors is handed back to the view in
                            // one call.
                            mView.returnUploadFile(result.getData());
                        }else{
                            mView.doFail(1,result.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void insertTakeLookRecord(HashMap<String,Object> bodyMap) {
        addSubscribe(mModel.insertTakeLookRecord(mContext,bodyMap)
                .subscribe(new Subscriber<BaseApiResult<String>>() {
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
                mView.doFail(1,e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<String> result) {
                if (result.getCode()==200){
                    // Success reports the server's message, not its data, under code 1.
                    mView.doSuccess(1,result.getMessage());
                }else {
                    mView.doFail(1,result.getMessage());
                }
            }
        }));
    }

    @Override
    public void insertHouseCooperationTakeLook(HashMap<String, Object> bodyMap) {
        addSubscribe(mModel.insertHouseCooperationTakeLook(mContext,bodyMap)
        .subscribe(new Subscriber<BaseApiResult<String>>() {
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
                mView.doFail(1,e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<String> result) {
                if (result.getCode()==200){
                    // Success and failure are routed the same way as in the take-look record
                    // insert, also under code 1.
                    mView.doSuccess(1,result.getMessage());
                }else {
                    mView.doFail(1,result.getMessage());
                }
            }
        }));
    }

    @Override
    public void getHouseBusinessHistory(String spId) {
        addSubscribe(mModel.getHouseBusinessHistory(mContext,spId)
                .subscribe(new Subscriber<BaseResult<HouseBusiness>>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                mView.doFail(1,e.getMessage());
            }

            @Override
            public void onNext(BaseResult<HouseBusiness> houseBusinessBaseResult) {
                if (200 == houseBusinessBaseResult.getCode()){
                    // History replies carry no separate total, so the list's own size is passed as
                    // the total; for example, five returned records are shown with a total of 5.
                    mView.updateHouseBusiness(houseBusinessBaseResult.getData(),houseBusinessBaseResult.getData().size());
                }else{
                    mView.doFail(1,houseBusinessBaseResult.getMessage());
                }
            }
        }));
    }

    @Override
    public void deleteHouseBusiness(String ahbpId) {
        addSubscribe(mModel.deleteHouseBusiness(mContext,ahbpId)
        .subscribe(new Subscriber<BaseApiResult<String>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                // Deletion uses code 2 in all three outcomes so the view can separate it from the
                // code-1 list and insert results.
                mView.doFail(2,e.getMessage());
            }

            @Override
            public void onNext(BaseApiResult<String> baseApiResult) {
                if (200 == baseApiResult.getCode()){
                    // Unlike the inserts, success here passes the reply's data string rather than
                    // its message.
                    mView.doSuccess(2,baseApiResult.getData());
                }else{
                    mView.doFail(2,baseApiResult.getMessage());
                }
            }
        }));
    }

    @Override
    public void loadAppHouseBusiness(Map<String, Object> map) {
        // The model sends the same request as getAppHouseBusiness; only the view callback differs.
        addSubscribe(mModel.loadAppHouseBusiness(mContext,map)
        .subscribe(new Subscriber<HouseBusinessPageResult>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
                mView.doFail(1,e.getMessage());
            }

            @Override
            public void onNext(HouseBusinessPageResult result) {
                if (200 == result.getCode()){
                    // The page is appended through loadHouseBusiness rather than replacing the
                    // list.
                    mView.loadHouseBusiness(result.getData().getData(),result.getData().getTotal());
                }else {
                    mView.doFail(1,result.getMessage());
                }
            }
        }));
    }
}
