/*
 * Function that casts its argument to SidecarDisplayFeature and returns SidecarAdapter.a of it;
 * any other argument type throws ClassCastException.
 */
package unnamed;

import androidx.window.layout.adapter.sidecar.SidecarAdapter;
import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class SidecarFeatureConverter implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        SidecarDisplayFeature it = (SidecarDisplayFeature) obj;
        return SidecarAdapter.a(it);
    }
}
