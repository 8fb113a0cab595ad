/*
 * Lifecycle Observer bound to one camera id: each CameraState change is cast and forwarded,
 * together with the stored provider and id, to CameraPresenceProvider.g.
 */
package unnamed;

import androidx.camera.core.CameraState;
import androidx.camera.core.impl.CameraPresenceProvider;
import androidx.lifecycle.Observer;

public final class CameraStateObserver implements Observer {
    public final CameraPresenceProvider provider;

    public final String cameraId;

    public CameraStateObserver(CameraPresenceProvider provider, String str) {
        this.provider = provider;
        this.cameraId = str;
    }

    @Override
    public final void onChanged(Object p1) {
        String cameraId = this.cameraId;
        // Any value that is not a CameraState throws ClassCastException here.
        CameraState state = (CameraState) p1;
        CameraPresenceProvider.g(this.provider, cameraId, state);
    }
}
