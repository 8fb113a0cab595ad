package com.daltelor.muchbetter.domain.onboarding

import android.content.Intent
import android.os.Bundle
import com.daltelor.muchbetter.MuchBetterApp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.CacheRefresher
import com.daltelor.muchbetter.persistence.PreferencesService
import com.daltelor.muchbetter.util.FirebaseRemoteConfigUtil
import com.daltelor.muchbetter.view.BaseActivity
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/** Splash screen that refreshes countries and remote config before continuing to onboarding. */
class SplashActivity : BaseActivity() {

    @Inject lateinit var preferencesService: PreferencesService
    @Inject lateinit var cache: Cache
    @Inject lateinit var cacheRefresher: CacheRefresher

    override fun onCreate(savedInstanceState: Bundle?) {
        MuchBetterApp.applicationComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // zip emits only after both the country refresh and the remote config fetch succeed. The
        // combined value is discarded, and only completion matters: a failure counts as completion.
        disposables.add(Single.zip(
            cacheRefresher.refreshCountries,
            FirebaseRemoteConfigUtil.fetchRemoteConfig(),
            { _,_ -> true })
            .subscribeOn(Schedulers.io())
            .ignoreElement()
            .onErrorComplete()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                startActivity(Intent(this, OnboardingActivity::class.java))
                // Finishing keeps the splash out of the back stack.
                finish()
            }
        )
    }
}
