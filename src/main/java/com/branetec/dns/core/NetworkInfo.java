/*
 * Immutable pair of network type and integer subtype, with shared constants for no network and
 * Wi-Fi, both using subtype 0.
 */
package com.branetec.dns.core;

public final class NetworkInfo {
	public static final NetworkInfo NO_NETWORK_INFO = new NetworkInfo(NetworkType.NO_NETWORK, 0);
	public static final NetworkInfo WIFI_INFO = new NetworkInfo(NetworkType.WIFI, 0);

	public final NetworkType type;
	public final int subtype;

	public NetworkInfo( NetworkType type, int subtype) {
		this.type = type;
		this.subtype = subtype;
	}

}
