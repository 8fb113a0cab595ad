/*
 * Returns the host activity's default ViewModelProvider.Factory on each invoke, through
 * requireActivity. It therefore throws IllegalStateException if the fragment has no activity, and
 * NullPointerException for a null factory.
 */
package ixrerex.defaultui;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelFactoryGetter extends Lambda implements Function0 {

    public final ScanFragment fragment;

    public FragmentViewModelFactoryGetter(ScanFragment scanFragment) {
        super(0);
        this.fragment = scanFragment;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        defaultViewModelProviderFactory.getClass();
        return defaultViewModelProviderFactory;
    }
}
