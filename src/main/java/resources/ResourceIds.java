/*
 * Each field copies one id from R when the class initialises, so callers read them as plain int
 * constants.
 */
package resources;

/** View ids by the names the callers read, bound to R. */
public final class ResourceIds {
    public static final int image = R.id.image;
    public static final int indicator = R.id.indicator;
    public static final int recyclerView = R.id.recyclerView;
    public static final int viewPager = R.id.viewPager;
    /**
     * resources.R is the same class as the bare R above, because this file is in package resources
     * and imports no other R.
     */
    public static final int datePickerId = resources.R.id.datePickerId;
    public static final int dot = resources.R.id.dot;
    public static final int dotsIndicatorId = resources.R.id.dotsIndicatorId;
    public static final int pageCounter = resources.R.id.pageCounter;
    public static final int timePickerId = resources.R.id.timePickerId;
    public static final int viewPagerId = resources.R.id.viewPagerId;
}
