/*
 * Holds drawable resource ids as mutable static ints: two literals, plus two copied from
 * same-named fields when the class initializes.
 */
package com.belberio.norvatro.profile;

public final class ProfileDrawables {
  public static int drawableOne = 2131231464;

  public static int drawableTwo = 2131231465;

  // The names the face list reads.
  public static int bg_profile_btn_delete = R.drawable.bg_profile_btn_delete;
  public static int bg_profile_btn_help = R.drawable.bg_profile_btn_help;
}
