/*
 * Serializable bean for one house's arrears: identifiers, amounts kept as yuan strings, arrears
 * age, and separate lists of arrears bills and hang-up bills.
 */
package com.belberio.norvatro.work.houseFiles.api.bean

import java.io.Serializable

data class HouseArrearsDetail(
    var houseId: String,
    var houseMsId:String,
    var houseName: String,
    var houseCode: String,
    var houseType:String,
    var houseTotalArrearsAmount: String,//欠费总金额(元)
    var houseTotalCollectAmount: String,//待收费总金额(元)
    var housePrestoreBalance: String,//预存金额(元)
    var houseHangUpAmount: String,//挂起金额(元)
    var arrearsAge:Int,//欠费账龄
    var arrearsBillList: List<ArrearsBill>,
    var hangUpBillList: List<ArrearsBill>
) : Serializable
