package unnamed;

public interface RequestContextMarker extends ContextMarker {
}
