// Stand-in for the WeBank face SDK's bundled HTTP helper "wehttp2" WeReq (minified d.b.a.d.r),
// which no registry serves: the request handed to the callbacks, its Callback (r.a) and ErrType
// (r.b).
package d.b.a.d;

import java.io.IOException;

public class r {
    final String url;

    r(String url) {
        this.url = url;
    }

    /** WeReq.Callback: onFinish() = a(), onSuccess = b, onFailed = c, onStart = d. */
    public interface a<T> {
        void a();

        void b(r req, T result);

        void c(r req, b type, int code, String msg, IOException e);

        void d(r req);
    }

    /** WeReq.ErrType */
    public enum b {
        NETWORK
    }
}
