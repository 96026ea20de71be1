// Stand-in for the com.proxy.turtle proxy SDK's ConnectMode, a private SDK that no registry
// serves: the one mode the app sets.
package com.proxy.turtle;

public enum ConnectMode {
    VPN_NORMAL_MODE
}
