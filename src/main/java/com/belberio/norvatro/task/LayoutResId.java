/*
 * Holds a single layout resource id as a public, reassignable static int literal.
 */
package com.belberio.norvatro.task;

public final class LayoutResId {
    public static int layoutId = 2130903069;
}
