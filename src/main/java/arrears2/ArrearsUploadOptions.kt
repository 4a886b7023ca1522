/*
 * Supplies option lists, prompt text and image labels for an upload form, chosen by a type and an
 * option value. Type 2 adds value 7 to the options and routes tips to getUploadTip. Every other
 * type uses getWatermarkTip.
 */
package arrears2

object ArrearsUploadOptions {

    fun getOptionsForType(type: Int): List<Option> {
        val baseOptions = listOf(
            Option(8, "企微"),
            Option(6, "上门贴单")
        )
        // For example, type 2 yields values 8, 6 and 7, while type 1 yields only 8 and 6.
        return if (type == 2) {
            baseOptions + Option(7, "寄送")
        } else {
            baseOptions
        }
    }

    fun getTipForType(type: Int, value: Int): String {
        return if (type == 2) {
            getUploadTip(value)
        } else {
            // getWatermarkTip has no case for 7, so here 7 falls to its last branch.
            getWatermarkTip(value)
        }
    }

    fun getImageLabel(value: Int): String {
        return when (value) {
            6 -> "现场照片"
            7 -> "发函图片"
            else -> "企微图片"
        }
    }

    fun getWatermarkTip(value: Int): String {
        if (value == 6) {
            return "上传带水印的函件张贴照片（需包括门牌号、时间、函件内容）"
        } else {
            return "上传企微催缴聊天截图"
        }
    }

    fun getUploadTip(value: Int): String {
        if (value == 6) {
            return "上传带水印的律师函件张贴照片（需包括门牌号、时间、函件内容）"
        } else if (value == 7) {
            return "上传律师函盖章扫描件、EMS 回单、签收 / 退件投递信息截图"
        } else {
            return "上传企微发律师函聊天截图"
        }
    }

    fun getDefaultOptions(): List<Option> {
        return listOf(
            Option(1, "催缴函"),
            Option(2, "律师函")
        )
    }

    data class Option(
        val value: Int,
        val text: String
    )

}
