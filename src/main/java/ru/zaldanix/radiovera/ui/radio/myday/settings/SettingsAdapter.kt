/*
 * Lists categories as rows with a checkbox. The checkbox and a bold or medium font both follow
 * each entry's isChosen flag. A tap sends the bound entry, unchanged, to clickListener. The
 * adapter stores no selection of its own, so a row changes its look only after addAll supplies a
 * list with updated flags.
 */
package ru.zaldanix.radiovera.ui.radio.myday.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera.domain.models.Category

class SettingsAdapter : RecyclerView.Adapter<SettingsAdapter.SettingsViewHolder>() {

    interface ClickListener {
        fun onCategorySelected(selected: Category)
        fun showErrorMessage()
    }

    private val items = mutableListOf<Category>()
    var clickListener: ClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_settings, parent, false)
        return SettingsViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: SettingsViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class SettingsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val name: TextView = view.findViewById(R.id.name)
        private val checkBox: ImageView = view.findViewById(R.id.checkbox)
        private val container: LinearLayoutCompat = view.findViewById(R.id.container)

        /**
         * The listener is read when the click happens, not when the row is bound, so setting
         * clickListener later still affects rows already on screen.
         */
        fun bind(item: Category) {
            name.text = item.name
            setCheckbox(item.isChosen)
            container.setOnClickListener {
                clickListener?.let {
                    it.onCategorySelected(item)
                }
            }
        }

        /**
         * Switches between the checked and unchecked icons and between bold and medium text, so
         * the two always change together.
         */
        private fun setCheckbox(isChecked: Boolean) {
            if (isChecked) {
                checkBox.setImageDrawable(
                    ContextCompat.getDrawable(
                        checkBox.context,
                        R.drawable.ic_checkbox_checked
                    )
                )
                name.typeface = ResourcesCompat.getFont(name.context, R.font.montserrat_bold)
            } else {
                checkBox.setImageDrawable(
                    ContextCompat.getDrawable(
                        checkBox.context,
                        R.drawable.ic_checkbox
                    )
                )
                name.typeface = ResourcesCompat.getFont(name.context, R.font.montserrat_medium)
            }
        }

    }

    /**
     * Replaces all items and rebinds every row, which is how a new chosen state becomes visible.
     */
    fun addAll(list: List<Category>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
