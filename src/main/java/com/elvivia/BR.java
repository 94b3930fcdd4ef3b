/*
 * Data binding property ids; only _all exists, with value zero.
 */
package com.elvivia;

public class BR {
    public static final int _all = 0;
}
