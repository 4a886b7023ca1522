package com.belberio.lib.common

import com.belberio.lib.common.utils.AmountFormatUtil
import com.belberio.lib.common.utils.isTrustedHttps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Rules of com.belberio.lib.common that the jobs rest on. */
class CommonRulesTest {

    /** Web pages get the JS bridge only over HTTPS on a trusted domain or one of its subdomains. */
    @Test
    fun trustedDomainCheck() {
        assertTrue(isTrustedHttps("https", "alpha-estate.example"))
        assertTrue(isTrustedHttps("HTTPS", "m.North-Group.example"))
        assertFalse(isTrustedHttps("http", "alpha-estate.example"))
        assertFalse(isTrustedHttps("https", "evilalpha-estate.example"))
        assertFalse(isTrustedHttps("https", null))
    }

    /** Amounts show with thousands grouping and two decimals, as the arrears screens print them. */
    @Test
    fun amountFormat() {
        assertEquals("1,234,567.50", AmountFormatUtil.formatAmount(1234567.5))
        assertEquals("0.00", AmountFormatUtil.formatAmount(0.0))
    }
}
