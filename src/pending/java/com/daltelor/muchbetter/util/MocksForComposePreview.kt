package com.daltelor.muchbetter.util

import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.CacheRefresher

/**
 * A CacheRefresher built on mock services, for use in Compose previews.
 */

val mockCacheRefresher = CacheRefresher(
    walletService = MockWalletService(),
    authService = MockAuthService(),
    configService = MockConfigService(),
    marketingService = MockMarketingService(),
    coinsService = MockCoinsService(),
    billPaymentsService = MockBillPaymentsService(),
    cache = Cache(),
    preferencesService = MockPreferencesService()
)
