/*
 * Shows a bottom sheet with the given title and message and a continue button; tapping the button
 * dismisses the sheet and then runs the supplied action. Nothing appears until show is called.
 */
package com.daltelor.muchbetter.domain.topup

import android.content.Context
import android.view.LayoutInflater
import com.daltelor.muchbetter.databinding.BottomSheetChooseMethodInfoBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class ChooseMethodInfoBottomSheet(
    context: Context,
    title: String,
    message: String,
    action: () -> Unit
) {
    private val bottomSheetDialog = BottomSheetDialog(context)

    init {
        val dialogView = BottomSheetChooseMethodInfoBinding.inflate(LayoutInflater.from(context))
        bottomSheetDialog.setContentView(dialogView.root, null)
        dialogView.title.text = title
        dialogView.message.text = message
        dialogView.continueButton.setOnClickListener {
            bottomSheetDialog.dismiss()
            action()
        }
    }

    fun show() {
        bottomSheetDialog.show()
    }
}
