/*
 * Holds one static int id, pageLayoutId, that is not final.
 */
package com.belberio.lib.page.mixc;

public final class PageLayoutIds {

    public static int pageLayoutId = 2131493217;
}
