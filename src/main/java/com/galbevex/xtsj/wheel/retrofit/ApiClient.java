package com.galbevex.xtsj.wheel.retrofit;

import android.content.Context;
import android.preference.PreferenceManager;

import com.galbevex.xtsj.R;
import com.galbevex.xtsj.base.App;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 服务器地址取自设置 "api_base_url"，未设置时用资源 R.string.api_base_url
 */
public class ApiClient {
    private static ApiClient instance;
    private final String baseUrl;
    private final AppApiService api;

    private ApiClient(String baseUrl) {
        this.baseUrl = baseUrl;
        api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(AppApiService.class);
    }

    public static synchronized ApiClient getInstance() {
        Context context = App.getAppContext();
        String url = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("api_base_url", context.getString(R.string.api_base_url));
        if (instance == null || !instance.baseUrl.equals(url)) {
            instance = new ApiClient(url);
        }
        return instance;
    }

    public AppApiService getApi() {
        return api;
    }
}
