package joy.workorder.form

import androidx.annotation.Keep
import java.io.Serializable

// ============================================================================
// 数据源配置数据结构
// ============================================================================

/**
 * 表单组件的数据源配置
 *
 * @property version 数据源版本号，可选
 * @property url 数据源的 API 地址
 * @property method HTTP 请求方法
 * @property params 请求参数列表，可选
 *
 * @see DataSourceParam
 */
@Keep
data class DataSource(
    val version: String? = null,             // 数据源版本号（可选）
    val url: String? = null,                 // 数据源 API 地址
    val method: String? = null,              // HTTP 请求方法
    val params: List<DataSourceParam>? = null // 请求参数列表
) : Serializable
