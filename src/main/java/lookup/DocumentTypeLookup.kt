package lookup

import com.belberio.lib.common.service.bean.DocumentType

/**
 * Names a word of the community's dictionary (the document types): the word whose code is
 * [wordCode] in the catalogue [catalogueCode], for example the "+86" of phone type "0".
 */
object DocumentTypeLookup {
    /** The word's name, or "" when the catalogue or the word is not in the list. */
    fun getWordName(documentTypes: List<DocumentType>?, catalogueCode: String, wordCode: String?): String =
        documentTypes?.firstOrNull { it.catalogueCode == catalogueCode }
            ?.words?.firstOrNull { it.wordCode == wordCode }?.wordName.orEmpty()
}
