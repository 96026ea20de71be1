// Stand-in for the proxy SDK's configuration holder (com.proxy.turtle, a private SDK that no
// registry serves). It keeps the values AppInitializer hands it; nothing reads them back.
package com.proxy.turtle;

import android.content.Context;

public class TurtleProxy {
    private static final TurtleProxy INSTANCE = new TurtleProxy();

    private Context context;
    private String dns;
    private String deviceType;
    private String deviceSn;
    private String version;
    private String oem;

    public static TurtleProxy getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
    }

    public void setDNS(String dns) {
        this.dns = dns;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setOem(String oem) {
        this.oem = oem;
    }
}
