package com.belberio.lib.common.view.webview.api.business

import java.io.Serializable

/** The answer of authorityStatus: 0 when the permission is granted, 2 when it is not. */
data class AuthorityStatusBean(val status: Int) : Serializable
