/*
 * Backs a licence child detail screen. The record in licenceRecord feeds the audit navigation, the
 * two phone-click handlers and the owner-contact lookup, so it must be posted before those
 * handlers run or they pass null fields on. Each dial path builds an ACTION_DIAL intent. It goes
 * through CheckPermission.checkActionDial when the context is a BaseActivity and starts the dialer
 * directly otherwise. contactOwner fetches contact info for the record's house, shows an error
 * toast for each failed result, and routes successful results by status code to the owner sheet,
 * the complete-info dialog or the housekeeper dialog.
 */
package com.belberio.norvatro.work.licence.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.StringUtils
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.licence.repository.LicenceRecord
import com.belberio.norvatro.work.licence.repository.OwnerContact
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.permission.CheckPermission
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.utils.extensions.collectIn
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import lookup.DocumentTypeLookup
import app.service.lazy.ProviderLazy
import repository.OwnerContactRepository
import router.Router
import app.util.ToastHelper

class LicenceChildDetailViewModel : ViewModel() {

    /**
     * The title is resolved once from the string resource, when the view model is created.
     */
    val title = MutableLiveData(StringUtils.getString(StringIds.licenceChildDetailTitle))
    val licenceRecord = MutableLiveData<LicenceRecord>()

    /**
     * The adapter is created on first access, and that same instance is kept for the view model's
     * lifetime.
     */
    val infoAdapter by lazy {
        LicenceDetailAdapter()
    }

    /**
     * Offers navigation to the house detail page, reading the community id from licenceRecord when
     * the button is pressed. The later callback runs only when the user declines, which lets the
     * caller continue to the next step.
     */
    private fun handleCompleteInfo(context: Context, houseId: String, later: () -> Unit) {
        MaterialDialog(context).show {
            message(StringIds.completeHouseInfoTip)
            positiveButton(StringIds.goToComplete) {
                Router.getInstance()
                    .build("/work/house/go/detail")
                    .withString("houseId", houseId)
                    .withString("communityId", licenceRecord.value?.communityId)
                    .navigation()
            }
            negativeButton(StringIds.dialogNegative) {
                later.invoke()
            }
            // The dialog is non-cancelable, so it closes only through one of its buttons: either
            // navigation happens or the later callback runs.
            cancelable(false)
        }
    }

    private fun handleHousekeeper(context: Context, mobile: String?) {
        // With no number there is nothing to dial, so no dialog is shown.
        if (mobile == null) return
        MaterialDialog(context).show {
            message(StringIds.housekeeperTip)
            positiveButton(StringIds.callHousekeeper) {
                (context as? BaseActivity)?.let {
                    CheckPermission.checkActionDial(it) {
                        it.startActivity(
                            Intent(Intent.ACTION_DIAL, Uri.parse("tel:${mobile}"))
                        )
                    }
                } ?: kotlin.run {
                    // Here it is the dialog passed to the button callback, so the dialog's own
                    // context starts the dialer when the screen is not a BaseActivity.
                    it.context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${mobile}")))
                }
            }
            negativeButton(StringIds.dialogNegative)
            cancelable(false)
        }
    }

    private fun handleOwnerContact(context: Context, ownerContactList: List<OwnerContact>) {
        ContactOwnerBottomSheet(context).show {
            // The callback receives the sheet, an unused value and the tapped contact. The phone
            // prefix is looked up on each tap from the community service's document-type list,
            // using the contact's phoneType code.
            setContacts(ownerContactList) { dialog, _, contact ->
                val communityService by ProviderLazy(null, ICommunityService::class)
                val phonePrefix = DocumentTypeLookup.getWordName(
                    communityService.getDocumentTypeList(),
                    "phoneType", contact.phoneType.toString()
                )
                (context as? BaseActivity)?.let {
                    CheckPermission.checkActionDial(it) {
                        dialog.context.startActivity(
                            Intent(
                                Intent.ACTION_DIAL,
                                Uri.parse("tel:$phonePrefix ${contact.ownerMobile}")
                            )
                        )
                    }
                } ?: kotlin.run {
                    dialog.context.startActivity(
                        Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse("tel:$phonePrefix ${contact.ownerMobile}")
                        )
                    )
                }
            }
        }
    }

    /**
     * Passes the whole current record to the audit page and flags that the page was opened for
     * licence audit.
     */
    fun openLicenceAudit(v: View) {
        Router.getInstance()
            .build("/work/go/goods/audit")
            .withSerializable("key_licence_record", licenceRecord.value)
            .withBoolean("intentLicenceAudit", true)
            .navigation(v.context)
    }

    /**
     * Shared by both phone-click handlers; it resolves the prefix the same way as the owner sheet.
     */
    private fun phoneCall(context: Context, mobile: String?, phoneType: Int?) {
        val communityService by ProviderLazy(null, ICommunityService::class)
        val phonePrefix = DocumentTypeLookup.getWordName(
            communityService.getDocumentTypeList(),
            "phoneType", phoneType.toString()
        )
        (context as? BaseActivity)?.let {
            CheckPermission.checkActionDial(it) {
                // Prefix and number are joined with a space: prefix "+1" and number "5550100" give
                // "tel:+1 5550100".
                context.startActivity(
                    Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phonePrefix $mobile"))
                )
            }
        } ?: kotlin.run {
            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phonePrefix $mobile")))
        }
    }

    fun onPhoneClick(v: View) {
        val record = licenceRecord.value
        phoneCall(v.context, record?.mobile, record?.phoneType)
    }

    fun onBackupPhoneClick(v: View) {
        val record = licenceRecord.value
        // Dials the audit mobile number but reuses the record's primary phoneType for the prefix.
        phoneCall(v.context, record?.auditMobileNumber, record?.phoneType)
    }

    fun contactOwner(v: View) {
        // Nothing happens if the view has no lifecycle owner. The collection runs in that owner's
        // lifecycleScope, so it stops with it.
        v.findViewTreeLifecycleOwner()?.apply {
            // A missing house id becomes an empty string and is still sent to the repository.
            val houseId = licenceRecord.value?.houseId.orEmpty()
            OwnerContactRepository.instance.ownerContactInfo(houseId)
                .onEach {
                    if (!it.isSuccess())
                        ToastHelper.showToastWithError(it.message)
                }
                .filter {
                    // Failures were already toasted in onEach, so only successes pass here;
                    // mapNotNull then drops any result without data.
                    it.isSuccess()
                }
                .mapNotNull { it.data }
                .collectIn(lifecycleScope) {
                    // Statuses other than 0 to 3 fall to the empty else branch and do nothing.
                    when (it.contactOwnerDetailStatus) {
                        // 不能联系业主时提示
                        0 -> {
                            ToastHelper.showToastWithError(v.context.getString(StringIds.cannotContactOwner))
                        }
                        // 查看业主信息
                        1 -> handleOwnerContact(v.context, it.ownerContactList.orEmpty())
                        // 显示查看房管员，但是房屋完整性不足
                        2 -> handleCompleteInfo(v.context, houseId) {
                            // Runs only after the user declines to complete the house info. Prefix
                            // and mobile are concatenated with no separator, unlike phoneCall.
                            handleHousekeeper(v.context, it.prefix + it.mobile)
                        }
                        // 隐藏业主信息，查看房管员
                        3 -> handleHousekeeper(v.context, it.prefix + it.mobile)
                        else -> {}
                    }
                }
        }
    }
}
