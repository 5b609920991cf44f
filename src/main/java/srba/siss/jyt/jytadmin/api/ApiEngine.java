package srba.siss.jyt.jytadmin.api;

import android.content.Context;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import srba.siss.jyt.Constant;
import srba.siss.jyt.jytadmin.util.SPUtils;

/**
 * Builds the Retrofit services. The default service talks to Constant.HOST; every service but the
 * no-token ones sends the token that sign-in stored, read on each request so a new login counts at
 * once. When the system property "jyt.server" is set (such as http://127.0.0.1:8090), every request
 * goes to that origin with its path kept.
 */
public class ApiEngine {
    private static ApiEngine apiEngine;
    private Context mContext;
    private final OkHttpClient mClient;
    /**
     * This client has no interceptor, so its requests never carry an Authorization header.
     */
    private final OkHttpClient mNoTokenClient = new OkHttpClient();
    /**
     * Keyed by the client kind and the resolved base URL, so each pair is built once and then
     * shared.
     */
    private final Map<String, ApiService> mServices = new HashMap<>();

    private ApiEngine() {
        mClient = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Uses the context from the latest getInstance call.
                SPUtils spUtils = new SPUtils(mContext);
                String token = spUtils.getString("access_token");
                Request request = chain.request();
                // With no stored token, the request is sent unchanged. Otherwise the header is the
                // token type, a space and the token. With no stored type, a token "abc" gives
                // "bearer abc".
                if (token != null) {
                    request = request.newBuilder().header("Authorization", spUtils.getString("token_type", "bearer") + " " + token).build();
                }
                return chain.proceed(request);
            }
        }).build();
    }

    public static synchronized ApiEngine getInstance(Context context) {
        if (apiEngine == null) {
            apiEngine = new ApiEngine();
        }
        // Only the application context is kept, and it is replaced on every call, so no screen is
        // held by the singleton.
        apiEngine.mContext = context.getApplicationContext();
        return apiEngine;
    }

    /**
     * The url with its scheme, host and port replaced by the "jyt.server" setting, when it is set.
     */
    public static String toServer(String url) {
        String server = System.getProperty("jyt.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        int start = url.indexOf("://");
        // The search for the first "/" starts after "://". A URL without "://", or without a path
        // after the host, falls back to the server plus "/". That keeps the trailing slash
        // Retrofit needs for a base URL.
        int path = start < 0 ? -1 : url.indexOf('/', start + 3);
        // Trailing slashes of the setting are removed so the kept path does not produce "//".
        return server.replaceAll("/+$", "") + (path < 0 ? "/" : url.substring(path));
    }

    public ApiService getApiService() {
        return getApiServiceByHost(Constant.HOST);
    }

    public ApiService getApiServiceByHost(String baseUrl) {
        return create(baseUrl, mClient);
    }

    public ApiService getNoTokenApiService(String baseUrl) {
        return create(baseUrl, mNoTokenClient);
    }

    private synchronized ApiService create(String baseUrl, OkHttpClient client) {
        String url = toServer(baseUrl);
        // The "token " prefix keeps the two clients apart for the same URL. Because the key holds
        // the resolved URL, a changed "jyt.server" gives new services rather than reusing old
        // ones.
        String key = (client == mClient ? "token " : "") + url;
        ApiService service = mServices.get(key);
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
            mServices.put(key, service);
        }
        return service;
    }
}
