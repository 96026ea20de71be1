// Stand-in for the Alipay SDK's H5PayResultModel (com.alipay.sdk:alipaysdk-android): billing
// cannot be reached here, see PayTask.
package com.alipay.sdk.util;

public class H5PayResultModel {
    private final String resultCode;

    public H5PayResultModel(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultCode() {
        return resultCode;
    }
}
