/*
 * Zero-argument function object that returns the given activity's default CreationExtras. The
 * value is fetched from the activity on every invoke rather than cached, and a null result throws
 * NullPointerException.
 */
package ixrerex.defaultui;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.ixrerex.defaultui.IxrerexActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasGetter extends Lambda implements Function0 {

    public final IxrerexActivity activity;

    public CreationExtrasGetter(IxrerexActivity ixrerexActivity) {
        super(0);
        this.activity = ixrerexActivity;
    }

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        defaultViewModelCreationExtras.getClass();
        return defaultViewModelCreationExtras;
    }
}
