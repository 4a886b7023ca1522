package com.belberio.norvatro.work;

/** Binding variable ids under the names the binding classes read. */
public final class VariableIds {
    private VariableIds() {
    }

    public static final int viewModel = BR.viewModel;
    public static final int all = BR._all;
}
