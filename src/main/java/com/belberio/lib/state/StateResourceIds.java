/*
 * Holds one static int id, stateResourceId, that is not final.
 */
package com.belberio.lib.state;

public final class StateResourceIds {

    public static int stateResourceId = 2131296824;
}
