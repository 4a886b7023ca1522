/*
 * Holds two int constants; _all is 0, matching the mapper's "_all" name entry.
 */
package com.belberio.norvatro.profile;

public class DataBindingBr {
  public static final int _all = 0;

  public static final int variableId = 19;
}
