/*
 * Enumerates the connection kinds: none, Wi-Fi or mobile.
 */
package com.branetec.dns.core;

public enum NetworkType {
	NO_NETWORK, WIFI, MOBILE
}
