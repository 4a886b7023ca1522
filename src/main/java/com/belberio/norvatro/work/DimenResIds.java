/*
 * Holds two dimension resource identifiers, one literal and one read from R.dimen.
 */
package com.belberio.norvatro.work;

public final class DimenResIds {

    public static int dimenA = 2131165765;
    public static int employeePopHeight = R.dimen.employee_pop_height;
}
