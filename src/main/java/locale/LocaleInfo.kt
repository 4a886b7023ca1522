package locale

class LocaleInfo(val locale: LocaleWrapper) {

    /**
     * Parses the tag through the shared provider chosen for this API level.
     */
    constructor(localeLanguageTag: String) : this(Locales.provider.parseLocale(localeLanguageTag))

    /**
     * Returns the tag of this locale.
     */
    fun toLanguageTag(): String = locale.getLanguageTag()

    override fun equals(other: Any?): Boolean {
        // Fast check for null.
        if (other == null) return false
        // Check class type.
        if (other !is LocaleInfo) return false
        // Fast check for reference.
        if (this === other) return true
        // Otherwise compare the returned language tags.
        return toLanguageTag() == other.toLanguageTag()
    }

    /**
     * Hashes the tag so it agrees with equals, which compares tags.
     */
    override fun hashCode(): Int = toLanguageTag().hashCode()

    /**
     * Returns the tag of this locale.
     */
    override fun toString(): String = toLanguageTag()

    companion object {
        /**
         * Returns the current locale.
         */
        fun getCurrent(): LocaleInfo {
            val localeProvider = Locales.provider
            val localeList = localeProvider.getLocales()
            // Takes the first and most preferred entry; throws IndexOutOfBoundsException if the
            // list is empty.
            return localeList.getLocale(0)
        }
    }
}
