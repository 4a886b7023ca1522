package com.belberio.norvatro.profile;

public final class ProfileDrawables {
  /**
   * These are non-final statics, so they can be reassigned at run time.
   */
  public static int drawableOne = 2131231464;

  public static int drawableTwo = 2131231465;
}
