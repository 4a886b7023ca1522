package com.belberio.norvatro;

/**
 * Id resources
 */
public final class IdRes {
  /**
   * These fields copy R.id values when the class initializes. They are not final, so other code
   * can reassign them.
   */
  public static int resource0 = R.id.check;

  public static int resource1 = R.id.icLogo;

  public static int resource2 = R.id.ivGo;

  public static int resource3 = R.id.layout_container;

  public static int resource4 = R.id.recycler;

  public static int resource5 = R.id.refresh;

  public static int resource6 = R.id.refreshLayout;

  public static int resource7 = R.id.report;

  public static int resource8 = R.id.rv;

  public static int resource9 = R.id.tab_layout;

  public static int resource10 = R.id.toolbar;

  public static int resource11 = R.id.vStub;

  public static int resource12 = R.id.viewPager;

  // The names CustomTabView reads.
  public static int tabIcon = R.id.tab_icon;

  public static int tabText = R.id.tab_text;

  public static int tabBadge = R.id.tab_badge;

  // The names ListItemViewProvider reads.
  public static int first_child_view = R.id.first_child_view;

  public static int second_child_view = R.id.second_child_view;

  public static int third_child_view = R.id.third_child_view;

  public static int fourth_child_view = R.id.fourth_child_view;
}
