/*
 * Shows the user's non-physical cards as swipeable pages, followed by a fixed order page and a
 * fixed activate page, with a tab strip as the page indicator. The inner adapter subscribes to
 * cache.cards when it is built. Each emission replaces the list, marks it loaded, turns swiping on
 * and refreshes the pages. If the fragment was created with openOrderFob, each emission also jumps
 * to the order page. onDestroyView disposes that subscription and drops the binding and adapter,
 * so the next onCreateView starts again from scratch.
 */
package com.daltelor.muchbetter.domain.devices

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.daltelor.muchbetter.MuchBetterApp
import com.daltelor.muchbetter.analytics.Analytics
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.api.wallet.model.Card
import com.daltelor.muchbetter.databinding.FragmentDevicesBinding
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.util.ViewUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

import javax.inject.Inject

class DevicesFragment : Fragment() {
    @Inject
    lateinit var cache: Cache

    private var binding: FragmentDevicesBinding? = null
    private var pagerAdapter: DevicesPagerAdapter? = null
    private val disposables = CompositeDisposable()

    /**
     * Fires for any scroll, including setCurrentItem calls made in code, so every page move hides
     * the soft keyboard.
     */
    private val onPageChange = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            ViewUtils.hideKeyboard(requireActivity())
        }
    }

    /**
     * Set only through newInstance; when true, every card emission moves the pager to index
     * devices.size, which is the order page.
     */
    private var openOrderFob = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs before onCreateView, so cache is ready when the adapter's init subscribes
        // to it.
        MuchBetterApp.applicationComponent.inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentDevicesBinding.inflate(inflater, container, false).also {
            // Building the adapter starts its cache subscription at once; the reference is kept so
            // scrollToDevice can read its devices.
            it.pager.adapter = DevicesPagerAdapter(this).also { adapter -> pagerAdapter = adapter }
            // The tab configuration does nothing, so the tabs serve only as a position indicator.
            TabLayoutMediator(it.indicator, it.pager) { _, _ -> }.attach()
            it.pager.registerOnPageChangeCallback(onPageChange)
        }

        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        binding?.pager?.unregisterOnPageChangeCallback(onPageChange)
        pagerAdapter = null
        binding = null
        // clear, unlike dispose, leaves the CompositeDisposable usable, so the adapter made in a
        // later onCreateView can add its subscription again.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        Analytics.track(AnalyticsEvent.screenView("Devices", javaClass.simpleName))
    }

    /**
     * Swiping and indicator visibility change together; each card emission calls this with true.
     */
    fun enablePager(enabled: Boolean) {
        binding?.pager?.isUserInputEnabled = enabled
        binding?.indicator?.isVisible = enabled
    }

    /**
     * A null or unknown identity, or no adapter yet, gives -1 and does nothing; for devices [A, B]
     * and identity B, index is 1 and the pager scrolls smoothly there.
     */
    fun scrollToDevice(identity: String?) {
        val index = pagerAdapter?.devices?.indexOfFirst { it.identity == identity } ?: -1
        if (index > -1) {
            binding?.pager?.setCurrentItem(index, true) ?: return
        }
    }

    inner class DevicesPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        private var isLoaded = false

        /**
         * Holds only cards whose cardType is not Card.PHYSICAL.
         */
        var devices: List<Card> = listOf()
            private set

        init {
            disposables.add(
                    cache.cards
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ list ->
                                devices = list.filterNot { card -> card.cardType == Card.PHYSICAL }
                                isLoaded = true
                                enablePager(true)
                                notifyDataSetChanged()
                                if (openOrderFob) {
                                    binding?.pager?.setCurrentItem(devices.size, true) ?: return@subscribe
                                }
                            }, {})
            )
        }

        /**
         * There are no pages before the first emission, then the devices plus two fixed pages;
         * with 3 devices that is 5 pages, with order at 3 and activate at 4.
         */
        override fun getItemCount(): Int = if (isLoaded) devices.size + 2 else 0

        // Device pages use the card identity as id; the order and activate pages use fixed ids 1 and 2.
        override fun getItemId(position: Int): Long = when {
            // The identity must be a numeric string, because toLong throws on anything else.
            position < devices.size -> devices[position].identity.toLong()
            position == devices.size -> 1
            position == devices.size + 1 -> 2
            else -> -1
        }

        /**
         * After notifyDataSetChanged the adapter keeps a fragment only if its id is still listed
         * here, so the page of a removed card is discarded.
         */
        override fun containsItem(itemId: Long): Boolean =
                devices.any { it.identity.toLong() == itemId } || itemId == 1L || itemId == 2L

        /**
         * Positions below devices.size fall through to a device page for that card.
         */
        override fun createFragment(position: Int): Fragment = when {
            position == devices.size -> OrderDeviceFragment()
            position == devices.size + 1 -> ActivateDeviceFragment()
            else -> DeviceFragment.newInstance(devices[position].identity)
        }
    }

    companion object {
        /**
         * Defaults to false, which leaves the pager on its first page after loading.
         */
        fun newInstance(openOrderFob: Boolean = false): DevicesFragment {
            val fragment = DevicesFragment()
            fragment.openOrderFob = openOrderFob
            return fragment
        }
    }
}
