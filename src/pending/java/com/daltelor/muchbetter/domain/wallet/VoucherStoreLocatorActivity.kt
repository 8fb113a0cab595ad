package com.daltelor.muchbetter.domain.wallet

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.content.Intent.ACTION_VIEW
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

/**
 * Hosts the voucher store locator screen.
 *
 * @see VoucherStoreLocatorScreen
 */
@AndroidEntryPoint
class VoucherStoreLocatorActivity : Hilt_VoucherStoreLocatorActivity() {
  /**
   * Compose state, so the screen recomposes when the permission result arrives.
   */
  private var hasLocationPermission by mutableStateOf(false)

  @Inject
  lateinit var cache: Cache

  @Inject
  lateinit var preferencesService: PreferencesService

  /** Result handler for asking for permissions to the user, propagates its state. */
  private val locationPermissionLauncher =
    registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
      hasLocationPermission = isGranted
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A grant that already exists is picked up here. Otherwise this stays false until the launcher
    // reports.
    if (ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) == PERMISSION_GRANTED) {
      hasLocationPermission = true
    }

    // Per-country URL from remote config. A missing value is passed on as an empty string.
    val storeLocatorUrl = FirebaseRemoteConfigUtil.getVoucherStoreLocatorURL(cache.userProfile.address.country).orEmpty()
    // Users in Italy get a dedicated locator site, and every other country gets the generic map.
    val siteUrl =
      if (cache.userProfile.address.country == "IT") "https://www.youscan.it/catalogo/muchbetter/categoria/voucher-di-pagamento/youscan-muchbetter-ricarica-storelocator/prodotto/ricarica-muchbetter/"
      else "https://vouchermap.com/"

    enableEdgeToEdge()
    setContent {
      MBTheme3 {
        // Read during composition rather than captured once, so each recomposition reads the
        // stored flag.
        val introSeen = preferencesService.getBool(PreferencesService.Key.VOUCHER_STORE_INTRO_SEEN)
        VoucherStoreLocatorScreen(
          storeLocatorUrl = storeLocatorUrl,
          siteUrl = siteUrl,
          hasLocationPermission = hasLocationPermission,
          storeIntroSeen = introSeen,
          // Requests the fine location permission.
          requestLocationPermission = { locationPermissionLauncher.launch(ACCESS_FINE_LOCATION) },
          // Finishes the activity.
          closeScreen = { finish() },
          // Opens the uri in a viewing app, ignoring failures.
          openUri = { uri: Uri ->
            runCatching {
              // Throws when no app can handle the uri, and runCatching drops that failure.
              startActivity(Intent(ACTION_VIEW, uri))
            }
          },
          onIntroContinue = {
            lifecycleScope.launch {
              // Launched in lifecycleScope, so the write is cancelled if the activity is destroyed
              // first.
              preferencesService.setBool(PreferencesService.Key.VOUCHER_STORE_INTRO_SEEN, true)
            }
          },
        )
      }
    }
  }
}
