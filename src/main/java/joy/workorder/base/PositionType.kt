package joy.workorder.base

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 工單位置類型數據模型
 *
 * @property positionId 位置類型唯一識別碼
 * @property positionInfo 位置類型顯示名稱
 */
@Keep
data class PositionType(
    val positionId: String?,
    val positionInfo: String?
) : Serializable
