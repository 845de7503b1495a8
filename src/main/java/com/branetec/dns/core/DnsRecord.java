/*
 * Immutable resolved-host entry holding host, record type, a TTL floored at ten minutes and a
 * creation timestamp in seconds. Equality compares all four fields, and expiry compares timestamp
 * plus TTL with a time in seconds.
 */
package com.branetec.dns.core;

public final class DnsRecord {
    public final  String host;
    public final long timestamp;
    public final int type;
    public final int ttl;

    public DnsRecord( String host, int type, int ttl, long timestamp) {
        this.host = host;
        this.type = type;
        // TTLs under 600 seconds are raised to 600, so ttl 30 is stored as 600, while larger
        // values are kept.
        this.ttl = ttl < 10 * 60 ? 10 * 60 : ttl;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals( Object o) {
        if (this == o) return true;
        if (!(o != null && o instanceof DnsRecord)) return false;

        final DnsRecord others = (DnsRecord) o;
        return host.equals(others.host)
                && type == others.type
                && ttl == others.ttl
                && timestamp == others.timestamp;
    }

    public boolean isSpecialType() {
        // 5 is the DNS CNAME record type
        return type == 5;
    }

    public boolean isExpiredNow() {
        // Divides milliseconds down to whole seconds, so timestamp must be in seconds too.
        return isExpired(System.currentTimeMillis() / 1000);
    }

    public boolean isExpired(long now) {
        // Strict comparison: timestamp 1000 with ttl 600 is still valid at now 1600 and expired
        // from 1601.
        return timestamp + ttl < now;
    }
}
