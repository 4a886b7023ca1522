/*
 * Fills a demo form with sample data. A text selector toggles between an unselected and a selected
 * look each time its callback fires. Two choice groups each get nine unchecked options. An image
 * row gets four identical avatars plus a listener that only shows toasts. The large-area input's
 * callback is set but does nothing.
 */
package com.belberio.lib.common.theme

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.databinding.FormPageBinding
import com.belberio.lib.common.view.forms.ImageAdapter
import com.belberio.lib.common.view.forms.ImageItemListener
import com.belberio.lib.common.view.forms.bean.FormGroupSelectBean
import app.form.FormUserImage
import app.util.ToastHelper

@Route(path = "/lib_common/theme/form")
class ThemeFormActivity : BaseActivity() {

    private val viewBinding by lazy { FormPageBinding.inflate(layoutInflater) }

    /**
     * Tracks which look the text selector shows; it starts false, so the first callback switches
     * to the selected look.
     */
    private var isSelected: Boolean = false

    override fun getView() = viewBinding.root

    override fun initView() {
        // Updates button text, title and value for the new state, then flips the flag. Example:
        // false → shows the clear button with a value → true; the next call reverts to empty value
        // → false.
        viewBinding.textSelector.selectCallback = {
            if (isSelected) {
                viewBinding.textSelector.setSelectBtnText("选择")
                viewBinding.textSelector.setTitle("未选择")
                viewBinding.textSelector.setSelectValue("")
            } else {
                viewBinding.textSelector.setSelectBtnText("清除")
                viewBinding.textSelector.setTitle("已经选择")
                viewBinding.textSelector.setSelectValue("选择选项")
            }
            isSelected = !isSelected
        }
        viewBinding.largeAreaInput.selectCallback = {

        }
        // 0..8 is inclusive, giving nine entries numbered 0 to 8. Each label is used for both
        // string fields of the bean.
        val singleChoiceList = mutableListOf<FormGroupSelectBean>()
        (0..8).forEach { index ->
            "编号$index".let {
                singleChoiceList.add(FormGroupSelectBean(false, it, it))
            }
        }
        viewBinding.firstChoice.setData(singleChoiceList)
        // Built as a fresh list with its own bean instances, so the two choice groups do not share
        // objects.
        val choiceList = mutableListOf<FormGroupSelectBean>()
        (0..8).forEach { index ->
            "编号$index".let {
                choiceList.add(FormGroupSelectBean(false, it, it))
            }
        }
        viewBinding.secondChoice.setData(choiceList)
        //设置用户头像
        viewBinding.imageAddView.setListener(AvatarListener())
        val avatarList =
            (0 until 4).map {
                FormUserImage(
                    "https://img1.baidu.com/it/u=3842461178,266306561&fm=253&fmt=auto&app=138&f=GIF?w=146&h=209",
                    "金馆长"
                )
            }
        // The mapped list is copied into a new ArrayList before being handed to the view.
        viewBinding.imageAddView.setData(ArrayList(avatarList))
    }

    override fun initData() {

    }

    /**
     * Each handler only shows a toast; none changes the avatar list or the adapter.
     */
    class AvatarListener : ImageItemListener {
        override fun onItemClick(v: View, position: Int, adapter: ImageAdapter) {
            ToastHelper.show("点击了一个用户头像")
        }

        override fun onAddClick(images: ArrayList<FormUserImage>, adapter: ImageAdapter) {
            ToastHelper.show("准备添加一个用户头像")
        }

        override fun onItemRemoved(item: FormUserImage) {
            ToastHelper.show("删除了一个用户头像")
        }

    }
}
