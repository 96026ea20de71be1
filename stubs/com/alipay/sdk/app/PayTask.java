// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android). The real SDK hands the
// payment to Alipay's billing service, which cannot be reached here. payInterceptorWithUrl takes
// the URLs Alipay's H5 pay takes (scheme alipays:// or a host under alipay.com) and answers on a
// background thread with result code "6001" (cancelled, so unpaid). Only a test's own call to
// setTestResultCode sets another answer.
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;

import com.alipay.sdk.util.H5PayResultModel;

public class PayTask {
    private static volatile String resultCode = "6001";

    public PayTask(Activity activity) {
    }

    /** For tests only: the result code later payments answer; null restores "6001". */
    public static void setTestResultCode(String code) {
        resultCode = code == null ? "6001" : code;
    }

    public boolean payInterceptorWithUrl(String h5Url, boolean isShowPayLoading, H5PayCallback callback) {
        if (h5Url == null) {
            return false;
        }
        Uri uri = Uri.parse(h5Url);
        String host = uri.getHost() == null ? "" : uri.getHost().toLowerCase();
        boolean alipay = "alipays".equalsIgnoreCase(uri.getScheme())
                || host.equals("alipay.com") || host.endsWith(".alipay.com");
        if (!alipay) {
            return false;
        }
        final H5PayResultModel result = new H5PayResultModel(resultCode);
        new Thread(() -> callback.onPayResult(result), "alipay-h5pay").start();
        return true;
    }
}
