/*
 * Static helpers that forward to the platform window-insets APIs with fixed arguments. An animated
 * insets change gets full opacity and a zero fraction, and taking control of an insets animation
 * passes no fixed duration and no interpolator. System-bar appearance helpers pass a mask so that
 * only the named flags change.
 */
package unnamed;

import android.graphics.Insets;
import android.os.CancellationSignal;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;

public abstract class WindowInsetsHelper {
    public static WindowInsetsAnimationControlListener toControlListener(Object obj) {
        return (WindowInsetsAnimationControlListener) obj;
    }

    public static void applyInsetsAlpha(WindowInsetsAnimationController controller, Insets insets) {
        // Alpha 1.0 keeps the bars fully opaque, and a fraction of 0.0 is passed with every inset
        // change.
        controller.setInsetsAndAlpha(insets, 1.0f, 0.0f);
    }

    public static void controlInsetsAnimation(WindowInsetsController controller, int types, CancellationSignal cancellationSignal, WindowInsetsAnimationControlListener listener) {
        // A duration of -1 gives the animation no fixed length, so the listener's controller
        // drives its progress; no interpolator is given.
        controller.controlWindowInsetsAnimation(types, -1L, null, cancellationSignal, listener);
    }

    public static void clearSystemBarsAppearance(WindowInsetsController controller, int mask) {
        // Appearance 0 with the given mask clears every flag in the mask and leaves all other
        // flags as they are.
        controller.setSystemBarsAppearance(0, mask);
    }

    public static void setLightNavigationBars(WindowInsetsController controller, int isLight) {
        // Mask 16 is the platform's light-navigation-bars flag, so only that bit of isLight
        // counts: pass 16 to set it and 0 to clear it.
        controller.setSystemBarsAppearance(isLight, 16);
    }

    public static void setLightStatusBars(WindowInsetsController controller, int isLight) {
        // Mask 8 is the platform's light-status-bars flag, so pass 8 to set it and 0 to clear it;
        // other bits are ignored.
        controller.setSystemBarsAppearance(isLight, 8);
    }
}
