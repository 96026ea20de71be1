/*
 * Probes the server's system/init endpoint with a plain GET and reports the outcome to an
 * InitCallback. Any HTTP response counts as success and only a transport failure counts as
 * failure.
 */
package com.mibelor.gocnvnp.util;

import com.mibelor.gocnvnp.app.DomainManager;
import com.mibelor.gocnvnp.listener.InitCallback;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SystemInitChecker {
    public static void checkInit(InitCallback callback) {
        // Reads baseUrl at call time, so a domain switch in DomainManager affects the next check.
        String url = DomainManager.getInstance().baseUrl + "api/system/init";
        Request request = new Request.Builder().url(url).get().build();
        // A fresh client per call, with only the connect phase capped at 5 seconds.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder().connectTimeout(5, TimeUnit.SECONDS).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The failure message is passed as a fixed empty string rather than built from the
                // exception.
                callback.onInitFailed("");
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The body is closed unread, to release the connection; status codes are not
                // inspected, so error statuses also reach onInitSuccess.
                response.close();
                callback.onInitSuccess();
            }
        });
    }
}
