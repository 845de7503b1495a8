/*
 * Declares an interface whose only constant, defaultKey, is null.
 */
package com.melsalio.android;

public interface ConfigKeys {

    String defaultKey = null;


}
