/*
 * Holds a single style resource id as a mutable static int literal.
 */
package com.belberio.norvatro.profile;

public final class ProfileStyle {
  public static int styleMain = 2131886951;
}
