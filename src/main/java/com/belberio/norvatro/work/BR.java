package com.belberio.norvatro.work;

/**
 * The binding variable ids of the work module, in the order of DataBinderMapperImpl.InnerBrLookup
 * ("_all" first, then alphabetical).
 */
public class BR {
  public static final int _all = 0;
  public static final int adapter = 1;
  public static final int appTitle = 2;
  public static final int checked = 3;
  public static final int communityViewModel = 4;
  public static final int data = 5;
  public static final int dialog = 6;
  public static final int evaluationName = 7;
  public static final int evaluationScore = 8;
  public static final int goodsInfo = 9;
  public static final int item = 10;
  public static final int lineStatus = 11;
  public static final int model = 12;
  public static final int openLight = 13;
  public static final int result = 14;
  public static final int searchViewModel = 15;
  public static final int tabIndex = 16;
  public static final int title = 17;
  public static final int viewModel = 18;
  public static final int vm = 19;

  /** LiveData and observable fields report their changes under _all. */
  public static final int liveData = _all;
  public static final int content = _all;
  public static final int canRefund = _all;
  public static final int canSelectCommunity = _all;
}
