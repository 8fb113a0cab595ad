/*
 * Bound function reference that, when invoked, calls determineKeyPinning on the captured
 * BackendManager and returns its boolean boxed as an Object.
 */
package ixrerex.core;

import com.ixrerex.core.api.BackendManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReference;

public final /* synthetic */ class KeyPinningFunction extends FunctionReference implements Function0 {
    public KeyPinningFunction(BackendManager backendManager) {
        // The name and signature strings describe the referenced method for Kotlin reflection.
        super(0, backendManager, BackendManager.class, "determineKeyPinning", "determineKeyPinning()Z", 0);
    }

    public final Object invoke() {
        return ((BackendManager) this.receiver).determineKeyPinning();
    }
}
