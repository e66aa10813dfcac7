/*
 * Renders the drawer as one list with three kinds of row: a banner carousel at position 0, one row
 * per menu entry, and a donate button in the last position. Because the banner row comes first,
 * menu entry i sits at adapter position i + 1. The banner row holds a nested horizontal list that
 * snaps one banner at a time. It advances on its own every two seconds through a Handler and
 * pauses while the user touches it. Clicks from every kind of row go to the single clickListener.
 */
package ru.zaldanix.radiovera.ui.main.menu

import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import me.relex.circleindicator.CircleIndicator2
import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera.domain.models.Banner

class MenuAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ClickListener {
        fun onMenuItemClicked(menuItemAction: MenuItemAction)
        fun onBannerClicked(banner: Banner, position: Int)
        fun onDonateClicked()
    }

    /**
     * Implemented by the banner row holder. The adapter exposes the most recently bound one
     * through bannerActions so the host can start or stop auto-advance.
     */
    interface BannerActions {
        fun startBannerChanging()
        fun stopBannerChanging()
    }

    /**
     * These are the view type codes returned by getItemViewType. onCreateViewHolder treats any
     * code other than banners or donate as a menu row.
     */
    private val TYPE_MENU_ITEM = 1
    private val TYPE_BUTTON_DONATE = 2
    private var TYPE_BANNERS = 0

    private val itemsMenu = mutableListOf<MenuItem>()
    private val itemsBanners = mutableListOf<Banner>()

    var clickListener: ClickListener? = null

    var bannerActions: BannerActions? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var holder: RecyclerView.ViewHolder
        val inflater = LayoutInflater.from(parent.context)
        // The when has an else branch, so holder is always assigned before it is returned.
        when (viewType) {
            TYPE_BANNERS -> {
                val view = inflater.inflate(R.layout.item_banners, parent, false)
                holder = BannersViewHolder(view)
            }
            TYPE_BUTTON_DONATE -> {
                val view = inflater.inflate(R.layout.item_button_donate, parent, false)
                holder = ButtonDonateViewHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.item_menu, parent, false)
                holder = MenuItemViewHolder(view)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Menu rows subtract one from their position to skip the banner row, so adapter position 3
        // binds itemsMenu[2].
        when (holder) {
            is BannersViewHolder -> {
                holder.bind()
                // bannerActions stays null until row 0 has been bound, and afterwards it points at
                // the banner holder bound most recently.
                bannerActions = holder
            }
            is MenuItemViewHolder -> holder.bind(itemsMenu[holder.absoluteAdapterPosition - 1], clickListener)
            is ButtonDonateViewHolder -> holder.bind(clickListener)
        }
    }

    fun addMenuItems(itemsMenu: MutableList<MenuItem>) {
        // Appends to the entries already held, then redraws every row.
        this.itemsMenu.addAll(itemsMenu)
        notifyDataSetChanged()
    }

    fun addBanners(itemsBanner: List<Banner>) {
        this.itemsBanners.addAll(itemsBanner)
        // Only row 0 is refreshed, and its holder's bind reads itemsBanners.
        notifyItemChanged(0)
    }

    override fun getItemCount(): Int {
        // With no menu entries the count is 2: row 0 holds the banners and row 1 the donate
        // button.
        return itemsMenu.size + 2 // banners and button for donate
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> TYPE_BANNERS
            // Position 0 is matched first. With five menu entries the count is 7, positions 1 to 5
            // are menu rows, and position 6 is donate.
            itemCount - 1 -> TYPE_BUTTON_DONATE
            else -> TYPE_MENU_ITEM
        }
    }

    inner class MenuItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val menu: FrameLayout = view.findViewById(R.id.menu)
        private val icon: AppCompatImageView = view.findViewById(R.id.icon)
        private val title: AppCompatTextView = view.findViewById(R.id.title)

        fun bind(menuItem: MenuItem, clickListener: ClickListener?) {
            icon.setImageDrawable(menuItem.icon)
            title.text = menuItem.title
            menu.setOnClickListener {
                clickListener?.onMenuItemClicked(menuItem.action)
            }
        }
    }

    /**
     * Serves as the click listener of its nested BannersAdapter and forwards taps outward. It also
     * drives auto-advance by posting bannerScroller to handler.
     */
    inner class BannersViewHolder(view: View) : RecyclerView.ViewHolder(view), BannersAdapter.ClickListener, BannerActions {
        private val recyclerView: RecyclerView = view.findViewById(R.id.listBanners)
        private val indicator: CircleIndicator2 = view.findViewById(R.id.indicator)
        private val adapter = BannersAdapter()
        private val pagerSnapHelper = PagerSnapHelper()
        private val handler = Handler()
        /**
         * Delay in milliseconds between automatic page advances.
         */
        private val BANNER_SCROLL_DELAY: Long = 2000
        val layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        /**
         * Index of the banner last seen fully visible when scrolling stopped. Auto-advance moves
         * on from this index.
         */
        var currentPosition: Int = 0

        fun bind() {
            // With no banners the nested list gets no adapter and no listeners are attached.
            if (itemsBanners.isNotEmpty()) {
                recyclerView.layoutManager = layoutManager
                recyclerView.adapter = adapter
                pagerSnapHelper.attachToRecyclerView(recyclerView)
                adapter.clickListener = this
                adapter.addAll(itemsBanners)
                indicator.attachToRecyclerView(recyclerView, pagerSnapHelper)

                // Returning false leaves the touch to the RecyclerView so it still scrolls. A
                // press or drag cancels the pending advance, and lifting the finger schedules it
                // again. Other actions, such as cancel, fall through without rescheduling.
                recyclerView.setOnTouchListener { v: View?, event: MotionEvent ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                            stopBannerChanging()
                            return@setOnTouchListener false
                        }
                        MotionEvent.ACTION_UP -> {
                            startBannerChanging()
                            return@setOnTouchListener false
                        }
                    }
                    false
                }
                recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // Becomes RecyclerView.NO_POSITION (-1) when no banner is fully
                            // visible, and the next advance then targets position 0.
                            currentPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                        }
                    }
                })
            }
        }

        override fun onBannerClicked(banner: Banner, position: Int) {
            clickListener?.onBannerClicked(banner, position)
        }


        /**
         * Wraps to the first banner after the last one. With three banners, position 2 scrolls to
         * 0 and position 1 scrolls to 2. Each run schedules the next, so advancing continues until
         * stopBannerChanging is called.
         */
        private val bannerScroller: Runnable = Runnable {
            if (currentPosition == itemsBanners.lastIndex) {
                recyclerView.smoothScrollToPosition(0)
            } else {
                recyclerView.smoothScrollToPosition(currentPosition + 1)
            }
            startBannerChanging()
        }

        override fun startBannerChanging() {
            // Removing the pending run first keeps at most one scroller queued, so repeated calls
            // don't stack advances.
            stopBannerChanging()
            handler.postDelayed(bannerScroller, BANNER_SCROLL_DELAY)
        }


        override fun stopBannerChanging() {
            handler.removeCallbacks(bannerScroller)
        }
    }

    /**
     * Only forwards taps on the donate button to the outer listener.
     */
    inner class ButtonDonateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val buttonDonate: AppCompatButton = view.findViewById(R.id.btnDonate)

        fun bind(clickListener: ClickListener?) {
            buttonDonate.setOnClickListener {
                clickListener?.onDonateClicked()
            }
        }
    }

}
