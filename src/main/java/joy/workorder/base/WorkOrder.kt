package joy.workorder.base

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 工单数据模型
 *
 * @property id 工单唯一标识符
 */
@Keep
data class WorkOrder(val id: String?) : Serializable
