package com.daltelor.muchbetter.domain.wallet

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.PreferencesService
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.util.FirebaseRemoteConfigUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.TopBar
import com.daltelor.muchbetter.util.open
import kotlinx.coroutines.flow.Flow

/**
 * Hosts the voucher store locator screen.
 *
 * @see VoucherStoreLocatorScreen
 */
@AndroidEntryPoint
class VoucherStoreLocatorActivity : Hilt_VoucherStoreLocatorActivity() {
  /**
   * Compose state, so a change recomposes setContent. It is passed down as reloadKey, so flipping
   * it restarts the shown tab's loading effect and reloads its page.
   */
  private var hasLocationPermission by mutableStateOf(false)

  /**
   * Read in onCreate for the profile's address country, which picks both the remote-config store
   * URL and the online site.
   */
  @Inject
  lateinit var cache: Cache

  /**
   * Source of the intro-seen flag, which the screen reads as a flow and which is set once the
   * intro sheet has been shown.
   */
  @Inject
  lateinit var preferencesService: PreferencesService

  /** Result handler for asking for permissions to the user, propagates its state. */
  private val locationPermissionLauncher =
    registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
      hasLocationPermission = isGranted
    }

  /**
   * The permission launcher is created as a field, so it is registered before the activity reaches
   * STARTED, as registerForActivityResult requires.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Seeds the state from a permission granted earlier, so the tabs start with location allowed
    // and no prompt.
    if (ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) == PERMISSION_GRANTED) {
      hasLocationPermission = true
    }

    // Store map URL chosen by remote config for the profile's country. A null result becomes an
    // empty string, so the screen always gets a String.
    val storeLocatorUrl = FirebaseRemoteConfigUtil.getVoucherStoreLocatorURL(cache.userProfile.address.country).orEmpty()
    // Online tab target: country code IT gets its own catalogue page, and every other value gets
    // the general voucher map site.
    val siteUrl =
      if (cache.userProfile.address.country == "IT") "https://www.youscan.it/catalogo/muchbetter/categoria/voucher-di-pagamento/youscan-muchbetter-ricarica-storelocator/prodotto/ricarica-muchbetter/"
      else "https://vouchermap.com/"

    // Edge-to-edge is enabled before setContent. The bottom bar button and the intro sheet add
    // navigationBarsPadding to stay clear of the system bar.
    enableEdgeToEdge()
    setContent {
      MBTheme3 {
        // Despite its name this is a Flow<Boolean>, the type of the parameter it is passed to.
        // True means the intro was seen, and the screen opens the sheet only when it yields false.
        val introSeen = preferencesService.getBool(PreferencesService.Key.VOUCHER_STORE_INTRO_SEEN)
        VoucherStoreLocatorScreen(
          storeUrl = storeLocatorUrl,
          onlineUrl = siteUrl,
          reloadKey = hasLocationPermission,
          shouldShowIntro = introSeen,
          // Requests the fine location permission.
          onGeolocationPermissionsShowPrompt = { locationPermissionLauncher.launch(ACCESS_FINE_LOCATION) },
          // Finishes the activity.
          onBack = { finish() },
          // Opens the intent: link in the app it names, ignoring failures.
          onOpenUrl = { uri: Uri ->
            runCatching {
              // Throws when the link does not parse or no app can handle it, and runCatching drops
              // that failure. As in a browser, only an app that takes browsable links opens it,
              // whatever component or selector the page names.
              startActivity(Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME).apply {
                addCategory(Intent.CATEGORY_BROWSABLE)
                component = null
                selector = null
              })
            }
          },
          onIntroSheetSeen = {
            lifecycleScope.launch {
              // Runs in lifecycleScope, so the write is cancelled if the activity is destroyed
              // first. Once it is stored, the flag flow yields true and the sheet is not opened
              // again.
              preferencesService.setBool(PreferencesService.Key.VOUCHER_STORE_INTRO_SEEN, true)
            }
          },
        )
      }
    }
  }
}

/**
 * Intro sheet body: a title, a description, a tinted box with redeeming instructions, then a
 * continue button that calls onContinue, which the caller uses to hide the sheet.
 */
@Composable
private fun BottomSheetContent(
    onContinue: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.vouchers_intro_title),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall,
            modifier = Modifier.padding(top = 16.dp)
        )
        Text(
            text = stringResource(R.string.vouchers_intro_description),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    MaterialTheme.colorScheme.secondaryContainer,
                    ShapeDefaults.Large
                )
                .padding(horizontal = 16.dp, vertical = 24.dp)
        ) {
            Text(
                text = stringResource(R.string.vouchers_intro_to_redeem),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleSmall
            )
            Text(text = stringResource(R.string.vouchers_intro_to_redeem_points))
        }
        ActionButton(
            stringResource(R.string.continue_button),
            Modifier.padding(top = 80.dp),
            onClick = { onContinue() })
    }
}

/**
 * Tab 0 shows storeUrl and tab 1 shows onlineUrl with an open-in-browser button. A modal intro
 * sheet opens over both when shouldShowIntro yields false. Back presses close the sheet while it
 * is visible, and onBack runs only from the top bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun VoucherStoreLocatorScreen(
    storeUrl: String,
    onlineUrl: String,
    reloadKey: Boolean,
    shouldShowIntro: Flow<Boolean>,
    onGeolocationPermissionsShowPrompt: () -> Unit,
    onBack: () -> Unit,
    onOpenUrl: (Uri) -> Unit,
    onIntroSheetSeen: () -> Unit
) {
    // Saveable, so the chosen tab survives recreation such as rotation; 0 is the in-store map and
    // 1 the online site.
    val selectedTabIndex = rememberSaveable { mutableIntStateOf(0) }
    val context = LocalContext.current
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // Plain remember that controls whether ModalBottomSheet is in composition at all, separately
    // from the show and hide animation in sheetState.
    val isSheetOpen = remember { mutableStateOf(false) }
    // Hides with animation first and only then removes the sheet from composition, so the
    // slide-out can play. The lambda is rebuilt when scope or sheetState changes.
    val closeSheet: () -> Unit = remember(scope, sheetState) {
        {
            scope.launch {
                sheetState.hide()
                isSheetOpen.value = false
            }
        }
    }
    // Starts at true so the sheet stays closed until the stored flag is read. The sheet opens only
    // when false is emitted.
    val shouldShowSheet = shouldShowIntro.collectAsState(initial = true)
    if (shouldShowSheet.value.not()) {
        // Keyed on Unit, so it starts once each time this branch enters composition. The work runs
        // in the screen's scope, so it keeps going after onIntroSheetSeen makes the flag true and
        // this branch leaves composition. isSheetOpen is set before show() so that
        // ModalBottomSheet exists to animate.
        LaunchedEffect(Unit) {
            scope.launch {
                isSheetOpen.value = true
                sheetState.show()
                onIntroSheetSeen()
            }
        }
    }
    // Enabled only while the sheet is visible, so back closes the sheet first. Otherwise back gets
    // the activity's default handling.
    BackHandler(enabled = sheetState.isVisible) {
        closeSheet()
    }
    Scaffold(
        topBar = {
            TopBar(R.string.vouchers_title, onBackClick = { onBack() })
        },
        bottomBar = {
            if (selectedTabIndex.intValue == 1) {
                // Only the online tab gets this bar. Its button hands onlineUrl to open with the
                // current context, outside the WebView.
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    ActionButton(
                        stringResource(R.string.vouchers_open_in_browser),
                        Modifier
                            .padding(16.dp)
                            .navigationBarsPadding(),
                        onClick = { open(onlineUrl, context) })

                }
            }
        },
        content = { contentPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(contentPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Tab clicks only set the saved index; the when below swaps the content.
                PrimaryTabRow(selectedTabIndex = selectedTabIndex.intValue) {
                    Tab(
                        selected = selectedTabIndex.intValue == 0,
                        onClick = { selectedTabIndex.intValue = 0 },
                        text = { vouchersInStoreLabel() },
                        unselectedContentColor = MaterialTheme.colorScheme.onSurface
                    )
                    Tab(
                        selected = selectedTabIndex.intValue == 1,
                        onClick = { selectedTabIndex.intValue = 1 },
                        text = { vouchersOnlineLabel() },
                        unselectedContentColor = MaterialTheme.colorScheme.onSurface
                    )
                }
                // Each branch is a separate call site. Switching tabs disposes the old branch's
                // remembered WebView, and the new tab builds a fresh one and loads its URL again.
                // Both branches pass reloadKey, so a permission change reloads whichever tab is
                // shown.
                when (selectedTabIndex.intValue) {
                    0 -> WebViewWithLoadingIndicator(
                        url = storeUrl,
                        reloadKey,
                        onGeolocationPermissionsShowPrompt = onGeolocationPermissionsShowPrompt,
                        onOpenUrl = { onOpenUrl(it) })

                    1 -> {
                        WebViewWithLoadingIndicator(
                            url = onlineUrl,
                            reloadKey,
                            onGeolocationPermissionsShowPrompt = onGeolocationPermissionsShowPrompt,
                            onOpenUrl = { onOpenUrl(it) })
                    }
                }
            }
            if (isSheetOpen.value) {
                // Composed only while isSheetOpen is true. Swipe or scrim dismissal and the
                // continue button both go through closeSheet.
                ModalBottomSheet(
                    sheetState = sheetState,
                    onDismissRequest = {
                        closeSheet()
                    },
                    content = {
                        BottomSheetContent(onContinue = {
                            closeSheet()
                        })
                    }
                )
            }
        },
    )
}

@Preview
@Composable
private fun VoucherStoreLocatorScreenPreview() {
    MBTheme3(false) {
        voucherStoreLocatorPreview()
    }
}

/**
 * True when origin and url have the same scheme and host (both compared case-insensitively) and
 * the same port. Uri.getPort returns -1 when no port is written, so an https origin with an
 * explicit :443 and a page URL without a port compare unequal.
 */
private fun isSameOrigin(origin: String, url: String): Boolean {
    val requested = Uri.parse(origin)
    val page = Uri.parse(url)
    // An origin that parses without a host never matches, even when the page URL has no host
    // either.
    return requested.host != null &&
        requested.scheme.equals(page.scheme, ignoreCase = true) &&
        requested.host.equals(page.host, ignoreCase = true) &&
        requested.port == page.port
}

/**
 * Shows a WebView that fills its box, with a centred spinner while a page loads. The WebView is
 * created once per entry into composition, and an effect keyed on url and reloadKey sets its
 * clients and settings and then loads url.
 */
@Composable
fun WebViewWithLoadingIndicator(
    url: String,
    reloadKey: Boolean,
    onGeolocationPermissionsShowPrompt: () -> Unit,
    onOpenUrl: (Uri) -> Unit
) {
    val context = LocalContext.current
    // Remembered so that recomposition keeps the same WebView and its loaded page; the AndroidView
    // below shows this instance.
    val webView = remember {
        WebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }
    // Starts true so the spinner shows before the first onPageStarted.
    val isLoading = remember { mutableStateOf(true) }

    // Re-runs when url or reloadKey changes, replacing both clients so they capture the current
    // url, then loading it again. Example: the user grants location, reloadKey turns from false to
    // true, and the page reloads, so its next location request finds the permission granted.
    LaunchedEffect(url, reloadKey) {
        webView.webChromeClient = object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String,
                callback: GeolocationPermissions.Callback
            ) {
                super.onGeolocationPermissionsShowPrompt(origin, callback)
                // Compared with the url this effect loaded, not with the page currently shown
                // after in-page navigation. Other origins are refused without triggering the app's
                // permission prompt.
                if (!isSameOrigin(origin, url)) {
                    callback.invoke(origin, false, false)
                    return
                }
                val isLocationPermissionGranted = ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
                // Retain is false, so the WebView asks again on each request instead of
                // remembering the answer.
                if (isLocationPermissionGranted) {
                    callback.invoke(origin, true, false)
                } else {
                    // Starts the system prompt through the activity and denies this request at
                    // once. A later grant flips reloadKey and reloads the page, so the page can
                    // ask again.
                    onGeolocationPermissionsShowPrompt()
                    callback.invoke(origin, false, false)
                }

            }
        }
        webView.webViewClient = object : WebViewClient() {
            // Hides the spinner; onPageStarted shows it again for each new navigation, reloads
            // included.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                isLoading.value = false
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                isLoading.value = true

            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                request?.let {
                    if (it.url.toString().startsWith("intent://")) {
                        val uri = request.url
                        onOpenUrl(uri)
                        return true
                    }
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        // Settings are applied before loadUrl, so every load or reload uses them from its first
        // request.
        webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.allowFileAccess = true
            settings.setGeolocationEnabled(true)
            settings.safeBrowsingEnabled = false
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            // Checked first because WebSettingsCompat throws UnsupportedOperationException for a
            // feature the installed WebView lacks.
            if (WebViewFeature.isFeatureSupported(WebViewFeature.PAYMENT_REQUEST)) {
                WebSettingsCompat.setPaymentRequestEnabled(settings, true)
            }
            CookieManager.getInstance().acceptCookie()
            loadUrl(url)
        }
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The factory returns the remembered instance, so the view shown is the one the effect
        // configured.
        AndroidView(factory = { webView })

        // Drawn after the WebView in the Box, so it sits centred on top of the page.
        if (isLoading.value) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}
