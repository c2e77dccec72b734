/*
 * Holds one Retrofit service built for the base URL that baseUrl() reports. getInstance compares
 * that URL with the one the held instance was built for and rebuilds when they differ, so changing
 * the preference takes effect on the next call. An OkHttp interceptor runs on every request and
 * attaches the saved user's token.
 */
package com.galbevex.xtsj.wheel.retrofit;

import com.galbevex.xtsj.R;
import com.galbevex.xtsj.base.App;
import com.galbevex.xtsj.mvp.bean.UserBean;
import com.galbevex.xtsj.utils.SharedPrefs;
import com.galbevex.xtsj.utils.UserUtils;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 服务器地址取自设置 "api_base_url"，未设置时用资源 R.string.api_base_url；
 * 登录后每个请求带上用户的 token
 */
public class ApiClient {
    private static ApiClient instance;
    private final String baseUrl;
    private final AppApiService api;

    private ApiClient(String baseUrl) {
        this.baseUrl = baseUrl;
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // The user is read on each request, so logging in or out changes the header
                    // without rebuilding the client.
                    UserBean user = UserUtils.getUser();
                    if (user == null || user.token == null) {
                        return chain.proceed(chain.request());
                    }
                    return chain.proceed(chain.request().newBuilder().header("token", user.token).build());
                })
                .build();
        // Retrofit rejects a base URL that does not end in a slash, so a malformed preference
        // makes this constructor, and therefore getInstance, throw.
        api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(AppApiService.class);
    }

    public static String baseUrl() {
        String url = SharedPrefs.getString("api_base_url");
        return url != null ? url : App.getAppContext().getString(R.string.api_base_url);
    }

    /**
     * Synchronized so that concurrent callers cannot each build a client for the same URL.
     */
    public static synchronized ApiClient getInstance() {
        String url = baseUrl();
        // Example: a test saves its server URL under api_base_url, the next call sees a different
        // URL and replaces the instance. A service taken earlier from getApi keeps pointing at the
        // old URL.
        if (instance == null || !instance.baseUrl.equals(url)) {
            instance = new ApiClient(url);
        }
        return instance;
    }

    public AppApiService getApi() {
        return api;
    }
}
