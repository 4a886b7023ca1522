package com.belberio.norvatro.work.decorate

import com.belberio.norvatro.work.decorate.bean.DecorateCompany
import com.belberio.norvatro.work.decorate.bean.DecorateCompany.Companion.countNonDefault
import com.belberio.norvatro.work.decorate.bean.DecorateCompany.Companion.getCompanyTitle
import org.junit.Assert.assertEquals
import org.junit.Test

/** The decoration list's company filter: the all-companies entry handed to the choice screen and back stays the default. */
class DecorateCompanyRulesTest {
    @Test
    fun theDefaultCompanyComesBackFromTheChoiceAsTheDefault() {
        val back = DecorateCompany.allCompanies.map { it.toChoiceItem().toDecorateCompany() }
        assertEquals(DecorateCompany.allCompanies, back)
        assertEquals(0, back.countNonDefault())
        assertEquals("全部装修公司", back.getCompanyTitle())
    }
}
