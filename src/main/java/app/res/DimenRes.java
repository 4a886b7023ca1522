package app.res;

/**
 * Dimension resource IDs. Each value is the decimal form of the hex suffix in the field's name.
 */
public final class DimenRes {

	/**
	 * 0x7f070008 = 2131165192.
	 */
	public static int dimen7f070008 = 2131165192;
	public static int dimen7f0700c6 = 2131165382;
	public static int dimen7f070109 = 2131165449;
	public static int dimen7f070135 = 2131165493;
	public static int dimen7f070137 = 2131165495;
	public static int dimen7f0701a7 = 2131165607;
	public static int dimen7f07040d = 2131166221;
	public static int dimen7f07040e = 2131166222;
	public static int dimen7f07040f = 2131166223;

    // The names the callers read, bound to R.
    public static int defaultIconMargin = R.dimen.defaultIconMargin;
    public static int scanAnimRange = R.dimen.scanAnimRange;
    public static int listTopSpacing = R.dimen.listTopSpacing;
    // the decoration process card's list padding, with and without its title
    public static int paddingTop = R.dimen.paddingTop;
    public static int paddingTopEmpty = R.dimen.paddingTopEmpty;
}
