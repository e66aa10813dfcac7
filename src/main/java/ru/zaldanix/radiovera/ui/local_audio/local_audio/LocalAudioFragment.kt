/*
 * Shows one list of locally stored audio, either favorites or downloads, chosen by the
 * LocalAudioScreenType that newInstance puts into the fragment arguments. onViewCreated reads that
 * type, sets the title, asks LocalAudioViewModel to load the matching list, attaches
 * AudiosAdapter, wires the buttons and then subscribes to the view model's streams. Those streams
 * drive the list contents, the small player block, the play and shuffle buttons, and error
 * messages. Taps on rows come back through the AudiosAdapter.ClickListener methods, which pass the
 * position and screen type to the view model. The podcasts directory is rescanned on every resume.
 */
package ru.zaldanix.radiovera.ui.local_audio.local_audio

import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera._commons.extansions.applySystemWindows
import ru.zaldanix.radiovera._commons.extansions.hide
import ru.zaldanix.radiovera._commons.extansions.overrideStyle
import ru.zaldanix.radiovera._commons.extansions.rx.plusAssign
import ru.zaldanix.radiovera._commons.extansions.rx.subscribeViewSafe
import ru.zaldanix.radiovera._commons.extansions.show
import ru.zaldanix.radiovera._commons.ui.base_components.BaseFragment
import ru.zaldanix.radiovera._commons.ui.screens.menu.MenuFragment
import ru.zaldanix.radiovera.databinding.FragmentFavoritesBinding
import ru.zaldanix.radiovera.domain.models.Audio
import ru.zaldanix.radiovera.domain.models.LastListening
import ru.zaldanix.radiovera.domain.models.LocalAudioScreenType
import ru.zaldanix.radiovera.domain.models.LocalAudioScreenType.DOWNLOADS
import ru.zaldanix.radiovera.domain.models.LocalAudioScreenType.FAVORITES
import ru.zaldanix.radiovera.ui.player.PlayerFragment
import ru.zaldanix.radiovera.ui.radio.category.AudiosAdapter

class LocalAudioFragment : BaseFragment(R.layout.fragment_favorites), AudiosAdapter.ClickListener {

    /**
     * Null until onViewCreated reads the arguments; if no type was passed, no list is loaded and
     * no empty message is ever given to the adapter.
     */
    private var screenType: LocalAudioScreenType? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory lambda runs on first access, so viewModelFactory must be injected before
     * onViewCreated first touches viewModel.
     */
    private val viewModel by viewModels<LocalAudioViewModel> { viewModelFactory }

    /**
     * Created with the fragment rather than the view, so it outlives each view; its click listener
     * is set in initListeners and cleared in onDestroyView.
     */
    private val audioAdapter = AudiosAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The enum travels as a Parcelable under KEY_SCREEN_TYPE, as written by newInstance.
        screenType = arguments?.getParcelable(KEY_SCREEN_TYPE)
        screenType?.let {
            when (it) {
                FAVORITES -> initFavoritesScreen()
                DOWNLOADS -> initDownloadsScreen()
            }
        }
        binding.audiosList.layoutManager = LinearLayoutManager(requireContext())
        binding.audiosList.adapter = audioAdapter

        binding.toolbar.applySystemWindows(paddingTop = true)
        binding.audiosList.applySystemWindows(paddingBottom = true)

        initListeners()
        observeResults()
    }

    private fun observeResults() {
        // The adapter receives the list together with the string resource to show when it is
        // empty; for example, DOWNLOADS with an empty list passes downloads_empty_text and hides
        // the player block.
        disposables += viewModel.resultAudios.subscribeViewSafe {
            if (it.isNotEmpty()) {
                binding.playerBlock.show()
            } else {
                binding.playerBlock.hide()
            }
            screenType?.let { type ->

                val emptyMessage =
                    when (type) {
                        FAVORITES -> R.string.favorites_empty_text
                        DOWNLOADS -> R.string.downloads_empty_text
                    }

                audioAdapter.addLocalAudio(it, emptyMessage)
            }
        }

        // Only a true value acts: the small player is hidden and the list's margins are reset to
        // zero.
        disposables += viewModel.isServiceStopped.subscribeViewSafe {
            if (it) {
                hideSmallPlayer()
                (binding.audiosList.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, 0, 0)
                // Assigning the same params back is what makes the view apply the changed margins,
                // because mutating the object alone does not request a new layout.
                binding.audiosList.layoutParams = binding.audiosList.layoutParams
            }
        }

        disposables += viewModel
            .isAudioPlaying
            .subscribe({
                       // True shows the small player, but false does not hide it; hiding happens
                       // only through isServiceStopped.
                       if (it) {
                           showSmallPlayer()
                       }
                val playIcon =
                    if (it) {
                        R.drawable.icon_player_pause
                    } else {
                        R.drawable.icon_player_play
                    }
                binding.imgBtnPlay.setImageDrawable(ContextCompat.getDrawable(requireContext(), playIcon))
                // The adapter gets the flag along with the view model's current audio, so the row
                // for that audio can show its playing state.
                audioAdapter.isAudioPlaying(it, viewModel.currentAudio)

            }, {
            })

        disposables += viewModel
            .isEfirPlaying
            .subscribe({
                       // Broadcast playback can only reveal the small player here, never hide it.
                       if (it) {
                           showSmallPlayer()
                       }
            }, {})

        disposables += viewModel.isShuffle
            .subscribeViewSafe {
                binding.imgBtnShuffle.isSelected = it
            }

        // Each error emitted by the view model is handed to showErrorDescription from the base
        // class.
        disposables += viewModel.errorToShow.subscribeViewSafe {
            showErrorDescription(it)
        }
    }

    private fun initFavoritesScreen() {
        binding.title.text = getString(R.string.favorites)
        viewModel.getFavorites()
    }

    private fun initDownloadsScreen() {
        binding.title.text = getString(R.string.menu_downloads)
        viewModel.getDownloads()
    }

    private fun initListeners() {
        audioAdapter.clickListener = this
        binding.buttonSettings.setOnClickListener {

            // The type is read again from the arguments rather than from screenType; both come
            // from the same key.
            arguments?.getParcelable<LocalAudioScreenType>(KEY_SCREEN_TYPE)?.let { type ->

                val message =
                    when (type) {
                        FAVORITES -> R.string.delete_all_favorites_message
                        DOWNLOADS -> R.string.delete_all_downloads_message
                    }

                // The two branches build the same dialog and differ only in the action of the
                // positive button.
                when (type) {
                    FAVORITES -> {

                        val dialog = AlertDialog.Builder(requireContext())
                            .setView(R.layout.dialog_delete_all)
                            .setCancelable(true)
                            .create()
                        // Cleared once the dialog is dismissed
                        var dialogRef: AlertDialog? = dialog

                        // The dialog must be shown first, because an AlertDialog installs its
                        // custom view only then; lookups before that find nothing, and the buttons
                        // would get no listeners.
                        dialog.show()

                        dialog.findViewById<TextView>(R.id.negativeBtn)?.let { negativeBtn ->
                            negativeBtn.setOnClickListener { dialog.dismiss() }
                        }

                        dialog.findViewById<TextView>(R.id.positiveBtn)?.let { positiveBtn ->
                            positiveBtn.setOnClickListener {
                                removeFavorites()
                                dialog.dismiss()
                            }
                        }
                        // dialogRef still holds the dialog at this point, since the dismiss
                        // listener that clears it is only attached below.
                        dialogRef?.findViewById<AppCompatTextView>(R.id.dialogTitle)?.apply {
                            text = getString(message)
                        }
                        dialog.overrideStyle(R.drawable.background_alert_dialog_white)
                        dialog.setOnDismissListener { dialogRef = null }
                    }

                    DOWNLOADS -> {

                        val dialog = AlertDialog.Builder(requireContext())
                            .setView(R.layout.dialog_delete_all)
                            .setCancelable(true)
                            .create()
                        // Cleared once the dialog is dismissed
                        var dialogRef: AlertDialog? = dialog

                        dialog.show()

                        dialog.findViewById<TextView>(R.id.negativeBtn)?.let { negativeBtn ->
                            negativeBtn.setOnClickListener { dialog.dismiss() }
                        }

                        dialog.findViewById<TextView>(R.id.positiveBtn)?.let { positiveBtn ->
                            positiveBtn.setOnClickListener {
                                removeDownloaded()
                                dialog.dismiss()
                            }
                        }
                        dialogRef?.findViewById<AppCompatTextView>(R.id.dialogTitle)?.apply {
                            text = getString(message)
                        }
                        dialog.overrideStyle(R.drawable.background_alert_dialog_white)
                        dialog.setOnDismissListener { dialogRef = null }
                    }
                }
            }
        }

        binding.btnShowNavigator.setOnClickListener {
            showNavigation()
        }

        binding.imgBtnPlay.setOnClickListener {
            // Needs a screen type from the arguments; the same holds for both row click handlers.
            viewModel.playAll(type = screenType!!)
        }

        binding.imgBtnShuffle.setOnClickListener {
            viewModel.shuffle()
        }
    }

    override fun onResume() {
        super.onResume()
        // The list of files on disk is refreshed each time the screen returns to the foreground,
        // not only when the view is first created.
        checkFiles()
    }

    fun removeFavorites() {
        viewModel.removeAllFavorites()
    }

    fun removeDownloaded() {
        // The adapter's current list is passed, so the delete covers exactly the downloads the
        // user is looking at.
        viewModel.removeAllDownloaded(audioAdapter.getAudio())
    }

    private fun checkFiles() {
        // getExternalFilesDir can return null when external storage is unavailable, and listFiles
        // returns null when the path cannot be listed; in either case nothing is sent to the view
        // model.
        requireContext().getExternalFilesDir(Environment.DIRECTORY_PODCASTS)?.let {
            if (it.exists()) {
                it.listFiles()?.let { files ->
                    viewModel.getDownloading(files)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is gone but the adapter field remains, so the listener is dropped here and
        // attached again on the next onViewCreated.
        audioAdapter.clickListener = null
    }

    override fun onAudioClicked(audios: List<Audio>, position: Int, lastListening: LastListening?) {
        // The category is the program of the first audio in the clicked list, or an empty string
        // when it has none; first() needs a non-empty list.
        viewModel.playInPlayer(
            pos = position,
            category = audios.first().program ?: "",
            type = screenType!!,
            lastListening = lastListening
        )

        // Looking up the tag first keeps repeated taps from stacking a second player sheet on top
        // of an open one.
        if (parentFragmentManager.findFragmentByTag("PlayerFragment") == null) {
            PlayerFragment.newInstance().show(parentFragmentManager, "PlayerFragment")
        }
    }

    override fun onPlayAudioClicked(audios: List<Audio>, position: Int, lastListening: LastListening?) {
        // Unlike onAudioClicked, this starts playback without opening the player sheet and without
        // passing lastListening.
        viewModel.play(
            pos = position,
            category = audios.first().program ?: "",
            type = screenType!!
        )
    }

    override fun onMenuClicked(audio: Audio) {
        MenuFragment.newInstance(audio).show(parentFragmentManager, "")
    }

    /**
     * As a delegated property it is resolved on each access, so it can be declared after the
     * methods that use it, but it is only usable while the view exists.
     */
    private val binding by viewBinding(FragmentFavoritesBinding::bind)

    companion object {
        private const val KEY_SCREEN_TYPE = "KEY_SCREEN"

        // Creating the fragment through this method is what supplies the screen type; without it,
        // the lookups of KEY_SCREEN_TYPE find nothing.
        fun newInstance(type: LocalAudioScreenType): LocalAudioFragment {
            val fragment = LocalAudioFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_SCREEN_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
