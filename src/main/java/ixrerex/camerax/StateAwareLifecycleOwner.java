package ixrerex.camerax;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

/**
 * Lifecycle owner whose state changes run as jobs launched in its scope, not directly inside
 * moveToState.
 */
public final class StateAwareLifecycleOwner implements LifecycleOwner {

    public final CoroutineScope scope;

    public final LifecycleRegistry registry;

    public StateAwareLifecycleOwner(CoroutineScope scope) {
        this.scope = scope;
        // Observers of the registry see this object as the lifecycle owner.
        this.registry = new LifecycleRegistry(this);
    }

    public final void moveToState(Lifecycle.State state) {
        // Skip transitions the registry does not allow: INITIALIZED straight to DESTROYED, or leaving DESTROYED.
        switch (state) {
            case DESTROYED: {
                if (registry.getCurrentState() == Lifecycle.State.INITIALIZED) {
                    return;
                }
                break;
            }
            default: {
                if (registry.getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                break;
            }
        }
        // The check above reads the current state, but the job that changes it runs once the scope
        // dispatches it.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetLifecycleStateJob(this, state, null));
    }

    @Override
    public final Lifecycle getLifecycle() {
        return registry;
    }
}
