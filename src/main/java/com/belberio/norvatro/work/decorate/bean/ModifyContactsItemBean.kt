/*
 * A contact row for the modify-contacts list, built directly or from a CustomerBean, with a
 * separate selection flag.
 */
package com.belberio.norvatro.work.decorate.bean

import com.belberio.lib.common.bean.CustomerBean
import com.belberio.lib.utils.extensions.PhoneCodes
import app.status.ConstantMapper
import java.io.Serializable

class ModifyContactsItemBean(
    val name: String?,
    val typeName: String?,
    val type: Int?,
    val appPicture: String?,
    val phoneType: String?,
    val phoneTypeInt: Int?,
    val phone: String?,
): Serializable {
    /**
     * Copies custName, photo and contact number as they are; typeName and the phone prefix text
     * are derived from custType and phoneType through ConstantMapper and PhoneCodes, while the raw
     * phoneType is kept in phoneTypeInt.
     */
    constructor(bean: CustomerBean) : this(
        bean.custName,
        ConstantMapper.getCustTypeLabel(bean.custType),
        bean.custType,
        bean.custPhoto,
        PhoneCodes.getPhonePrefix(bean.phoneType),
        bean.phoneType,
        bean.contactInformation,
    )

    /**
     * Mutable selection state, left out of equals, hashCode and toString, so toggling it does not
     * change how the item compares or hashes inside a set or map.
     */
    var isCheck: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModifyContactsItemBean) return false

        if (name != other.name) return false
        if (typeName != other.typeName) return false
        if (type != other.type) return false
        if (appPicture != other.appPicture) return false
        if (phoneType != other.phoneType) return false
        if (phoneTypeInt != other.phoneTypeInt) return false
        if (phone != other.phone) return false

        return true
    }

    override fun hashCode(): Int {
        // Every constructor value is nullable; a null adds 0 through Kotlin's nullable hashCode
        // extension.
        var i = name.hashCode()
        i = i * 31 + typeName.hashCode()
        i = i * 31 + type.hashCode()
        i = i * 31 + appPicture.hashCode()
        i = i * 31 + phoneType.hashCode()
        i = i * 31 + phoneTypeInt.hashCode()
        i = i * 31 + phone.hashCode()
        return i
    }

    override fun toString(): String {
        return "ModifyContactsItemBean(name=$name, typeName=$typeName, type=$type, appPicture=$appPicture, phoneType=$phoneType, phoneTypeInt=$phoneTypeInt, phone=$phone)"
    }


}
