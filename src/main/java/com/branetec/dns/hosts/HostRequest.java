package com.branetec.dns.hosts;

import java.net.URI;
import java.net.URISyntaxException;

import com.branetec.dns.core.HostCallback;

public final class HostRequest {
    public final   String[] ips;
    public final URI uri;

    public HostRequest( String url, String[] ips) {
        // A malformed url leaves uri null after printing the trace. A null ips becomes an empty
        // array.
        this.uri = parseUri(url);
        this.ips = (ips == null) ? new String[0] : ips;
    }

    private static URI parseUri( String url) {
        URI uri = null;
        try {
            uri = new URI(url);
        } catch ( URISyntaxException e) {
            e.printStackTrace();
        }
        return uri;
    }

    public void dispatch( HostCallback callback) {
        // Every ip is stored under the same host; an empty ips or a malformed url makes no calls.
        if (uri == null) return;
        for ( String ip: ips) callback.put(uri.getHost(), ip);
    }
}
