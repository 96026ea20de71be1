// Stand-in for the com.proxy.turtle proxy SDK's ProxyClient, a private SDK that no registry
// serves. Only the members the app calls. startProxy opens a plain TCP connection to "ip:port" on
// a background thread (no tunnel is carried) and reports the states to the listener on the main
// thread: 1 connecting, 2 connected, 0 with code 7304 when the address cannot be reached,
// 4 when stopped. Packages, mode, DNS and user ip are kept settings.
package com.proxy.turtle;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public class ProxyClient {
    private static final ProxyClient INSTANCE = new ProxyClient();
    private static final int CONNECT_TIMEOUT_MS = 5000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile ProxyListener listener;
    private String allowedPackages;
    private String disAllowedPackages;
    private ConnectMode connectMode;
    private String dns;
    private String userIp;
    private int uid;
    private String radius;
    /** Bumped by every start and stop, so a late connect result of an old start is dropped. */
    private int session;
    private boolean running;
    private Socket socket;

    public static ProxyClient getInstance() {
        return INSTANCE;
    }

    public void setProxyListener(ProxyListener listener) {
        this.listener = listener;
    }

    public void setAllowedPackages(String packages) {
        allowedPackages = packages;
    }

    public void setDisAllowedPackages(String packages) {
        disAllowedPackages = packages;
    }

    public void setConnectMode(ConnectMode mode) {
        connectMode = mode;
    }

    public void setDNS(String dns) {
        this.dns = dns;
    }

    public void setUserIp(String userIp) {
        this.userIp = userIp;
    }

    public synchronized void startProxy(String hostPort, int uid, String radius) {
        this.uid = uid;
        this.radius = radius;
        closeSocket();
        final int current = ++session;
        running = true;
        report(1, new ProxyResult(0, "连接中"));
        new Thread(() -> connect(current, hostPort), "turtle-proxy").start();
    }

    public synchronized void stopProxy() {
        session++;
        closeSocket();
        if (running) {
            running = false;
            report(4, new ProxyResult(0, "已断开"));
        }
    }

    private void connect(int current, String hostPort) {
        Socket s = new Socket();
        try {
            int colon = hostPort.lastIndexOf(':');
            s.connect(new InetSocketAddress(hostPort.substring(0, colon),
                    Integer.parseInt(hostPort.substring(colon + 1))), CONNECT_TIMEOUT_MS);
        } catch (IOException | RuntimeException e) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
            synchronized (this) {
                if (current == session) {
                    running = false;
                    report(0, new ProxyResult(7304, "连接超时: " + e.getMessage()));
                }
            }
            return;
        }
        synchronized (this) {
            if (current != session) {
                try {
                    s.close();
                } catch (IOException ignored) {
                }
                return;
            }
            socket = s;
            report(2, new ProxyResult(0, "连接成功"));
        }
    }

    private void closeSocket() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            socket = null;
        }
    }

    private void report(int state, ProxyResult result) {
        mainHandler.post(() -> {
            ProxyListener l = listener;
            if (l != null) {
                l.onStateChanged(state, result);
            }
        });
    }
}
