// Stand-in for the WeBank face-verification SDK's WbFaceError (minified com.webank.facelight.c.d.a),
// which no registry serves: getCode() = a(), getDesc() = b(), getDomain() = c(), getReason() = d().
package com.webank.facelight.c.d;

public class a {
    private final String domain;
    private final String code;
    private final String desc;
    private final String reason;

    public a(String domain, String code, String desc, String reason) {
        this.domain = domain;
        this.code = code;
        this.desc = desc;
        this.reason = reason;
    }

    public String a() {
        return code;
    }

    public String b() {
        return desc;
    }

    public String c() {
        return domain;
    }

    public String d() {
        return reason;
    }
}
