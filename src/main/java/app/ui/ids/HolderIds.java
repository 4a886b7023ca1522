package app.ui.ids;

/** View ids by the names the callers read, bound to R. */
public final class HolderIds {
    public static final int footerView = app.res.R.id.footerView;
    public static final int leadingView = app.res.R.id.leadingView;
    public static final int middleView = app.res.R.id.middleView;
    public static final int trailingView = app.res.R.id.trailingView;
}
