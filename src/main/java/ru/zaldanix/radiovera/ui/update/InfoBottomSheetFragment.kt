/*
 * Shows a bottom sheet that is either an app-update prompt or a date-error notice, chosen by a
 * Type that newInstance stores in the fragment arguments. onAttach takes the host activity as the
 * click listener. onViewCreated sets the texts, visibility and button actions for the stored type.
 * onStart expands the sheet to full screen only for the update prompt, and onDestroyView drops the
 * listener.
 */
package ru.zaldanix.radiovera.ui.update

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.core.os.bundleOf

import by.kirich1409.viewbindingdelegate.viewBinding

import kotlinx.parcelize.Parcelize

import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera._commons.extansions.hide
import ru.zaldanix.radiovera._commons.extansions.show
import ru.zaldanix.radiovera._commons.extansions.showFullScreen
import ru.zaldanix.radiovera._commons.ui.base_components.BaseBottomSheetDialogFragment
import ru.zaldanix.radiovera.databinding.FragmentAppUpdateBinding
import ru.zaldanix.radiovera.ui.ApplicationActivity

class InfoBottomSheetFragment : BaseBottomSheetDialogFragment() {

    private val binding by viewBinding(FragmentAppUpdateBinding::bind)
    private var clickListener: ClickListener? = null

    interface ClickListener {
        fun onUpdateClicked()
        fun remindLaterClicked()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be ApplicationActivity; any other host makes this cast throw a
        // ClassCastException.
        clickListener = context as ApplicationActivity
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_app_update
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Yields null when there are no arguments or the key is absent; the null branch then
        // leaves only the close button wired.
        when (arguments?.getParcelable(FRAGMENT_TYPE_ARGS) as Type?) {
            Type.APP_UPDATE -> {
                binding.infoFragmentTitle.setText(R.string.update_app_title)
                binding.infoFragmentDesc.setText(R.string.update_app_text)
                binding.btnUpdateApp.setText(R.string.download_update)
                binding.btnRemindLater.show()
                binding.infoFragmentLogo.show()
                binding.btnUpdateApp.setOnClickListener {
                    clickListener?.onUpdateClicked()
                    dismiss()
                }
                binding.btnRemindLater.setOnClickListener {
                    clickListener?.remindLaterClicked()
                    dismiss()
                }
            }
            Type.DATE_ERROR -> {
                binding.infoFragmentTitle.setText(R.string.info_text)
                binding.infoFragmentDesc.setText(R.string.date_error_text)
                binding.btnUpdateApp.text = "Ок"
                binding.btnRemindLater.hide()
                binding.infoFragmentLogo.hide()
                // Unlike APP_UPDATE, this button only dismisses and never calls the listener.
                binding.btnUpdateApp.setOnClickListener {
                    dismiss()
                }
            }
            null -> {}
        }

        // Wired for every type, including null.
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart can run more than once, so the type is read again from the arguments each time.
        if (arguments?.getParcelable(FRAGMENT_TYPE_ARGS) as Type? == Type.APP_UPDATE) {
            showFullScreen()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clicks that arrive after this point reach no listener until onAttach sets it again.
        clickListener = null
    }

    companion object {
        private const val FRAGMENT_TYPE_ARGS = "FRAGMENT_TYPE_ARGS"

        /**
         * Keeping the type in the arguments lets it survive when the system recreates the
         * fragment.
         */
        fun newInstance(type: Type): InfoBottomSheetFragment {
            return InfoBottomSheetFragment().apply {
                arguments = bundleOf(FRAGMENT_TYPE_ARGS to type)
            }
        }
    }

    @Parcelize
    enum class Type : Parcelable {
        APP_UPDATE, DATE_ERROR
    }
}
