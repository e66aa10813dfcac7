/*
 * Lets ViewModelProvider return one view model that Dagger has already built, instead of creating
 * a new one.
 */
package ru.zaldanix.radiovera.di.commons

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelProviderFactory<V : Any>(
    private val viewModel: V
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes when the requested class is the instance's own class or a supertype of it, and
        // then returns that same object; any other class throws.
        return if (modelClass.isAssignableFrom(viewModel.javaClass)) {
            viewModel as T
        } else {
            throw IllegalArgumentException("Unknown class name")
        }
    }
}
