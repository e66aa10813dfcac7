/*
 * Holds one search-result row, shows the item's title, loads its picture with Glide, and reports
 * taps on the whole row through onClick.
 */
package ru.zaldanix.radiovera.ui.radio.search

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera.domain.models.SearchItem

class SearchViewHolder(
    private val view: View,
    private val onClick: (SearchItem) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val image: AppCompatImageView = view.findViewById(R.id.image)
    private val name: AppCompatTextView = view.findViewById(R.id.name)

    fun bind(item: SearchItem) {
        name.text = item.title
        Glide.with(image).load(item.pic).into(image)

        // The listener is replaced on each bind, so a recycled row reports the item it currently
        // shows.
        view.setOnClickListener {
            onClick(item)
        }
    }
}
