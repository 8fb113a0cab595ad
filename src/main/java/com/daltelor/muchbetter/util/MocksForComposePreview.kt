package com.daltelor.muchbetter.util

import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.CacheRefresher

/**
 * A CacheRefresher built on mock services, for use in Compose previews.
 */

val mockCacheRefresher = CacheRefresher(
    walletApi = MockWalletService(),
    authApi = MockAuthService(),
    configApi = MockConfigService(),
    marketingApi = MockMarketingService(),
    coinsService = MockCoinsService(),
    billPaymentsService = MockBillPaymentsService(),
    cache = Cache(),
    preferencesService = MockPreferencesService()
)

// Decompiled callers ask for the getter by name.
@JvmName("mockCacheRefresherOf")
fun getMockCacheRefresher() = mockCacheRefresher
