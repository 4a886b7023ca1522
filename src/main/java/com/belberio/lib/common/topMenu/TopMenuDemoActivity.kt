/*
 * Demo screen that opens a top menu popup from a button. One TopMenuDataProvider, built from three
 * fixed IDs and a loader that here emits an empty list, is passed to every popup the button opens.
 * The reset handler shows a toast and dismisses the popup. The confirm handler also shows a toast,
 * then logs both the models it receives and the provider's selectedItems before dismissing.
 */
package com.belberio.lib.common.topMenu

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.utils.Logger
import databinding.TopMenuDemoBinding
import density.DensityUtils
import host.ActivityLayoutHost
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import toast.ToastHelper

/**
 * TopMenu使用
 */
class TopMenuDemoActivity : BaseActivity(), ActivityLayoutHost {

    private val menuIds: Array<String> = arrayOf("1", "2", "3")

    private val dataProvider: TopMenuDataProvider = TopMenuDataProvider(menuIds) { loadMenuFlow() }

    override fun getRootLayout(): ConstraintLayout {
        return viewBinding.root
    }

    /**
     * Lazy inflation lets getRootLayout and getToolbar, declared earlier, read the binding on
     * first use.
     */
    private val viewBinding: TopMenuDemoBinding by lazy { TopMenuDemoBinding.inflate(layoutInflater) }

    override fun getToolbar(): Toolbar {
        return viewBinding.toolbar
    }

    override fun initView() {
        viewBinding.btnTopMenu.setOnClickListener {
            showTopMenuPopup(it)
        }
    }

    private fun showTopMenuPopup(it: View) {
        // The popup size is 394 dp converted to pixels for this screen's density.
        TopMenuBuilder.create()
            .setSize(DensityUtils.dp2px(this, 394.0f))
            .setDataProvider(dataProvider)
            .setOnResetListener { _, controller ->
                ToastHelper.show("reset")
                // controller is nullable, so the dismiss call is skipped when none is passed.
                controller?.dismiss()
            }
            .setOnConfirmListener { _, controller, topMenuModels ->
                ToastHelper.show("confirm")
                Logger.log("TopMenu", topMenuModels.toString())
                Logger.log("TopMenu", dataProvider.selectedItems.toString())
                controller?.dismiss()
            }
            .build(this)
            .showAt(it)
    }

    fun loadMenuFlow(): Flow<List<TopMenuModel>> = flowOf(listOf())

    override fun initData() {
    }
}
