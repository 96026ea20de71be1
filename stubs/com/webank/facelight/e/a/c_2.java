// Stand-in for the WeBank face-verification SDK's FaceVerifyStatus.Mode (minified
// com.webank.facelight.e.a.c), which no registry serves: the one mode the app passes.
package com.webank.facelight.e.a;

public enum c_2 {
    GRADE
}
