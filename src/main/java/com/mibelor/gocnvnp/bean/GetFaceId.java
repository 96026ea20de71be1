package com.mibelor.gocnvnp.bean;

import com.webank.mbank.wehttp2.WeOkHttp;
import com.webank.mbank.wehttp2.WeReq;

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
     * POSTs the param as JSON to url through the face SDK's HTTP client; the answer is parsed into
     * a GetFaceIdResponse and handed to the callback.
     */
    public static void requestExec(WeOkHttp client, String url, GetFaceIdParam param, WeReq.Callback<GetFaceIdResponse> callback) {
        client.post(url, param, GetFaceIdResponse.class, callback);
    }
}
