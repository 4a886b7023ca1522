/*
 * Marker interface with no members; classes implementing it are listed.
 */
package com.belberio.lib.ui.view

interface WidgetProvider
