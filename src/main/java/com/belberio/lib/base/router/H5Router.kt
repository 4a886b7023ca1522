package com.belberio.lib.base.router

/**
 * A router to a page of the H5 host: the path is joined to the base URL the app gives
 * (SchemeRouter.baseUrlProvider), and the page opens in the web view.
 */
fun goH5(path: String): SchemeRouter = path.buildRouter()
