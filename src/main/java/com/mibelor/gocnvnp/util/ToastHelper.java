/*
 * Shows a toast with fixed background and text colours taken from resources.
 */
package com.mibelor.gocnvnp.util;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ColorUtils;

public class ToastHelper {

    public static void showToast(String content) {
        ToastUtils u = ToastUtils.make();
        // Both colours are resolved by resource id on every call.
        u.setBgColor(ColorUtils.getColor(2131100013));
        u.setTextColor(ColorUtils.getColor(2131100090));
        u.show(content);
    }
}
