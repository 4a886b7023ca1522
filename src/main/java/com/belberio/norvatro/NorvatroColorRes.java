/*
 * Holds two color resource ids as plain, reassignable static ints.
 */
package com.belberio.norvatro;

/**
 * Color resource ids
 */
public final class NorvatroColorRes {
  public static int resource0 = 2131100461;

  public static int resource1 = 2131100462;

}
