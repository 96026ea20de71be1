// Stand-in for the WeBank face-verification SDK's WbCloudFaceVerifyLoginListener (minified
// com.webank.facelight.c.c.a), which no registry serves: onLoginSuccess() = a(),
// onLoginFailed(WbFaceError) = b().
package com.webank.facelight.c.c;

public interface a {
    void a();

    void b(com.webank.facelight.c.d.a error);
}
