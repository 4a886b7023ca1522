/*
 * Describes one attached meter file by its original name, its storage key and an optional picture
 * address, with value equality over all three.
 */
package com.belberio.norvatro.work.meterRead.api

import java.io.Serializable

class MeterFileItem(
    val fileName: String,//文件原始名称
    val fileUrl: String, // oss存储key
    val picUrl: String? = null
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MeterFileItem) return false

        if (fileName != other.fileName) return false
        if (fileUrl != other.fileUrl) return false
        if (picUrl != other.picUrl) return false

        return true
    }

    /**
     * A null picUrl adds 0 after the multiplication by 31, so it still affects the result through
     * the earlier fields' shift.
     */
    override fun hashCode(): Int {
        var result = fileName.hashCode()
        result = 31 * result + fileUrl.hashCode()
        result = 31 * result + (picUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MeterFileItem(fileName=$fileName, fileUrl=$fileUrl, picUrl=$picUrl)"
    }


}
