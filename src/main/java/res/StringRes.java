package res;

/** Strings by the names the callers read, bound to R. */
public final class StringRes {
    public static final int empty_data = R.string.empty_data;
}
