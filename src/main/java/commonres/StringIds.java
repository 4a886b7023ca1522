package commonres;

/**
 * String resource ids the check-in result dialog's binding reads, bound to R.
 */
public final class StringIds {
    public static int closeLabel = R.string.closeLabel;
    public static int retryLabel = R.string.retryLabel;
}
