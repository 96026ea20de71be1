// Stand-in for the WeBank face SDK's bundled HTTP helper "wehttp2" WeLog (minified d.b.a.d.o),
// which no registry serves: only its Level (decompiled as f_2) with the value the app passes.
package d.b.a.d;

public class o {
    /** WeLog.Level */
    public enum f_2 {
        BODY
    }
}
