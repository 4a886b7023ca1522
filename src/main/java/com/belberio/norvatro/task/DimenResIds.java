/*
 * Holds a single dimension resource id as a public, reassignable static int literal.
 */
package com.belberio.norvatro.task;

public final class DimenResIds {
    public static int dimenId = 2131166303;
}
