/*
 * Shows the personal-details form bound to a UserProfileViewModel shared at activity scope, so
 * other screens using activityViewModels with the same factory see the same entered data. The
 * factory is injected in onAttach, before onCreateView first reads the lazy viewModel. Each resume
 * records a screen view.
 */
package com.daltelor.muchbetter.domain.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.daltelor.muchbetter.MuchBetterApp
import com.daltelor.muchbetter.analytics.Analytics
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.databinding.FragmentUserDetailsPersonalBinding
import javax.inject.Inject

class PersonalDetailsFragment : Fragment() {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: UserProfileViewModel by activityViewModels {
        viewModelFactory
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        MuchBetterApp.applicationComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentUserDetailsPersonalBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // Lets LiveData expressions in the layout update, and stop observing once the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@PersonalDetailsFragment.viewModel
            lastName.setOnEditorActionListener { _, action, _ ->
                when(action) {
                    EditorInfo.IME_ACTION_NEXT -> {
                        // Opens the date-of-birth input when Next is pressed on the last-name
                        // field. Returning true consumes the action, so focus doesn't also move.
                        dateOfBirth.callOnClick()
                        true
                    }
                    else -> false
                }
            }
        }.root
    }

    override fun onResume() {
        super.onResume()
        Analytics.track(AnalyticsEvent.screenView(screenName = "PersonalDetails", screenClass = javaClass.simpleName))
    }
}
