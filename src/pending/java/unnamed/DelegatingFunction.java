/*
 * Lets a one-argument callback reach one of three receivers' methods, chosen by classId. 0 passes
 * a Method to WithdrawActivity.onMethodClicked, 1 passes an Integer to ixrerex.dui.j.a, and any
 * other id passes a SensorEvent to ixrerex.liveness.n.a. The stored instance must match that
 * receiver type.
 */
package unnamed;

import android.hardware.SensorEvent;

import com.daltelor.muchbetter.api.wallet.model.Method;
import com.daltelor.muchbetter.domain.withdraw.WithdrawActivity;

public final class DelegatingFunction implements CoroutineDispatcherProvider {
    public final int classId;
    public final Object instance;

    public DelegatingFunction(Object instance, int classId) {
        this.classId = classId;
        this.instance = instance;
    }

    @Override
    public final Object invoke(Object object) {
        switch (classId) {
            case 0:
                return WithdrawActivity.onMethodClicked((WithdrawActivity) instance, (Method) object);
            case 1:
                return ixrerex.dui.j.a((ixrerex.dui.j) instance, (Integer) object);
            default:
                return ixrerex.liveness.n.a((ixrerex.liveness.n) instance, (SensorEvent) object);
        }
    }
}
