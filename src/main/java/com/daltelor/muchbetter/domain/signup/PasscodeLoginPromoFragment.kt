/*
 * Shows one lock-screen promotion built from a LockScreenItem carried in the fragment arguments.
 * newInstance stores the item and onCreateView reads it back. onCreateView then binds this
 * fragment to the layout and loads the image with Picasso, switching the loader and error flags as
 * it goes. onClick is reached through the binding. It first offers the item's link to DeepLinkUtil
 * and opens the URL directly when that is not handled.
 */
package com.daltelor.muchbetter.domain.signup

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.api.config.model.LockScreenItem
import com.daltelor.muchbetter.databinding.FragmentPasscodeLoginPromoBinding
import com.daltelor.muchbetter.util.DeepLinkUtil
import com.daltelor.muchbetter.util.open
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class PasscodeLoginPromoFragment : Fragment() {
    /**
     * Set while a deep-link check is pending, so repeated taps start no second check; the listener
     * clears it.
     */
    private var isCheckingDeepLink = false

    private lateinit var lockScreenItem: LockScreenItem

    /**
     * Needs onCreateView to have run first, because lockScreenItem is lateinit. A null or empty
     * linkUrl, or a check already in flight, makes the tap do nothing.
     */
    fun onClick() {
        val linkUrl = lockScreenItem.linkUrl
        if (linkUrl != null && !isCheckingDeepLink && linkUrl.length > 0) {
            isCheckingDeepLink = true
            val uri = Uri.parse(linkUrl)
            DeepLinkUtil.handle(uri, object : DeepLinkUtil.DeepLinkListener {
                override fun onComplete(success: Boolean) {
                    // Cleared before the context check, so taps work again even if the fragment
                    // was detached meanwhile, in which case the result is dropped.
                    isCheckingDeepLink = false
                    context?.let {
                        if (success) {
                            Toast.makeText(
                                it,
                                getString(R.string.passcode_log_in_for_details),
                                Toast.LENGTH_LONG
                            ).show()
                        } else {
                            // Links that DeepLinkUtil reports as unsuccessful go to the open
                            // helper with the original string.
                            open(linkUrl, it)
                        }
                    }
                }
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assumes the fragment was built through newInstance; without the argument, casting null
        // to the non-null type throws.
        lockScreenItem = arguments?.getSerializable(ARG_LOCK_SCREEN_ITEM) as LockScreenItem

        val binding: FragmentPasscodeLoginPromoBinding =
            FragmentPasscodeLoginPromoBinding.inflate(inflater, container, false)

        binding.fragment = this
        // The loader stays on until one of the Picasso callbacks below clears it; only onError
        // raises the error flag.
        binding.showLoader = true
        binding.showError = false

        Picasso.get().load(lockScreenItem.imageUrl).into(binding.image, object : Callback {
            override fun onError(e: java.lang.Exception?) {
                binding.showLoader = false
                binding.showError = true
            }

            override fun onSuccess() {
                binding.showLoader = false
            }
        })

        return binding.root
    }

    companion object {
        private const val ARG_LOCK_SCREEN_ITEM = "lock_screen_item"

        fun newInstance(lockScreenItem: LockScreenItem): PasscodeLoginPromoFragment {
            val fragment = PasscodeLoginPromoFragment()
            val args = Bundle()
            args.putSerializable(ARG_LOCK_SCREEN_ITEM, lockScreenItem)
            fragment.arguments = args
            return fragment
        }
    }
}
