/*
 * Each call returns a new DefaultPropertyDelegate, usable from any owner type.
 */
package delegates

object DelegateFactory {

    /**
     * 属性代理创建
     * T: 属性代理的类型
     */
    fun <T> create(): PropertyDelegate<Any?, T> {
        return DefaultPropertyDelegate()
    }
}
