/*
 * Holds five string resource ids as reassignable static ints; resource0 is two below resource1,
 * and resource1 to resource4 are consecutive.
 */
package com.belberio.norvatro;

/**
 * String resource ids
 */
public final class NorvatroStringRes {
  public static int resource0 = 2131822123;

  public static int resource1 = 2131822125;

  public static int resource2 = 2131822126;

  public static int resource3 = 2131822127;

  public static int resource4 = 2131822128;

}
