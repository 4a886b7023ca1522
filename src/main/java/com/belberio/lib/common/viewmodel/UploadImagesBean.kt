/*
 * Serializable upload settings with defaults of 6 selections and spanCount 3, plus optional
 * starting URLs, watermark info and preselected media.
 */
package com.belberio.lib.common.viewmodel

import com.belberio.lib.common.media.WaterMarkInfo
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.config.SelectMimeType

import java.io.Serializable

class UploadImagesBean(
    val title: String = "相关证明",
    val subTitle: String = "(选填，最多6张图片/1个视频)",
    val maxSelected: Int = 6,
    val spanCount: Int = 3,
    val mimeType: Int = SelectMimeType.ofAll(),
    val initUrls: List<String>? = null,
    val module: String = "workorder",
    val waterMarkInfo: WaterMarkInfo? = null,
    val preList:List<LocalMedia>? = null
) : Serializable
