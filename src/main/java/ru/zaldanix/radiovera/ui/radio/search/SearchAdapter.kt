/*
 * Shows SearchItem rows in a RecyclerView. Each row is inflated from item_search and bound by a
 * SearchViewHolder, which also receives the click callback. ListAdapter compares each submitted
 * list with the previous one using DIFF.
 */
package ru.zaldanix.radiovera.ui.radio.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera.domain.models.SearchItem

/**
 * Search results, one row each; a tap hands the item to onClick.
 */
class SearchAdapter(
    private val onClick: (SearchItem) -> Unit
) : ListAdapter<SearchItem, SearchViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_search, parent, false)
        return SearchViewHolder(view, onClick)
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<SearchItem>() {
            // Rows are matched by id. An item keeps its row when its id is unchanged and is
            // rebound only if equals reports different contents.
            override fun areItemsTheSame(oldItem: SearchItem, newItem: SearchItem) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: SearchItem, newItem: SearchItem) = oldItem == newItem
        }
    }
}
