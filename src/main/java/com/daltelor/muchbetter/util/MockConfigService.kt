/*
 * Implements ConfigService with Rx Singles that emit at once. Each method returns either an empty
 * list or an object built from empty collections or constructor defaults, so config-driven screens
 * receive no brand data, countries, offers, versions or news. The language arguments are ignored.
 */
package com.daltelor.muchbetter.util

import com.daltelor.muchbetter.api.config.ConfigService
import com.daltelor.muchbetter.api.config.model.Brand
import com.daltelor.muchbetter.api.config.model.CashDusterOffer
import com.daltelor.muchbetter.api.config.model.Countries
import com.daltelor.muchbetter.api.config.model.IxrerexIntroMessage
import com.daltelor.muchbetter.api.config.model.News
import com.daltelor.muchbetter.api.config.model.PaymentMethodNews
import com.daltelor.muchbetter.api.config.model.Version
import io.reactivex.rxjava3.core.Single

class MockConfigService : ConfigService {
    override fun getBrand(): Single<Brand> {
        return Single.just(Brand())
    }

    override fun getCountries(): Single<Countries> {
        // Countries is given five empty lists.
        return Single.just(Countries(listOf(), listOf(), listOf(), listOf(), listOf()))
    }

    override fun getCashDusterOffers(): Single<List<CashDusterOffer>> {
        return Single.just(listOf())
    }

    override fun getVersions(): Single<List<Version>> {
        return Single.just(listOf())
    }

    override fun getIxrerexIntroMessage(): Single<List<IxrerexIntroMessage>> {
        return Single.just(listOf())
    }

    override fun getLoadMethodNews(language: String): Single<List<PaymentMethodNews>> {
        return Single.just(listOf())
    }

    override fun getWithdrawMethodNews(language: String): Single<List<PaymentMethodNews>> {
        return Single.just(listOf())
    }

    override fun getNews(): Single<List<News>> {
        return Single.just(listOf())
    }

    /**
     * The return type is inferred from Single.just. PointsConfig wraps a CountdownConfig of two
     * empty maps and an empty list, plus one more empty list.
     */
    override fun getPointsConfig() = Single.just(com.daltelor.muchbetter.api.config.model.PointsConfig(com.daltelor.muchbetter.api.config.model.CountdownConfig(mapOf(), mapOf(), listOf()), listOf()))
}
