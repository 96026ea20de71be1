// Stand-in for XPopup 2.x's XPopupUtils, which no registry serves: getScreenHeight(Context) as
// LineDialogFragment calls it.
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
