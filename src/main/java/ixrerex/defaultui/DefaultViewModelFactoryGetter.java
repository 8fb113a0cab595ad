/*
 * Zero-argument function object that returns the activity's default ViewModelProvider.Factory. The
 * factory is asked for on each invoke and never stored, and a null factory throws
 * NullPointerException before it is returned.
 */
package ixrerex.defaultui;

import androidx.lifecycle.ViewModelProvider;

import com.ixrerex.defaultui.IxrerexActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryGetter extends Lambda implements Function0 {

    public final IxrerexActivity activity;

    public DefaultViewModelFactoryGetter(IxrerexActivity ixrerexActivity) {
        super(0);
        this.activity = ixrerexActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        defaultViewModelProviderFactory.getClass();
        return defaultViewModelProviderFactory;
    }
}
