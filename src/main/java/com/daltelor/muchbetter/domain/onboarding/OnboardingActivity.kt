/*
 * Shows a swipeable onboarding carousel of two or three pages and, from its last page, records
 * that onboarding was seen and moves on to PreSignUpActivity. onCreate gets the preferences
 * service from the application and the cache from a Hilt entry point. It then checks whether the
 * device's country is in the cached card countries and builds the inner pager adapter, which drops
 * the card page when it is not. A page-change callback relabels the button, and next either
 * advances the pager or, on the last page, saves the flag and finishes.
 */
package com.daltelor.muchbetter.domain.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.daltelor.muchbetter.ActivityLifecycleListener
import com.daltelor.muchbetter.MuchBetterApp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.databinding.ActivityOnboardingBinding
import com.daltelor.muchbetter.domain.signup.PreSignUpActivity
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.PreferencesService
import com.daltelor.muchbetter.view.BaseActivity
import dagger.hilt.android.EntryPointAccessors
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class OnboardingActivity : BaseActivity() {

    @Inject lateinit var preferencesService: PreferencesService
    @Inject lateinit var cache: Cache

    private lateinit var binding: ActivityOnboardingBinding
    private lateinit var pagerAdapter: OnboardingPagerAdapter

    /**
     * The first page shows find_out_more and every later page shows continue_button, so with three
     * pages positions 1 and 2 both read continue.
     */
    private val onPageChange = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding.next.text = resources.getString(
                if (position == 0) R.string.find_out_more
                else R.string.continue_button)
        }
    }

    /**
     * Ignores the view and decides from the pager's current page against the adapter's count: with
     * two pages index 1 is the last, and with three pages index 2 is.
     */
    fun next(v : View) {
        // Index of the page currently shown
        val index = binding.pager.currentItem
        // Last page: mark onboarding as seen and continue to PreSignUpActivity
        if(index == pagerAdapter.itemCount - 1) {
            // The flag is written and the write is waited on before the next activity starts, so
            // it is already stored when this screen goes away.
            runBlocking { preferencesService.setBool(PreferencesService.Key.ONBOARDING_SEEN, true) }
            startActivity(Intent(this, PreSignUpActivity::class.java))
            // Finishing takes onboarding off the back stack, so pressing Back in PreSignUpActivity
            // does not return here.
            finish()
        }
        else {
            // Show next fragment in viewpager
            binding.pager.setCurrentItem(binding.pager.currentItem + 1, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both fields are set by hand before super.onCreate, so cache is ready for the country
        // check below.
        preferencesService = (application as MuchBetterApp).preferencesService
        cache = EntryPointAccessors.fromApplication(this, ActivityLifecycleListener.CacheEntryPoint::class.java).getCache()
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        // Compares the default locale's region code; for example, a device set to en_GB looks up
        // "GB".
        val isCardCountry = cache.countries.cardCountries.contains(Locale.getDefault().country);

        pagerAdapter = OnboardingPagerAdapter(isCardCountry, supportFragmentManager, lifecycle)
        binding.pager.adapter = pagerAdapter
        // connect tab_layout as page indicator to pager; tabs need no configuration
        com.google.android.material.tabs.TabLayoutMediator(binding.indicator, binding.pager, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy { _, _ -> }).attach()

        // Registered once the adapter is in place and unregistered in onDestroy, so the callback
        // does not outlive the activity.
        binding.pager.registerOnPageChangeCallback(onPageChange)

        setContentView(binding.root)
    }
    override fun onDestroy() {
        binding.pager.unregisterOnPageChangeCallback(onPageChange);

        super.onDestroy()
    }

    /**
     * Keeps three parallel lists indexed by page. The item count comes from titles, so all three
     * lists must stay the same length for createFragment to index each one safely.
     */
    inner class OnboardingPagerAdapter (isCardCountry: Boolean, fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {
        private val titles = ArrayList<String>()
        private val descriptions = ArrayList<String>()
        private val imageResourceIds = ArrayList<Int>()

        override fun getItemCount() = titles.size
        override fun createFragment(position: Int): Fragment = OnboardingFragment.newInstance(titles[position], descriptions[position], imageResourceIds[position])

        init {
            // The first title and the third description take app_name as a format argument.
            val title1 = resources.getString(R.string.onboarding_title_0, getString(R.string.app_name))
            val title2 = resources.getString(R.string.onboarding_title_1)
            val title3 = resources.getString(R.string.onboarding_title_3)
            titles.addAll(arrayOf(title1, title2, title3))

            val desc1 = resources.getString(R.string.onboarding_desc_0)
            val desc2 = resources.getString(R.string.onboarding_desc_1)
            val desc3 = resources.getString(R.string.onboarding_desc_3, getString(R.string.app_name))
            descriptions.addAll(arrayOf(desc1, desc2, desc3))

            imageResourceIds.addAll(arrayOf(
                R.drawable.onboarding_wallet,
                R.drawable.onboarding_safe,
                R.drawable.onboarding_card
            ))
            // Remove third onboarding item if card is not supported
            if(!isCardCountry) {
                // Removing index 2 from each list keeps them aligned and leaves two pages, so the
                // last-page check in next follows the shorter list.
                titles.removeAt(2)
                descriptions.removeAt(2)
                imageResourceIds.removeAt(2)
            }
        }
    }
}
