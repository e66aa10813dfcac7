/*
 * Shows program categories as tappable tiles and tracks which of them are selected. addAll loads
 * the list and rebuilds the selection from each entry's isChosen flag. Each click changes
 * selectedItems and then reports the changed entry to clickListener as a copy with its new
 * isChosen value. Entries with id 1525 act as a group where only one can be chosen at a time. A
 * click can never remove the last remaining selection.
 */
package ru.zaldanix.radiovera.ui.radio.myday.myday.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera.domain.models.Category

class ProgramsAdapter : RecyclerView.Adapter<ProgramsAdapter.ProgramViewHolder>() {

    interface ClickListener {
        fun onProgramClicked(selected: Category)
        fun showErrorMessage()
    }

    /**
     * When this is null, clicks still change selectedItems but nothing is reported.
     */
    var clickListener: ClickListener? = null
    private val items = mutableListOf<Category>()
    /**
     * Entries currently treated as chosen. A click only removes an entry while more than one is
     * held, so clicks never empty a non-empty selection.
     */
    private val selectedItems = mutableListOf<Category>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_program, parent, false)
        return ProgramViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ProgramViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class ProgramViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val container: FrameLayout = view.findViewById(R.id.programs_container)
        private val title: TextView = view.findViewById(R.id.program_name)

        /**
         * The tile's look comes from item.isChosen, while the click logic checks selectedItems;
         * the two are matched up again only when addAll is called.
         */
        fun bind(item: Category) {
            title.text = item.name
            updateState(item)
            container.setOnClickListener {
                // Entries sharing this id are mutually exclusive: choosing one replaces the other
                if (item.id == 1525) {
                    // Looks for a selected entry in the group by id, so it finds whichever group
                    // member is currently chosen, not just this one.
                    val chosenCategory = selectedItems.firstOrNull { category -> category.id == item.id }
                    when {
                        chosenCategory == null -> {
                            selectedItems.add(item)
                            clickListener?.onProgramClicked(item.copy(isChosen = true))
                        }
                        // The name matches, so this is the same entry being tapped again. It can
                        // be deselected only if something else stays selected, for example with
                        // selected [A, this] but not with [this] alone.
                        chosenCategory.name == item.name -> {
                            if (selectedItems.size > 1) {
                                selectedItems.remove(chosenCategory)
                                clickListener?.onProgramClicked(item.copy(isChosen = false))
                            } else {
                                return@setOnClickListener
                            }
                        }
                        else -> {
                            // Another group member is chosen. The code finds the first item with
                            // the same id and a different localId, swaps it for this one in
                            // selectedItems, and reports the deselection before the selection.
                            val categoryToRemove = items.firstOrNull { category ->
                                category.id == item.id && category.localId != item.localId
                            }
                            categoryToRemove?.let {
                                selectedItems.remove(categoryToRemove)
                                selectedItems.add(item)
                                clickListener?.onProgramClicked(categoryToRemove.copy(isChosen = false))
                                clickListener?.onProgramClicked(item.copy(isChosen = true))
                            }
                        }
                    }
                } else {
                    // Toggles normal entries. With selected [A, B], tapping A leaves [B]; with
                    // [A], tapping A is ignored and nothing is reported; tapping an unselected C
                    // adds it.
                    if (selectedItems.contains(item) && selectedItems.size > 1) {
                        selectedItems.remove(item)
                    } else if (selectedItems.contains(item) && selectedItems.size == 1) {
                        return@setOnClickListener
                    } else {
                        selectedItems.add(item)
                    }
                    // Reports the entry with its isChosen flag flipped from the value it was bound
                    // with.
                    clickListener?.onProgramClicked(item.copy(isChosen = !item.isChosen))
                }
                updateState(item)
            }
        }

        private fun updateState(item: Category) {
            if (item.isChosen) {
                container.background = ContextCompat.getDrawable(
                    container.context,
                    R.drawable.item_program_bg_selected
                )
                title.setTextColor(ContextCompat.getColor(container.context, R.color.white))
            } else {
                container.background = ContextCompat.getDrawable(
                    container.context,
                    R.drawable.item_program_bg_unselected
                )
                title.setTextColor(ContextCompat.getColor(container.context, R.color.gray))
            }
        }

    }

    /**
     * Replaces the whole list. The selection is rebuilt only from the isChosen flags in list, so
     * any clicks made before this call are discarded. Every row is then redrawn.
     */
    fun addAll(list: List<Category>) {
        items.clear()
        items.addAll(list)
        selectedItems.clear()
        items.forEach {
            if (it.isChosen) {
                selectedItems.add(it)
            }
        }
        notifyDataSetChanged()
    }
}
