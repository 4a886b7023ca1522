/*
 * Holds nine drawable resource ids, resource0 to resource8, as reassignable static ints whose
 * literal values run consecutively, one apart.
 */
package com.belberio.norvatro;

/**
 * Drawable resource ids
 */
public final class NorvatroDrawableRes {
  public static int resource0 = 2131231438;

  public static int resource1 = 2131231439;

  public static int resource2 = 2131231440;

  public static int resource3 = 2131231441;

  public static int resource4 = 2131231442;

  public static int resource5 = 2131231443;

  public static int resource6 = 2131231444;

  public static int resource7 = 2131231445;

  public static int resource8 = 2131231446;

}
