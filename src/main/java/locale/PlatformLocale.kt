/*
 * Exposes a java.util.Locale's BCP 47 language tag through LocaleWrapper.
 */
package locale

import java.util.Locale

/**
 * Wrapper around [java.util.Locale].
 */
class PlatformLocale(val locale: Locale) : LocaleWrapper {
    override fun getLanguageTag(): String = locale.toLanguageTag()
}
