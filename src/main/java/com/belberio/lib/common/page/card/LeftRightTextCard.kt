/*
 * Server-driven card that shows left and right text, picks a style from model.styleType and
 * handles taps and copy actions by model.item.actionType. bindViewHolder sets the two LiveData
 * style flags first and then sizes the right text from them, so the layout, which reaches the
 * flags through vm, and the margin logic agree. onItemClick opens a bill detail route for
 * actionType 1. copyContent copies the subtitle for 2 or a decrypted bank card number from the
 * shared context for 3.
 */
package com.belberio.lib.common.page.card

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.belberio.lib.common.databinding.CardLeftRightItemBinding
import com.belberio.lib.common.page.card.model.LeftRightTextModel
import com.belberio.lib.common.utils.AesCipher
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.google.gson.Gson

import app.res.LayoutResourceIds

import app.util.ToastHelper

import router.Router

/**
 * 左右文本显示【SDUI】
 */
open class LeftRightTextCard(cardViewModel: CardModel<LeftRightTextModel>, model: CardGroupViewModel?) : CardItem<CardModel<LeftRightTextModel>>(cardViewModel, model) {
    val style2Flag = MutableLiveData(false)
    val style3Flag = MutableLiveData(false)


    override fun getLayoutId(): Int = LayoutResourceIds.card_left_right_item

    override fun onItemClick(view: View, position: Int) {
        super.onItemClick(view, position)
        val action = model.item?.actionType
        when (action) {
            // actionType 1 passes model.extraInfo as JSON under RESULT_DATA; any other value gets
            // only the base click handling.
            1 -> {
                // 若卡片属性有点击事件，则跳转
                Router.getInstance().build("/work/go/charge_record/bill/detail")
                    .withString("RESULT_DATA", Gson().toJson(model.extraInfo)).navigation()
            }
        }
    }

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        when (val binding = viewHolder.bind<CardLeftRightItemBinding>()) {
            null -> return
            else -> {
                binding.vm = this

                style2Flag.value = model.styleType == 2
                style3Flag.value = model.styleType == 3

                // Style 4 lets the right text wrap to 20 lines and fill its constraints; every
                // other style stays on one line at wrap_content width.
                if (model.styleType == 4) {
                    binding.tvRight.maxLines = 20

                } else {
                    binding.tvRight.maxLines = 1
                }
                (binding.tvRight.layoutParams as ConstraintLayout.LayoutParams).apply {
                    width = if (model.styleType == 4) ConstraintLayout.LayoutParams.MATCH_CONSTRAINT else ConstraintLayout.LayoutParams.WRAP_CONTENT
                    // Styles 2 and 3 get a 6dp end gap; both flags were just set, so != false
                    // means true.
                    marginEnd = if (style2Flag.value != false || style3Flag.value != false) {
                        SizeUtils.dp2px(6f)
                    } else {
                        0
                    }
                }
                binding.executePendingBindings()
            }
        }
    }

    // actionType 2 复制副标题，3 复制解密后的银行卡号
    fun copyContent(view: View) {
        view.context ?: return
        when (model.item?.actionType) {
            2 -> {
                val text = model.item?.subTitle.orEmpty()
                ClipboardUtils.copyText("", text)
                ToastHelper.show("${model.item?.title.orEmpty()}复制成功")
            }
            3 -> {
                // A missing or non-String encryptBankCardNo entry makes this a no-op.
                val encryptBankCardNo: String? = getDataProvider()?.sharedContext?.get("encryptBankCardNo") as? String
                if (!encryptBankCardNo.isNullOrEmpty()) {
                    val copyText = AesCipher.decrypt(encryptBankCardNo)

                    // Nothing is copied or shown if decryption yields null or empty.
                    if (!copyText.isNullOrEmpty()) {
                        ClipboardUtils.copyText("", copyText)
                        ToastHelper.show("${model.item?.title.orEmpty()}复制成功")
                    }
                }
            }
        }
    }

    fun copyLabel(view: View) {
        // No toast when the item reports empty tips.
        if (model.item?.emptyTips() == true) return
        ToastHelper.show(model.item?.label1)
    }
}
