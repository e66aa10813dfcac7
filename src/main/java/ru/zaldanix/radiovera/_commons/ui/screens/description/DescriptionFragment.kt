/*
 * Shows a bottom sheet with the name and HTML description of either a category or an audio item
 * taken from its arguments. onViewCreated reads whichever Parcelable is present, fills the name
 * and asks the view model for details, then subscribes to the view model's streams for the
 * description, play state, errors and service stop. The play and share buttons act only on the
 * stored audio, and for a category hide is called on both. Instances come from the two newInstance
 * factories, each putting a single key into the arguments bundle.
 */
package ru.zaldanix.radiovera._commons.ui.screens.description

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera._commons.extansions.hide
import ru.zaldanix.radiovera._commons.extansions.rx.plusAssign
import ru.zaldanix.radiovera._commons.extansions.rx.subscribeViewSafe
import ru.zaldanix.radiovera._commons.ui.base_components.BaseBottomSheetDialogFragment
import ru.zaldanix.radiovera.databinding.FragmentDescriptionBinding
import ru.zaldanix.radiovera.domain.models.Audio
import ru.zaldanix.radiovera.domain.models.Category

class DescriptionFragment : BaseBottomSheetDialogFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_description
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access, so viewModelFactory must already be injected when
     * onViewCreated first touches it.
     */
    private val viewModel: DescriptionViewModel by viewModels {
        viewModelFactory
    }
    private val binding: FragmentDescriptionBinding by viewBinding(FragmentDescriptionBinding::bind)

    /**
     * Stays null for a category sheet, which turns the share and play click handlers into no-ops.
     */
    private var audio: Audio? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()

        // Both branches are checked independently; the factories only ever store one of the two
        // keys.
        arguments?.getParcelable<Category>(KEY_CATEGORY)?.run {
            setCategory(this)
            binding.btnShare.hide()
        }

        arguments?.getParcelable<Audio>(KEY_AUDIO)?.let { audio ->
            setAudio(audio)
            // The answer arrives later through isPlayingCurrentAudio and sets the initial play or
            // pause icon.
            viewModel.checkCurrentAudioIsPlaying(audio)
        }

        observeResult()
    }

    private fun initListeners() {
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.btnShare.setOnClickListener {
            audio?.let { share(it) }
        }
        binding.btnPlay.setOnClickListener {
            audio?.let { viewModel.play(it) }
        }
    }

    private fun setCategory(category: Category) {
        viewModel.getCategoryInfo(category)
        binding.tvName.text = category.name
        binding.btnPlay.hide()
    }

    private fun setAudio(audio: Audio) {
        viewModel.getAudioInfo(audio)
        binding.tvName.text = audio.name
        // A null or empty file, for example "", gives GONE, so playback is offered only for audio
        // with a file.
        binding.btnPlay.visibility = if (audio.file.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Stored last so the click listeners set up in initListeners can read it.
        this.audio = audio
    }

    private fun observeResult() {

        // The description is parsed as HTML in legacy mode, and the progress indicator is hidden
        // only once a description arrives.
        disposables += viewModel.description.subscribeViewSafe(
            onNext = { description ->
                binding.tvDescription.text = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY)
                binding.progress.visibility = View.GONE
            }
        )

        disposables += viewModel.isPlayingCurrentAudio.subscribeViewSafe(
            onNext = { isPlaying ->
                val icon = if (isPlaying) {
                    R.drawable.icon_player_pause
                } else {
                    R.drawable.icon_player_play
                }
                binding.btnPlay.setImageDrawable(ContextCompat.getDrawable(requireContext(), icon))
            }
        )

        disposables += viewModel.errorToShow.subscribeViewSafe(
            onNext = {
                showErrorDescription(it)
            }
        )

        // Only a true value resets the icon to play; false is ignored, leaving whatever
        // isPlayingCurrentAudio last set.
        disposables += viewModel.isServiceStopped.subscribeViewSafe(
            onNext = { isStopped ->
                if (isStopped) {
                    binding.btnPlay.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.icon_player_play))
                }
            }
        )
    }

    private fun share(audio: Audio) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            // The shared text is the name and URL separated by a space.
            putExtra(Intent.EXTRA_TEXT, "${audio.name} ${audio.url}")
            type = "text/plain"
        }

        // Wraps the send intent in a system chooser titled with the share string.
        val shareIntent = Intent.createChooser(sendIntent, getString(R.string.share))
        startActivity(shareIntent)
    }

    companion object {

        private const val KEY_CATEGORY = "category"
        private const val KEY_AUDIO = "audio"

        fun newInstance(category: Category): DescriptionFragment {
            val fragment = DescriptionFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(KEY_CATEGORY, category)
            }
            return fragment
        }

        fun newInstance(audio: Audio): DescriptionFragment {
            val fragment = DescriptionFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(KEY_AUDIO, audio)
            }
            return fragment
        }
    }
}
