/*
 * Inflates the single-choice row binding without a parent, binds a checked item and then an
 * unchecked one, and checks the title text and the mark's visibility after each binding pass.
 */
package com.belberio.lib.common

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import com.belberio.lib.common.adapter.bean.ChoiceItem
import com.belberio.lib.common.databinding.ItemSingleChoiceBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The base library's bound layouts inflate through the app's data-binding mapper and bind their data. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BoundLayoutTest {

    @Test
    fun checkedChoiceRowShowsItsTitleAndMark() {
        val binding = ItemSingleChoiceBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        binding.item = ChoiceItem("1", "一号楼", null, checked = true)
        // Data binding applies changed variables later; this applies them now so the views can be
        // read.
        binding.executePendingBindings()
        assertEquals("一号楼", binding.tvTitle.text.toString())
        assertEquals(View.VISIBLE, binding.ivNike.visibility)

        // checked is left at its default here, and the test expects that to hide the mark.
        binding.item = ChoiceItem("2", "二号楼", null)
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.ivNike.visibility)
    }
}
