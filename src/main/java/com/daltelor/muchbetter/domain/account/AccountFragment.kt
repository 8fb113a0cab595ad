/*
 * Backs the account settings screen. It is injected from the application component in onAttach,
 * then binds itself, its AccountViewModel and BiometricPromptManager's companion into a
 * data-binding layout, and exposes public methods that open other screens or flip settings.
 * Settings live in the view model. onResume pulls fresh values from the cache, rebinds, and resets
 * the notifications flag when the system has blocked notifications for the app. Enabling
 * biometrics goes through an asynchronous prompt that encrypts the cached passcode, and the switch
 * is re-synced from the view model once the prompt reports.
 */
package com.daltelor.muchbetter.domain.account

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.daltelor.muchbetter.MuchBetterApp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.databinding.FragmentAccountBinding
import com.daltelor.muchbetter.domain.profile.UserProfileActivity
import com.daltelor.muchbetter.domain.signup.PasscodeEntryActivity
import com.daltelor.muchbetter.domain.signup.PreSignUpActivity
import com.daltelor.muchbetter.persistence.PreferencesService
import com.daltelor.muchbetter.util.BiometricPromptManager
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.util.LoginHelper
import com.daltelor.muchbetter.util.NotificationHelper
import com.daltelor.muchbetter.util.openAppNotificationSettings
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

class AccountFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so code that can run outside that window
     * reaches the views through safe calls.
     */
    private var binding: FragmentAccountBinding? = null
    private var biometricPromptManager: BiometricPromptManager? = null
    private var logOutDisposable: Disposable? = null

    @Inject
    lateinit var preferencesService: PreferencesService

    @Inject
    lateinit var viewModel: AccountViewModel

    @Inject
    lateinit var loginHelper: LoginHelper

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run before the next line, which reads preferencesService.
        MuchBetterApp.applicationComponent.inject(this)

        // Built on each attach with the hosting activity and dropped in onDetach.
        biometricPromptManager = BiometricPromptManager(requireActivity(), preferencesService)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAccountBinding.inflate(inflater, container, false)
        binding.model = viewModel
        binding.biometricsManager = BiometricPromptManager.Companion
        binding.fragment = this
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        biometricPromptManager = null
        logOutDisposable?.dispose()
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // Example: notifications were switched on here, then blocked in system settings; the
        // stored flag is saved as false so the screen matches the system.
        if (viewModel.isNotificationsEnabled && !NotificationHelper.areNotificationsEnabled(requireContext())) {
            viewModel.saveIsNotificationsEnabled(false)
        }
        viewModel.updateValuesFromCache()
        // Re-evaluates every binding expression so the refreshed values show.
        binding?.invalidateAll()
    }

    private fun setFingerprintEnabled() {
        // Puts the switch back in line with the stored biometrics flag after the prompt finishes.
        binding?.biometricsSwitch?.isChecked = viewModel.isBiometricsEnabled
    }

    fun aboutTitle(): String {
        return getString(R.string.about_title, getString(R.string.app_name))
    }

    /**
     * Either editable personal details or an existing email lets the user set an email; otherwise
     * the dialog's OK opens the profile screen.
     */
    fun requestEmail() {
        // If the user has already set up there profile
        if (viewModel.userProfile.canEditPersonalDetails || viewModel.email.isNotEmpty()) {
            // Go straight to set email screen
            SetEmailActivity.start(requireContext())
        } else {
            // Otherwise, inform the user they need to setup there account first
            DialogHelper.showDialog(requireContext(), R.string.account_user_details_required_title,
                getString(R.string.account_user_details_required_message), onOK = { UserProfileActivity.start(requireContext()) })
        }
    }

    fun logOut() {
        // Session teardown in LoginHelper runs before navigation.
        loginHelper.logOut()
        // Go to the pre sign up screen
        PreSignUpActivity.start(requireContext())
    }

    fun startAbout() {
        requireContext().startActivity(Intent(requireContext(), AboutActivity::class.java))
    }

    fun startChangePasscode() {
        PasscodeEntryActivity.startChange(requireContext())
    }

    fun toggleBiometrics() {
        // Turning biometrics off needs no prompt.
        if (viewModel.isBiometricsEnabled) {
            viewModel.setFingerprintEnabled(false)
        } else {
            if (biometricPromptManager != null) {
                // The first callback handles a prompt error: it alerts, stores false and resets
                // the switch. The second stores the prompt's success flag.
                biometricPromptManager?.encryptPrompt(viewModel.cachedPasscode, {
                    DialogHelper.showAlert(requireContext(), AccountFragment::class.java.simpleName, "biometricPromptManager.encryptPrompt", it)
                    viewModel.setFingerprintEnabled(false)
                    setFingerprintEnabled()
                }, { success, _ ->
                    viewModel.setFingerprintEnabled(success)
                    setFingerprintEnabled()
                })
            } else {
                DialogHelper.showAlert(requireContext(), AccountFragment::class.java.simpleName, "toggleBiometrics", Throwable("biometricPromptManager is null"))
            }
        }
    }

    fun toggleNotifications() {
        if (viewModel.isNotificationsEnabled) {
            viewModel.saveIsNotificationsEnabled(false)
        } else {
            viewModel.saveIsNotificationsEnabled(true)
            // The flag is saved as true before settings open; if the user returns without allowing
            // notifications, onResume saves it back to false.
            if (!NotificationHelper.areNotificationsEnabled(requireContext()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // call android settings for notifications
                requireContext().openAppNotificationSettings()
            }
        }
    }
}
