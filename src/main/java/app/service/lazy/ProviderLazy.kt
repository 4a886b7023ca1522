package app.service.lazy

import com.alibaba.android.arouter.facade.template.IProvider
import kotlin.jvm.java
import kotlin.reflect.KClass
import router.Router

/**
 * A lazy delegate for initializing a [IProvider] instance.
 *
 * @param P The type of the provider.
 * @property path The path of the provider. If the path is null or empty, the provider will be initialized by class.
 * @property providerClass The class of the provider. It will be used to initialize the provider, if the path is null or empty.
 */
class ProviderLazy<P : IProvider>(
    val path: String?,
    private val providerClass: KClass<P>
) : Lazy<P> {

    /**
     * Cache for the resolved provider. It is unsynchronized, so concurrent first reads may each
     * navigate and the last write wins.
     */
    private var cachedProvider: P? = null

    override val value: P
        get() = cachedProvider ?: run {
            val router = Router.getInstance()
            (if (!path.isNullOrEmpty()) {
                // An unchecked cast. A path that resolves to another type fails only where the
                // value is used as P.
                router.build(path).navigation() as P
            } else {
                // An empty path counts as absent, so lookup falls back to the class.
                providerClass.java.let(router::navigation)
            }).also {
                cachedProvider = it
            }
        }

    override fun isInitialized(): Boolean = cachedProvider != null
}
