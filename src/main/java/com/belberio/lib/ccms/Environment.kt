/*
 * Two environments with integer codes; only Production selects the production host.
 */
package com.belberio.lib.ccms

import androidx.annotation.Keep

@Keep
enum class Environment(val value: Int) {
    /**
     * 测试环境
     */
    Test(1),
    /**
     * 生产环境
     */
    Production(3)
}
