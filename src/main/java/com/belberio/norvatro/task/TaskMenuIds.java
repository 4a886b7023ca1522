/*
 * Holds menu identifiers as mutable public static ints. Four fixed literals share the upper
 * sixteen bits 0x7f0d and rise from 0x0002 to 0x000c; five further fields are copied from R.menu
 * when the class initialises.
 */
package com.belberio.norvatro.task;

public final class TaskMenuIds {
    public static int menuIdLA = 0x7f0d0002;

    public static int menuIdLB = 0x7f0d0003;

    public static int menuIdLC = 0x7f0d000b;

    public static int menuIdLD = 0x7f0d000c;

    /** The menus the task screens inflate, bound to R. */
    public static int MENU = R.menu.task_menu_history;
    public static int menu_work_order_detail = R.menu.task_menu_work_order_detail;
    public static int scan_menu = R.menu.task_menu_scan;
    public static int searchMenu = R.menu.task_menu_search_device;
    public static int workOrderDetails = R.menu.task_menu_work_order_details;
}
