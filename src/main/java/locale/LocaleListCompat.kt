package locale

/**
 * Read-only list of [LocaleInfo] entries.
 */
class LocaleListCompat internal constructor(
    val locales: List<LocaleInfo>
) : Collection<LocaleInfo> by locales {

    /**
     * Matching goes through LocaleInfo.equals, so it is by language tag, not by instance.
     */
    fun containsLocale(locale: LocaleInfo) = locales.contains(locale)

    /**
     * Captured once at construction instead of being read from the list on each access.
     */
    override val size: Int = locales.size

    /**
     * Throws IndexOutOfBoundsException when index is outside 0 until size.
     */
    fun getLocale(index: Int) = locales[index]

    /**
     * Returns true if each item in this locale list is equal to the item in corresponding position
     * of other list.
     */
    override fun equals(other: Any?): Boolean {
        // Fast check for reference
        if (this === other) return true
        // Second check is class type.
        if (other !is LocaleListCompat) return false
        // Go the check each single entry.
        if (locales != other.locales) return false
        // Otherwise they are equal.
        return true
    }

    /**
     * If all the members of the same to [LocaleList] then return same hash code.
     */
    override fun hashCode(): Int = locales.hashCode()

    override fun toString(): String = "LocaleList(localeList=$locales)"

    companion object {
        /**
         * Returns the current locale list.
         */
        fun getCurrent(): LocaleListCompat {
            val localeProvider = Locales.provider
            return localeProvider.getLocales()
        }
    }
}
