package res;

/** Strings by the names the callers read, bound to R. */
public final class Strings {
    public static final int emptyText = R.string.emptyHint;
}
