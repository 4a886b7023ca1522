package locale

/** A platform locale, as the providers hand it out. */
interface LocaleWrapper {
    fun getLanguageTag(): String
}
