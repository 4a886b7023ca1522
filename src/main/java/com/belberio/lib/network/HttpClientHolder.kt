/*
 * Marker type for an HTTP client that NetworkCentral exposes.
 */
package com.belberio.lib.network

interface HttpClientHolder
