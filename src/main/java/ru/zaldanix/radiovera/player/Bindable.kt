/*
 * Two-call contract for attaching an object and later detaching it.
 */
package ru.zaldanix.radiovera.player

interface Bindable {

    fun bind()
    fun unbind()
}
