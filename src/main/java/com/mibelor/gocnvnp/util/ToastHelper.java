package com.mibelor.gocnvnp.util;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.l;

public class ToastHelper {

    public static void showToast(String content) {
        ToastUtils u = ToastUtils.o();
        u.q(l.a(2131100013));
        u.r(l.a(2131100090));
        u.t(content);
    }
}
