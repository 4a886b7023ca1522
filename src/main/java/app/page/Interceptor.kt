package app.page

interface Interceptor<T> {
    /**
     * 拦截请求
     *
     * @param pageContext 页面上下文
     * @param proceed     继续执行的回调
     */
    fun intercept(pageContext: HashMap<String, Any>, proceed: (HashMap<String, Any>) -> Unit)

    /**
     * 处理请求
     */
    fun process(t: T)
}
