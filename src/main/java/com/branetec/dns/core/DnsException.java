/*
 * Checked I/O failure whose message is prefixed with the host, as "host: message".
 */
package com.branetec.dns.core;

import java.io.IOException;

public class DnsException extends IOException {
    public DnsException( String host,  String message) {
        super(host + ": " + message);
    }
}
