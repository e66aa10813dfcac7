/*
 * Makes a bottom sheet dialog fill the screen: its sheet view is set to match the parent and the
 * peek height to the screen height, so it opens fully expanded. It does nothing while the fragment
 * has no dialog.
 */
@file:JvmName("BottomSheetDialogFragmentKt")

package ru.zaldanix.radiovera._commons.extansions

import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.zaldanix.radiovera.R

fun BottomSheetDialogFragment.showFullScreen() {
    val dialog = dialog
    dialog?.let {
        val bottomSheet = it.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        val behavior = BottomSheetBehavior.from<View>(bottomSheet)
        behavior.peekHeight = resources.displayMetrics.heightPixels
        view?.requestLayout()
    }
}
