/*
 * Runs a VPN tunnel as an Android VpnService. Each start command queues startVpn on one shared
 * background worker, and an intent with the STOP action queues stopVpn instead. startVpn closes
 * any open interface, then builds a new one with one address, one route, one DNS server, and this
 * app kept out of the tunnel. It stores the descriptor in vpnInterface, which stopVpn closes; both
 * run only on the single-thread worker, so they never overlap.
 */
package com.mibelor.gocnvnp.service;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Network;
import android.net.VpnService;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;

import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CpnService extends VpnService {

    /**
     * Descriptor of the established tunnel; stays null until a start has succeeded.
     */
    private ParcelFileDescriptor vpnInterface;
    /** Starts and stops run one at a time, in the order they came, so a stop follows its start. */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    public CpnService() {
    }

    @Override public boolean setUnderlyingNetworks(Network[] networks) {
        return super.setUnderlyingNetworks(networks);
    }

    @Override public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    @Override public void onCreate() {
        super.onCreate();

    }

    /**
     * The system calls this when the VPN permission is taken away; here it only logs and leaves
     * vpnInterface as it is.
     */
    @Override public void onRevoke() {
        super.onRevoke();
        LogUtils.e("断开连接");
    }

    @SuppressLint("NewApi") @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as on a sticky restart, falls to the start branch; STOP returns
        // START_NOT_STICKY so the system does not recreate the service just to bring the tunnel
        // back.
        if (intent != null && "com.mibelor.gocnvnp.STOP".equals(intent.getAction())) {
            LogUtils.e("停止");
            WORKER.execute(this::stopVpn);
            return START_NOT_STICKY;
        } else {
            WORKER.execute(this::startVpn);
        }
        return START_STICKY;
    }

    private void stopVpn() {
        // nothing to close if the tunnel was never established
        if (vpnInterface == null) {
            return;
        }
        try {
            vpnInterface.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void startVpn() {
        // A tunnel that is already up is closed before it is replaced.
        stopVpn();
        try {
            // addDisallowedApplication throws NameNotFoundException when the named package is not
            // installed; the app's own package is named so its traffic bypasses the tunnel.
            vpnInterface = new Builder().setSession("testapp")
                    .addAddress("192.168.1.100", 16)
                    .addRoute("192.168.5.252", 31)
                    .addDnsServer("114.114.114.114")
                    .addDisallowedApplication("com.mibelor.gocnvnp")
                    .establish();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
