package com.belberio.norvatro.work;

/** Resource ids under the names the callers read, bound to R. */
public final class WorkStrings {
    private WorkStrings() {
    }

    public static int visitorTabAll = R.string.visitorTabAll;
    public static int visitorTabAudit = R.string.visitorTabAudit;
    public static int visitorTabPassable = R.string.visitorTabPassable;
    public static int meterReadSearchHint = R.string.meter_read_search;
}
