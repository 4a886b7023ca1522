package joy.workorder.form

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 数据源请求参数
 *
 * 定义 DataSource 请求的参数名称和值。
 *
 * @property name 参数名称
 * @property value 参数值
 *
 */
@Keep
data class DataSourceParam(
    val name: String? = null,                 // 参数名称
    val value: DataSourceParamValue? = null   // 参数值
) : Serializable
