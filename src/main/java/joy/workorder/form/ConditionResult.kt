package joy.workorder.form

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 条件结果数据模型，用于实现表单内容的联动功能
 *
 * 【案例】
 * ConditionResult(
 *     field = "power",           //联动字段
 *     property = "visible",      //属性
 *     value = true               //属性对应值
 * )
 *
 * @property field 需要被联动的表单字段 field 名称
 * @property property 要修改的属性名称，例如 "visible"
 * @property value 要应用到目标属性的值
 */
@Keep
data class ConditionResult(
    val field: String?,
    val property: String?,
    val value: Any?
) : Serializable {

    /**
     * Targets and properties are matched as plain strings, so the constant must match the property
     * name used in the form configuration exactly.
     */
    companion object {
        /**
         * 可见性屬性常數。
         */
        const val PROPERTY_VISIBLE = "visible"
    }
}
