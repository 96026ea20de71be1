package com.mibelor.gocnvnp.util;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.c0;
import com.blankj.utilcode.util.o;
import com.blankj.utilcode.util.o0;
import com.mibelor.gocnvnp.app.SettingsStore;
import com.proxy.turtle.TurtleProxy;

import java.util.ArrayList;

public class AppInitializer {
    public static void init2(Context context) {
        o0.b((Application) context.getApplicationContext());
        SettingsStore.getInstance().saveDeviceId();

        initTurtleProxy(context);


        cn.bingoogolapple.swipebacklayout.b.f((Application) context.getApplicationContext(), new ArrayList<>());

    }

    private static void initTurtleProxy(Context context) {
        if (isProxyRequired()) {
            TurtleProxy.getInstance().init(context.getApplicationContext());
            TurtleProxy.getInstance().setDNS("");
            TurtleProxy.getInstance().setDeviceType("android");
            TurtleProxy.getInstance().setDeviceSn(o.a());
            TurtleProxy.getInstance().setVersion(String.valueOf(13));
            TurtleProxy.getInstance().setOem("");
        }
    }

    public static boolean isProxyRequired() {
        return c0.e();
    }

    public static void initIfNeeded(Context context) {
        if (!isProxyRequired()) {
            init2(context);
        }
    }
}
