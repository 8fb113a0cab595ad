/*
 * Supplies the default CreationExtras of the fragment's host activity rather than the fragment's
 * own. requireActivity throws IllegalStateException when the fragment is not attached, and a null
 * result throws NullPointerException.
 */
package ixrerex.defaultui;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentCreationExtrasGetter extends Lambda implements Function0 {

    public final ScanFragment fragment;

    public FragmentCreationExtrasGetter(ScanFragment scanFragment) {
        super(0);
        this.fragment = scanFragment;
    }

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        defaultViewModelCreationExtras.getClass();
        return defaultViewModelCreationExtras;
    }
}
