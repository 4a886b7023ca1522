/*
 * Shows the filter menu as a screen-filling PopupWindow dropped below an anchor view, with its
 * content bound to a TopMenuViewModel built from the TopMenuBuilder. The constructor sets the
 * window properties and wires the views once, and the container is repopulated from selectedItems
 * each time that observable changes. show binds item clicks, starts the view model, attaches the
 * anchor's lifecycle owner and then displays the window. Dismissing runs the builder's onDismiss
 * and clears the click binding. The window also serves as the view model's TopMenuController.
 */
package com.belberio.lib.common.filter.topMenu

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.databinding.Observable
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.res.ColorRes
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.belberio.lib.common.databinding.PopupTopMenuWindowBinding
import com.belberio.lib.common.utils.ResUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * @Desc 构建筛选弹窗
 **/

class TopMenuPopupWindow(private val context: Context, private val param: TopMenuBuilder):
    PopupWindow(context), TopMenuController {

    /**
     * Inflated lazily from hostContext; first touched when initWindow sets contentView during
     * init.
     */
    private val binding by lazy { PopupTopMenuWindowBinding.inflate(LayoutInflater.from(hostContext)) }

    val hostContext : Context get() = context

    /**
     * Created on first use in bindViews, with this window attached as its controller.
     */
    private val viewModel by lazy {
        TopMenuViewModel(param).apply {
            attachController(this@TopMenuPopupWindow)
        }
    }

    init {
        initWindow()
        bindViews()
    }

    private fun initWindow() {
        isOutsideTouchable = true
        isFocusable = true
        contentView = binding.root
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
    }

    private fun bindViews() {
        // A click on the root layout dismisses the window through onCancelClick.
        binding.clRoot.setOnClickListener(::onCancelClick)
        // The negative button's text is replaced only when the builder's title is non-empty.
        if (!TextUtils.isEmpty(param.title)) binding.btnNegative.text = param.title
        // 设置弹窗宽高
        binding.container.run {
            // The container takes its size from the builder, while the window itself stays
            // MATCH_PARENT.
            layoutParams.width = param.width
            layoutParams.height = param.height
        }

        binding.viewModel = viewModel
        // Filled once with the current selection here, then again on every change below; the
        // selection is passed as a toList copy.
        binding.container.populate(viewModel.selectedItems.get()?.toList(), param.dataProvider)
        viewModel.selectedItems.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                binding.container.populate(viewModel.selectedItems.get()?.toList(), param.dataProvider)
            }
        })
        // This undoes bindItemClick in show, so the item click binding lasts only while the popup is
        // open.
        setOnDismissListener {
            param.onDismiss?.invoke()
            viewModel.clearItemClick()
        }
    }

    @SensorsDataInstrumented
    private fun onCancelClick(view: View) {
        dismiss()
        // Reports the click to Sensors Data auto-tracking after the window is dismissed.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun getStatusBarOffset(view: View): Int {
        // Gives the status bar height only when the view's context is an Activity with a visible
        // status bar; otherwise it gives 0.
        return if (view.context is Activity && BarUtils.isStatusBarVisible(view.context as Activity)) {
            BarUtils.getStatusBarHeight()
        } else 0
    }

    fun show(anchor: View) {
        // Bound on every show, as dismiss clears it; before start, whose default selection reports
        // through it. start runs before the lifecycle owner is attached and before the window shows.
        viewModel.bindItemClick()
        viewModel.start()
        // If the anchor has no lifecycle owner, the binding's lifecycle owner and the emptyState
        // observer are not set.
        anchor.findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
            binding.lifecycleOwner = lifecycleOwner
            viewModel.emptyState.observe(lifecycleOwner) {

            }
        }

        // PopupWindow's one-argument form forwards to the four-argument override below, which runs
        // the height check.
        super.showAsDropDown(anchor)
        param.onShow?.invoke()
    }

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int, gravity: Int) {
        // From API 24 on, any height other than WRAP_CONTENT is checked against the space left
        // below the anchor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && height != WindowManager.LayoutParams.WRAP_CONTENT) {
            // Example: a screen height of 2000, a status bar of 60, an anchor bottom at 300 and a
            // yoff of 0 give 1640.
            val visibleHeight =
                ScreenUtils.getScreenHeight() - getStatusBarOffset(anchor) - (IntArray(2).also { anchor.getLocationOnScreen(it) }[1] + anchor.height) - yoff
            // Only a positive height below the visible space is kept. MATCH_PARENT is -1, so it
            // fails this check and becomes 1640 in the example.
            if (height in 1..(visibleHeight - 1)) {
                super.showAsDropDown(anchor, xoff, yoff, gravity)
            } else {
                // The new height and background stay on the window, so later shows start from this
                // height.
                height = visibleHeight
                setBackgroundDrawable(ColorDrawable(ResUtil.getColor(ColorRes.popupBackground)))
                super.showAsDropDown(anchor, xoff, yoff, gravity)
            }
        } else {
            // Below API 24, or when the height is WRAP_CONTENT, the height is left unchanged.
            super.showAsDropDown(anchor, xoff, yoff, gravity)
        }
    }
}
