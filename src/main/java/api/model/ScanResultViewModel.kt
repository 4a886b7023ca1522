/*
 * Immutable holder of a scan verdict and four optional text fields, exposed only through getter
 * methods, not properties.
 */
package api.model

class ScanResultViewModel(
    private val valid: Boolean,
    private val title: String?,
    private val message: String?,
    private val link: String?,
    private val extra: String?,
) {

    fun isValid(): Boolean = valid
    fun getTitle(): String? = title
    fun getMessage(): String? = message
    fun getContent(): String? = link
    fun getDate(): String? = extra
}
