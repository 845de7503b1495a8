/*
 * Declares an empty final class with no members.
 */
package com.melsalio.android;

public final class AppUtils {
}
