package com.belberio.lib.common.page

/**
 * Exception subclass whose only constructor takes a message string.
 */
class PageSourceException : Exception {
    constructor(message: String) : super(message)
}
