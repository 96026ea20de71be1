// Stand-in for BGASwipeBackLayout's static BGASwipeBackHelper.init (minified class `b`), which no
// registry serves: `b.f(application, problemViewClassList)` as AppInitializer calls it. The
// library registers the activity stack for its WeChat-style slide here; the stand-in keeps the
// settings only.
package cn.bingoogolapple.swipebacklayout;

import android.app.Application;
import android.view.View;

import java.util.List;

public class b {
    static Application sApplication;
    static List<Class<? extends View>> sProblemViewClassList;

    /** init(Application, List) */
    public static void f(Application application, List<Class<? extends View>> problemViewClassList) {
        sApplication = application;
        sProblemViewClassList = problemViewClassList;
    }
}
