/*
 * Holds four color resource ids as reassignable static ints, in ascending numeric order.
 */
package com.belberio.norvatro.login;

/**
 * Color resource ids
 */
public final class LoginColorRes {
  public static int resource0 = 2131100428;

  public static int resource1 = 2131100478;

  public static int resource2 = 2131100491;

  public static int resource3 = 2131100526;

}
