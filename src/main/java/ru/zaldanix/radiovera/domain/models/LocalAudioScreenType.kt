/*
 * A parcelable enum that selects the downloads or favorites local audio view.
 */
package ru.zaldanix.radiovera.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class LocalAudioScreenType : Parcelable {
    DOWNLOADS,
    FAVORITES;
}
