/*
 * Zero-argument function that returns the activity's ViewModelStore, read on each invoke so it
 * reflects the activity's current store. A null store throws NullPointerException.
 */
package ixrerex.defaultui;

import androidx.lifecycle.ViewModelStore;

import com.ixrerex.defaultui.IxrerexActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {

    public final IxrerexActivity activity;

    public ViewModelStoreGetter(IxrerexActivity ixrerexActivity) {
        super(0);
        this.activity = ixrerexActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        viewModelStore.getClass();
        return viewModelStore;
    }
}
