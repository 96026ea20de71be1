// Stand-in for the WeBank face SDK's bundled HTTP helper "wehttp2" WeLog, which no registry serves:
// only its Level with the value the app passes.
package com.webank.mbank.wehttp2;

public class WeLog {
    public enum Level {
        BODY
    }
}
