/*
 * Shows selection dialogs for document-type words and phone types, and sends the user's choice
 * back through a callback. The document-type catalogue comes from ICommunityService. The full list
 * is fetched once, when the manager is built, and goes to DocumentTypeSelectDialog as a wheel
 * picker. showDocumentTypeDialog instead asks the service for one type on every call and shows its
 * words in a MaterialDialogs single-choice bottom sheet. The phone-type dialog needs no service
 * data, because it lists PhoneType constants.
 */
package com.belberio.lib.common.documentType

import android.annotation.SuppressLint
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.bean.DocumentType
import com.belberio.lib.common.service.bean.TypeItem
import com.belberio.lib.utils.Logger
import app.service.lazy.ProviderLazy

class DocumentTypeDialogManager {
    val communityService: ICommunityService by ProviderLazy<ICommunityService>(null, ICommunityService::class)

    private var documentTypeList: List<DocumentType>? = emptyList()

    /**
     * The list is read only here, so showSelectTypeDialog always works from this snapshot, even if
     * the service's data changes later.
     */
    init {
        documentTypeList = communityService.getDocumentTypeList()
    }

    // 显示文档类型或数据类型的模态对话框
    @SuppressLint("CheckResult")
    fun showDocumentTypeDialog(
        context: Context,
        documentType: String,
        title: String? = null,
        currentItem: TypeItem? = null,
        callback: (TypeItem?) -> Unit
    ) {
        val type = communityService.getDocumentType(documentType)
        // Words with code "19" are dropped here. Selection indexes therefore refer to this
        // filtered list, not to type.words.
        val wordList = type?.words?.filter { it.wordCode != "19" }
        val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            title?.let { title(text = it) }
            listItemsSingleChoice(items = wordList?.map { it.wordName },
                initialSelection = wordList?.indexOf(currentItem) ?: -1,
                selection = { _, index, _ ->
                    callback.invoke(wordList?.getOrNull(index))
                })
        }
        dialog.show()
    }

    // 文档类型选择 BottomSheet
    fun showSelectTypeDialog(
        type: String,
        supportFragmentManager: FragmentManager,
        callback: ((TypeItem) -> Unit)?
    ) {
        // When the list is null or empty, the method only logs. No sheet is shown and the callback
        // is never invoked.
        if (!documentTypeList.isNullOrEmpty()) {
            val dialog =
                DocumentTypeSelectDialog.newInstance(type, documentTypeList, false)
                    .apply {
                        setCallback(callback)
                    }
            dialog.show(supportFragmentManager, "SelectTypeDialog")
        } else {
            Logger.info("DocumentTypeUtils", "documentTypeList.size:${documentTypeList?.size}")
        }
    }

    // 显示手机号码类型选择的模态对话框
    @SuppressLint("CheckResult")
    fun showPhoneTypeDialog(context: Context, initialSelection: PhoneType? = null, callback: (PhoneType) -> Unit) {
        val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            title(text = "手机号所属地区")
            // Rows are labelled with each constant's toString(). The tapped index maps back
            // through the same values() order.
            listItemsSingleChoice(items = PhoneType.values().map { it.toString() },
                initialSelection =
                    if (initialSelection != null)
                        PhoneType.values().indexOf(initialSelection)
                    else -1,
                selection = { _, index, _ ->
                    callback.invoke(PhoneType.values()[index])
                })
        }
        dialog.show()
    }

}
