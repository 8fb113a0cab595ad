/*
 * Builds the account screen as a Compose tree and routes each of its taps to another screen or to
 * a settings change. AccountActivity reads the device's biometric and notification state and the
 * stored night mode into AccountViewModel, then renders the stateless AccountScreen from the view
 * model and two collected flows. Taps come back as callbacks: detail rows go through openItem
 * keyed by their title resource, while the toggles and the theme menu change the view model and
 * the stored preferences. onResume reloads the cached details and the IBAN state, so the screen
 * picks up changes made on the screens it opened.
 */
package com.daltelor.muchbetter.domain.account

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.domain.iban.IbanActivity
import com.daltelor.muchbetter.domain.iban.IbanDisplayActivity
import com.daltelor.muchbetter.domain.iban.IbanLoaderActivity
import com.daltelor.muchbetter.domain.iban.IbanViewModel
import com.daltelor.muchbetter.domain.idVerify.AddressVerificationPendingActivity
import com.daltelor.muchbetter.domain.idVerify.AddressVerifyIntroActivity
import com.daltelor.muchbetter.domain.idVerify.IdVerifyEmailActivity
import com.daltelor.muchbetter.domain.idVerify.IdVerifyIntroActivity
import com.daltelor.muchbetter.domain.more.LimitsActivity
import com.daltelor.muchbetter.domain.profile.UserProfileActivity
import com.daltelor.muchbetter.domain.signup.PasscodeEntryActivity
import com.daltelor.muchbetter.persistence.PreferencesService
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.TopBar
import com.daltelor.muchbetter.util.BiometricPromptManager
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.util.NotificationHelper
import com.daltelor.muchbetter.util.openAppNotificationSettings
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The account and settings screen, opened from the wallet's menu: the user's details and the
 * settings, each row leading to its own screen. Its state lives in [AccountViewModel].
 */
@AndroidEntryPoint
class AccountActivity : Hilt_AccountActivity() {

    /**
     * Scoped to the activity by viewModels(), so the view model outlives a configuration change.
     * onCreate still runs again then and sets the flags below anew.
     */
    private val viewModel: AccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Read once per creation. When false, AccountItemRowWithToggle returns early and the
        // biometrics row is not drawn.
        viewModel.biometricsAvailable = BiometricPromptManager.isAvailable(this)
        // Seeds the notifications switch from the system's current permission. Later, onResume can
        // only set it to false.
        viewModel.isNotificationsEnabled = NotificationHelper.areNotificationsEnabled(this)
        // Takes only the first value of the stored night mode, falling back to following the
        // system when none is stored. Later changes to the preference are not observed here;
        // setNightMode updates the view model itself.
        lifecycleScope.launch {
            viewModel.selectedNightMode = viewModel.preferencesService
                .getInt(PreferencesService.Key.NIGHT_MODE, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM).first()
        }
        setContent {
            // Collected as Compose state, so the verification row recomposes whenever the view
            // model's uiState emits.
            val uiState = viewModel.uiState.collectAsState()
            // The timeout, in minutes, is observed rather than read once. It is 5 until the flow
            // emits, and a later change to the stored value reaches the screen without a reload.
            val autoLogOffTimeout = viewModel.preferencesService
                .getInt(PreferencesService.Key.AUTO_LOGOFF_TIMEOUT, 5).collectAsState(5)
            // The State holders are passed unread, so their values are read inside
            // renderAccountContent's composition.
            MBTheme3 { renderAccountContent(uiState, autoLogOffTimeout) }
        }
    }

    /**
     * Details change on the screens this one opens, so they are read again on every return.
     * Notifications can be switched off in the system settings, which turns the switch off on
     * return; otherwise it keeps what the user chose.
     */
    override fun onResume() {
        super.onResume()
        viewModel.updateValuesFromCache()
        viewModel.refreshIbanState()
        if (!NotificationHelper.areNotificationsEnabled(this)) viewModel.isNotificationsEnabled = false
    }

    @Composable
    private fun renderAccountContent(uiState: State<AccountViewModel.IbanUiState>, autoLogOffTimeout: State<Int>) {
        // canEditPersonalDetails decides whether the personal details row is tappable.
        // requiresForcedTaxNumberUpdate decides whether the tax number row appears at all.
        val profile = viewModel.userProfile
        AccountScreen(
            initials = viewModel.initials,
            accountName = viewModel.fullName,
            address = viewModel.fullAddress,
            mobileNumber = viewModel.phoneNumber,
            canUpdatePersonalDetails = profile.canEditPersonalDetails,
            showTaxNumberPrompt = profile.requiresForcedTaxNumberUpdate,
            userRequiresKyc = uiState.value.verificationState.let {
                // The verification row appears if any one of these four flags is set. Example:
                // with only requiresAddressVerificationOnly true this gives true, and a tap
                // reaches verifyIdentity, which opens the address intro.
                it.manualReviewNeeded || it.requiresIdVerification || it.requiresIdAndAddressVerification ||
                    it.requiresAddressVerificationOnly
            },
            autoLogOffTimeout.value,
            viewModel.biometricsAvailable,
            viewModel.isBiometricsEnabled,
            viewModel.isNotificationsEnabled,
            viewModel.selectedNightMode,
            onBack = ::finish,
            onEditPersonalDetails = { UserProfileActivity.start(this) },
            onEnterTaxNumber = { startActivity(Intent(this, TaxNumberActivity::class.java)) },
            onVerifyIdentity = { verifyIdentity(uiState.value.verificationState) },
            toggleBiometrics = ::toggleBiometrics,
            toggleNotifications = ::toggleNotifications,
            onNightModeSelected = ::setNightMode,
            onItemClick = ::openItem,
            email = viewModel.email,
            showLimits = viewModel.hasLimits,
            showIban = viewModel.showIban,
        )
    }

    /** Each row is known by its title. */
    private fun openItem(@StringRes title: Int) {
        // There is no else branch, so a title not listed here does nothing. Titles come from the
        // onItemClick calls in AccountScreen, so a new row needs its title handled both there and
        // here.
        when (title) {
            // The email screen opens when details are editable or an email already exists.
            // Otherwise a dialog explains why, and its OK opens the profile screen. Example:
            // canEditPersonalDetails false and no email gives the dialog.
            R.string.personal_details_email ->
                if (viewModel.userProfile.canEditPersonalDetails || viewModel.email.isNotEmpty()) SetEmailActivity.start(this)
                else DialogHelper.showDialog(this, R.string.account_user_details_required_title,
                    getString(R.string.account_user_details_required_message), onOK = { UserProfileActivity.start(this) })
            R.string.account_auto_logoff_title -> startActivity(Intent(this, AutoLogoffActivity::class.java))
            R.string.account_preferences -> startActivity(Intent(this, PrivacyActivity::class.java))
            R.string.account_change_passcode -> PasscodeEntryActivity.startChange(this)
            R.string.limits_title -> startActivity(Intent(this, LimitsActivity::class.java))
            // Not a plain start: the target depends on a fetched status, resolved in openIban.
            R.string.virtual_iban_title -> openIban()
            R.string.statement_title -> StatementActivity.start(this)
            R.string.account_help_and_support -> startActivity(Intent(this, SupportActivity::class.java))
            R.string.about_title -> startActivity(Intent(this, AboutActivity::class.java))
            // Closing is checked first in closeAccount rather than opened directly.
            R.string.account_close -> closeAccount()
        }
    }

    /** Routes by the IBAN's status, as the wallet's IBAN link does. */
    private fun openIban() {
        // The subscription is kept in disposables. Only result handling moves to the main thread,
        // where startActivity and dialogs run. Statuses are compared as exact strings: BLOCKED
        // opens the display screen with its flag set, and any other string starts nothing. A
        // failed request shows an alert tagged with this class and the call name.
        disposables.add(
            viewModel.getIbanInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ status ->
                    when (status) {
                        "OPENED" -> startActivity(Intent(this, IbanDisplayActivity::class.java))
                        "PENDING" -> startActivity(Intent(this, IbanLoaderActivity::class.java))
                        "BLOCKED" -> IbanDisplayActivity.start(this, true)
                        "UNDEFINED" -> startActivity(Intent(this, IbanActivity::class.java))
                    }
                }, { DialogHelper.showAlert(this, "AccountActivity", "getIbanInfo", it) })
        )
    }

    /** Opens the first verification step still to do. */
    private fun verifyIdentity(state: IbanViewModel.IbanVerificationState) {
        // Checks run in this order and the first true flag wins. Example: with manualReviewNeeded
        // and requiresIdVerification both true, only the email screen opens. The ID intro gets
        // false for ID only and true for ID plus address. With no flag set, nothing opens.
        when {
            state.manualReviewNeeded -> startActivity(Intent(this, IdVerifyEmailActivity::class.java))
            state.requiresIdVerification -> IdVerifyIntroActivity.start(this, false)
            state.requiresIdAndAddressVerification -> IdVerifyIntroActivity.start(this, true)
            state.requiresAddressVerificationOnly -> startActivity(Intent(this, AddressVerifyIntroActivity::class.java))
            state.addressVerificationInProgress -> startActivity(Intent(this, AddressVerificationPendingActivity::class.java))
        }
    }

    /** Only an empty account (no balance, nothing pending) can be closed. */
    private fun closeAccount() {
        // Logged before the check, so each tap counts as an attempt whether or not the account can
        // be closed.
        viewModel.analyticsService.track(AnalyticsEvent(AnalyticsEvent.Name.ACCOUNT_DELETE_INITIATED))
        if (viewModel.userCanCloseAccount) {
            startActivity(Intent(this, CloseAccountActivity::class.java))
        } else {
            // A refusal logs a second event carrying the reason from the view model, then shows a
            // dialog that leads nowhere else.
            viewModel.analyticsService.track(AnalyticsEvent.accountDeleteFailed(viewModel.getAccountDeleteFailedReason()))
            DialogHelper.showDialog(this, R.string.account_close, getString(R.string.close_account_cannot_close))
        }
    }

    /** Turning biometrics on stores the passcode behind a biometric prompt; turning them off forgets it. */
    private fun toggleBiometrics() {
        // The stored flag, not the switch's reported position, decides which way this goes.
        if (viewModel.isBiometricsEnabled) {
            // Switching off needs no prompt.
            viewModel.setFingerprintEnabled(false)
        } else {
            // A new BiometricPromptManager gets the cached passcode. Its result callback stores
            // the success value as the new flag, so a false result leaves biometrics off. Errors
            // go to onBiometricsError.
            BiometricPromptManager(this, viewModel.preferencesService).encryptPrompt(
                viewModel.cachedPasscode, ::onBiometricsError
            ) { success, _ -> viewModel.setFingerprintEnabled(success) }
        }
    }

    /**
     * Shows the error and stores false, so the switch is off after an error.
     */
    private fun onBiometricsError(error: Throwable) {
        DialogHelper.showAlert(this, "AccountActivity", "biometricPromptManager.encryptPrompt", error)
        viewModel.setFingerprintEnabled(false)
    }

    /** Turning notifications on while the system blocks them also opens the system settings. */
    private fun toggleNotifications() {
        // The new value is the opposite of the view model's flag. It is saved before the system
        // check, so the user's choice is kept even while the system blocks notifications.
        val enable = !viewModel.isNotificationsEnabled
        viewModel.saveIsNotificationsEnabled(enable)
        // Example: flag false and system blocked gives enable true, true is saved, and the app's
        // notification settings open. Turning notifications off does not open them.
        if (enable && !NotificationHelper.areNotificationsEnabled(this)) openAppNotificationSettings()
    }

    /**
     * Saves the choice through the view model, then applies it app-wide through AppCompatDelegate,
     * which can recreate running activities.
     */
    private fun setNightMode(nightMode: Int) {
        viewModel.setNightMode(nightMode)
        AppCompatDelegate.setDefaultNightMode(nightMode)
    }
}

/** The night modes offered, with their names. */
private val nightModes = listOf(
    AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM to R.string.theme_system,
    AppCompatDelegate.MODE_NIGHT_NO to R.string.theme_light,
    AppCompatDelegate.MODE_NIGHT_YES to R.string.theme_dark,
)

/**
 * Stateless: the caller passes the details and settings in and handles every tap. Rows other than
 * the toggles, the theme and the details prompts report their title through [onItemClick].
 */
@Composable
internal fun AccountScreen(
    initials: String,
    accountName: String,
    address: String,
    mobileNumber: String,
    canUpdatePersonalDetails: Boolean,
    showTaxNumberPrompt: Boolean,
    userRequiresKyc: Boolean,
    autoLogOffTimeout: Int,
    showBiometrics: Boolean,
    isBiometricsEnabled: Boolean,
    isNotificationsEnabled: Boolean,
    selectedNightMode: Int,
    onBack: () -> Unit,
    onEditPersonalDetails: () -> Unit,
    onEnterTaxNumber: () -> Unit,
    onVerifyIdentity: () -> Unit,
    toggleBiometrics: () -> Unit,
    toggleNotifications: () -> Unit,
    onNightModeSelected: (Int) -> Unit,
    onItemClick: (Int) -> Unit,
    email: String = "",
    showLimits: Boolean = false,
    showIban: Boolean = false,
) {
    // The Scaffold's padding goes on the scrolling column so rows start below the top bar. The
    // column scrolls as one, with every row composed at once.
    Scaffold(topBar = { TopBar(titleResId = R.string.account_title, onBackClick = onBack) }) { padding ->
        Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
            Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                // Read here during composition, because MaterialTheme cannot be read inside
                // drawBehind's draw lambda.
                val avatarColour = MaterialTheme.colorScheme.primary
                // drawCircle with no radius fills the 56 dp box, and the box centres the initials
                // over it.
                Box(Modifier.size(56.dp).drawBehind { drawAvatarCircle(avatarColour) }, contentAlignment = Alignment.Center) {
                    Text(initials, color = MaterialTheme.colorScheme.onPrimary, style = MaterialTheme.typography.titleLarge)
                }
                Spacer(Modifier.width(16.dp))
                Text(accountName, style = MaterialTheme.typography.titleLarge)
            }

            SectionHeader(R.string.account_information)
            // Both prompt rows show only when flagged. Their value text is empty, so each is a
            // single line.
            if (userRequiresKyc) AccountItemRow(R.drawable.ic_id, R.string.id_verify_verify_my_id, "", onVerifyIdentity)
            if (showTaxNumberPrompt) AccountItemRow(R.drawable.ic_info, R.string.tax_number_title, "", onEnterTaxNumber)
            // Passing null instead of the handler makes AccountItemRow leave out clickable.
            AccountItemRow(R.drawable.ic_account_circle, R.string.personal_details_title, accountName,
                if (canUpdatePersonalDetails) onEditPersonalDetails else null)
            // Address and mobile number are shown only and do nothing when tapped.
            AccountItemRow(R.drawable.ic_location, R.string.address_title, address, null)
            AccountItemRow(R.drawable.ic_person, R.string.personal_details_mobile, mobileNumber, null)
            // Always tappable: openItem decides between the email screen and the dialog.
            AccountItemRow(R.drawable.ic_mail, R.string.personal_details_email, email) { onItemClick(R.string.personal_details_email) }

            SectionHeader(R.string.account_settings)
            // showBiometrics hides this row on devices without biometrics.
            AccountItemRowWithToggle(R.drawable.ic_touch, stringResource(R.string.account_biometrics_login),
                stringResource(R.string.account_biometrics_description), isBiometricsEnabled, showBiometrics, toggleBiometrics)
            // The notifications row passes true in the show slot, so it always appears.
            AccountItemRowWithToggle(R.drawable.ic_notification, stringResource(R.string.account_notification_settings),
                stringResource(R.string.account_notifications_description), isNotificationsEnabled, true, toggleNotifications)
            ThemeRow(selectedNightMode, onNightModeSelected)
            // Finds the option whose minutes equal the stored timeout. Example: stored 5 picks an
            // option with timeoutMinutes 5 if one exists. A value matching none leaves the row
            // with no description.
            val timeout = AutoLogOffOptions.entries.firstOrNull { it.timeoutMinutes == autoLogOffTimeout }
            AccountItemRow(R.drawable.ic_secure, R.string.account_auto_logoff_title,
                timeout?.let { stringResource(it.description) } ?: "") { onItemClick(R.string.account_auto_logoff_title) }
            AccountItemRow(R.drawable.ic_account_preferences, R.string.account_preferences,
                stringResource(R.string.account_preferences_description)) { onItemClick(R.string.account_preferences) }
            AccountItemRow(R.drawable.ic_passcode_sms, R.string.account_change_passcode,
                stringResource(R.string.account_change_passcode_description)) { onItemClick(R.string.account_change_passcode) }
            // The limits and IBAN rows appear only when the view model's flags allow them.
            if (showLimits) AccountItemRow(R.drawable.ic_account_limits, R.string.limits_title,
                stringResource(R.string.account_limits_description)) { onItemClick(R.string.limits_title) }
            if (showIban) AccountItemRow(R.drawable.ic_european_union, R.string.virtual_iban_title, "") { onItemClick(R.string.virtual_iban_title) }
            AccountItemRow(R.drawable.ic_statement_icon, R.string.statement_title, "") { onItemClick(R.string.statement_title) }

            SectionHeader(R.string.account_help_and_support)
            AccountItemRow(R.drawable.ic_question_mark, R.string.account_help_and_support, "") { onItemClick(R.string.account_help_and_support) }
            AccountItemRow(R.drawable.ic_terms, R.string.about_title, "") { onItemClick(R.string.about_title) }
            AccountItemRow(R.drawable.ic_close_account, R.string.account_close,
                stringResource(R.string.account_close_description)) { onItemClick(R.string.account_close) }
        }
    }
}

/**
 * Section title in the secondary colour, with more space above than below, opening each of the
 * three groups.
 */
@Composable
private fun SectionHeader(@StringRes title: Int) {
    Text(stringResource(title), Modifier.padding(start = 16.dp, top = 24.dp, bottom = 8.dp),
        color = MaterialTheme.colorScheme.secondary, style = MaterialTheme.typography.titleSmall)
}

/** The app's colour behind the initials. */
internal fun DrawScope.drawAvatarCircle(colour: Color) = drawCircle(colour)

/**
 * One detail or setting: an icon, the title (which may name the app) and its value. A row
 * without [onClick] is not tappable.
 */
@Composable
fun AccountItemRow(@DrawableRes iconRes: Int, @StringRes displayRes: Int, text: String, onClick: (() -> Unit)?) {
    Column {
        // clickable comes before the minimum height and padding, so the tap area and ripple cover
        // the whole padded row.
        Row(
            Modifier.fillMaxWidth().then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
                .defaultMinSize(minHeight = 56.dp).padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has no content description.
            Icon(painterResource(iconRes), null, Modifier.size(24.dp), tint = MaterialTheme.colorScheme.primary)
            Spacer(Modifier.width(16.dp))
            Column(Modifier.weight(1f)) {
                // The app name is passed as a format argument. Titles without a placeholder ignore
                // it.
                Text(stringResource(displayRes, stringResource(R.string.app_name)), style = MaterialTheme.typography.bodyLarge)
                // An empty value gives a single-line row. Several callers pass an empty string for
                // this.
                if (text.isNotEmpty()) Text(text, style = MaterialTheme.typography.bodySmall)
            }
        }
        // Each row draws its own divider below it, including the last row of a section.
        HorizontalDivider()
    }
}

/** A setting that is on or off. A biometrics row shows only where the device can do biometrics. */
@Composable
fun AccountItemRowWithToggle(
    @DrawableRes icon: Int,
    title: String,
    description: String,
    isEnabled: Boolean,
    showBiometrics: Boolean,
    toggleBiometrics: () -> Unit,
) {
    // Returns before drawing anything, so false removes the row and its divider entirely. Any
    // toggle row passes through this check, not only biometrics.
    if (!showBiometrics) return
    Column {
        Row(
            Modifier.fillMaxWidth().defaultMinSize(minHeight = 56.dp).padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(painterResource(icon), null, Modifier.size(24.dp), tint = MaterialTheme.colorScheme.primary)
            Spacer(Modifier.width(16.dp))
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.bodyLarge)
                Text(description, style = MaterialTheme.typography.bodySmall)
            }
            // The switch shows isEnabled and ignores the position it reports. The callback alone
            // decides, so the switch moves only when the caller's state changes.
            Switch(checked = isEnabled, onCheckedChange = { toggleBiometrics() })
        }
        HorizontalDivider()
    }
}

/** The app's theme: follow the system, light or dark. */
@Composable
private fun ThemeRow(selectedNightMode: Int, onNightModeSelected: (Int) -> Unit) {
    // remember keeps this across recompositions but, unlike rememberSaveable, not across a
    // configuration change.
    var expanded by remember { mutableStateOf(false) }
    // A stored mode not in the list shows the first entry, following the system, as its label.
    // Nothing is saved by this fallback.
    val current = nightModes.firstOrNull { it.first == selectedNightMode } ?: nightModes.first()
    Box {
        // Tapping the row opens the menu, which the surrounding Box anchors.
        AccountItemRow(R.drawable.ic_eye, R.string.theme, stringResource(current.second)) { expanded = true }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Entries follow the order of nightModes. Choosing one closes the menu, then reports
            // the mode, even when it is already the selected one.
            nightModes.forEach { (mode, name) ->
                DropdownMenuItem(text = { Text(stringResource(name)) }, onClick = {
                    expanded = false
                    onNightModeSelected(mode)
                })
            }
        }
    }
}
