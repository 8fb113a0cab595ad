/*
 * Shows two tabs in one container: tab 0 holds the card screen and tab 1 holds the devices screen.
 * The argument picks which tab and child fragment appear first. After that, each selected tab
 * replaces the child fragment. The cache is injected in onAttach, so it is ready before
 * onCreateView reads the brand from it. The tabs reference is kept only so onDestroyView can
 * remove the listener.
 */
package com.daltelor.muchbetter.domain.card

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.daltelor.muchbetter.MuchBetterApp
import com.daltelor.muchbetter.databinding.FragmentCardsBinding
import com.daltelor.muchbetter.domain.devices.DevicesFragment
import com.daltelor.muchbetter.persistence.Cache

import javax.inject.Inject

class CardsFragment : Fragment() {

  @Inject
  lateinit var cache: Cache

  private var tabs: TabLayout? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Inject the cache referenced by the fragment.
    MuchBetterApp.applicationComponent.inject(this)
  }

  override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
    val binding = FragmentCardsBinding.inflate(inflater, group, false)
    tabs = binding.tabs
    val openOrderFob = arguments?.getBoolean(ARG_OPEN_ORDER_FOB) ?: false
    // The tab is selected here, before the listener is attached, so this first selection does not
    // run the listener. That is why the first child fragment is placed by hand further down.
    binding.tabs.selectTab(binding.tabs.getTabAt(if (openOrderFob) 1 else 0))

    binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabSelected(tab: TabLayout.Tab) {
        // Any position other than 0 opens devices, and it does so without the open-order flag.
        // That flag only affects the first child fragment.
        val f = if (tab.position == 0) CardFragment() else DevicesFragment.newInstance()
        childFragmentManager.beginTransaction()
            .replace(binding.container.id, f)
            .commit()
      }

      override fun onTabUnselected(tab: TabLayout.Tab) {}

      override fun onTabReselected(tab: TabLayout.Tab) {}
    })

    // When the argument is true, the flag is passed to DevicesFragment so it opens in its order
    // state.
    val f = if (openOrderFob) DevicesFragment.newInstance(openOrderFob) else CardFragment()
    childFragmentManager.beginTransaction()
        .replace(binding.container.id, f)
        .commit()

    // The brand's fob flag is passed to the layout as isDevicesVisible.
    binding.isDevicesVisible = cache.brand.fob

    return binding.root
  }

  override fun onDestroyView() {
    // The listener holds on to the binding. Clearing it here stops tab events from replacing child
    // fragments in a view that is already gone.
    tabs?.clearOnTabSelectedListeners()
    super.onDestroyView()
  }

  companion object {

    private const val ARG_OPEN_ORDER_FOB = "arg_open_order_fob"

    /**
     * The default is false, so calling newInstance() with no argument opens the card tab.
     */
    fun newInstance(openOrderFob: Boolean = false): CardsFragment = CardsFragment().apply {
      arguments = Bundle().also {
        it.putBoolean(ARG_OPEN_ORDER_FOB, openOrderFob)
      }
    }
  }
}
