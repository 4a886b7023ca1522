package joy.workorder.form

import androidx.annotation.Keep
import java.io.Serializable
import java.math.BigDecimal

//表单联动-condition数据模型

/**
 * 单条条件 或 多条条件组的表达式
 *
 * TYPE_GROUP 数据:
 * @property type = TYPE_GROUP
 * @property field = null
 * @property op = "||" or "&&"
 * @property value = null
 * @property items  非空  (递归定义而成的嵌套表达式)
 *
 * 非 TYPE_GROUP 数据:
 * @property type = null or other(非 TYPE_GROUP)
 * @property field !=null
 * @property op ">" or "<" or ">=" or "<=" or "==" or "!="
 * @property value !=null
 * @property items null
 */
@Keep
data class Condition(
    val type: String?,
    val field: String?,
    val op: String?,
    val value: Any? = null,
    val items: List<Condition>? = null
) : Serializable {

    //条件组
    fun isGroup(): Boolean = type == TYPE_GROUP

    /**
     * 检查是否需要检查指定字段的观察结果
     *
     * @param key 要检查的字段名称
     * @return 如果需要检查指定字段则返回 true
     */
    fun needCheckResult(key: String): Boolean {
        if (isGroup()) {
            // A group depends on a key when any nested item, at any depth, reads that field.
            return items?.any { it.needCheckResult(key) } ?: false
        } else {
            return key == field
        }
    }

    /**
     * 检查指定字段的观察结果
     *
     * @param watchValue 观察值，与 value 按 op 比较
     * @return 条件是否满足；op 为空时返回 false
     */
    fun checkResult(watchValue: Any?): Boolean {
        // A null or empty op makes the condition fail, never pass.
        val op = this.op?.takeIf { it.isNotEmpty() } ?: return false
        return checkOp(op, watchValue, value)
    }


    /**
     * 检查条件组的结果（批量检查多个条件项）
     *
     * @param groupValue 条件组的观察值列表，必须与条件项的顺序和数量一致
     * @param operation 其 value 的 items 为逐项检查的条件项
     * @return 按本条件的 op 组合后的结果：
     *        - "&&"：所有条件必须满足
     *        - "||"：任一条件满足即可
     *        其他情况返回 false
     */
    fun checkGroupResult(
        groupValue: List<Any?>,
        operation: WatchOperation
    ): Boolean {
        val results = emptyList<Boolean>().toMutableList()
        val items = operation.value?.items ?: return false
        // Observed values pair with items by index, so a count mismatch fails the whole group.
        if (groupValue.size != items.size) return false
        items.forEachIndexed { index, cond ->
            results.add(index, checkConditionResult(cond, groupValue[index]))
        }
        // The combining operator is this condition's own op, not one from the passed operation.
        return when (this.op) {
            "&&" -> {
                // With no items, "&&" yields true and "||" yields false.
                !results.contains(false)
            }
            "||" -> {
                results.contains(true)
            }
            else -> {
                false
            }
        }
    }

    /**
     * 检查单个条件项的结果
     *
     * @param condition 要检查的条件项，可以为 null
     * @param watchValue 该条件项的观察值
     * @return 条件项是否满足，如果 condition 为 null 则返回 false
     */
    private fun checkConditionResult(condition: Condition?, watchValue: Any?): Boolean {
        return condition?.checkResult(watchValue) ?: false
    }


    //辅助
    private fun asDecimal(value: Any?): BigDecimal? {
        // A String becomes a decimal only when fully numeric, e.g. "3.5" gives 3.5 and "3a" gives
        // null.
        return when (value) {
            is BigDecimal -> value
            is Number, is String -> value.toString().toBigDecimalOrNull()
            else -> null
        }
    }

    //辅助
    private fun checkOp(op: String, left: Any?, right: Any?): Boolean {
        val leftDecimal = asDecimal(left)
        val rightDecimal = asDecimal(right)
        // Ordering needs both sides to parse as decimals; otherwise every comparison operator
        // below returns false.
        val compareResult: Int? = if (leftDecimal != null && rightDecimal != null) {
            leftDecimal.compareTo(rightDecimal)
        } else {
            null
        }
        val equalsResult: Boolean = when {
            // Two strings compare as text, so "1" and "1.0" differ although both parse as
            // decimals.
            left is String && right is String -> left == right
            // With a Number on either side, equality is numeric, so 1 == "1.0" holds, but an
            // unparseable side makes it false.
            left is Number || right is Number -> compareResult == 0
            else -> left == right
        }
        return when (op) {
            ">"  -> compareResult != null && compareResult > 0
            "<"  -> compareResult != null && compareResult < 0
            ">=" -> compareResult != null && compareResult >= 0
            "<=" -> compareResult != null && compareResult <= 0
            "==" -> equalsResult
            "!=" -> !equalsResult
            else -> false
        }
    }

    companion object {
        const val TYPE_GROUP = "group"
    }
}
