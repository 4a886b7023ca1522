/*
 * Holds 21 string resource ids, resource0 to resource20, as reassignable static ints in ascending
 * numeric order.
 */
package com.belberio.norvatro.login;

/**
 * String resource ids
 */
public final class LoginStringRes {
  /**
   * The values are plain literals rather than R.string references, so they match a resource only
   * while neither side changes.
   */
  public static int resource0 = 2131820716;

  public static int resource1 = 2131820821;

  public static int resource2 = 2131820865;

  public static int resource3 = 2131820915;

  public static int resource4 = 2131821160;

  public static int resource5 = 2131821377;

  public static int resource6 = 2131821408;

  public static int resource7 = 2131821409;

  public static int resource8 = 2131821411;

  public static int resource9 = 2131821413;

  public static int resource10 = 2131821414;

  public static int resource11 = 2131821422;

  public static int resource12 = 2131821429;

  public static int resource13 = 2131821430;

  public static int resource14 = 2131821432;

  public static int resource15 = 2131821719;

  public static int resource16 = 2131821797;

  public static int resource17 = 2131821939;

  public static int resource18 = 2131821940;

  public static int resource19 = 2131821941;

  public static int resource20 = 2131822172;

}
