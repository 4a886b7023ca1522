/*
 * Holds two animation resource ids as literal, non-final static int fields.
 */
package app.res;

public final class AnimRes {

	public static int anim7f010032 = 2130772018;
	public static int anim7f010033 = 2130772019;

}
