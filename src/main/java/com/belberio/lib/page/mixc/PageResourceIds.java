/*
 * Groups four static int ids in one class; none is final, so any code may reassign them.
 */
package com.belberio.lib.page.mixc;

public final class PageResourceIds {

    public static int resourceIdA = 2131297721;

    public static int resourceIdB = 2131298181;

    public static int resourceIdC = 2131298183;

    public static int resourceIdD = 2131298185;
}
