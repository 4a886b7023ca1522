package com.belberio.lib.common.filter.topMenu

/**
 * 将任意的 TopMenuModel 集合转换为 params map
 */
@Suppress("unused")
fun Collection<TopMenuModel>.toParamMap(): HashMap<String, Any> {
    val result = hashMapOf<String, Any>()
    val temp = hashMapOf<String, Any>()
    forEach {
        // Models without a name or value are skipped entirely, including their extraInfo.
        if (it.itemName == null || it.itemValue == null) return@forEach
        if (it.single) {
            // For repeated single names the last model in iteration order wins.
            result[it.itemName!!] = it.itemValue!!
        } else {
            if (temp[it.itemName!!] == null) {
                val list = arrayListOf<Any>()
                list += it.itemValue!!
                temp[it.itemName!!] = list
            } else {
                (temp[it.itemName!!] as ArrayList<Any>) += it.itemValue!!
            }
        }
        // extraInfo is merged after each model, so it overwrites single values with the same key
        // set earlier.
        result.putAll(it.extraInfo ?: hashMapOf())
    }
    // Multi-value lists are added last and win over any single or extraInfo entry with the same
    // name.
    result.putAll(temp)
    return result
}

/**
 * 将 TopMenuModel 集合转化为合并后的 ParamMap 比如下面
 *
 * 如果 TopMenuModel 的 itemName 重复 且 single 为 false 则将 itemName 相同的 itemValue 使用逗号链接
 *
 * 传入参数
 * itemName:"businessType" itemValue:"2.0" single:false
 * itemName:"businessType" itemValue:"2.1" single:false
 *
 * 将生成如下结果
 * businessType:"2.0,2.1"
 */
@Suppress("unused")
fun Collection<TopMenuModel>.toJoinedParamMap(): HashMap<String, Any> {
    val result = hashMapOf<String, Any>()
    val temp = hashMapOf<String, Any>()
    forEach {
        if (it.itemName == null || it.itemValue == null) return@forEach
        if (it.single) {
            result[it.itemName!!] = it.itemValue!!
        } else {
            if (temp[it.itemName!!] == null) {
                val list = arrayListOf<Any>()
                list += it.itemValue!!
                temp[it.itemName!!] = list
            } else {
                (temp[it.itemName!!] as ArrayList<Any>) += it.itemValue!!
            }
        }
        result.putAll(it.extraInfo ?: hashMapOf())
    }
    temp.keys.forEach { key ->
        val array = temp[key] as ArrayList<Any>?
        if (array != null && array.isNotEmpty()) {
            // Values are joined with a bare comma, so values 2.0 and 2.1 give "2.0,2.1" with no
            // space after the comma.
            result[key] = array.joinToString(",")
        }
    }
    return result
}

/**
 * 将集合包装为可观察的 ObservableTopMenu
 */
@Suppress("unused")
fun Collection<TopMenuModel>.toObservable() = ObservableTopMenu(this, true)
