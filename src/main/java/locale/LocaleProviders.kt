/*
 * Picks the LocaleList-based provider on API 24 (N) and later, and the single-locale fallback
 * below that.
 */
package locale

import android.os.Build

internal object LocaleProviders {
    fun createLocaleProvider(): LocaleProvider {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleListProvider()
        } else {
            PreNougatLocales()
        }
    }
}
