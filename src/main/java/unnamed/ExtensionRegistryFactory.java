/*
 * Looks up the shaded protobuf ExtensionRegistry class once, at class initialisation.
 * EXTENSION_REGISTRY_CLASS is null when that class cannot be loaded.
 */
package unnamed;

public abstract class ExtensionRegistryFactory {
	public static final Class EXTENSION_REGISTRY_CLASS;

	static {
		Class registryClass = null;

		try {
			registryClass = Class.forName("com.google.crypto.tink.shaded.protobuf.ExtensionRegistry");
		} catch (ClassNotFoundException e) {
			// Class not present: stays null.
		}

		EXTENSION_REGISTRY_CLASS = registryClass;
	}
}
