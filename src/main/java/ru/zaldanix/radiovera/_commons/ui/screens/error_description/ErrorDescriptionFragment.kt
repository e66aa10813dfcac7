/*
 * Shows a bottom sheet that describes an ApiThrowable passed in through newInstance, along with
 * the OS release, the current local time and the device brand and model. onViewCreated reads the
 * error back from the arguments bundle. If no error is there, the title and details keep their
 * layout defaults, but the device fields and the close button are still set.
 */
package ru.zaldanix.radiovera._commons.ui.screens.error_description

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera._commons.extansions.hide
import ru.zaldanix.radiovera._commons.extansions.show
import ru.zaldanix.radiovera._commons.ui.base_components.BaseBottomSheetDialogFragment
import ru.zaldanix.radiovera.data.models.ApiThrowable
import ru.zaldanix.radiovera.databinding.FragmentErrorDescriptionBinding

class ErrorDescriptionFragment : BaseBottomSheetDialogFragment() {

    private val binding by viewBinding(FragmentErrorDescriptionBinding::bind)

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.getParcelable<ApiThrowable>(ARG_ERROR)?.let { error ->
            if (error.code != null && error.apiError != null) {
                binding.errorTitle.text = getString(R.string.server_error, error.code);
            } else if (error.code != null) {
                binding.errorTitle.text = getString(R.string.connection_error);
            } else {
                binding.errorTitle.text = getString(R.string.app_error);
            }
            if (error.stringMessage.isEmpty()) {
                binding.errorDetailsText.hide()
            } else {
                binding.errorDetailsText.show()
                val message = getString(R.string.error_details_text, error.stringMessage)
                // Everything after the first colon of the formatted message is bolded. For a
                // message such as "Details: timeout", the colon is at index 7, so characters 8
                // through 16 are bold. A colon at index 0, or no colon, leaves the text plain.
                val semiColonPos = message.indexOf(':')
                val span = SpannableStringBuilder(message)
                if (semiColonPos > 0) {
                    span.setSpan(
                        StyleSpan(Typeface.BOLD),
                        semiColonPos + 1,
                        message.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                binding.errorDetailsText.text = SpannableString(span)
            }
        }
        binding.osVersionText.text = Build.VERSION.RELEASE
        binding.date.text = formatter.format(Calendar.getInstance().time)
        binding.device.text = String.format("%s %s", Build.BRAND, Build.MODEL)

        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Created with the fragment. It formats the time first as 24-hour hours:minutes, then
     * day.month.year, using the default locale.
     */
    private val formatter = SimpleDateFormat("HH:mm, dd.MM.yyyy", Locale.getDefault())

    override fun getLayoutId() = R.layout.fragment_error_description

    companion object {
        const val TAG = "ErrorDescriptionFragment"
        private const val ARG_ERROR = "ARG_ERROR"

        /**
         * Stores the error under ARG_ERROR so that it travels with the fragment's arguments and is
         * still available when the fragment is recreated.
         */
        fun newInstance(error: ApiThrowable): ErrorDescriptionFragment {
            return ErrorDescriptionFragment().apply {
                arguments = bundleOf(ARG_ERROR to error)
            }
        }
    }
}
