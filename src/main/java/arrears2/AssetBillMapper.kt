/*
 * Flattens a loosely typed map, such as parsed JSON, into an AssetBill. Each entry of "billDTOS"
 * contributes its "detailList" items to one flat list, and each item is tagged with that entry's
 * month.
 */
package arrears2

import com.belberio.norvatro.work.arrearsPushHelper.model.AssetBill
import com.belberio.norvatro.work.arrearsPushHelper.model.AssetBillDetail

fun HashMap<String, Any>.toAssetBill(): AssetBill {
    val billDetailList = mutableListOf<AssetBillDetail>()

    // The unchecked safe cast turns a missing or wrongly typed value into null, which gives an
    // empty detail list instead of an error.
    val billDTOS = this["billDTOS"] as? List<Map<String, Any>>
    billDTOS?.forEach { billDTO ->
        val month = billDTO["month"]?.toString()
        val detailList = billDTO["detailList"] as? List<Map<String, Any>>
        detailList?.map {
            AssetBillDetail(
                month = month,
                orderId = it["orderId"].toString(),
                orderStatusId = it["orderStatusId"].toString(),
                itemId = it["itemId"].toString(),
                itemArrearsAmount = it["itemArrearsAmount"].toString(),
                itemPenaltyAmount = it["itemPenaltyAmount"].toString()
            )
        }?.let {
            billDetailList.addAll(it)
        }
    }
    return AssetBill(
        assetId = this["assetId"].toString(),
        paymentAssetId = this["paymentAssetId"].toString(),
        billDetailList = billDetailList,
        chargeObjectType = this["chargeObjectType"].toString(),
    )
}
