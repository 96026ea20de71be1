// Stand-in for the WeBank face-verification SDK's WbFaceVerifyResult, which no registry serves.
package com.webank.facelight.api.result;

public class WbFaceVerifyResult {
    private final boolean success;
    private final String sign;
    private final String liveRate;
    private final String similarity;
    private final String riskInfo;
    private final WbFaceError error;

    public WbFaceVerifyResult(boolean success, String sign, String liveRate, String similarity, String riskInfo, WbFaceError error) {
        this.success = success;
        this.sign = sign;
        this.liveRate = liveRate;
        this.similarity = similarity;
        this.riskInfo = riskInfo;
        this.error = error;
    }

    public WbFaceError getError() {
        return error;
    }

    public String getLiveRate() {
        return liveRate;
    }

    public String getRiskInfo() {
        return riskInfo;
    }

    public String getSign() {
        return sign;
    }

    public String getSimilarity() {
        return similarity;
    }

    public boolean isSuccess() {
        return success;
    }
}
