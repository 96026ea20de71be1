// Stand-in for the WeBank face-verification SDK's WbCloudFaceVerifyResultListener (minified
// com.webank.facelight.c.c.b), which no registry serves: onFinish(WbFaceVerifyResult) = a().
package com.webank.facelight.c.c;

public interface b {
    void a(com.webank.facelight.c.d.b result);
}
