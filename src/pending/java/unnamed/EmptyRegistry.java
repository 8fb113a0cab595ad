package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Registry whose shared instance is resolved reflectively once.
 */
public final class EmptyRegistry {

/**
 * Fallback used when no registry can be loaded reflectively.
 */
    public static final EmptyRegistry EMPTY_REGISTRY = new EmptyRegistry();

/**
 * The lazily resolved shared instance.
 */
    public static volatile EmptyRegistry cachedEmptyRegistry;

/**
 * Always empty.
 */
    public final Map map = Collections.EMPTY_MAP;

/**
 * Returns the shared empty registry.
 * @return the shared empty registry.
 */
    public static EmptyRegistry getEmptyRegistry() {
        EmptyRegistry localRef = cachedEmptyRegistry;
        if (localRef == null) {
            synchronized (EmptyRegistry.class) {
                localRef = cachedEmptyRegistry;
                if (localRef == null) {
                    Class extensionRegistryClass = ExtensionRegistryHolder.extensionRegistryClass;
                    if (extensionRegistryClass != null) {
                        try {
                            localRef = (EmptyRegistry)
                                    extensionRegistryClass.getDeclaredMethod("getEmptyRegistry").invoke(null);
                        } catch (Exception e) {
                            // falls back to EMPTY_REGISTRY below
                        }
                    }
                    if (localRef != null) cachedEmptyRegistry = localRef;
                    else cachedEmptyRegistry = localRef = EMPTY_REGISTRY;
                }
            }
        }
        return localRef;
    }
}
