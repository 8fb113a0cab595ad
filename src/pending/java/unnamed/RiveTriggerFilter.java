/*
 * Binds one trigger name and uses it in three roles: as an RxJava Predicate over MessageContainer
 * objects, as a WrapperCallback, and as a constraint-layout Interpolator. fireTrigger and
 * getInterpolation forward the name to static helpers.
 */
package unnamed;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import app.rive.runtime.kotlin.RiveAnimationView;

import io.reactivex.functions.Predicate;

public final class RiveTriggerFilter implements Predicate, WrapperCallback, Interpolator {
    public final String triggerName;

    public RiveTriggerFilter(String triggerName) {
        this.triggerName = triggerName;
    }

    @Override
    public void fireTrigger(BaseWrapper wrapper) {
        RiveAnimationView.a(triggerName, wrapper);
    }

    @Override
    public float getInterpolation(float v) {
        return Transition.d(triggerName, v);
    }

    /**
     * Matches a MessageContainer when the name is ON_FOREGROUND and it reports a foreground
     * trigger. It also matches when any trigger condition has trigger text or an event name equal
     * to the name. The first match logs and returns true; a non-container argument throws
     * ClassCastException.
     */
    @Override
    public boolean test(Object t) {
        MessageContainer mc = (MessageContainer) t;
        String triggerName = this.triggerName;
        // equals is called on the stored name, so a null name throws a NullPointerException here.
        if (triggerName .equals("ON_FOREGROUND") && mc.isForegroundTriggered()) {
            return true;
        }
        for (TriggerCondition condition : (Iterable<TriggerCondition>) mc.getTriggers()) {
            if (condition.getTrigger().toString().equals(triggerName) || condition.getEvent().getName().equals(triggerName)) {
                DebugLog.log("The event " + triggerName + " is contained in the list of triggers");
                return true;
            }
        }
        return false;
    }

}
