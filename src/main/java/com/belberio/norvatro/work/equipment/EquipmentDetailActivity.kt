/*
 * Shows the details of one piece of equipment, opened through the router with an equipment id.
 * initData passes that id to the view model to start loading and shows or hides the loading
 * indicator from its loading LiveData. bind points the four detail cards at the same view model,
 * so they all render one loaded record.
 */
package com.belberio.norvatro.work.equipment

import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.databinding.ActivityEquipmentDetailBinding
import com.belberio.norvatro.work.equipment.viewModel.EquipmentDetailViewModel
import com.belberio.lib.common.base.BaseActivity
import ui2.PageView
import ui2.ToolbarHost

@Route(path = "/work/go/device_management/detail")
class EquipmentDetailActivity : BaseActivity(), ToolbarHost, PageView {

    private val viewModel: EquipmentDetailViewModel by viewModels()

    @Autowired(name = "id")
    @JvmField
    var equipmentId: String? = null

    /**
     * Inflated once on first access, then reused by bind, getView, getToolbar and getScrollView;
     * setting lifecycleOwner lets the layout's bound LiveData expressions refresh.
     */
    private val viewBinding: ActivityEquipmentDetailBinding by lazy {
        val binding = ActivityEquipmentDetailBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding
    }

    override fun bind() {
        setTransparentStatusBar()
        viewBinding.equipmentBasicCard.bindViewModel(viewModel)
        viewBinding.equipmentManufacturerCard.bindViewModel(viewModel)
        viewBinding.equipmentTechCard.bindViewModel(viewModel)
        viewBinding.equipmentFilesCard.bindViewModel(viewModel)
    }

    override fun initData() {
        viewModel.loadDetail(equipmentId.orEmpty())
        // Tied to the activity lifecycle, so updates stop when the screen is destroyed.
        viewModel.loading.observe(this@EquipmentDetailActivity) { loading ->
            if (loading) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    fun getScrollView(): NestedScrollView = viewBinding.scrollView

    override fun getView(): View = viewBinding.root

    override fun getToolbar(): Toolbar = viewBinding.toolbar

    private fun setTransparentStatusBar() {
        window.statusBarColor = Color.TRANSPARENT
        // The controller may be null, hence the safe call; light appearance gives dark status-bar
        // icons over the transparent bar.
        val inset = ViewCompat.getWindowInsetsController(findViewById(android.R.id.content))
        inset?.apply {
            show(WindowInsetsCompat.Type.statusBars())
            isAppearanceLightStatusBars = true
        }
    }
}
