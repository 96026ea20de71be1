// Stand-in for XPopup 2.x's XPopupUtils (minified `c`, decompiled as `c_2`), which no registry
// serves: getScreenHeight(Context) as LineDialogFragment calls it, `c_2.n(context)`.
package com.lxj.xpopup.util;

import android.content.Context;

public class c_2 {
    /** getScreenHeight */
    public static int n(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
