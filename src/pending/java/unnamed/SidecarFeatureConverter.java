package unnamed;

import androidx.window.layout.adapter.sidecar.SidecarAdapter;
import androidx.window.sidecar.SidecarDisplayFeature;

public final class SidecarFeatureConverter implements ho1 {
    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for anything but a SidecarDisplayFeature.
        SidecarDisplayFeature it = (SidecarDisplayFeature) obj;
        return SidecarAdapter.a(it);
    }
}
