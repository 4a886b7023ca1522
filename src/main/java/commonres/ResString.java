package commonres;

/** Strings by the names the work-order screens read, bound to R. */
public final class ResString {
    public static final int CONFIRMING_WORK_ORDER = R.string.confirmingWorkOrder;
    public static final int CREATING_WORK_ORDER = R.string.creatingWorkOrder;
}
