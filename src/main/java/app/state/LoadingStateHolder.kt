package app.state

import androidx.lifecycle.MutableLiveData

/**
 * Exposes a loading flag together with one key and value entry.
 */
interface LoadingStateHolder {

    /**
     * 控制 loading 状态。
     */
    val loadingState: MutableLiveData<Boolean>

    /**
     * 返回一个 [Pair] 类型的键值对，键为 String。
     *
     * @return Pair<String, Any>
     */
    val keyValue: Pair<String, Any>
}
