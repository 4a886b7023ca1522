/*
 * Wraps a list item as a prestore card, holding its selection state and observable display values.
 * A choice comes either from a preset detail through selectDetail or from custom input through
 * requestDeposit, which emits a request into the lazily built DepositCalculator. The calculator's
 * result collector is registered only if canSubmit holds when depositCalculator is first read; it
 * writes displayText and selectedPoints from the dialog fields held in dataSyncModel, then calls
 * receiptedStarsCallBack. itemType decides whether selections are also copied to each charge item,
 * and the formatting helpers add prestoreAmount to totals when includeDeposit is set.
 */
package com.belberio.norvatro.work.arrearsPushHelper.card

import android.text.Spanned
import androidx.lifecycle.MutableLiveData
import app.list.type.ItemTypeProvider
import app.res.ColorRes
import app.util.NumberUtil
import com.belberio.norvatro.work.arrearsPushHelper.DepositCalculator
import com.belberio.norvatro.work.arrearsPushHelper.model.ChargeAmountItem
import com.belberio.norvatro.work.arrearsPushHelper.model.ChargeInfoDetail
import com.belberio.norvatro.work.arrearsPushHelper.model.DepositCalculateRequest
import com.belberio.norvatro.work.arrearsPushHelper.model.PrestoreSingleModel
import com.belberio.lib.utils.extensions.collectIn
import java.math.BigDecimal

/**
 * customerName, address, roomCount and remark are only passed on, as communityId, assetId,
 * assetType and chargeObjectType of the calculate request.
 */
class PrestoreWrappedModel<T : ItemTypeProvider>(
    val item: T,
    private val customerName: String?,
    val address: String?,
    val roomCount: Int?,
    val remark: String?,
    private val prestoreAmount: String?,
    val stateName: String?,
    val chargeItems: List<ChargeInfoItem>?,
    val chargeDetails: List<ChargeInfoDetail>?,
    val prestoreType: Int?,
    var depositType: Int,
    private val receiptedFlag: Boolean?,
    private val includeDeposit: Boolean,
    val receiptedStarsCallBack: () -> Unit
) : ItemTypeProvider {

    companion object

    var selectedMonth: Int = 0
    var selectedAmount: String? = null
    /**
     * Set from a preset detail's points or from a calculator response; 0 when nothing is chosen or
     * the input is empty.
     */
    var selectedPoints: Long = 0L
    /**
     * Changed only by toggleExpanded and independent of dataSyncModel.expanded.
     */
    var expanded: Boolean = true
        private set
    /**
     * Becomes 1 when a detail is selected and 0 when one is deselected; clearSelection leaves it
     * unchanged.
     */
    private var selectedStatus: Int = 0
    private var isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val displayText = MutableLiveData<Spanned?>(null)
    val depositEnabled = MutableLiveData(false)

    /**
     * Type 1 marks a single-model card; 2 is the card whose charge items get their own
     * selectedMonth copied in.
     */
    override val itemType: Int
        get() = when (item) {
            is PrestoreSingleModel -> 1
            else -> 2
        }

    val isIncludeDeposit: Boolean
        get() = includeDeposit

    val selectedStatusValue: Int
        get() = selectedStatus

    val loadingState: MutableLiveData<Boolean>
        get() = isLoading

    val selectedTextRes: Int
        get() = when {
            // "12.5" gives the selected colour, while "0", "abc" or null give the default one.
            selectedAmount?.toDoubleOrNull()?.let { it > 0 } == true -> ColorRes.SELECTED_TEXT
            else -> ColorRes.DEFAULT_TEXT
        }

    /**
     * "3" is shown as 3.00 inside the selected label; zero, negative or unparsable amounts fall
     * back to the prompt text.
     */
    val selectedText: String
        get() = selectedAmount?.toDoubleOrNull()?.let { amount ->
            if (amount > 0) "已选：%s元".format(NumberUtil.formatTwoDecimals(amount))
            else "选择金额"
        } ?: "选择金额"

    /**
     * Names "A" and "B" give "A+B"; an item with a null name adds an empty segment.
     */
    val chargeItemNames: String?
        get() = chargeItems?.joinToString("+") { it.chargeItemName.orEmpty() }

    val arrearsMoneyString: String?
        get() = chargeItems?.firstOrNull()?.arrearsMoneyString()

    val availableMoneyString: String?
        get() = chargeItems?.firstOrNull()?.availableMoneyString()

    private val isPrestoreTypeOne: Boolean
        get() = prestoreType == 1

    // The input the dialog offers for the deposit type, as the dialog's tabs name it.
    private val typeLabel: String
        get() = when (depositType) {
            0 -> "自定义月数"
            1 -> "自定义金额"
            else -> ""
        }

    /**
     * Built once, so its values reflect depositType and includeDeposit at first access; later
     * assignments to depositType do not reach it.
     */
    val dataSyncModel: ArrearsFilterViewModel by lazy {
        ArrearsFilterViewModel().apply {
            expanded.value = item is PrestoreSingleModel && prestoreType == 1
            selectType.value = depositType
            endDate.value = typeLabel
            minAmount.value = when (depositType) {
                0 -> if (canUseDeposit()) "个月+欠费" else "个月"
                1 -> if (canUseDeposit()) "元+欠费" else "元"
                else -> ""
            }
        }
    }

    /**
     * Selecting turns depositEnabled off; deselecting leaves it as it was. Points of "abc" or null
     * become 0.
     */
    fun selectDetail(selected: Boolean, chargeInfoDetail: ChargeInfoDetail) {
        if (selected) {
            depositEnabled.value = false
        }

        selectedAmount = if (selected) chargeInfoDetail.money else null
        selectedMonth = if (selected) chargeInfoDetail.month else 0
        selectedPoints = if (selected) chargeInfoDetail.points?.toLongOrNull() ?: 0L else 0L
        selectedStatus = if (selected) 1 else 0
        if (itemType == 2) {
            chargeItems?.forEach {
                it.selectedMonth = if (selected) chargeInfoDetail.month else 0
            }
        }
    }

    fun canUseDeposit(): Boolean = hasPrestoreAmount() && includeDeposit

    fun clearSelection() {
        selectedMonth = 0
        selectedAmount = null
        selectedPoints = 0L
        if (itemType == 2) {
            chargeItems?.forEach {
                it.selectedMonth = 0
            }
        }
    }

    fun toggleExpanded() {
        expanded = !expanded
    }

    /**
     * Created on first access without synchronisation, so it should be read from one thread. If
     * canSubmit is false at that moment, no collector is attached and later results are not
     * handled here.
     */
    val depositCalculator: DepositCalculator by lazy(mode = LazyThreadSafetyMode.NONE) {
        DepositCalculator().apply {
            if (canSubmit()) {
                collectIn(pointsResult, this.calculatorScope) { response ->
                    // A missing (null) input text is treated like a filled one; only an empty one clears the result
                    when (depositType) {
                        0 -> {
                            // Type 0 checks searchText and type 1 checks startDate; any other type
                            // leaves both values untouched but still fires the callback.
                            displayText.value = if (dataSyncModel.searchText.value?.isEmpty() != true) {
                                createGiftText(response.totalPoints)
                            } else {
                                null
                            }
                            selectedPoints = if (dataSyncModel.searchText.value?.isEmpty() != true) {
                                response.totalPoints
                            } else {
                                0L
                            }
                        }

                        1 -> {
                            displayText.value = if (dataSyncModel.startDate.value?.isEmpty() != true) {
                                createGiftText(response.totalPoints)
                            } else {
                                null
                            }
                            selectedPoints = if (dataSyncModel.startDate.value?.isEmpty() != true) {
                                response.totalPoints
                            } else {
                                0L
                            }
                        }
                    }
                    receiptedStarsCallBack()
                }
            }
        }
    }

    /**
     * The parameter shadows the depositType property. A non-negative value is sent as the month
     * with each item's per-month money; a negative one sends no month and uses depositAmountStr as
     * the amount.
     */
    fun requestDeposit(depositType: Int, depositAmountStr: String? = null) {
        val discountItems = chargeItems?.map {
            ChargeAmountItem(
                month = if (depositType >= 0) depositType else null,
                amount = if (depositType >= 0) it.chargeMoneyPerMonth else depositAmountStr,
                arrearsMoney = it.arrearsMoney,
                chargeItemId = it.chargeItemId,
                type = prestoreType,
                needSupportPoints = it.needSupportPoints
            )
        }
        // For example, -1 with "50" gives 1, and -1 with null or "0" gives 0.
        val marginType = if (depositType >= 0) {
            depositType
        } else {
            if ((depositAmountStr?.toDoubleOrNull() ?: 0.0) > 0) {
                1
            } else {
                0
            }
        }
        // Reading depositCalculator here is what creates it, and with it the collector, on the
        // first request.
        depositCalculator.pointsRequester.tryEmit(DepositCalculateRequest(
            communityId = customerName,
            chargeItemAmountList = discountItems,
            assetId = address,
            assetType = roomCount,
            month = marginType,
            chargeObjectType = remark,
            needArrearsMoney = includeDeposit
        ))
    }

    fun canSubmit(): Boolean {
        return if (itemType == 1) {
            isPrestoreTypeOne && receiptedFlag == true
        } else {
            isPrestoreTypeOne
        }
    }

    /**
     * With includeDeposit, amount "100" and prestoreAmount "20.5" format 120.5. If either one is
     * unparsable, the result is a formatted zero.
     */
    fun formatAmount(amount: String): String {
        return try {
            if (includeDeposit) {
                val prestoreAmountDecimal = prestoreAmount?.let { BigDecimal(it) } ?: BigDecimal.ZERO
                val totalAmount = BigDecimal(amount).add(prestoreAmountDecimal)
                DepositCalculator.decimalFormat.format(totalAmount)
            } else {
                DepositCalculator.decimalFormat.format(BigDecimal(amount))
            }
        } catch (e: NumberFormatException) {
            DepositCalculator.decimalFormat.format(BigDecimal.ZERO)
        }
    }

    /**
     * Per-month money "10" and "5.5" with month 3 gives 46.5, plus prestoreAmount "20" gives 66.5,
     * then the suffix is appended. Null chargeItems give an empty string.
     */
    fun formatChargeTotal(month: Int): String = chargeItems?.let {
        val total = it.map { item -> item.chargeMoneyPerMonth?.toDoubleOrNull() ?: 0.0 }
            .fold(0.0) { acc, value -> NumberUtil.add(acc, value) }
        val multiply = BigDecimal(total.toString()).multiply(BigDecimal(month.toString()))
        val totalAmount = if (includeDeposit) {
            // An unparsable prestoreAmount counts as zero here, instead of zeroing the whole
            // result as formatAmount does.
            multiply.add(prestoreAmount?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
        } else {
            multiply
        }
        "%s元".format(DepositCalculator.decimalFormat.format(totalAmount))
    } ?: ""

    fun hasPrestoreAmount(): Boolean {
        // Null, unparsable, zero or negative amounts all give false.
        return prestoreAmount?.toDoubleOrNull()?.let { it > 0 } ?: false
    }
}
