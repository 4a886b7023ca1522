package res;

/** Dialog styles by the names the callers read, bound to R. */
public final class DialogStyleRes {
    public static final int centerDialog = R.style.centerDialog;
}
