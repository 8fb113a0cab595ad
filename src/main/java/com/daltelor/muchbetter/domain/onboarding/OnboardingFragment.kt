/*
 * Shows one onboarding page from a title, a description and a drawable. newInstance stores these
 * in the fragment's arguments bundle, and onCreateView reads them back under the same keys to fill
 * the inflated binding. Keeping the values in the arguments rather than in fields lets a recreated
 * fragment rebuild the same page.
 */
package com.daltelor.muchbetter.domain.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.daltelor.muchbetter.databinding.FragmentOnboardingBinding

class OnboardingFragment : Fragment() {

    companion object {
        private const val ARG_TITLE = "header_text"
        private const val ARG_DESCRIPTION = "description_text"
        private const val ARG_IMAGE_RES = "image_res"
        fun newInstance(title: String, description: String, @DrawableRes imageRes: Int): OnboardingFragment {
            val fragment = OnboardingFragment()
            val bundle = Bundle().apply {
                putInt(ARG_IMAGE_RES, imageRes)
                // Stored with putCharSequence but read back with getString, which works because
                // the values passed in are Strings.
                putCharSequence(ARG_TITLE, title)
                putCharSequence(ARG_DESCRIPTION, description)
            }

            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        with(FragmentOnboardingBinding.inflate(layoutInflater, container, false)) {
            // If there are no arguments, the text is set to null and the view shows nothing.
            title.text = arguments?.getString(ARG_TITLE)
            description.text = arguments?.getString(ARG_DESCRIPTION)
            arguments?.apply {
                getInt(ARG_IMAGE_RES).also { image.setImageResource(it) }
            }
            return root
        }
    }
}
