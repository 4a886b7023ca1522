package com.belberio.norvatro.work.init

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.belberio.lib.common.page.PageMultiTypeRegistry
import com.belberio.lib.common.page.PageViewTypes
import com.belberio.lib.page.card.CardProvider
import com.belberio.lib.page.data.PageDataProvider
import com.belberio.lib.page.group.CardGroupAdapter
import com.belberio.lib.page.group.createPlaceholderGroup
import com.belberio.lib.page.model.CardGroupModel
import com.belberio.lib.page.model.CardModel
import com.belberio.norvatro.work.decorate.bean.DecorateItem
import com.belberio.norvatro.work.decorate.viewmodel.DecorateListItemViewModel
import com.belberio.norvatro.work.search.EnterpriseSearchItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The work module's start: the card types and list item types it registers when the app initialises it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkModuleInitTest {

    @Test
    fun theModuleRegistersItsCardAndListItemTypes() {
        val application = RuntimeEnvironment.getApplication()
        WorkModuleInitFactory.createModuleInit().initModule(application, false)

        // a decoration permit row in a page from the server is built as the decorate list row
        assertEquals(DecorateItem::class.java, CardProvider.instance.getItemClass(7))
        assertEquals(EnterpriseSearchItem::class.java, CardProvider.instance.getItemClass(3))
        val group = createPlaceholderGroup(CardGroupModel<Any>(), PageDataProvider(CardGroupAdapter()))
        assertTrue(group.createCardViewModel(CardModel(cardType = 7, item = DecorateItem())) is DecorateListItemViewModel)
        // a type the module does not build falls to the provider's default card
        assertTrue(group.createCardViewModel(CardModel<Any>(cardType = 99)) !is DecorateListItemViewModel)

        // enterprise search rows (list type 3) have a binder
        assertNotNull(PageMultiTypeRegistry.instance.getBinder(PageViewTypes.packType(3, 1)))
    }
}
