// Stand-in for the WeBank face-verification SDK's WbFaceVerifyResult (minified
// com.webank.facelight.c.d.b), which no registry serves: getError() = a(), getLiveRate() = b(),
// getRiskInfo() = c(), getSign() = d(), getSimilarity() = e(), isSuccess() = f().
package com.webank.facelight.c.d;

public class b {
    private final boolean success;
    private final String sign;
    private final String liveRate;
    private final String similarity;
    private final String riskInfo;
    private final a error;

    public b(boolean success, String sign, String liveRate, String similarity, String riskInfo, a error) {
        this.success = success;
        this.sign = sign;
        this.liveRate = liveRate;
        this.similarity = similarity;
        this.riskInfo = riskInfo;
        this.error = error;
    }

    public a a() {
        return error;
    }

    public String b() {
        return liveRate;
    }

    public String c() {
        return riskInfo;
    }

    public String d() {
        return sign;
    }

    public String e() {
        return similarity;
    }

    public boolean f() {
        return success;
    }
}
