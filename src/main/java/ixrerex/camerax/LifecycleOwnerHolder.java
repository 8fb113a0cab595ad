/*
 * Holds one StateAwareLifecycleOwner, built from the given coroutine scope.
 */
package ixrerex.camerax;

import kotlinx.coroutines.CoroutineScope;

public final class LifecycleOwnerHolder implements LifecycleProvider {

    /**
     * Public and not final, so callers may replace the owner after construction.
     */
    public StateAwareLifecycleOwner owner;

    public LifecycleOwnerHolder(CoroutineScope scope) {
        this.owner = new StateAwareLifecycleOwner(scope);
    }
}
