package unnamed;

public interface ResultMarker extends DataFlow {
}
