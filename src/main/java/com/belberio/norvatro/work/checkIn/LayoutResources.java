/*
 * Declares an empty final class with no fields or methods.
 */
package com.belberio.norvatro.work.checkIn;

public final class LayoutResources {
}
