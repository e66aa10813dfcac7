/*
 * Runs the bottom-sheet player screen. It forwards button taps and seek-bar drags to
 * PlayerViewModel and draws the view model's Rx streams (volume, position, duration, artwork, text
 * and flags) into the view binding. onCreate starts tracking system volume for as long as the
 * fragment is started. onViewCreated wires the listeners first and then subscribes to every stream
 * through disposables. onStart refreshes the view model and restores its settings, and onStop
 * saves them. Some actions, such as share and read, go to the view model and come back as stream
 * events, which this fragment turns into intents or dialogs.
 */
package ru.zaldanix.radiovera.ui.player

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.SeekBar
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.Player

import by.kirich1409.viewbindingdelegate.viewBinding

import com.bumptech.glide.Glide

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera._commons.extansions.convertMillisToTimeString
import ru.zaldanix.radiovera._commons.extansions.hide
import ru.zaldanix.radiovera._commons.extansions.invisible
import ru.zaldanix.radiovera._commons.extansions.show
import ru.zaldanix.radiovera._commons.extansions.showAudioAddedDialog
import ru.zaldanix.radiovera._commons.extansions.showFullScreen
import ru.zaldanix.radiovera._commons.extansions.rx.plusAssign
import ru.zaldanix.radiovera._commons.extansions.rx.subscribeViewSafe
import ru.zaldanix.radiovera._commons.ui.base_components.BaseBottomSheetDialogFragment
import ru.zaldanix.radiovera._commons.ui.screens.description.DescriptionFragment
import ru.zaldanix.radiovera._commons.utils.volumeFlow
import ru.zaldanix.radiovera.databinding.FragmentPlayerBinding
import ru.zaldanix.radiovera.di.PrefsModule
import ru.zaldanix.radiovera.domain.models.Audio
import ru.zaldanix.radiovera.domain.models.Efir
import ru.zaldanix.radiovera.navigation.Navigator
import ru.zaldanix.radiovera.ui.ApplicationActivity
import ru.zaldanix.radiovera.ui.player.same_audio.SameAudioFragment

class PlayerFragment : BaseBottomSheetDialogFragment() {

    companion object {

        const val TAG = "PlayerFragment"
        const val FULL_TIME_TEMPLATE = "%02d:%02d:%02d"
        const val SHORT_TIME_TEMPLATE = "%02d:%02d"

        fun newInstance() = PlayerFragment()
    }

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var prefsModule: PrefsModule

    /**
     * Used by the lazy viewModels delegate, so injection must finish before viewModel is first
     * read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Holds the last value from the duration stream, in the same unit as the currentTime values.
     * The currentTime handler subtracts the position from it; until duration emits it stays 0, so
     * the remaining time shows 0.
     */
    private var totalTime = 0

    private val binding by viewBinding(FragmentPlayerBinding::bind)

    /**
     * Created lazily on first access through the injected factory and scoped to this fragment.
     */
    internal val viewModel: PlayerViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Registered as a field so it exists before the fragment is created, as the Activity Result
     * API requires. If the permission is granted the download starts; if denied, only a long toast
     * is shown.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                viewModel.download()
            } else {
                Toast.makeText(
                    requireContext(),
                    R.string.download_audio_no_permission,
                    Toast.LENGTH_LONG
                )
                    .show()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launched once per fragment instance in onCreate, not per view. repeatOnLifecycle cancels
        // the volume collection when the fragment stops and starts it again on each start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                requireContext().volumeFlow()
                    .collect {
                        // Each system volume value goes to the view model, which feeds
                        // currentVolume back to the volume seek bar.
                        viewModel.updateVolumeState(it)
                    }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_player
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are wired before the subscriptions in setResults. The fromUser checks below
        // keep stream-driven progress updates from being sent back to the view model.
        initListeners()
        setResults()
    }

    override fun onStart() {
        super.onStart()
        showFullScreen()
        // updateInfo runs before restoreSettings on every start; restoreSettings is paired with
        // saveSettings in onStop.
        viewModel.updateInfo()
        viewModel.restoreSettings()
    }

    override fun onStop() {
        super.onStop()
        viewModel.saveSettings()
    }

    private fun initListeners() {
        with(binding) {
            back.setOnClickListener {
                dismiss()
            }
            share.setOnClickListener {
                viewModel.share()
            }
            favorites.setOnClickListener {
                viewModel.addToFavorites()
            }
            download.setOnClickListener {
                checkPermissionAndDownload()
            }
            // Both this and descriptionButton call read(). The result returns through the read
            // stream, which opens DescriptionFragment.
            read.setOnClickListener {
                viewModel.read()
            }
            play.setOnClickListener {
                viewModel.playStop()
            }

            prevFifteen.setOnClickListener {
                viewModel.previousFifteen()
            }
            previous.setOnClickListener {
                viewModel.previousTrack()
            }
            nextFifteen.setOnClickListener {
                viewModel.nextFifteen()
            }
            next.setOnClickListener {
                viewModel.nextTrack()
            }
            shuffle.setOnClickListener {
                viewModel.shuffle()
            }
            radio.setOnClickListener {
                openRadio()
            }
            moreTracks.setOnClickListener {
                openSameAudios()
            }
            descriptionButton.setOnClickListener {
                viewModel.read()
            }
            repeatTrackBtn.setOnClickListener {
                viewModel.onRepeatTrackClicked()
            }

            // The bar's max is the duration and its progress is the current position, so a dragged
            // value is a position in the same unit.
            trackSeekBar.setOnSeekBarChangeListener(
                object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar?,
                        progress: Int,
                        fromUser: Boolean
                    ) {
                        // Progress set by the currentTime subscription arrives with fromUser
                        // false. Without this return, every position update would be sent back as
                        // a seek.
                        if (!fromUser) {
                            return
                        }
                        viewModel.onProgressChanged(progress)
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    }
                }
            )

            // The max comes from streamMaxVolume, so the dragged progress is already on the
            // stream's volume scale.
            volumeSeekBar.setOnSeekBarChangeListener(
                object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar?,
                        progress: Int,
                        fromUser: Boolean
                    ) {
                        // Skips progress set from currentVolume, so a system volume change does
                        // not turn into a new volume request.
                        if (!fromUser) {
                            return
                        }
                        viewModel.onVolumeChange(progress)
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    }
                }
            )
        }
    }

    private fun checkPermissionAndDownload() {
        // Below Android 10 the storage permission is requested first, and the download starts only
        // from the launcher callback once it is granted. From Q onward the download starts
        // directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            requestPermissionLauncher.launch(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        } else {
            viewModel.download()
        }
    }

    private fun setResults() {
        // Each subscription is added to disposables, which ties it to that container's lifetime.
        disposables += viewModel
            .streamMaxVolume
            .subscribeViewSafe {
                binding.volumeSeekBar.max = it
            }

        disposables += viewModel
            .currentVolume
            .subscribeViewSafe {
                binding.volumeSeekBar.progress = it
            }

        disposables += viewModel
            .currentTime
            .subscribeViewSafe {
                with(binding) {
                    currentTime.text = it.convertMillisToTimeString()
                    trackSeekBar.progress = it
                    // Example: totalTime 180000 and position 60000 leave 120000 to format. A
                    // position past totalTime, or any position before duration arrives, gives a
                    // negative value, which is clamped to 0.
                    val timeLeftSeconds = totalTime - it
                    timeLeft.text = (
                        if (timeLeftSeconds <= 0) 0 else timeLeftSeconds
                    ).convertMillisToTimeString()
                }
            }

        // Sets the seek bar range and stores totalTime for the time-left calculation in the
        // currentTime handler.
        disposables += viewModel
            .duration
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeViewSafe {
                binding.trackSeekBar.max = it
                totalTime = it
            }

        disposables += viewModel
            .image
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeViewSafe {
                // Loads the image source into the artwork view, showing the same stub image while
                // loading and on failure.
                Glide
                    .with(binding.image)
                    .load(it)
                    .placeholder(R.drawable.main_stub_image)
                    .error(R.drawable.main_stub_image)
                    .into(binding.image)
            }

        disposables += viewModel
            .title
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeViewSafe {
                binding.title.text = it
            }

        disposables += viewModel
            .categoryName
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeViewSafe {
                binding.category.text = it
            }

        // Uses plain subscribe with an error callback that prints the stack trace. The icon shows
        // pause while playing and play otherwise.
        disposables += viewModel
            .isPlaying
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    binding.play.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            if (it) {
                                R.drawable.icon_player_pause
                            } else {
                                R.drawable.icon_player_play
                            }
                        )
                    )
                },
                {
                    it.printStackTrace()
                }
            )

        disposables += viewModel
            .isFavorite
            .observeOn(AndroidSchedulers.mainThread()).subscribeViewSafe {
                with(binding) {
                    // Both the label and the top compound drawable switch together between the
                    // filled and outline favorite states.
                    favorites.text = getString(
                        if (it) {
                            R.string.in_favorites
                        } else {
                            R.string.favorites
                        }
                    )
                    favorites.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        if (it) {
                            R.drawable.ic_favorite_filled
                        } else {
                            R.drawable.ic_favorite
                        },
                        0,
                        0
                    )
                }
            }

        disposables += viewModel
            .isAddedToFavorite
            .observeOn(AndroidSchedulers.mainThread()).subscribeViewSafe {
                // Only a true value shows the confirmation; false emissions are ignored.
                if (it) {
                    showAudioAddedToFavoriteDialog()
                }
            }

        disposables += viewModel
            .isDownloading
            .subscribeViewSafe {
                // Shows the "downloading" notice only when a download begins; a false value
                // changes nothing.
                if (it) {
                    showAudioAddedDialog(getString(R.string.downloading))
                }
            }

        disposables += viewModel
            .isDownloaded
            .subscribeViewSafe {
                // Toggles the button label between "downloaded" and "download" to reflect the
                // current audio's state.
                val textId = if (it) {
                    R.string.downloaded
                } else {
                    R.string.download
                }
                binding.download.text = getString(textId)
            }

        disposables += viewModel
            .sharedAudio
            .subscribeViewSafe {
                // Resolves to the share(Audio) overload, since the stream's items are passed as
                // Audio.
                share(it)
            }

        disposables += viewModel
            .shuffleState
            .subscribeViewSafe {
                // Active shuffle tints the icon light blue; inactive shuffle tints it gray.
                val colorId = if (it) {
                    R.color.light_blue
                } else {
                    R.color.icon_disabled_color_gray
                }
                val color = ContextCompat.getColorStateList(requireContext(), colorId)
                binding.shuffle.imageTintList = color
            }

        disposables += viewModel
            .read
            .subscribeViewSafe {
                read(it)
            }

        disposables += viewModel
            .errorToShow
            .subscribeViewSafe { showErrorDescription(it) }

        // Passes each repeat mode value straight to onRepeatModeChanged.
        disposables += viewModel
            .repeatMode
            .subscribeViewSafe(::onRepeatModeChanged)

        // In live-stream mode the track actions, seek bar, skip and 15-step buttons and the
        // description button are hidden, and the button container is made invisible. A false value
        // shows all of them again.
        disposables += viewModel
            .isEfir
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    with(binding) {
                        if (it) {
                            trackActions.hide()
                            trackSeekBarContainer.hide()
                            prevFifteen.hide()
                            previous.hide()
                            nextFifteen.hide()
                            next.hide()
                            descriptionButton.hide()
                            playerButtonsContainer.invisible()
                        } else {
                            trackActions.show()
                            trackSeekBarContainer.show()
                            prevFifteen.show()
                            previous.show()
                            nextFifteen.show()
                            next.show()
                            descriptionButton.show()
                            playerButtonsContainer.show()
                        }
                    }
                },
                {
                    it.printStackTrace()
                }
            )
    }

    private fun onRepeatModeChanged(repeatMode: Int) {
        // Gray while repeating is off
        val colorId = if (repeatMode == Player.REPEAT_MODE_OFF) {
            R.color.icon_disabled_color_gray
        } else {
            R.color.light_blue
        }

        val color = ContextCompat.getColorStateList(requireContext(), colorId)
        binding.repeatTrackBtn.imageTintList = color
    }

    private fun share(audio: Audio) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        val url = audio.url
        // The shared text is the audio name and its URL joined by a single space, offered through
        // a system chooser.
        shareIntent.putExtra(Intent.EXTRA_TEXT, audio.name + " " + url)
        shareIntent.type = "text/plain"
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)))
    }

    private fun showAudioAddedToFavoriteDialog() {
        // The dialog is shown first and its window is styled after that. It closes itself after
        // 1000 ms. The dismiss listener clears the captured reference, so if the user has already
        // closed it, the delayed dismiss does nothing.
        var dialog: AlertDialog? = AlertDialog.Builder(requireContext(), R.style.WrapContentDialog)
            .setView(R.layout.dialog_audio_added_to_favorite)
            .setCancelable(true)
            .create()
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_audio_added_to_favorite)
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.setOnDismissListener { dialog = null }
        Handler(Looper.getMainLooper()).postDelayed({ dialog?.dismiss() }, 1_000)
    }

    private fun share(efir: Efir) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        // The shared text is the share_stream string formatted with the text of the live
        // broadcast.
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_stream, efir.text()))
        shareIntent.type = "text/plain"
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)))
    }

    private fun read(audio: Audio) {
        // Shown through parentFragmentManager with an empty tag, so the description sheet sits
        // beside the player rather than inside it.
        DescriptionFragment.newInstance(audio)
            .show(parentFragmentManager, "")
    }

    private fun openRadio() {
        val intent = Intent(requireContext(), ApplicationActivity::class.java).also {
            // NEW_TASK together with CLEAR_TASK clears the existing task and starts a fresh
            // ApplicationActivity as its root.
            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        ActivityCompat.startActivity(requireContext(), intent, null)
    }

    private fun openSameAudios() {
        // Hosted in childFragmentManager, so the similar-audio sheet belongs to the player
        // fragment and is tagged by name.
        SameAudioFragment.newInstance().show(childFragmentManager, "SameAudioFragment")
    }
}
