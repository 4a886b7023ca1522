package lookup

import com.belberio.lib.common.service.bean.DocumentType

/** Reads a word's label from the document types the community service loaded. */
object DocumentTypeLookup {
    /** The name of the word [wordCode] in the catalogue [catalogueCode]; empty when either is unknown. */
    fun findLabel(types: List<DocumentType>?, catalogueCode: String, wordCode: String): String =
        types?.firstOrNull { it.catalogueCode == catalogueCode }
            ?.words?.firstOrNull { it.wordCode == wordCode }?.wordName.orEmpty()
}
