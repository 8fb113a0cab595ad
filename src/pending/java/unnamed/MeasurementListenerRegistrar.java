/*
 * The constructor stores the listener and then registers a MeasurementEventForwarder built around
 * this instance with the measurement SDK.
 */
package unnamed;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.Set;

public final class MeasurementListenerRegistrar implements SetConsumer {
    public final MeasurementListener listener;

    public MeasurementListenerRegistrar(AppMeasurementSdk appMeasurementSdk, MeasurementListener listener) {
        this.listener = listener;
        appMeasurementSdk.registerOnMeasurementEventListener(new MeasurementEventForwarder(this));
    }

    /**
     * The set is ignored.
     */
    @Override
    public final void accept(Set set) {}
}
