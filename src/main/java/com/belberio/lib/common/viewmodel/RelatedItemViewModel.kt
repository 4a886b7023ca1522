/*
 * Backs a layout that shows at most one related work item, with a button to link or unlink it. Its
 * state (button text, an enable flag and the related title) is seeded from the first element of
 * items. getRelatedItems returns the whole list only while the title is non-empty. Tapping the
 * title or the button opens a confirm dialog. Confirming a change calls callback with false,
 * confirming a link calls it with true, and confirming an unlink acts on buttonText and
 * relatedTitle instead of calling callback.
 */
package com.belberio.lib.common.viewmodel

import android.content.Context

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.afollestad.materialdialogs.MaterialDialog
import com.belberio.lib.common.bean.workorder.RelatedItemBean
import com.belberio.lib.common.databinding.LayoutVmRelatedItemBinding

import ext.onClick

class RelatedItemViewModel(
    context: Context,
    private val items: List<RelatedItemBean>?,
    val isLocked: Boolean,
    private val binding: LayoutVmRelatedItemBinding,
    callback: ((Boolean) -> Unit)?
) : ViewModel() {

    /**
     * Chosen by whether items has a first element: the unlink label if it does, the link label if
     * items is null or empty.
     */
    val buttonText = MutableLiveData<String>(
        if (items?.getOrNull(0) != null) {
            "取消关联"
        } else {
            "关联作业项"
        }
    )
    val confirmEnabled = MutableLiveData<Boolean>(true)
    /**
     * Empty string when items is null, empty, or its first element has a null name.
     */
    val relatedTitle = MutableLiveData<String>(items?.getOrNull(0)?.name ?: "")

    /**
     * The title decides, not items: while the title is null or empty this returns null, even if
     * items still holds elements.
     */
    fun getRelatedItems() =
        if (relatedTitle.value?.isNotEmpty() == true) items else null

    init {
        // Uses a safe cast, so a context that is not a LifecycleOwner leaves the binding with a
        // null owner.
        binding.lifecycleOwner = context as? LifecycleOwner
        binding.viewModel = this

        // A title tap asks before changing the link and calls callback with false on confirm; the
        // tap does nothing when isLocked is true.
        binding.relatedItemTitle.onClick {
            if (isLocked) return@onClick
            MaterialDialog(context).show {
                title(text = "温馨提示")
                message(text = "修改关联项会清空问题描述和图片，是否修改？")
                positiveButton(text = "立即修改") {
                    callback?.invoke(false)
                }
                negativeButton(text = "取消")
            }
        }

        // Branches on the current title: non-empty is treated as linked, so the dialog offers
        // unlinking; an empty title leads to the linking dialog.
        binding.btnConfirm.onClick {
            if (relatedTitle.value?.isNotEmpty() == true) {
                MaterialDialog(context).show {
                    title(text = "温馨提示")
                    message(text = "取消关联项后不会记录关联项，是否取消关联？")
                    positiveButton(text = "立即取消关联") {
                        buttonText.o("关联作业项")
                        relatedTitle.o("")
                    }
                    negativeButton(text = "再考虑一下")
                }
            } else {
                MaterialDialog(context).show {
                    title(text = "温馨提示")
                    message(text = "关联作业项会清空问题描述和图片，是否关联？")
                    positiveButton(text = "立即关联") {
                        // Linking itself is left to the callback, which receives true.
                        callback?.invoke(true)
                    }
                    negativeButton(text = "再考虑一下")
                }
            }
        }
    }

    companion object
}
