package com.belberio.norvatro.task.work_order.create

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 包装函数以符合Java的单一抽象方法(SAM)接口
 *
 * 用于将 Kotlin 函数适配为 Java 的 Observer 接口
 *
 */
class ObserverFunctionWrapper<T>(
    /**
     * 获取被包装的原始函数
     *
     * @return 原始的函数实例
     */
    val function: (T) -> Unit,
) : Observer<T>,
    FunctionAdapter {

    /**
     * 获取函数委托对象
     *
     * @return 实际的函数实现（FunctionAdapter 接口的要求）
     */
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * 比较两个 ObserverFunctionWrapper 是否相等
     *
     * 两个包装器相等当且仅当：
     * 1. 另一个对象也是 Observer 类型
     * 2. 另一个对象也实现了 FunctionAdapter 接口
     * 3. 它们的函数委托对象相等
     *
     * @param other 要比较的对象
     * @return 如果相等返回 true，否则返回 false
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * 计算对象的哈希码
     *
     * 基于函数委托对象的哈希码实现，确保与 equals 方法的一致性
     *
     * @return 对象的哈希码
     */
    override fun hashCode() = getFunctionDelegate().hashCode()

    /**
     * 当观察的值发生变化时调用
     *
     * 调用被包装的原始函数处理值变化事件
     *
     * @param t 新值
     */
    override fun onChanged(t: T) {
        // Every change is passed straight to the wrapped function, with no filtering of repeated
        // values.
        function(t)
    }
}
