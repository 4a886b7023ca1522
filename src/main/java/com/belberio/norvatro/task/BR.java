package com.belberio.norvatro.task;

/**
 * The binding variable ids of the task module, in the order of DataBinderMapperImpl.InnerBrLookup
 * ("_all" first, then alphabetical).
 */
public class BR {
  public static final int _all = 0;
  public static final int adapter = 1;
  public static final int appTitle = 2;
  public static final int checked = 3;
  public static final int data = 4;
  public static final int item = 5;
  public static final int openLight = 6;
  public static final int qualityViewModel = 7;
  public static final int result = 8;
  public static final int tabIndex = 9;
  public static final int title = 10;
  public static final int viewModel = 11;
  public static final int vm = 12;

  /** LiveData and observable fields report their changes under _all. */
  public static final int all = _all;
}
