/*
 * Fills a detail card for one authorization record from an AuthCheckDetailBean. bindDetail writes
 * the header, the status label and colour, the address, the rental period, the application time
 * and the reviewer or remover block. It then resets the certificate type and number rows to "-"
 * and passes the certificate fields to bindCertificateInfo, which overwrites only the rows it has
 * values for. Word labels for certificate types and auth sources come from the community service's
 * document type list, looked up by key and code.
 */
package com.belberio.norvatro.work.authCheck.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.res.ColorRes
import app.service.lazy.ProviderLazy
import app.status.ConstantMapper
import app.status.ItemLabelResolver
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.authCheck.model.AuthCheckDetailBean
import com.belberio.norvatro.work.databinding.AuthCheckCustomerInfoBinding
import com.belberio.lib.common.service.ICommunityService
import lookup.DocumentTypeLookup
import java.text.SimpleDateFormat
import java.util.Date

/**
 * @Desc: info detail card
 */
class AuthCheckInfoDetailCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The communityService getter reads this holder's value each time it is used, in the
     * certificate-type and auth-source lookups.
     */
    private val communityServiceLazy = ProviderLazy<ICommunityService>(null, ICommunityService::class)

    private val communityService: ICommunityService
        get() = communityServiceLazy.value

    private val binding: AuthCheckCustomerInfoBinding

    init {
        val itemView = inflate(context, LayoutResIds.auth_check_info_detail_card, null)
        this.binding = AuthCheckCustomerInfoBinding.bind(itemView)
        this.addView(itemView)
    }

    fun bindDetail(detailBean: AuthCheckDetailBean?) {
        // A null bean leaves every view unchanged. The mobile number is passed both as the header
        // subtitle and as the number the call button dials.
        detailBean?.let { detail ->
            binding.titleCard.bindData(
                detail.appPicture, detail.userName, detail.mobileNumber, detail.mobileNumber
            )

            binding.titleText.text = ItemLabelResolver.resolveLabel(
                context, detail.authStatus
            )

            // Status 1 gets the passed colour, and every other status, including 4, gets the
            // not-passed colour.
            binding.titleText.setTextColor(
                if (detail.authStatus == 1) {
                    ContextCompat.getColor(context, ColorRes.auth_status_passed)
                } else {
                    ContextCompat.getColor(context, ColorRes.auth_status_not_passed)
                }
            )

            // The fifth row keeps its layout title unless the record is a parking place, in which
            // case it is relabelled as a parking space address.
            if (detail.isParkingPlace()) {
                binding.fifthCard.setTitle("车位地址：")
            }
            binding.fifthCard.setTextDesc(detail.addressInfo.toString())

            // Only auth types 2 and 3 show the rental period row. The stored values are parsed to
            // epoch milliseconds for Date, and a missing side prints "-", so a record with only a
            // start gives "<start> - -".
            if (detail.authType == 2 || detail.authType == 3) {
                binding.eighthCard.setTextDesc(
                    "${
                        detail.rentingTimeGmt?.let {
                            SimpleDateFormat("yyyy/MM/dd").format(Date(it.toLong()))
                        } ?: "-"
                    }" + " - " + "${
                        detail.deadlineGmt?.let {
                            SimpleDateFormat("yyyy/MM/dd").format(Date(it.toLong()))
                        } ?: "-"
                    }"
                )
                binding.eighthCard.visibility = VISIBLE
            } else {
                binding.eighthCard.visibility = GONE
            }

            binding.firstCard.setTextDesc(
                detail.applyTimeGmt?.let {
                    SimpleDateFormat("yyyy/MM/dd HH:mm").format(Date(it.toLong()))
                } ?: "-"
            )

            // Any status other than 1 shows the operator block. Status 4 labels it as a removal
            // and every other status labels it as a review, and both show the update time to the
            // second.
            if (detail.authStatus != 1) {
                binding.firstGroup.visibility = VISIBLE
                if (detail.authStatus != 4) {
                    binding.secondCard.setTitle(context.getString(StringIds.auth_check_reviewer))
                    binding.thirdCard.setTitle(context.getString(StringIds.auth_check_review_time))
                    binding.thirdCard.setTextDesc(
                        detail.updateTimeGmt?.let {
                            SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(
                                Date(it.toLong())
                            )
                        } ?: "-"
                    )
                } else {
                    binding.secondCard.setTitle(context.getString(StringIds.auth_check_remover))
                    binding.thirdCard.setTitle(context.getString(StringIds.auth_check_remove_time))
                    binding.thirdCard.setTextDesc(
                        detail.updateTimeGmt?.let {
                            SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(
                                Date(it.toLong())
                            )
                        } ?: "-"
                    )
                }
                val authSourceLabel = DocumentTypeLookup.getWordName(
                    communityService.getDocumentTypeList(), "authSource", detail.authSource.toString()
                )
                // The auth source label is appended in full-width parentheses when the lookup
                // finds one, and a null operator shows "-".
                val operatorName = detail.operator?.let { user ->
                    if (authSourceLabel.isNotEmpty()) {
                        "$user（${authSourceLabel}）"
                    } else {
                        user
                    }
                } ?: "-"
                binding.secondCard.setTextDesc(operatorName)
            } else {
                binding.firstGroup.visibility = GONE
            }

            // Null file ids become empty strings, so the second photo stays at index 1 for the ID
            // card and its preview.
            val photoList = detail.certificatePhotoInfoList?.map { photo -> photo.fileId ?: "" }
            // These defaults must be set before bindCertificateInfo runs, because it leaves a row
            // untouched when its value is null or empty.
            binding.seventhCard.setTextDesc("-")
            binding.sixthCard.setTextDesc("-")
            bindCertificateInfo(
                detail.userName,
                detail.certificateType,
                detail.certificateNumber,
                pictures = photoList,
                authType = detail.authType
            )
        }
    }

    /**
     * This can also be called on its own, and loadFromCache is passed through to the ID card's
     * image loading. A null certificate type, a null or empty number, or a null auth type keeps
     * the existing row text.
     */
    fun bindCertificateInfo(
        userName: String?,
        certificateType: Int?,
        certificateNumber: String?,
        loadFromCache: Boolean = false,
        pictures: List<String>?,
        authType: Int?,
        remark: String? = null
    ) {
        binding.titleCard.setName(userName)

        certificateType?.let { typeCode ->
            val certificateTypeName = DocumentTypeLookup.getWordName(
                communityService.getDocumentTypeList(), "certificateType", typeCode.toString()
            )
            // A code whose lookup yields an empty name shows "-".
            binding.seventhCard.setTextDesc(certificateTypeName.ifEmpty { "-" })
        }

        certificateNumber?.let { number ->
            if (number.isNotEmpty()) {
                binding.sixthCard.setTextDesc(number)
            }
        }
        binding.idCard.setPictures(loadFromCache, pictures)

        authType?.let { type ->
            binding.fourthCard.setTextDesc(
                ConstantMapper.getCustTypeLabel(type)
            )
        }
    }
}
