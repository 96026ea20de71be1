// Stand-in for the com.proxy.turtle proxy SDK's ProxyListener, a private SDK that no registry
// serves: state 0 disconnected, 1 connecting, 2 connected, 3 disconnecting, 4 stopped.
package com.proxy.turtle;

public interface ProxyListener {
    void onStateChanged(int state, ProxyResult result);
}
