/*
 * Exposes one fixed numeric id and one raw sound resource id from R.
 */
package com.belberio.norvatro.work;

public final class StyleIds {
    public static int res7f100002 = 2131755010;

    public static int checkInSound = R.raw.check_in_sound;
}
