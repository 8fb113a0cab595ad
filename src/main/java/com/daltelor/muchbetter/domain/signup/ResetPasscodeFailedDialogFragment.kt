/*
 * Bottom sheet that ResetPasscodeActivity shows after a failed passcode reset. Its continue button
 * opens the help pages in a browser.
 */
package com.daltelor.muchbetter.domain.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.daltelor.muchbetter.databinding.FragmentResetPasscodeFailedBinding
import com.daltelor.muchbetter.util.openHelpInBrowser
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ResetPasscodeFailedDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentResetPasscodeFailedBinding.inflate(inflater, container, false)
        binding.continueButton.setOnClickListener {
            // Passes a fixed help identifier, while the activity's contactSupport calls
            // openHelpInBrowser with no argument.
            requireContext().openHelpInBrowser("1500004650002")
        }
        return binding.root
    }
}
