/*
 * Scans the device's network interfaces and reports true at the first one that is up, has an
 * address and whose name matches the checked patterns.
 */
package com.mibelor.gocnvnp.util;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;

public class VpnDetector {
    public static boolean isVpnActive() {
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            if (networkInterfaces != null) {
                for (NetworkInterface networkInterface : Collections.list(networkInterfaces)) {
                    // Interfaces that are down or have no addresses are skipped before the name
                    // test.
                    if (!networkInterface.isUp() || networkInterface.getInterfaceAddresses().size() == 0) {
                        continue;
                    }
                    if ("".equals(networkInterface.getName()) || "".equals(networkInterface.getName()) || networkInterface.getName().contains("")) {
                        return true;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }
}
