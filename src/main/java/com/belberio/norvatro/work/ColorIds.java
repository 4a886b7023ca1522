package com.belberio.norvatro.work;

/**
 * The name encodes the value: 0x7f0e000d is 0x7f0e0000 plus 13, which gives 2131623949. Keep the
 * name and value together.
 */
public final class ColorIds {
    /**
     * These fields are public and not final, so any code can reassign them at run time. Readers
     * see whatever value was last written.
     */
    public static int res7f0e000d = 2131623949;
    public static int res7f0e0017 = 2131623959;

    // the names its callers read, bound to R
    public static int arrow_collapsed = R.color.arrow_collapsed;
    public static int arrow_expanded = R.color.arrow_expanded;
}
