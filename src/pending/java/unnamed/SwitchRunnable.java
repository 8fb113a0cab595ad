/*
 * Carries a target object and an int so that run can hand them to one of several thread, audio,
 * font, camera or side-sheet routines chosen by switchId.
 */
package unnamed;

import android.view.View;

import androidx.camera.camera2.impl.CameraCallbackMap;
import androidx.camera.camera2.pipe.core.AndroidThreads;
import androidx.camera.core.imagecapture.TakePictureRequest;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SwitchRunnable implements Runnable
{
    public final int switchId;
    public final int intArg;
    public final Object target;

    /**
     * Always selects case 0, so the target must be a Runnable, which is later passed with intArg
     * to AndroidThreads.a.
     */
    public SwitchRunnable(int intArg, Runnable runnable)
    {
        this.switchId = 0;
        this.intArg = intArg;
        this.target = runnable;
    }

    public SwitchRunnable(Object target, int intArg, int switchId)
    {
        this.switchId = switchId;
        this.target = target;
        this.intArg = intArg;
    }

    @Override
    public final void run()
    {
        // Each case casts target to its own type, so the id must match the object supplied. Ids 0
        // to 4 have their own cases, and any other id goes to TakePictureRequest.e.
        switch (this.switchId) {
            case 0:
                AndroidThreads.a(this.intArg, (Runnable) this.target);
                return;

            case 1:
                BufferedAudioStream.d((BufferedAudioStream) this.target, this.intArg);
                return;

            case 3:
                ResourcesCompat.FontCallback.b((ResourcesCompat.FontCallback) this.target, this.intArg);
                return;

            case 2:
                CameraCallbackMap.b((CameraCaptureCallback) this.target, this.intArg);
                return;

            case 4:
                SideSheetBehavior behavior = (SideSheetBehavior) this.target;
                // If p.get() yields null, the call to h is skipped and run ends without effect.
                // Otherwise h receives the view, intArg and false.
                View view = (View) behavior.p.get();
                if (view != null) {
                    behavior.h(view, this.intArg, false);
                }
                return;

            default:
                TakePictureRequest.e((TakePictureRequest) this.target, this.intArg);
        }
    }
}
