/*
 * Shows live support chat inside this activity for the signed-in user. onCreate inflates the
 * layout, sets the toolbar and runs initialisePriledex before setting the content view. That
 * method starts the chat SDK at most once per process through its shared atomic flag. It then
 * installs a default configuration, passes the cached profile's name, primary email and primary
 * phone as user details, and places a new ChatFragment in the chat container. User details are
 * assigned before the fragment is created.
 */
package com.daltelor.muchbetter.domain.account

import android.os.Bundle
import android.util.Log
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.databinding.ActivitySupportBinding
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.util.setContentViewWithEnableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.concurrent.withLock
import unnamed.ChatConfiguration
import unnamed.ChatFragment
import unnamed.ChatMode
import unnamed.ChatSdk
import unnamed.UserDetails
import unnamed.UserDetailsBuilder

/**
 * Hosts live chat support (Priledex).
 *
 * @see ChatFragment
 */
@AndroidEntryPoint
class SupportActivity : Hilt_SupportActivity() {

    /**
     * Hilt fills this during super.onCreate, so it is ready by the time initialisePriledex reads
     * the profile.
     */
    @Inject
    lateinit var cache: Cache

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivitySupportBinding.inflate(layoutInflater)

        setToolbar(binding.toolbar)
        initialisePriledex()

        setContentViewWithEnableEdgeToEdge(binding.root)
    }

    private fun initialisePriledex() {
        // Initialize Priledex SDK
        val initialized = ChatSdk.initialized
        // getAndSet makes the chat be initialised once per process. Later launches and
        // recreations reuse it and only log a warning.
        if (!initialized.getAndSet(true)) {
            ChatSdk.initialize(application)
            Log.i("PriledexSdk", "initialize() success")
        } else {
            Log.w("PriledexSdk", "sdk already initialized")
        }

        val chatMode = ChatMode
        if (!initialized.get()) {
            throw Exception("Priledex sdk not initialized! Add Priledex.initialize() method to Application's onCreate() method.")
        }
        when (chatMode) {
            ChatMode -> {
                val configuration = ChatConfiguration()
                ChatSdk.configuration = configuration

                Log.i("PriledexSdk", "setConfiguration() success")

                // The user's name and primary contact details are read from the cached profile, so
                // they match whatever the cache holds at launch.
                val userProfile = cache.userProfile
                val builder = UserDetailsBuilder()
                builder.apply {
                    firstName = userProfile.firstName
                    lastName = userProfile.lastName
                    email = userProfile.emailPrimary
                    phone = userProfile.phonePrimary
                }
                // UserDetails takes phone before email, unlike the builder's field order. Swapping
                // these arguments would put the wrong value in each field.
                val personalDetail = UserDetails(builder.firstName, builder.lastName, builder.phone, builder.email)
                if (!initialized.get()) {
                    throw Exception("Priledex sdk not initialized! Add Priledex.initialize() method to Application's onCreate() method.")
                }
                val scope = ChatSdk.scope.value
                ChatSdk.userDetails = personalDetail

                if (!initialized.get()) {
                    throw Exception("Priledex sdk not initialized! Add Priledex.initialize() method to Application's onCreate() method.")
                }
                val chatFragment = ChatFragment()

                // Replace swaps out any fragment already in the container, so a recreated activity
                // ends up with one fresh ChatFragment. commitAllowingStateLoss lets the
                // transaction go through even after the state has been saved.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.chat_fragment_container, chatFragment)
                    .commitAllowingStateLoss()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
