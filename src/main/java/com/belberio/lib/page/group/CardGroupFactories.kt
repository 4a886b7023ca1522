/*
 * Supplies a new DefaultCardGroupFactory on each call, used as the fallback group factory.
 */
package com.belberio.lib.page.group

fun createDefaultFactory(): CardGroupFactory {
    return DefaultCardGroupFactory()
}
