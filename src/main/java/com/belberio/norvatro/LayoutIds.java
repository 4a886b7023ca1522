package com.belberio.norvatro;

/**
 * Layout resources.
 */
public final class LayoutIds {
  /**
   * Literal layout ids with no names attached. They must be kept matching the packaged resources.
   */
  public static int resource0 = 2131492895;

  public static int resource1 = 2131492990;

  public static int resource2 = 2131493034;

  public static int resource3 = 2131493150;

  public static int resource4 = 2131493151;

  // The name CustomTabView reads.
  public static int tabItem = R.layout.tab_item;

  // The name ListItemViewProvider reads.
  public static int list_item_view = R.layout.list_item_view;
}
