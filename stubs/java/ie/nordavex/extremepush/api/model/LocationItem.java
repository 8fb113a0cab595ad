// Stand-in for the push SDK's geofence: an id, a centre and a radius. Two with the same values are
// the same place.
package ie.nordavex.extremepush.api.model;

import java.util.Objects;

public class LocationItem {
    public String id;
    public double latitude;
    public double longitude;
    public float radius;
    public String title;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LocationItem)) return false;
        LocationItem l = (LocationItem) o;
        return Objects.equals(id, l.id) && latitude == l.latitude && longitude == l.longitude && radius == l.radius;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, latitude, longitude, radius);
    }
}
