package ru.zaldanix.radiovera._commons.extansions

import java.util.Locale
import ru.zaldanix.radiovera.ui.player.PlayerFragment

/**
 * Takes milliseconds and drops the part below a second: 3_725_000 gives "01:02:05" and 125_000
 * gives "02:05". Hours appear only when nonzero.
 */
fun Int.convertMillisToTimeString(): String {
    var seconds = this / 1000
    val hours = seconds / 3600
    val minutes = (seconds % 3600) / 60
    seconds %= 60
    return if (hours > 0) {
        String.format(Locale.getDefault(), PlayerFragment.FULL_TIME_TEMPLATE, hours, minutes, seconds)
    } else {
        String.format(Locale.getDefault(), PlayerFragment.SHORT_TIME_TEMPLATE, minutes, seconds)
    }
}
