// Stand-in for the WeBank face-verification SDK's WbCloudFaceVerifyLoginListener, which no
// registry serves.
package com.webank.facelight.api.listeners;

import com.webank.facelight.api.result.WbFaceError;

public interface WbCloudFaceVerifyLoginListener {
    void onLoginSuccess();

    void onLoginFailed(WbFaceError error);
}
