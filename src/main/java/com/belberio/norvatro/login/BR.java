package com.belberio.norvatro.login;

/**
 * The binding variable ids of the login module, in the order of DataBinderMapperImpl.BrIdNames
 * ("_all" first, then alphabetical).
 */
public class BR {
  public static final int _all = 0;
  public static final int appTitle = 1;
  public static final int checked = 2;
  public static final int data = 3;
  public static final int item = 4;
  public static final int openLight = 5;
  public static final int result = 6;
  public static final int tabIndex = 7;
  public static final int title = 8;
  public static final int viewModel = 9;
  public static final int vm = 10;
}
