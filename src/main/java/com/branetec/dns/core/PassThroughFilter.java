/*
 * IP filter that returns the very array it receives, without copying or changing it.
 */
package com.branetec.dns.core;

import java.util.concurrent.atomic.AtomicInteger;

class PassThroughFilter implements IpFilter {
    private AtomicInteger sequence = new AtomicInteger();

    @Override
    public String[] filter( String[] ips) {
        return ips;
    }
}
