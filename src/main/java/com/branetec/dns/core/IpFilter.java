/*
 * Contract for transforming or pruning an array of IP address strings.
 */
package com.branetec.dns.core;

public interface IpFilter {
    String[] filter( String[] ips);
}
