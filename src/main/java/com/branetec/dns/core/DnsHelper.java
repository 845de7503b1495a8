/*
 * Declares a package-private class with no members or behaviour.
 */
package com.branetec.dns.core;

class DnsHelper {
}
