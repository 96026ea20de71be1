// Stand-in for the WeBank face-verification SDK's FaceVerifyStatus, which no registry serves: its
// Mode with the one value the app passes.
package com.webank.facelight.process;

public class FaceVerifyStatus {
    public enum Mode {
        GRADE
    }
}
