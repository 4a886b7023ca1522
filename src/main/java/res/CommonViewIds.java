package res;

/** View ids by the names the callers read, bound to R. */
public final class CommonViewIds {
    public static final int close_button = R.id.close_button;
}
