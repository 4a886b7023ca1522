/*
 * Each field copies one BR variable id from the work module, so callers can set binding variables
 * by these names.
 */
package app.res;

/** Binding variable ids by the names the callers read, bound to the binding variable ids. */
public final class BindingVariableIds {
    public static final int _all = com.belberio.norvatro.work.BR._all;
    /**
     * all and observable hold the same BR._all id as _all, so the three names are interchangeable.
     */
    public static final int all = com.belberio.norvatro.work.BR._all;
    public static final int appTitle = com.belberio.norvatro.work.BR.appTitle;
    public static final int checked = com.belberio.norvatro.work.BR.checked;
    public static final int data = com.belberio.norvatro.work.BR.data;
    public static final int item = com.belberio.norvatro.work.BR.item;
    public static final int observable = com.belberio.norvatro.work.BR._all;
    public static final int openLight = com.belberio.norvatro.work.BR.openLight;
    public static final int result = com.belberio.norvatro.work.BR.result;
    public static final int tabIndex = com.belberio.norvatro.work.BR.tabIndex;
    public static final int title = com.belberio.norvatro.work.BR.title;
    public static final int viewModel = com.belberio.norvatro.work.BR.viewModel;
}
