/*
 * Has no fields or members; an instance carries meaning only through its type.
 */
package ru.zaldanix.radiovera.player

class OnPlayerServiceBind
