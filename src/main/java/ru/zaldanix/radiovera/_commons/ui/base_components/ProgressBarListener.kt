/*
 * Lets fragments show or hide the host's progress bar.
 */
package ru.zaldanix.radiovera._commons.ui.base_components

interface ProgressBarListener {
    fun showProgressBar()

    fun hideProgressBar()
}
