package resources;

/** Strings by the names the callers read, bound to R. */
public final class CommonStrings {
    public static final int emptyStateText = R.string.emptyHint;
}
