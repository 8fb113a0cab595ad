/*
 * Adapts two static methods of RejectFragment to a one-argument function, with kind picking which
 * one receives the argument.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.ixrerex.defaultui.view.RejectFragment;

import kotlin.jvm.functions.Function1;

public final class RejectFragmentCallback implements Function1 {
    public final int kind;
    public final RejectFragment fragment;

    public RejectFragmentCallback(RejectFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // kind 0 passes the argument to d as an OnBackPressedCallback; any other kind
                // passes it to c with a different cast.
                return RejectFragment.d(this.fragment, (OnBackPressedCallback) value);
            default:
                return RejectFragment.c(this.fragment, (ixrerex.dui.b0) value);
        }
    }
}
