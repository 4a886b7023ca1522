/*
 * Holds array resource ids as non-final static ints: the literal block is fixed as written, while
 * actionItems takes its id from R.array.
 */
package app.res;

public final class ArrayRes {

	public static int array7f030001 = 2130903041;
	public static int array7f030010 = 2130903056;
	public static int array7f030011 = 2130903057;
	public static int array7f030012 = 2130903058;
	public static int array7f030013 = 2130903059;
	public static int array7f03001a = 2130903066;
	public static int array7f03001b = 2130903067;
	public static int array7f03001c = 2130903068;

    // The names the callers read, bound to R.
    public static int actionItems = R.array.actionItems;
}
