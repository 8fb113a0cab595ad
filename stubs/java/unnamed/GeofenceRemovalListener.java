// Stand-in for the push SDK's listener on geofences removed: the outcome is logged.
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.List;

public class GeofenceRemovalListener implements OnCompleteListener {
    private final List ids;

    public GeofenceRemovalListener(List ids) {
        this.ids = ids;
    }

    @Override
    public void onComplete(Task task) {
        Log2.d("LocationsResponseHandler", ids.size() + (task.isSuccessful() ? " geofences removed" : " geofences not removed"));
    }
}
