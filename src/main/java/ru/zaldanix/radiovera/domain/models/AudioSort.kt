/*
 * Sort choices for audio lists: Date, the default, carries a null value, while Order carries
 * "order".
 */
package ru.zaldanix.radiovera.domain.models

sealed interface AudioSort{
    val value: String?

    data object Date: AudioSort{
        override val value: String?
            get() = null
    }
    data object Order: AudioSort{
        override val value: String?
            get() = "order"
    }

    companion object{
        val default = Date
    }

}
