/*
 * Fragment helpers that build, show and style AlertDialogs from fixed layouts: a confirm dialog
 * whose button actions come from the caller, and a short notice that closes itself. Both call show
 * before they look up views or style the window, because the content from setView is only inflated
 * once the dialog is shown, and until then findViewById returns null.
 */
@file:JvmName("AlertDialogKt")

package ru.zaldanix.radiovera._commons.extansions

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import ru.zaldanix.radiovera.R

/**
 * Width is a fraction of the screen width: on a 1080 px screen the default 0.8 gives an 864 px
 * window. Height wraps the content.
 */
fun AlertDialog.overrideStyle(background: Int, width : Double = 0.8) {
    window?.setLayout(
        (context.resources.displayMetrics.widthPixels * width).toInt(),
        ViewGroup.LayoutParams.WRAP_CONTENT)
    window?.setBackgroundDrawableResource(background)
    window?.setGravity(Gravity.CENTER)
}

fun Fragment.showAlertDialog(
    title: String?,
    positiveButtonAction: (AlertDialog) -> Unit,
    negativeButtonAction: (AlertDialog) -> Unit,
    isCancelable: Boolean = true,
    backgroundResId: Int = R.drawable.background_alert_dialog_white
) {
    var dialog: AlertDialog? = AlertDialog.Builder(requireContext())
        .setView(R.layout.dialog_delete_all)
        .setCancelable(isCancelable)
        .create()

    dialog?.let { alertDialog ->
        alertDialog.show()
        // Each action gets the dialog so it can dismiss it itself, because a tap on these
        // TextViews does not close the dialog.
        alertDialog.findViewById<TextView>(R.id.negativeBtn)?.setOnClickListener {
            negativeButtonAction.invoke(alertDialog)
        }
        alertDialog.findViewById<TextView>(R.id.positiveBtn)?.setOnClickListener {
            positiveButtonAction.invoke(alertDialog)
        }
        title?.let {
            // With a null title, the layout's own title text stays as it is.
            dialog?.findViewById<AppCompatTextView>(R.id.dialogTitle)?.let {
                it.text = title
            }
        }
        alertDialog.overrideStyle(backgroundResId)
        alertDialog.setOnDismissListener { dialog = null }
    }
}

fun Fragment.showAudioAddedDialog(
    message: String? = null,
    isCancelable: Boolean = true,
    showIcon: Boolean = true
) {
    var dialog: AlertDialog? = AlertDialog.Builder(requireContext())
            .setView(R.layout.dialog_audio_added)
            .setCancelable(isCancelable)
            .create()

    dialog?.let { alertDialog ->
        alertDialog.show()
        alertDialog.overrideStyle(R.drawable.audio_added_dialog_bg)
        alertDialog.findViewById<ImageView>(R.id.image)?.let {
            it.isVisible = showIcon
        }
        alertDialog.findViewById<TextView>(R.id.text)?.let {
            // A null message leaves the text view empty.
            it.text = message
        }
        alertDialog.setOnDismissListener { dialog = null }
        // Close the dialog automatically after one second unless it was already dismissed
        Handler(Looper.getMainLooper()).postDelayed({
            dialog?.dismiss()
        }, 1000)
    }

}
