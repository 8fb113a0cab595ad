/*
 * Hands back the ViewModelStore of the fragment's host activity, not the fragment's own. It throws
 * IllegalStateException when the fragment is detached.
 */
package ixrerex.defaultui;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelStoreGetter extends Lambda implements Function0 {

    public final ScanFragment fragment;

    public FragmentViewModelStoreGetter(ScanFragment scanFragment) {
        super(0);
        this.fragment = scanFragment;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        viewModelStore.getClass();
        return viewModelStore;
    }
}
