/*
 * Shows a compact player bar whose content follows SmallPlayerViewModel, and lets the user toggle
 * playback or open the full PlayerFragment. Three Rx streams, all added to the shared disposables,
 * fill the views: play state with the current Efir sets the button icon and the on-air animation,
 * the current audio sets the title and picture, and the Efir cover sets the title and picture
 * again. When the view model reports that the service stopped, the fragment removes itself at once
 * if resumed, otherwise on its next onResume through the isFragmentRemove flag.
 */
package ru.zaldanix.radiovera.ui.player.small_player

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import by.kirich1409.viewbindingdelegate.viewBinding

import com.bumptech.glide.Glide

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

import java.util.Optional

import javax.inject.Inject

import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera._commons.extansions.applySystemWindows
import ru.zaldanix.radiovera._commons.extansions.rx.plusAssign
import ru.zaldanix.radiovera._commons.ui.base_components.BaseBottomSheetDialogFragment
import ru.zaldanix.radiovera._commons.ui.base_components.BaseFragment
import ru.zaldanix.radiovera.databinding.FragmentSmallPlayerBinding
import ru.zaldanix.radiovera.domain.models.Efir
import ru.zaldanix.radiovera.ui.player.PlayerFragment

class SmallPlayerFragment : BaseFragment(R.layout.fragment_small_player) {

    companion object {
        const val TAG = "SmallPlayerFragment"
        fun newInstance() = SmallPlayerFragment()
    }

    /**
     * Once set it is never cleared, so every later onResume calls removeFragment again.
     */
    private var isFragmentRemove = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<SmallPlayerViewModel> { viewModelFactory }
    private val binding by viewBinding(FragmentSmallPlayerBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title: TextView = view.findViewById(R.id.title)
        val trackIcon: AppCompatImageView = view.findViewById(R.id.trackIcon)
        val layout: RelativeLayout = view.findViewById(R.id.player_widget)

        title.isSelected = true

        binding.player.applySystemWindows(paddingLeft = true, paddingRight = true, paddingBottom = true)

        // combineLatest emits only after both sources have emitted once, then on every change of
        // either one; for example, playing with an Efir present shows the pause icon and the
        // animation, while playing with an empty Efir shows the pause icon with the animation
        // hidden.
        disposables += Observable.combineLatest(
            viewModel.isPlaying, viewModel.currentEfir
        ) { isPlaying: Boolean, optionalEfir: Optional<Efir> ->
            Pair(isPlaying, optionalEfir)
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (isPlaying,optionalEfir) ->
                val icPlay = if (isPlaying)
                    R.drawable.ic_pause_small_player
                else
                    R.drawable.ic_play_small_player

                binding.playAudio.setImageResource(icPlay)

                binding.animationOnAir.visibility =
                    if (optionalEfir.isPresent && isPlaying) View.VISIBLE else View.GONE
            }, {
                it.printStackTrace()
            })

        // An empty Optional leaves the title and icon as they were; a Glide exception is only
        // printed, so the title still updates.
        disposables += viewModel.currentAudioObservable.subscribe({ optionalAudio ->
            if (optionalAudio.isPresent) {
                with(optionalAudio.get()) {
                    title.text = name
                    try {
                        Glide.with(requireContext().applicationContext)
                            .load(pic)
                            .into(trackIcon)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }, {
            it.printStackTrace()
        })

        // This stream and the audio stream both write title and trackIcon, so whichever emits last
        // decides what is shown; the title becomes author and name joined by " - ", and the stub
        // image shows while loading and on failure.
        disposables += Observable.combineLatest(
            viewModel.efirCover, viewModel.currentEfir
        ) { cover: String, optionalEfir: Optional<Efir> ->
            Pair(cover, optionalEfir)
        }.subscribe({ (cover, optionalEfir) ->
            if (optionalEfir.isPresent) {
                with(optionalEfir.get()) {
                    title.text = String.format("%s - %s", author, name)
                    Glide.with(requireContext().applicationContext)
                        .load(cover)
                        .error(R.drawable.main_stub_image)
                        .placeholder(R.drawable.main_stub_image)
                        .into(trackIcon)
                }
            }
        }, {
            it.printStackTrace()
        })

        binding.playAudio.setOnClickListener { viewModel.playPause() }

        layout.setOnClickListener {
            // The tag lookup keeps repeated taps from stacking several PlayerFragment dialogs.
            if (parentFragmentManager.findFragmentByTag("PlayerFragment") == null) {
                PlayerFragment.newInstance().show(parentFragmentManager, "PlayerFragment")
            }
        }

        // Removal is deferred to onResume when the service stops while the fragment is not resumed
        disposables += viewModel.isServiceStopped.subscribe({
            isFragmentRemove = true
            if (isResumed) {
                removeFragment()
            }
        }, {
            it.printStackTrace()
        })
    }

    override fun onResume() {
        super.onResume()
        if (isFragmentRemove) {
            removeFragment()
        }
    }

    private fun removeFragment() {
        // Inside a BaseBottomSheetDialogFragment the removal runs through that parent's
        // childFragmentManager; otherwise it runs through parentFragmentManager.
        if (parentFragment is BaseBottomSheetDialogFragment) {
            parentFragment?.childFragmentManager?.beginTransaction()?.remove(this)?.commit()
        } else {
            parentFragmentManager.beginTransaction().remove(this).commit()
        }
    }
}
