package registry

import app.ui.holder.ItemViewProvider

/** The list-item view providers the application registers at start. */
object ViewProviderRegistry {
    private val providers = mutableListOf<ItemViewProvider>()

    fun register(provider: ItemViewProvider) {
        providers += provider
    }
}
