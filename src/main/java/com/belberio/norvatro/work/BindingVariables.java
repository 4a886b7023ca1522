/*
 * Gives the binding classes their variable ids under the names they read, each taken from BR. BR's
 * fields are constant expressions, so these are compile-time constants that Java inlines into
 * callers, and a changed BR value reaches a caller only when that caller is recompiled.
 */
package com.belberio.norvatro.work;

/** Binding variable ids under the names the binding classes read; field changes of LiveData report _all. */
public final class BindingVariables {
    private BindingVariables() {
    }

    public static final int _all = BR._all;
    public static final int viewModel = BR.viewModel;
    public static final int item = BR.item;
    public static final int vm = BR.vm;
    public static final int adapter = BR.adapter;
    public static final int evaluationName = BR.evaluationName;
    public static final int evaluationScore = BR.evaluationScore;
    public static final int searchViewModel = BR.searchViewModel;
    public static final int goodsInfo = BR.goodsInfo;
    public static final int lineStatus = BR.lineStatus;
    public static final int ALL = BR._all;
    public static final int VIEW_MODEL = BR.viewModel;
    /**
     * a, all, ALL, communityName and liveDataChanged all equal _all, and m, n and
     * openDoorViewModel reuse the viewModel and vm ids.
     */
    public static final int a = BR._all;
    public static final int all = BR._all;
    public static final int communityName = BR._all;
    public static final int liveDataChanged = BR._all;
    public static final int m = BR.viewModel;
    public static final int n = BR.vm;
    public static final int openDoorViewModel = BR.viewModel;
    public static final int communityViewModel = BR.communityViewModel;
}
