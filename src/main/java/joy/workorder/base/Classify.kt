package joy.workorder.base

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 工單分類數據模型
 *
 * @property id 分類唯一識別碼
 * @property name 分類顯示名稱
 */
@Keep
data class Classify(
    val id: String?,
    val name: String?
) : Serializable
