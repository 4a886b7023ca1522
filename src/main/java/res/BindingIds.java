package res;

/** Binding variable ids by the names the callers read, bound to the binding variable ids. */
public final class BindingIds {
    public static final int checked = com.belberio.norvatro.work.BR.checked;
}
