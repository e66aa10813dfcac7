/*
 * Lists the stream quality choices, each paired with the string resource for its label.
 */
package ru.zaldanix.radiovera.player

import androidx.annotation.StringRes
import ru.zaldanix.radiovera.R

enum class PlayerQualityKind(@StringRes private val titleRes: Int) {

  QUALITY_32(R.string.quality_low),
  QUALITY_64(R.string.quality_medium),
  QUALITY_128(R.string.quality_high),
  QUALITY_AUTO(R.string.quality_auto)
}
