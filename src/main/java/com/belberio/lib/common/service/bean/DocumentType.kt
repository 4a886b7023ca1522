/*
 * Serializable catalogue type that carries a code, a name and its list of TypeItem words.
 */
package com.belberio.lib.common.service.bean

import java.io.Serializable

data class DocumentType(
    private var id: String,
    var catalogueCode: String,
    private var catalogueName: String,
    var words: List<TypeItem>
) : Serializable
