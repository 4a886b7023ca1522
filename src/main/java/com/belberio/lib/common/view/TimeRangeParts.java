/*
 * A final class with no declared fields, constructors or methods.
 */
package com.belberio.lib.common.view;

public final class TimeRangeParts {
}
