/*
 * Shows program categories in a RecyclerView and marks the row whose category owns the playing
 * track with a pause icon. The host pushes playback state through isAudioPlaying(), each bound row
 * listens to playingTrack to redraw its button, and taps on the row or its button go to
 * clickListener. Row subscriptions gather in the adapter's disposables, which clearDisposables()
 * ends all at once.
 */
package ru.zaldanix.radiovera.ui.programs.programs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera._commons.extansions.rx.plusAssign
import ru.zaldanix.radiovera._commons.extansions.rx.renew
import ru.zaldanix.radiovera._commons.extansions.rx.subscribeViewSafe
import ru.zaldanix.radiovera.domain.models.Audio
import ru.zaldanix.radiovera.domain.models.Category

class ProgramsAdapter() :
    RecyclerView.Adapter<ProgramsAdapter.CategoryViewHolder>() {

    private val items = mutableListOf<Category>()
    /**
     * A BehaviorSubject replays the last track to each new subscription, so a freshly bound row
     * shows the right icon at once.
     */
    private val playingTrack = BehaviorSubject.create<Audio>()
    internal val isPlaying = BehaviorSubject.create<Boolean>()
    var clickListener: ProgramsOnClick? = null
    private val disposables = CompositeDisposable()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_category, parent, false)
        return CategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Replaces the whole list and redraws every row; no diffing is done.
     */
    fun addAll(newList: List<Category>) {
        items.clear()
        items.addAll(newList.filterNotNull())
        notifyDataSetChanged()
    }

    fun isAudioPlaying(isPlaying: Boolean, audio: Audio) {
        // isPlaying is set before playingTrack so the row callbacks fired by the track emission
        // read the new flag; rows redraw only on a track emission, never on a change to isPlaying
        // alone.
        this.isPlaying.onNext(isPlaying)
        playingTrack.onNext(audio)
    }

    fun clearDisposables() {
        disposables.clear()
    }


    inner class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val ivPromo = view.findViewById<AppCompatImageView>(R.id.ivPromo)
        private val tvTitle = view.findViewById<AppCompatTextView>(R.id.tvTitle)
        private val category = view.findViewById<FrameLayout>(R.id.category)
        private val btnPlay = view.findViewById<AppCompatImageButton>(R.id.imgBtnPlay)
        private var rowDisposables = CompositeDisposable()

        fun bind(item: Category) {
            rowDisposables = disposables.renew(rowDisposables)
            Glide.with(ivPromo).load(item.image).into(ivPromo)
            tvTitle.text = item.name
            // Each bind replaces this row's subscription in the adapter-wide disposables, which
            // clearDisposables() drops.
            rowDisposables += (playingTrack subscribeViewSafe {
                // Example: a track with categoryId 7 and isPlaying true gives the pause icon on
                // the category 7 row and the play icon on every other row.
                if (it.categoryId == item.id && isPlaying.value == true) {
                    btnPlay.setImageDrawable(
                        ContextCompat.getDrawable(
                            btnPlay.context,
                            R.drawable.pause_icon
                        )
                    )
                } else {
                    btnPlay.setImageDrawable(
                        ContextCompat.getDrawable(
                            btnPlay.context,
                            R.drawable.play_icon_small
                        )
                    )
                }
            })
            // Listeners are set again on each bind, so a recycled holder reports its current item.
            category.setOnClickListener {
                clickListener?.onClick(item)
            }
            btnPlay.setOnClickListener {
                clickListener?.onPlayClicked(item)
            }
        }
    }

    interface ProgramsOnClick {
        fun onClick(item: Category)
        fun onPlayClicked(item: Category)
    }
}
