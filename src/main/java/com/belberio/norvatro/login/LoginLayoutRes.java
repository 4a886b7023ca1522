/*
 * Holds seven layout resource ids; resource0 and resource1 key the login mapper's layoutIds table
 * and fill its tag map.
 */
package com.belberio.norvatro.login;

/**
 * Layout resources.
 */
public final class LoginLayoutRes {
  public static int resource0 = 2131492982;

  public static int resource1 = 2131492983;

  public static int resource2 = 2131492987;

  public static int resource3 = 2131492988;

  public static int resource4 = 2131493012;

  public static int resource5 = 2131493068;

  public static int resource6 = 2131493805;

}
