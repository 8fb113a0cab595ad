/*
 * Builds MoreViewModel objects from a Cache and a PreferencesService, fetching each from its
 * Provider every time get is called. create wraps the two providers for Dagger's object graph.
 * newInstance is the plain constructor call for code that already holds both dependencies, and get
 * routes through it.
 */
package com.daltelor.muchbetter.domain.more;

import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.PreferencesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
    private final Provider<Cache> cacheProvider;

    private final Provider<PreferencesService> preferencesServiceProvider;

    public MoreViewModel_Factory(Provider<Cache> cacheProvider,
                                 Provider<PreferencesService> preferencesServiceProvider) {
        this.cacheProvider = cacheProvider;
        this.preferencesServiceProvider = preferencesServiceProvider;
    }

    @Override
    public MoreViewModel get() {
        // Both providers are asked on every call, and newInstance uses new, so each get returns a
        // separate MoreViewModel.
        return newInstance(cacheProvider.get(), preferencesServiceProvider.get());
    }

    public static MoreViewModel_Factory create(Provider<Cache> cacheProvider,
                                               Provider<PreferencesService> preferencesServiceProvider) {
        return new MoreViewModel_Factory(cacheProvider, preferencesServiceProvider);
    }

    public static MoreViewModel newInstance(Cache cache, PreferencesService preferencesService) {
        return new MoreViewModel(cache, preferencesService);
    }
}
