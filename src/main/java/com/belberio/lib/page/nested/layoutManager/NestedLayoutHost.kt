package com.belberio.lib.page.nested.layoutManager

import com.belberio.lib.page.nested.NestedRecyclerView
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 嵌套layoutManager必须继承的接口
 */
interface NestedLayoutHost {

    /**
     * 设置当前的rv
     */
    var recyclerView: NestedRecyclerView?

    /**
     * 是否允许纵向滚动的标志
     */
    val enabledFlag: AtomicBoolean

    /**
     * 当前模块需要占用的格子数
     */
    fun spanCountFor(position: Int): Int
}
