/*
 * Empty Serializable root that every bean class here extends, which makes each of them
 * Serializable.
 */
package com.melsalio.android.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
