/*
 * Holds view id values copied from R.id into mutable static ints. Most keep the same name, and the
 * three tab fields use camelCase forms of tab_icon, tab_text and tab_badge.
 */
package com.belberio.norvatro;

/**
 * Id resources
 */
public final class IdRes {
  /**
   * The fields are not final, so they are not compile-time constants, and each reader gets the
   * value stored at class initialization or set later.
   */
  public static int check = R.id.check;

  public static int icLogo = R.id.icLogo;

  public static int ivGo = R.id.ivGo;

  public static int layout_container = R.id.layout_container;

  public static int recycler = R.id.recycler;

  public static int refresh = R.id.refresh;

  public static int refreshLayout = R.id.refreshLayout;

  public static int report = R.id.report;

  public static int rv = R.id.rv;

  public static int tab_layout = R.id.tab_layout;

  public static int toolbar = R.id.toolbar;

  public static int vStub = R.id.vStub;

  public static int viewPager = R.id.viewPager;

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
