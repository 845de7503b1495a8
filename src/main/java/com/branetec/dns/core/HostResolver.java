/*
 * Contract for turning a resolve request and the current network state into DNS records, failing
 * with IOException.
 */
package com.branetec.dns.core;

import java.io.IOException;

public interface HostResolver {

	DnsRecord[] resolve( ResolveRequest request,  NetworkInfo networkInfo)
			throws IOException;
}
