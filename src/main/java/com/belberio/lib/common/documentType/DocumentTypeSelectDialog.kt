/*
 * Shows a bottom-sheet wheel picker of TypeItem words for one catalogue key. newInstance packs the
 * key, the DocumentType list and an optional flag into the fragment arguments. In onViewCreated,
 * readArguments picks the words of the matching DocumentType and applies per-key filters before
 * setupWheelPicker builds the wheel from the result. The confirm text hands the selected item to
 * the callback set by setCallback, once, and then dismisses. The callback lives only in a field,
 * not in the arguments.
 */
package com.belberio.lib.common.documentType

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belberio.lib.common.databinding.WheelBinding
import com.contrarywind.adapter.WheelAdapter
import com.belberio.lib.common.service.bean.DocumentType
import com.belberio.lib.common.service.bean.TypeItem
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.res.StringIds
import java.io.Serializable

class DocumentTypeSelectDialog : BottomSheetDialogFragment() {
    private lateinit var viewBinding: WheelBinding

    private var documentTypes: List<DocumentType>? = null

    private var callback: ((TypeItem) -> Unit)? = null

    private var typeItems: List<TypeItem> = ArrayList()

    private val dialogTag = "SelectDocumentTypeDialog"

    private var typeKey: String? = ""

    private var customerDetail: Boolean? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = WheelBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // readArguments must run first, because setupWheelPicker builds its adapter from the
        // typeItems it fills in.
        readArguments()
        setupWheelPicker()
    }

    private fun readArguments() {
        arguments?.let {
            // The cast is unchecked. A value of another type becomes null through as?, which
            // leaves typeItems empty.
            documentTypes = it.getSerializable("list") as? List<DocumentType>
            customerDetail = it.getSerializable("customerdetail") as? Boolean
            typeKey = it.getString("type")
        }
        // If the list is null or empty, typeItems stays empty and the title text is not set.
        documentTypes?.takeIf { it.isNotEmpty() }?.let {
            // The loop does not stop at the first match. If two DocumentTypes share the key's
            // catalogueCode, the words of the last one win.
            for (item in it) {
                if (typeKey == item.catalogueCode) {
                    typeItems = item.words
                    if (typeKey == "dwellState") {
                        // A present customerDetail flag, even false, keeps codes "1" and "0"; only
                        // a missing flag narrows to "1". newInstance stores the flag with
                        // putSerializable, and it is read back the same way.
                        typeItems = if (customerDetail != null) {
                            // 只保留编码为 1 或 0 的居住状态
                            typeItems.filter { item -> item.wordCode == "1" || item.wordCode == "0" }
                        }else{
                            typeItems.filter { item -> item.wordCode == "1"}
                        }
                    }
                    if (typeKey == "certificateType") {
                        typeItems = typeItems.filter { item-> item.wordCode != "19"} // 去掉编码为 19 的证件类型
                    }
                }
            }
            // Only these four keys set a title. Any other key leaves secondText as the layout
            // defines it.
            when (typeKey) {
                "phoneType" -> viewBinding.secondText.text = context?.getString(StringIds.phoneTypeTitle)
                "certificateType" -> viewBinding.secondText.text = context?.getString(StringIds.certificateTypeTitle)
                "custType" -> viewBinding.secondText.text = context?.getString(StringIds.customerTypeTitle)
                "dwellState" -> viewBinding.secondText.text = context?.getString(StringIds.dwellStateTitle)
            }

        }
    }

    private fun setupWheelPicker() {
        val adapter = TypeItemWheelAdapter(typeItems)
        with(viewBinding.wheelView) {
            setAdapter(adapter)
            setLineSpacingMultiplier(1.5f)
            setCyclic(false)
            // The wheel always opens on the first row, whatever the caller selected earlier.
            currentItem = 0
        }
        viewBinding.innerLayout.setBackgroundColor(Color.TRANSPARENT)

        viewBinding.firstText.setOnClickListener {
            // Does nothing if typeItems is empty, since index 0 does not exist. The chosen item is
            // changed in place to carry the requested type key.
            val item = typeItems.getOrNull(viewBinding.wheelView.currentItem)?.apply { catalogueCode = typeKey }
                ?: return@setOnClickListener
            callback?.invoke(item)
            // Clearing the field means a second tap before the dismissal finishes cannot invoke
            // the callback again.
            callback = null
            dismiss()
        }
    }

    class TypeItemWheelAdapter(private val items: List<TypeItem>) : WheelAdapter<String> {
        override fun getItemsCount(): Int = items.size

        /**
         * Rows read as the word name, a space, then the description; for example "A" and "B" give
         * "A B". An index outside the list gives an empty string instead of throwing.
         */
        override fun getItem(index: Int): String {
            return if (index >= 0 && index < items.size) {
                items[index].wordName + " " + items[index].description
            } else {
                ""
            }
        }
    }


    companion object {
        fun newInstance(
            type: String?,
            typeList: List<DocumentType>?,
            customerDetail: Boolean?
        ): DocumentTypeSelectDialog {
            val dialog = DocumentTypeSelectDialog()
            dialog.arguments = Bundle().apply {
                putString("type", type)
                // A null flag is stored as null and later read back as null. That is what selects
                // the narrower "dwellState" filter.
                putSerializable("customerdetail", customerDetail)
                // A null typeList is stored as null; a non-null List must be Serializable at
                // runtime.
                putSerializable("list", typeList as Serializable?)
            }
            return dialog
        }
    }

    /**
     * 设置回调函数。
     * @param callback 回调函数，接收一个 [TypeItem] 参数。
     */
    fun setCallback(callback: ((TypeItem) -> Unit)?) {
        // This must be called before the user confirms. Passing null means a confirm tap only
        // dismisses the sheet.
        this.callback = callback
    }

}
