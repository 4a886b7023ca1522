/*
 * Turns mocking on or off for all requests with one flag fixed at construction.
 */
package mock

import okhttp3.Request

/**
 * 由固定开关决定是否Mock的拦截器
 */
class ConstantMockInterceptor(val enabled: Boolean) : MockInterceptor() {

    override fun shouldMock(request: Request): Boolean {
        return enabled
    }
}
