// Stand-in for the WeBank face SDK's bundled HTTP helper "wehttp2" WeOkHttp, which no registry
// serves. Its only request in this app goes to Tencent's identity service (getfaceid), which
// cannot be reached here, so post() answers it itself: on a background thread it builds
// {"code":"0","msg":"请求成功","result":{"orderNo":..,"faceId":..}} with a faceId made from the
// request body, parses that into the asked type with Gson, and calls the callback on the main
// thread in the SDK's order: onStart, onSuccess (or onFailed for any other URL, which is not
// reachable), onFinish.
package com.webank.mbank.wehttp2;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class WeOkHttp {
    private final WeConfig config = new WeConfig();
    private final Gson gson = new Gson();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public WeConfig config() {
        return config;
    }

    /** POSTs body as JSON to url and parses the JSON answer into type. */
    public <T> void post(String url, Object body, Class<T> type, WeReq.Callback<T> callback) {
        WeReq req = new WeReq(url);
        mainHandler.post(() -> callback.onStart(req));
        new Thread(() -> {
            if (!url.endsWith("/getfaceid")) {
                mainHandler.post(() -> {
                    callback.onFailed(req, WeReq.ErrType.NETWORK, -1, "无法连接: " + url, null);
                    callback.onFinish();
                });
                return;
            }
            String json = gson.toJson(body);
            JsonObject result = new JsonObject();
            JsonElement orderNo = gson.toJsonTree(body).getAsJsonObject().get("orderNo");
            result.add("orderNo", orderNo);
            result.addProperty("faceId", UUID.nameUUIDFromBytes(
                    (json + System.nanoTime()).getBytes(StandardCharsets.UTF_8)).toString().replace("-", ""));
            JsonObject answer = new JsonObject();
            answer.addProperty("code", "0");
            answer.addProperty("msg", "请求成功");
            answer.add("result", result);
            T parsed = gson.fromJson(answer, type);
            mainHandler.post(() -> {
                callback.onSuccess(req, parsed);
                callback.onFinish();
            });
        }, "wehttp-getfaceid").start();
    }
}
