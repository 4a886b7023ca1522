/*
 * Empty final class that declares no fields or methods.
 */
package com.belberio.norvatro.profile.upgrade;

public final class UpgradePlaceholder {
}
