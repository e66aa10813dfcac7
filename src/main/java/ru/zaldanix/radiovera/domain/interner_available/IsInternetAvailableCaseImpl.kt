/*
 * Checks connectivity through ConnectivityManager's deprecated activeNetworkInfo; with no active
 * network that is null, and the == true comparison turns it into false.
 */
package ru.zaldanix.radiovera.domain.interner_available

import android.content.Context
import android.net.ConnectivityManager

class IsInternetAvailableCaseImpl(private val context: Context) : IsInternetAvailableCase {

    @Suppress("DEPRECATION")
    override fun isAvailable(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
