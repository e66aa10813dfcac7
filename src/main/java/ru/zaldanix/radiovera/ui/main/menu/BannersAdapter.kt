/*
 * Shows banner images in a RecyclerView, loading each picture with Glide and reporting taps
 * through an optional listener. addAll replaces the whole list and redraws every row. Each row's
 * tap reports the banner and the position the row was bound at.
 */
package ru.zaldanix.radiovera.ui.main.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera.domain.models.Banner

class BannersAdapter : RecyclerView.Adapter<BannersAdapter.BannerViewHolder>() {

    interface ClickListener {
        fun onBannerClicked(banner: Banner, position: Int)
    }

    /**
     * Owned by this adapter and changed only through addAll.
     */
    private val items = mutableListOf<Banner>()

    var clickListener: ClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_banner, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindViewHolder(holder: BannersAdapter.BannerViewHolder, position: Int) {
        // The index comes from bindingAdapterPosition, and that same value is captured as the
        // position reported on click.
        holder.bind(items[holder.bindingAdapterPosition], clickListener, holder.bindingAdapterPosition)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun addAll(newList: List<Banner>) {
        items.clear()
        items.addAll(newList)
        // Every row is redrawn because old and new contents are not compared.
        notifyDataSetChanged()
    }

    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val ivBanner: AppCompatImageView = view.findViewById(R.id.ivBanner)

        fun bind(item: Banner, clickListener: ClickListener?, position: Int) {
            // The placeholder drawable is shown until the banner picture has loaded.
            Glide.with(ivBanner)
                    .load(item.pic)
                    .placeholder(R.drawable.about_drawer_icon)
                    .into(ivBanner)
            // The listener value passed at bind time is captured, so a listener set later applies
            // only to rows bound after that.
            ivBanner.setOnClickListener {
                clickListener?.onBannerClicked(item, position)
            }
        }
    }

}
