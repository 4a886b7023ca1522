/*
 * Holds the one shared provider, created on first access to this object.
 */
package locale

internal object Locales {
    val provider: LocaleProvider = LocaleProviders.createLocaleProvider()
}
