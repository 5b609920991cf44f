/*
 * Builds each login-screen request, hands it to ApiEngine and returns the resulting Observable
 * after composing it with RxSchedulers.switchThread(). Login and password reset serialize a
 * HashMap with Gson into a JSON RequestBody, while the other calls pass their arguments straight
 * to the service method. Three ApiEngine accessors are used: the default getApiService,
 * getApiServiceByHost with an explicit base address, and getNoTokenApiService with an explicit
 * base address, which serves login and organ search.
 */
package srba.siss.jyt.jytadmin.mvp.login;

import android.content.Context;

import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

import srba.siss.jyt.jytadmin.api.ApiEngine;
import srba.siss.jyt.jytadmin.bean.AppPersonInfo;
import srba.siss.jyt.jytadmin.bean.LoginResult;
import srba.siss.jyt.jytadmin.bean.VagueSearchModel;
import srba.siss.jyt.jytadmin.bean.result.BaseApiResult;
import srba.siss.jyt.jytadmin.bean.result.BaseResult;
import srba.siss.jyt.jytadmin.rx.RxSchedulers;

public class LoginModel implements LoginContract.Model {
    @Override
    public Observable<BaseApiResult<LoginResult>> login(Context context, String userName, String password) {
        // The credentials go out as one JSON object. For userName "a" and password "b" the body
        // holds "username":"a", "password":"b" and "authtype":"user", with key order left to
        // HashMap.
        Gson gson = new Gson();
        HashMap<String, String> map = new HashMap<>();
        map.put("username", userName);
        map.put("password", password);
        map.put("authtype", "user");
        String mUserInfo = gson.toJson(map);
        // The media type sets both the JSON content type and UTF-8, so non-ASCII characters in the
        // credentials are encoded as UTF-8 bytes.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), mUserInfo);

        // Login uses the no-token service with an explicit base address rather than the default
        // getApiService.
        return ApiEngine.getInstance(context).getNoTokenApiService("https://api.jyt.example/").login(body).compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<BaseApiResult<AppPersonInfo>> getOrganInfo(Context context, String companyid) {
        return ApiEngine.getInstance(context).getApiService().getOrganInfo(companyid).compose(RxSchedulers.switchThread());
    }

    /**
     * 添加协办机构
     *
     * @param context
     * @param orgId
     * @param period_from
     * @param period_to
     * @param invitation_code
     * @return
     */
    @Override
    public Observable<BaseApiResult<String>> insertCooperationOrgan(Context context, String orgId, String period_from, String period_to, String invitation_code) {
        // The four arguments go to the service method as separate values, not as a JSON body, so
        // the service interface decides how they are sent.
        return ApiEngine.getInstance(context).getApiServiceByHost("https://api.jyt.example/user/").insertCooperationOrgan(orgId, period_from, period_to, invitation_code).compose(RxSchedulers.switchThread());
    }

    /**
     * 重置密码
     *
     * @param context
     * @param id
     * @param password
     * @return
     */
    @Override
    public Observable<BaseApiResult<String>> getPasswordReset(Context context, String id, String password) {
        // Same JSON-body pattern as login, but only with id and password fields and no authtype.
        Gson gson = new Gson();
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("password", password);
        String mUserInfo = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), mUserInfo);
        return ApiEngine.getInstance(context).getApiServiceByHost("https://api.jyt.example/user/").getPasswordReset(body).compose(RxSchedulers.switchThread());
    }

    /**
     * @param context
     * @param organname
     * @param pageshow
     * @return
     */
    @Override
    public Observable<BaseResult<VagueSearchModel>> searchOrganByVague(Context context, String organname, int pageshow) {
        // Organ search also goes through the no-token service, with the same base address that
        // password reset uses.
        return ApiEngine.getInstance(context).getNoTokenApiService("https://api.jyt.example/user/").searchOrganByVague(organname).compose(RxSchedulers.switchThread());
    }
}
