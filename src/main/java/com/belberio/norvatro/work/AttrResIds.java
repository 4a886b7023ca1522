/*
 * Holds one attribute resource identifier as a reassignable int literal.
 */
package com.belberio.norvatro.work;

public final class AttrResIds {
    public static int attrA = 2130772005;
}
