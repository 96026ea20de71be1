// Stand-in for the WeBank face SDK's bundled HTTP helper "wehttp2" WeConfig (minified d.b.a.d.l),
// which no registry serves: timeout(connect, read, write) = t, log(level) = q, kept as settings.
package d.b.a.d;

public class l {
    long connectTimeout;
    long readTimeout;
    long writeTimeout;
    o.f_2 logLevel;

    /** timeout(connect, read, write), in seconds */
    public l t(long connect, long read, long write) {
        connectTimeout = connect;
        readTimeout = read;
        writeTimeout = write;
        return this;
    }

    /** log(level) */
    public l q(o.f_2 level) {
        logLevel = level;
        return this;
    }
}
