/*
 * Shows a full-screen popup that hosts the top menu and drives its TopMenuViewModel. Construction
 * sizes the inner container from TopMenuParam and redraws the container from secondaryMenus
 * whenever that observable changes. showAt attaches the item-click listener, starts a data fetch,
 * links the anchor's lifecycle owner and shows the popup below the anchor; dismissing undoes the
 * listener and observer setup. The view model holds this popup as its TopMenuController through a
 * weak reference, so its handlers can dismiss it.
 */
package com.belberio.lib.common.topMenu

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.databinding.Observable
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.BarUtils
import com.belberio.lib.common.R
import com.belberio.lib.common.databinding.PopupTopMenuWindowBinding

class TopMenuPopupWindow(val context: Context, private val param: TopMenuParam) : PopupWindow(context),
    TopMenuController {
    /**
     * Built lazily on first access, which is setupPopup during init.
     */
    private val viewBinding by lazy {
        PopupTopMenuWindowBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * First touched in bindViews; it registers this popup as the controller, so view-model
     * callbacks can reach dismiss.
     */
    private val viewModel: TopMenuViewModel by lazy {
        TopMenuViewModel(param).apply {
            setController(this@TopMenuPopupWindow)
        }
    }

    init {
        setupPopup()
        bindViews()
    }

    private fun onCloseClick(v: View?) {
        dismiss()
    }

    /**
     * Observers are removed before lifecycleOwner is cleared, because the owner is read back from
     * the binding.
     */
    private fun onDismissed() {
        param.onDismiss?.invoke()
        viewModel.unobserveMenu()
        viewBinding.lifecycleOwner?.let { viewModel.emptyState.removeObservers(it) }
        viewBinding.lifecycleOwner = null
    }

    private fun setupPopup() {
        // Focusable and outside-touchable, so the window takes input and is dismissed on outside
        // touches; it covers the screen, so a tap on clRoot around the container also closes it.
        isOutsideTouchable = true
        isFocusable = true
        contentView = viewBinding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    private fun bindViews() {
        viewBinding.clRoot.setOnClickListener { onCloseClick(it) }
        // Only the container takes the size from param; the root stays full-screen as set in
        // setupPopup.
        viewBinding.container.layoutParams.width = param.width
        viewBinding.container.layoutParams.height = param.height
        viewBinding.viewModel = viewModel
        // Seeds the container with a snapshot copy of the current list, or null when there is
        // none.
        viewBinding.container.setMenus(viewModel.secondaryMenus.get()?.toList(), param.dataProvider)
        // Added once in init and never removed, so it keeps redrawing across dismiss and later
        // showAt calls.
        viewModel.secondaryMenus.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                viewBinding.container.setMenus(viewModel.secondaryMenus.get()?.toList(), param.dataProvider)
            }
        })
        // onDismissed removes the item-click listener that showAt registers, so a dismissed popup
        // stops reacting to clicks.
        setOnDismissListener(::onDismissed)
    }

    private fun onEmptyChanged(data: Boolean?) {}

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int, gravity: Int) {
        // On API 24 and above, unless the popup wraps its content, the height is capped to the
        // space below the anchor. For example, screen 2000, status bar 80, anchor top 300, anchor
        // height 100 and yoff 0 give 2000-80-300-100-0 = 1520; MATCH_PARENT (-1) is not positive,
        // so height becomes 1520 and a dim background is set.
        if (Build.VERSION.SDK_INT >= 24 && height != WindowManager.LayoutParams.WRAP_CONTENT) {
            val windowHeight = ScreenUtils.getScreenHeight() - getStatusBarHeight(anchor)
            val location = IntArray(2)
            anchor.getLocationOnScreen(location)
            val availableHeight: Int =
                windowHeight - location[1] - anchor.height - yoff
            // A positive fixed height that already fits is kept unchanged.
            if (height > 0 && height < availableHeight) {
                super.showAsDropDown(anchor, xoff, yoff, gravity)
            } else {
                height = availableHeight
                //设置背景色，解决PopupWindow不是满屏的问题
                setBackgroundDrawable(ColorDrawable(anchor.resources.getColor(R.color.c_b3_00_00_00)))
                super.showAsDropDown(anchor, xoff, yoff, gravity)
            }
        } else {
            super.showAsDropDown(anchor, xoff, yoff, gravity)
        }
    }

    private fun getStatusBarHeight(anchor: View): Int {
        // The status bar height is subtracted only when the anchor belongs to an Activity and
        // BarUtils.isStatusBarVisible returns true for it; otherwise 0 is used.
        return if (anchor.context is Activity && BarUtils.isStatusBarVisible(anchor.context as Activity)) {
            BarUtils.getStatusBarHeight()
        } else {
            0
        }
    }

    fun showAt(anchor: View) {
        // Registered on every show, as a dismiss removes it.
        viewModel.observeMenu()
        // Each show starts a new fetch, and its results are pushed into the menu observables.
        viewModel.start()
        // If the anchor's view tree has no lifecycle owner, the binding gets none and emptyState
        // is not observed.
        val lifecycleOwner = ViewTreeLifecycleOwner.get(anchor)
        lifecycleOwner?.let {
            viewBinding.lifecycleOwner = it
            viewModel.emptyState.observe(it) { data -> onEmptyChanged(data) }
        }
        super.showAsDropDown(anchor)
        // onShow runs only after the window has been shown.
        param.onShow?.invoke()
    }
}
