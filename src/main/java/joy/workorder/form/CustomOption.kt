package joy.workorder.form

import androidx.annotation.Keep
import com.google.gson.annotations.JsonAdapter
import java.io.Serializable

// ============================================================================
// 自定义选项数据结构
// ============================================================================

/**
 * 选项数据结构
 *
 * @property value 选项的实际值，由 OptionScalarAdapter 解析
 * @property text 选项的显示文本
 * @property disabled 选项是否禁用，可选，默认为 null
 *
 */
@Keep
data class CustomOption (
    @JsonAdapter(OptionScalarAdapter::class) val value: Any? = null,  // 选项的实际值
    val text: String?  = null,                                      // 选项的显示文本
    val disabled: Boolean? = null                                   // 选项是否禁用（可选）
) : Serializable
