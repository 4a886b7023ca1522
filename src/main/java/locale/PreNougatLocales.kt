/*
 * Locale provider for devices below API 24: it parses tags with Locale.forLanguageTag and, on each
 * call, returns a new one-entry list built from Locale.getDefault().
 */
package locale

import java.util.Locale

class PreNougatLocales : LocaleProvider {
    override fun parseLocale(languageTag: String): LocaleWrapper {
        return PlatformLocale(Locale.forLanguageTag(languageTag))
    }

    override fun getLocales(): LocaleListCompat {
        // On API < 24 we have only one locale.
        return LocaleListCompat(listOf(LocaleInfo(PlatformLocale(Locale.getDefault()))))
    }
}
