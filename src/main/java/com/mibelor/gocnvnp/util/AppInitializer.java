/*
 * Sets up process-wide libraries at startup: the utilcode helpers, the stored device id, the
 * TurtleProxy client and swipe-back support. The proxy is configured only in the main process.
 * initIfNeeded gives other processes the remaining setup without the proxy.
 */
package com.mibelor.gocnvnp.util;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.Utils;
import com.mibelor.gocnvnp.app.SettingsStore;
import com.mibelor.gocnvnp.common.GoCode;
import com.proxy.turtle.TurtleProxy;

import java.util.ArrayList;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

public class AppInitializer {
    public static void initialize(Context context) {
        // Must run first: the utilcode helpers used afterwards, such as DeviceUtils in
        // initTurtleProxy, need the registered Application.
        Utils.init((Application) context.getApplicationContext());
        SettingsStore.getInstance().saveDeviceId();

        initTurtleProxy(context);


        BGASwipeBackHelper.init((Application) context.getApplicationContext(), new ArrayList<>());

    }

    private static void initTurtleProxy(Context context) {
        // The proxy is set up only in the main process, so a secondary process still gets the rest
        // of initialize but no proxy.
        if (isProxyRequired()) {
            TurtleProxy.getInstance().init(context.getApplicationContext());
            TurtleProxy.getInstance().setDNS("");
            TurtleProxy.getInstance().setDeviceType("android");
            TurtleProxy.getInstance().setDeviceSn(DeviceUtils.getAndroidID());
            TurtleProxy.getInstance().setVersion(String.valueOf(GoCode.VERSION_CODE));
            TurtleProxy.getInstance().setOem("");
        }
    }

    public static boolean isProxyRequired() {
        return ProcessUtils.isMainProcess();
    }

    /**
     * Runs initialize only outside the main process; the main process is expected to call
     * initialize itself.
     */
    public static void initIfNeeded(Context context) {
        if (!isProxyRequired()) {
            initialize(context);
        }
    }
}
