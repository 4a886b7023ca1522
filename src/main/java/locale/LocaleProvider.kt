/*
 * Contract for turning language tags into locales and for reading the current locale list.
 */
package locale

internal interface LocaleProvider {
    fun parseLocale(languageTag: String): LocaleWrapper
    fun getLocales(): LocaleListCompat
}
