package app.res;

/** Strings by the names the callers read, bound to R. */
public final class CommonStringIds {
    public static final int cancel = R.string.cancel;
    public static final int DEFAULT_TIP_DESC = R.string.DEFAULT_TIP_DESC;
    public static final int BUILDING_TIP_DESC = R.string.BUILDING_TIP_DESC;
    public static final int PARKING_TIP_DESC = R.string.PARKING_TIP_DESC;
    public static final int NETS_TIP_DESC = R.string.NETS_TIP_DESC;
    public static final int openSettings = R.string.open_settings;
    // the customer list's empty page
    public static final int noDataHint = R.string.emptyHint;
}
