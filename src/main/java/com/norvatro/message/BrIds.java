package com.norvatro.message;

/**
 * Property ids this module checks in setVariable and onFieldChange; all = 0 means every property.
 */
public class BrIds {
  public static final int all = 0;

  public static final int item = 10;

  public static final int viewModel = 19;
}
