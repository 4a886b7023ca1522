package com.norvatro.message;

/**
 * Resource id of the module's single attribute.
 */
public final class AttrRes {
    public static int attr= 2130903040;
}
