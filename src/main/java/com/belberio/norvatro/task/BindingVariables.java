package com.belberio.norvatro.task;

/** Binding variable ids under the names the binding classes read; field changes of LiveData report _all. */
public final class BindingVariables {
    private BindingVariables() {
    }

    public static final int _all = BR._all;
    public static final int all = BR._all;
    public static final int isSubmitting = BR._all;
    public static final int adapter = BR.adapter;
    public static final int qualityViewModel = BR.qualityViewModel;
    public static final int viewModel = BR.viewModel;
    public static final int vm = BR.vm;
}
