/*
 * Finds the machine's outbound local IP and reports whether it changed between calls, using one
 * static last-seen value shared by all callers.
 */
package com.branetec.dns.core;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;

public final class IpUtils {
    private static String lastIp = "";

    public static String getLocalIp() {
        try {
            // Connecting a UDP socket sends no packet; it only makes the OS choose a route and
            // local address. Failures are printed and yield an empty string.
            DatagramSocket s = new DatagramSocket();
            s.connect(InetAddress.getByName("114.114.114.114"), 53);
            InetAddress localAddress = s.getLocalAddress();
            s.close();
            return localAddress.getHostAddress();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * @return true if the local IP differs from the one seen on the previous call
     */
    public synchronized static boolean hasIpChanged() {
        // Synchronized so that the compare and the store of lastIp happen as one step across
        // threads.
        String curIp = getLocalIp();
        if (curIp.equals(lastIp)) {
            return false;
        }

        lastIp = curIp;
        return true;
    }
}
