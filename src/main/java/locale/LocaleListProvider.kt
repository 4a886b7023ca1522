/*
 * Builds the LocaleListCompat for API 24 and later from the platform's default LocaleList. It
 * caches the result together with the LocaleList it came from, so repeated calls return the same
 * object.
 */
package locale

import android.os.LocaleList
import java.util.Locale

class LocaleListProvider() : LocaleProvider {
    private var localeList: LocaleList? = null
    private var cachedLocales: LocaleListCompat? = null
    private val lock = Any()
    override fun parseLocale(languageTag: String): LocaleWrapper {
        return PlatformLocale(Locale.forLanguageTag(languageTag))
    }

    override fun getLocales(): LocaleListCompat {
        val list = LocaleList.getDefault()
        synchronized(lock) {
            var cached = cachedLocales
            // The cache is rebuilt when it is empty or when the default list is a different
            // instance, compared by reference, from the one last converted; the lock keeps both
            // fields in step.
            if (cached == null || list !== localeList) {
                val localeList = mutableListOf<LocaleInfo>()
                for (i in 0 until list.size()) {
                    val platformLocale = PlatformLocale(list[i])
                    val localeInfo = LocaleInfo(platformLocale)
                    localeList.add(localeInfo)
                }
                cached = LocaleListCompat(localeList)
                this.localeList = list
                cachedLocales = cached
            }
            return cached
        }
    }
}
