/*
 * Event that carries a PlayerControl, so receivers can read player state through it.
 */
package ru.zaldanix.radiovera.player.service.event

import ru.zaldanix.radiovera.player.service.PlayerControl

class OnAudioChanged(val playerControl: PlayerControl)
