package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactory(
    private vararg val initializers: Initializer<*>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: androidx.lifecycle.viewmodel.CreationExtras): T {
        // The platform's extras hold none of this package's keys, so initializers read empty ones.
        // The last initializer registered for the class wins.
        val viewModel = initializers
            .filter { it.clazz == modelClass }
            .map { it.initializer(CreationExtras.Empty) }
            .lastOrNull()
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")

        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }
}
