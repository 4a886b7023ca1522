/*
 * Holds color resource identifiers as public static int fields, first as fixed literals and then
 * copied from R.color fields when the class is initialised.
 */
package com.belberio.norvatro.work;

public final class ColorResIds {

    /**
     * Not final, so callers can overwrite any of them and none may be a switch case label.
     */
    public static int colorA = 2131099728;
    public static int colorB = 2131099782;
    public static int colorC = 2131099792;
    public static int colorD = 2131099793;

    public static int colorE = 2131099796;
    public static int colorF = 2131099802;
    public static int colorG = 2131099861;
    public static int colorH = 2131100360;
    public static int colorI = 2131100436;
    public static int colorJ = 2131100478;
    public static int colorK = 2131100526;

    // the names its callers read, bound to R
    public static int disabledText = R.color.disabledText;
    public static int enabledText = R.color.enabledText;
    public static int passAvailable = R.color.passAvailable;
    public static int passFailed = R.color.passFailed;
    public static int passInactive = R.color.passInactive;
    public static int passPending = R.color.passPending;
    public static int textDisabled = R.color.textDisabled;

    /**
     * Reads the work2-prefixed R entry under a shorter name.
     */
    public static int unselectedBackground = R.color.work2_unselected_background;
}
