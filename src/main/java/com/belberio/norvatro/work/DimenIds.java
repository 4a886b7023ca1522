/*
 * Exposes static int resource ids in one class: five fixed numeric values and three menu ids read
 * from R, so callers need not reach R directly.
 */
package com.belberio.norvatro.work;

public final class DimenIds {
    public static int res7f0d0001 = 2131558401;
    public static int res7f0d0005 = 2131558405;
    public static int res7f0d0006 = 2131558406;
    public static int res7f0d0007 = 2131558407;
    public static int res7f0d0009 = 2131558409;

    // the names its callers read, bound to R
    public static int customerListMenu = R.menu.customer_list_menu;

    // menus
    public static int menuDetail = R.menu.menu_detail;
    public static int menu_search = R.menu.search;
}
