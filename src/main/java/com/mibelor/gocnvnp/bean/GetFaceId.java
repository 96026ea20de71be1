package com.mibelor.gocnvnp.bean;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;

import d.b.a.d.q;
import d.b.a.d.r;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The faceId request of the face check (the vendor's getfaceid): the request body, the answer,
 * and the call itself.
 */
public class GetFaceId {

    public static class GetFaceIdParam {
        public String orderNo;
        public String webankAppId;
        public String version;
        public String userId;
        public String sign;
        public String name;
        public String idNo;
        public String nonce;
    }

    public static class GetFaceIdResponse {
        public String code;
        public String msg;
        public Result result;
    }

    public static class Result {
        public String faceId;
    }

    /**
     * POSTs the param as JSON to url and answers on the main thread: the parsed response to b, a
     * failure (no answer, an HTTP error or a body that does not parse) to c, then a. The face SDK's
     * own HTTP client is a stand-in here, so the request goes through OkHttp.
     */
    public static void requestExec(q client, String url, GetFaceIdParam param, r.a<GetFaceIdResponse> callback) {
        Gson gson = new Gson();
        Handler main = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.get("application/json; charset=utf-8"), gson.toJson(param)))
                .build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> {
                    callback.c(null, null, -1, e.toString(), e);
                    callback.a();
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                GetFaceIdResponse body = null;
                String error = "HTTP " + response.code();
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        body = gson.fromJson(response.body().string(), GetFaceIdResponse.class);
                    }
                } catch (Exception e) {
                    error = e.toString();
                } finally {
                    response.close();
                }
                GetFaceIdResponse result = body;
                int code = response.code();
                String message = error;
                main.post(() -> {
                    if (result != null) {
                        callback.b(null, result);
                    } else {
                        callback.c(null, null, code, message, null);
                    }
                    callback.a();
                });
            }
        });
    }
}
