package app.ui.ids;

/** Layouts by the names the callers read, bound to R. */
public final class ProviderLayoutIds {
    public static final int defaultItem = app.res.R.layout.defaultItem;
}
