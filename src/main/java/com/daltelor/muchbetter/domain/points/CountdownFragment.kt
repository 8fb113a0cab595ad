/*
 * Shows the countdown tab of the points screen. It binds its layout to the PointsViewModel shared
 * with the hosting activity and loads a logo into the icon view, chosen by the device language,
 * with the English logo as a fallback if that load fails. It logs a screen view each time it
 * resumes.
 */
package com.daltelor.muchbetter.domain.points

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.daltelor.muchbetter.MuchBetterApp
import com.daltelor.muchbetter.analytics.Analytics
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.databinding.FragmentCountdownBinding
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.util.Locale
import javax.inject.Inject

class CountdownFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The model is scoped to the host activity, so this fragment gets the same instance
     * PointsActivity created. The factory is read only on first access, which comes after onAttach
     * has injected it.
     */
    private val viewModel: PointsViewModel by activityViewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The lateinit factory must be injected before onCreateView reads viewModel, or that read
        // would throw.
        MuchBetterApp.applicationComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentCountdownBinding.inflate(inflater, container, false)
        // Tying bindings to the view lifecycle stops updates once the view is destroyed, even
        // while the fragment itself remains.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The default locale's language code is put into the image name, so a French device asks
        // for the "fr" variant.
        val url =
            "https://cdn.api.payapp.example/images/rewards/megadraw-logo-${Locale.getDefault().language}.png"
        Picasso.get().load(url).into(
            binding.icon,
            object : Callback {
                // A successful load needs no further action.
                override fun onSuccess() {
                }

                // No logo for the device language: fall back to the English one
                override fun onError(e: Exception) {
                    Picasso.get()
                        .load("https://cdn.api.payapp.example/images/rewards/megadraw-logo-en.png")
                        .into(binding.icon)
                }
            }
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        Analytics.track(
            AnalyticsEvent.screenView(
                screenName = "Countdown",
                screenClass = this::class.java.simpleName
            )
        )
    }

}
