package com.mibelor.gocnvnp.app;

import com.mibelor.gocnvnp.module.gsonutils.MGson;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API services on DomainManager's current baseUrl. Every request carries the session
 * and the device id as headers.
 */
public class RetrofitManager {
    private static final RetrofitManager INSTANCE = new RetrofitManager();

    private final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .header("Session", SettingsStore.getInstance().getSession())
                    .header("Device-Id", SettingsStore.getInstance().getDeviceId())
                    .build()))
            .build();

    public static RetrofitManager getInstance() {
        return INSTANCE;
    }

    /**
     * Built on every call, so a service never keeps an address that baseUrl no longer holds.
     */
    public <T> T getService(Class<T> api, String pathPrefix) {
        return new Retrofit.Builder()
                .baseUrl(DomainManager.getInstance().baseUrl + "api/" + pathPrefix)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(MGson.newGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(api);
    }
}
