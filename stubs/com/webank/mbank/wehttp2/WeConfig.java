// Stand-in for the WeBank face SDK's bundled HTTP helper "wehttp2" WeConfig, which no registry
// serves: timeout(connect, read, write) and log(level), kept as settings.
package com.webank.mbank.wehttp2;

public class WeConfig {
    long connectTimeout;
    long readTimeout;
    long writeTimeout;
    WeLog.Level logLevel;

    /** In seconds. */
    public WeConfig timeout(long connect, long read, long write) {
        connectTimeout = connect;
        readTimeout = read;
        writeTimeout = write;
        return this;
    }

    public WeConfig log(WeLog.Level level) {
        logLevel = level;
        return this;
    }
}
