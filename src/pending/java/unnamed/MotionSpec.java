/*
 * Builds per-property motion data from an animator resource. A loaded AnimatorSet contributes its
 * direct children, and a single animator is wrapped in a one-element list. Each entry must be an
 * ObjectAnimator. For each one, its values and a MotionTiming (delay, duration, interpolator,
 * repeat count and mode) are stored under its property name, so a later animator for the same
 * property replaces an earlier one.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

public final class MotionSpec {
    public final SimpleArrayMap timings = new SimpleArrayMap();
    public final SimpleArrayMap propertyValues = new SimpleArrayMap();

    public static MotionSpec createSpecFromAnimator(Context context, int id) {
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, id);
            if (animator instanceof AnimatorSet) {
                return createSpecFromAnimators(((AnimatorSet) animator).getChildAnimations());
            }
            // A null load result gives null. Any exception while loading is logged with the id in
            // hex and also gives null.
            if (animator == null) {
                return null;
            }
            ArrayList arrayList = new ArrayList();
            arrayList.add(animator);
            return createSpecFromAnimators(arrayList);
        } catch (Exception e) {
            Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(id), e);
            return null;
        }
    }

    public static MotionSpec createSpecFromAnimators(ArrayList list) {
        MotionSpec motionSpec = new MotionSpec();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) list.get(i);
            if (!(animator instanceof ObjectAnimator)) {
                // Hands the offending animator to ArgumentErrors.raise. If that returns, the whole
                // spec is null and timings gathered so far are dropped.
                ArgumentErrors.raise(animator, "Animator must be an ObjectAnimator: ");
                return null;
            }
            ObjectAnimator objectAnimator = (ObjectAnimator) animator;
            motionSpec.propertyValues.put(objectAnimator.getPropertyName(), objectAnimator.getValues());
            String propertyName = objectAnimator.getPropertyName();
            long startDelay = objectAnimator.getStartDelay();
            long duration = objectAnimator.getDuration();
            TimeInterpolator interpolator = objectAnimator.getInterpolator();
            MotionTiming timing = new MotionTiming();
            // These defaults are set first and then overwritten by the animator's own repeat count
            // and mode.
            timing.repeatCount = 0;
            timing.repeatMode = 1;
            timing.delay = startDelay;
            timing.duration = duration;
            timing.interpolator = interpolator;
            timing.repeatCount = objectAnimator.getRepeatCount();
            timing.repeatMode = objectAnimator.getRepeatMode();
            motionSpec.timings.put(propertyName, timing);
        }
        return motionSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MotionSpec)) {
            return false;
        }
        // propertyValues is ignored, so specs with equal timings compare equal even if their
        // values differ; hashCode follows the same rule.
        return this.timings.equals(((MotionSpec) obj).timings);
    }

    @Override
    public final int hashCode() {
        return this.timings.hashCode();
    }

    @Override
    public final String toString() {
        // The identity hash tells apart instances whose timings are equal.
        return "\n" + MotionSpec.class.getName() + '{' + Integer.toHexString(System.identityHashCode(this)) + " timings: " + this.timings + "}\n";
    }
}
