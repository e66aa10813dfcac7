/*
 * Three singleton progress states: Loading, LoadMore and Loaded.
 */
package ru.zaldanix.radiovera.domain.models

sealed class ProgressStates {
    object Loading: ProgressStates()
    object LoadMore: ProgressStates()
    object Loaded: ProgressStates()
}
