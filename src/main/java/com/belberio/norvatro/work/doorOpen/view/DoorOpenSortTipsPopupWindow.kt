/*
 * Shows an explanatory tip layout in a PopupWindow: construction inflates the binding, installs it
 * as the content view and wires the close icon to dismiss the window.
 */
package com.belberio.norvatro.work.doorOpen.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import com.belberio.norvatro.work.databinding.CommonPopupWindowDoorOpenSortTipsBinding

//开门—排序按钮-说明提示
class DoorOpenSortTipsPopupWindow(
    private val context: Context,
) : PopupWindow(
    context,
) {

    private val viewBinding: CommonPopupWindowDoorOpenSortTipsBinding by lazy {
        CommonPopupWindowDoorOpenSortTipsBinding.inflate(LayoutInflater.from(context))
    }

    init {
        initView()
    }

    private fun initView() {
        contentView = viewBinding.root
        viewBinding.ivClose.onClick { dismiss() }
    }

    // 点击回调中传回被点击的控件本身
    private fun <T : View> T.onClick(action: (T) -> Unit) {
        // The listener passes the receiver view itself, so the action gets the typed view rather
        // than a plain View.
        setOnClickListener { action(this) }
    }
}
