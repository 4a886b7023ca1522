package common;

/** Strings by the names the callers read, bound to R. */
public final class CommonStringIds {
    public static final int noDataHint = R.string.emptyHint;
}
