// Stand-in for the WeBank face SDK's bundled HTTP helper "wehttp2" WeReq, which no registry serves:
// the request handed to the callbacks, its Callback and ErrType.
package com.webank.mbank.wehttp2;

import java.io.IOException;

public class WeReq {
    final String url;

    WeReq(String url) {
        this.url = url;
    }

    public interface Callback<T> {
        void onStart(WeReq req);

        void onSuccess(WeReq req, T result);

        void onFailed(WeReq req, ErrType type, int code, String msg, IOException e);

        void onFinish();
    }

    public enum ErrType {
        NETWORK
    }
}
