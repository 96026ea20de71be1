// Stand-in for the WeBank face-verification SDK's WbFaceError, which no registry serves.
package com.webank.facelight.api.result;

public class WbFaceError {
    private final String domain;
    private final String code;
    private final String desc;
    private final String reason;

    public WbFaceError(String domain, String code, String desc, String reason) {
        this.domain = domain;
        this.code = code;
        this.desc = desc;
        this.reason = reason;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getDomain() {
        return domain;
    }

    public String getReason() {
        return reason;
    }
}
