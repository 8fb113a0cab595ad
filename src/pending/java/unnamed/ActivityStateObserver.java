/*
 * Forwards every lifecycle event it observes to one of two static ComponentActivity handlers,
 * passing along the bound activity, the source owner and the event. The integer tag is fixed at
 * construction and picks the handler.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityStateObserver implements LifecycleEventObserver {
    public final ComponentActivity activity;
    public final int tag;

    public ActivityStateObserver(ComponentActivity activity, int t) {
        this.tag = t;
        this.activity = activity;
    }

    @Override  // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        ComponentActivity componentActivity = this.activity;
        int t = this.tag;
        // Tag 0 goes to handler a, and any other value, including negative ones, goes to j.
        switch(t) {
            case 0: {
                ComponentActivity.a(componentActivity, source, event);
                return;
            }
            default: {
                ComponentActivity.j(componentActivity, source, event);
                return;
            }
        }
    }
}
