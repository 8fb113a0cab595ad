package unnamed;

/**
 * Holds the shared {@link SharedFactory} instance.
 */
public final class SharedConstants {

    /**
     * The shared instance.
     */
    public static final SharedFactory SHARED = SharedFactory.create();
}
