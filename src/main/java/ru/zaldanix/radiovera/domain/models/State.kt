/*
 * Three singleton loading states: Loading, LoadingMore and Loaded.
 */
package ru.zaldanix.radiovera.domain.models

sealed class State {
    object Loading: State()
    object LoadingMore: State()
    object Loaded: State()
}
