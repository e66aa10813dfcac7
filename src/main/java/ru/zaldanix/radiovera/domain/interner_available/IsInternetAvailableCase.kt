/*
 * Contract for a connectivity check that returns a plain Boolean, not a reactive type.
 */
package ru.zaldanix.radiovera.domain.interner_available

interface IsInternetAvailableCase {
    fun isAvailable(): Boolean
}
