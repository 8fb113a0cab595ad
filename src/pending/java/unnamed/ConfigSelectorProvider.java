/*
 * Holds the shared attribute key for config selectors and an abstract selector getter.
 */
package unnamed;

public abstract class ConfigSelectorProvider {
    public static final AttributeKey CONFIG_SELECTOR_KEY = new AttributeKey("internal:io.grpc.config-selector");

    public abstract ConfigSelector getConfigSelector();
}
