/*
 * Maps a small integer index to an international dialing prefix string; indexes 0 to 3 each have
 * their own prefix.
 */
package com.belberio.lib.common.documentType

class CountryCodes {
    companion object CountryCodeCompanion {
        fun getCountryCode(countryCode: Int):String {
            var staffCountryCode: String
            // Any index outside 0 to 3, negative ones included, falls back to the same prefix as
            // index 0. For example, 7 gives "+86".
            when (countryCode) {
                0 -> {
                    staffCountryCode = "+86" //中国
                }
                1 -> {
                    staffCountryCode = "+853" //中国澳门
                }
                2 -> {
                    staffCountryCode = "+852" //中国香港
                }
                3 -> {
                    staffCountryCode = "+886" //中国台湾
                }
                else -> {
                    staffCountryCode = "+86" //中国
                }
            }
            return staffCountryCode
        }
    }
}
