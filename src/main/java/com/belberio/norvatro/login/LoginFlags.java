/*
 * Holds two static final ints assigned in a static block, so they are not compile-time constants
 * and other classes read them at runtime.
 */
package com.belberio.norvatro.login;

public class LoginFlags {
    public static final int defaultCode;
    public static final int limitCode;

    static {
        defaultCode = 0;
        limitCode = 19;
    }
}
