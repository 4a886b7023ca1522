package delegates

import kotlin.reflect.KProperty

/**
 * 属性委托代理接口
 * T: 被代理对象的类型
 * V: 被代理属性的类型
 */
interface PropertyDelegate<in T, V> {

    /**
     * Because T is contravariant, a delegate typed for Any? serves properties of any owner class.
     */
    fun setValue(thisRef: T, property: KProperty<*>, value: V)

    fun getValue(thisRef: T, property: KProperty<*>): V
}
