/*
 * Carries no data; VolumeChangesReceiver posts an instance to signal a volume change.
 */
package ru.zaldanix.radiovera._commons.player

class OnVolumeChanged
