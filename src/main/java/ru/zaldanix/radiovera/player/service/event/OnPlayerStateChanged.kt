/*
 * Event holding one PlaybackState value, passed as is to its receivers.
 */
package ru.zaldanix.radiovera.player.service.event

import ru.zaldanix.radiovera.player.PlaybackState

class OnPlayerStateChanged(val state: PlaybackState)
