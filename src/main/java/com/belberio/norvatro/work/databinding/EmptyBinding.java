/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.belberio.norvatro.work.databinding;

public final class EmptyBinding {
}
