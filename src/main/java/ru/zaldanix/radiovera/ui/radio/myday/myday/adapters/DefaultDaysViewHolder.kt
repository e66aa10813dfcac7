/*
 * Abstract base holder for a day row: it looks up the day name, date, nested audio list and
 * empty-text views once, and gives subclasses these references to bind.
 */
package ru.zaldanix.radiovera.ui.radio.myday.myday.adapters

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera.ui.radio.category.AudiosAdapter

abstract class DefaultDaysViewHolder(view: View) : RecyclerView.ViewHolder(view)  {

    protected val dayName: TextView = view.findViewById(R.id.day_name)
    protected val date: TextView = view.findViewById(R.id.date)
    protected val audiosList: RecyclerView = view.findViewById(R.id.rv_audios)
    protected val context: Context = view.context
    /**
     * Each holder gets its own AudiosAdapter, so the nested audio lists of different day rows do
     * not share items.
     */
    protected val audiosAdapter = AudiosAdapter()
    protected val noItemsText: TextView = view.findViewById(R.id.noItemsText)
}
