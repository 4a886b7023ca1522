package com.belberio.lib.common.compose.paging

/** A page the server refused: its message and code, handed to Paging as the load error. */
class PageLoadException(message: String, val code: Int) : Exception(message)
