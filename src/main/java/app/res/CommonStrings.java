package app.res;

/** Drawables by the names the callers read, bound to R. */
public final class CommonStrings {
    public static final int emptyHint = R.string.emptyHint;
}
