// Stand-in for the com.proxy.turtle proxy SDK's ProxyController, a private SDK that no registry
// serves: stopProxy() stops the one proxy that ProxyClient runs.
package com.proxy.turtle;

public class ProxyController {
    private static final ProxyController INSTANCE = new ProxyController();

    public static ProxyController getInstance() {
        return INSTANCE;
    }

    public void stopProxy() {
        ProxyClient.getInstance().stopProxy();
    }
}
