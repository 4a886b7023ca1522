/*
 * An open, empty base type for the items a Pager2Provider collects.
 */
package com.belberio.lib.page.pager2

open class Pager2Item
