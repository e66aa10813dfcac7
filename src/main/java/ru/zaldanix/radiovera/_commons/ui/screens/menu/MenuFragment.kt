/*
 * Shows a bottom-sheet menu of actions for one Audio passed in through the fragment arguments:
 * download, share, add or remove from favorites, read its description, or cancel. Once the view
 * exists, it asks MenuViewModel whether the audio is already a favorite or downloaded. The replies
 * arrive on the isFavorite and isLoaded streams, which set local flags and relabel the buttons
 * through setViews. Share, favorite, read and cancel dismiss the sheet right after acting, while
 * download dismisses only once the download has been started.
 */
package ru.zaldanix.radiovera._commons.ui.screens.menu

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera._commons.extansions.rx.plusAssign
import ru.zaldanix.radiovera._commons.extansions.rx.subscribeViewSafe
import ru.zaldanix.radiovera._commons.extansions.showAudioAddedDialog
import ru.zaldanix.radiovera._commons.ui.base_components.BaseBottomSheetDialogFragment
import ru.zaldanix.radiovera._commons.ui.screens.description.DescriptionFragment
import ru.zaldanix.radiovera.databinding.FragmentMenuBinding
import ru.zaldanix.radiovera.domain.models.Audio

class MenuFragment : BaseBottomSheetDialogFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_menu

    /**
     * These hold the latest values emitted by the view model and start as false until the first
     * emission.
     */
    private var isFavorite = false
    private var isLoaded = false

    companion object {
        private const val KEY_AUDIO = "audio"
        private const val KEY_IS_LOADED = "isLoaded"
        private const val KEY_IS_FAVORITE_ADDED = "isFavoriteAdded"

        /**
         * Values go into the arguments Bundle rather than a constructor so Android can recreate
         * the fragment with the same audio.
         */
        fun newInstance(
            audio: Audio,
            isLoaded: Boolean = false,
            isFavoriteAdded: Boolean = false
        ): MenuFragment {
            val args = Bundle()
            args.putParcelable(KEY_AUDIO, audio)
            args.putBoolean(KEY_IS_LOADED, isLoaded)
            args.putBoolean(KEY_IS_FAVORITE_ADDED, isFavoriteAdded)
            val fragment = MenuFragment()
            fragment.arguments = args
            return fragment
        }

    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding: FragmentMenuBinding by viewBinding(FragmentMenuBinding::bind)

    /**
     * The factory must be injected before this lazy delegate is first read in onViewCreated.
     */
    private val viewModel: MenuViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set in onCreate so the theme applies before the dialog is built.
        setStyle(
            STYLE_NORMAL,
            R.style.BottomSheetDialogTheme
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an audio argument, no click listeners are set and no checks run, but the
        // subscriptions below are still made. The download button appears only when the audio has
        // a non-empty file.
        arguments?.getParcelable<Audio>(KEY_AUDIO)?.let { audio ->
            binding.btnDownload.visibility = if (!audio.file.isNullOrEmpty()) View.VISIBLE else View.GONE
            initListeners(audio)
            viewModel.checkIsFavorites(audio)
            viewModel.checkIsDownloaded(audio)
        }
        // Each emission stores its own flag before setViews runs, because setViews reads both
        // flags.
        disposables += viewModel.isFavorite subscribeViewSafe {
            isFavorite = it
            setViews()
        }
        disposables += viewModel.isLoaded subscribeViewSafe {
            isLoaded = it
            setViews()
        }
        disposables += viewModel.errorToShow subscribeViewSafe {
            showErrorDescription(it)
        }

    }

    private fun initListeners(audio: Audio) {
        binding.btnDownload.setOnClickListener {
            checkPermissionAndDownload()
        }
        binding.btnShare.setOnClickListener {
            share(audio)
            viewModel.share()
            dismiss()
        }
        binding.btnFavorite.setOnClickListener {
            // This uses the last emitted value, so a tap before any emission counts as not a
            // favorite and adds it.
            if (isFavorite) {
                viewModel.removeFavorites(audio)
            } else {
                viewModel.addFavorite(audio)
                showAudioAddedToFavoriteDialog()
            }
            dismiss()
        }
        binding.btnRead.setOnClickListener {
            viewModel.read()
            // The description uses the parent's fragment manager because this sheet is dismissed
            // right after.
            DescriptionFragment.newInstance(audio).show(parentFragmentManager, "")
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }

    private fun showAudioAddedToFavoriteDialog() {
        // This is a nullable var so the dismiss listener can clear it. If the user closes the
        // dialog at 0.5 s, the delayed dismiss at 1 s finds null and does nothing.
        var alertDialog: AlertDialog? =
            AlertDialog.Builder(requireContext(), R.style.WrapContentDialog)
                .setView(R.layout.dialog_audio_added_to_favorite)
                .setCancelable(true)
                .create()
        alertDialog?.show()
        // The window is styled after show().
        alertDialog?.window?.setBackgroundDrawableResource(R.drawable.bg_audio_added_to_favorite)
        alertDialog?.window?.setGravity(Gravity.CENTER)

        alertDialog?.setOnDismissListener {
            alertDialog = null
        }
        // Close the confirmation automatically after a second
        Handler(Looper.getMainLooper()).postDelayed({
            alertDialog?.dismiss()
        }, 1000)
    }

    /**
     * This is registered as a property initializer, so registration happens while the fragment is
     * being created. On grant, it reads the audio from the arguments again, because the callback
     * has no other reference to it.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted: Boolean ->
            if (granted) {
                arguments?.getParcelable<Audio>(KEY_AUDIO)?.let {
                    viewModel.download(it)
                    showAudioAddedDialog(getString(R.string.downloading))
                    dismiss()
                }
            } else {
                Toast.makeText(
                    requireContext(),
                    R.string.download_audio_no_permission,
                    Toast.LENGTH_LONG
                ).show()
            }
        }


    /**
     * Only the true states change the buttons, so the layout's defaults cover false.
     */
    private fun setViews() {
        if (isLoaded) {
            binding.btnDownload.isEnabled = false
            binding.btnDownload.setText(R.string.downloaded)
        }
        if (isFavorite) {
            binding.btnFavorite.setText(R.string.remove_from_favorites)
        }
    }

    /**
     * The name and URL are sent as one plain-text line through a system chooser titled with the
     * share string.
     */
    private fun share(audio: Audio) {
        val shareIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_TEXT,
                "${audio.name} ${audio.url}"
            )
            type = "text/plain"
        }
        startActivity(
            Intent.createChooser(
                shareIntent,
                getString(R.string.share)
            )
        )
    }

    // Storage permission is only requested below Android 10
    private fun checkPermissionAndDownload() {
        // From Android 10 on, the permission step is skipped and the download starts just as in
        // the granted branch.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            arguments?.getParcelable<Audio>(KEY_AUDIO)?.let {
                viewModel.download(it)
                showAudioAddedDialog(getString(R.string.downloading))
                dismiss()
            }
        }
    }


}
