/*
 * Declares Retrofit GET endpoints that fetch JSON configuration files, resolved against a base URL
 * set up wherever the service is built. Each call returns an RxJava Single that emits the parsed
 * body once or signals an error. The calls share no state and need no particular order, so callers
 * can run them separately or together.
 */
package com.daltelor.muchbetter.api.config

import com.daltelor.muchbetter.api.config.model.Brand
import com.daltelor.muchbetter.api.config.model.CashDusterOffer
import com.daltelor.muchbetter.api.config.model.Countries
import com.daltelor.muchbetter.api.config.model.IxrerexIntroMessage
import com.daltelor.muchbetter.api.config.model.News
import com.daltelor.muchbetter.api.config.model.PaymentMethodNews
import com.daltelor.muchbetter.api.config.model.Version
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface ConfigService {
    @GET("cash_duster_offers.json")
    fun getCashDusterOffers(): Single<List<CashDusterOffer>>

    /**
     * The language argument fills {language}, so "en" requests loadMethodNews/v2/en.json; Retrofit
     * URL-encodes the value by default.
     */
    @GET("loadMethodNews/v2/{language}.json")
    fun getLoadMethodNews(@Path(value = "language") language: String): Single<List<PaymentMethodNews>>

    /**
     * Uses the same language path pattern as the load news call, but under withdrawMethodNews.
     */
    @GET("withdrawMethodNews/v2/{language}.json")
    fun getWithdrawMethodNews(@Path(value = "language") language: String): Single<List<PaymentMethodNews>>

    @GET("ixrerex.json")
    fun getIxrerexIntroMessage(): Single<List<IxrerexIntroMessage>>

    @GET("versions.json")
    fun getVersions(): Single<List<Version>>

    @GET("countries.json")
    fun getCountries(): Single<Countries>

    @GET("brand.json")
    fun getBrand(): Single<Brand>

    @GET("news.json")
    fun getNews(): Single<List<News>>

    @GET("points.json") fun getPointsConfig(): Single<com.daltelor.muchbetter.api.config.model.PointsConfig>
}
