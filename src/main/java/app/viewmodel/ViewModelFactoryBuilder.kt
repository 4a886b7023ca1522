/*
 * Collects ViewModel initializers in call order and turns them into a ViewModelProvider factory,
 * where a later initializer for the same class overrides an earlier one.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

class ViewModelFactoryBuilder {
    internal val initializers = mutableListOf<Initializer<*>>()

    fun <T : ViewModel> addInitializer(
        clazz: KClass<T>,
        initializer: (CreationExtras) -> T
    ) {
        initializers.add(Initializer(clazz.java, initializer))
    }

    fun build(): ViewModelProvider.Factory {
        // The list is copied into a new array, so initializers added after build() do not reach
        // the returned factory.
        return ViewModelFactory(*initializers.toTypedArray())
    }
}
