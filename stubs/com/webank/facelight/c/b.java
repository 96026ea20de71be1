// Stand-in for the WeBank face-verification SDK's WbCloudFaceVerifySdk (minified
// com.webank.facelight.c.b), which no registry serves and whose identity service cannot be
// reached here: a plain stand-in that logs in when the input carries a faceId and answers every
// verification with success. Members under the minified names the app calls: getInstance() = v0(),
// initSdk(Context, Bundle, login listener) = j1, startWbFaceVerifySdk(Context, result listener) =
// h2, InputData = e_2. Listeners are called on the main thread, like the SDK's.
package com.webank.facelight.c;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.Serializable;

public class b {
    private static final b INSTANCE = new b();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private e_2 inputData;

    /** getInstance */
    public static b v0() {
        return INSTANCE;
    }

    /** initSdk: reads the InputData under "inputData"; a missing faceId fails as a params error. */
    public void j1(Context context, Bundle data, com.webank.facelight.c.c.a listener) {
        inputData = (e_2) data.getSerializable("inputData");
        mainHandler.post(() -> {
            if (inputData == null || TextUtils.isEmpty(inputData.faceId)) {
                listener.b(new com.webank.facelight.c.d.a("WBFaceErrorDomainParams", "41000", "传入参数有误", "faceId为空"));
            } else {
                listener.a();
            }
        });
    }

    /** startWbFaceVerifySdk: the face check passes. */
    public void h2(Context context, com.webank.facelight.c.c.b listener) {
        String sign = inputData == null ? "" : inputData.openApiSign;
        mainHandler.post(() -> listener.a(new com.webank.facelight.c.d.b(true, sign, "100", "100", "", null)));
    }

    /** WbCloudFaceVerifySdk.InputData */
    public static class e_2 implements Serializable {
        final String faceId;
        final String agreementNo;
        final String openApiAppId;
        final String openApiAppVersion;
        final String openApiNonce;
        final String openApiUserId;
        final String openApiSign;
        final com.webank.facelight.e.a.c_2 verifyMode;
        final String keyLicence;

        public e_2(String faceId, String agreementNo, String openApiAppId, String openApiAppVersion,
                   String openApiNonce, String openApiUserId, String openApiSign,
                   com.webank.facelight.e.a.c_2 verifyMode, String keyLicence) {
            this.faceId = faceId;
            this.agreementNo = agreementNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }
    }
}
