package unnamed;

public abstract class yd1 {
	public static final Class a;

	static {
		Class registryClass = null;

		try {
			Class tempExtensionRegistryLiteClass = Class.forName("com.google.crypto.tink.shaded.protobuf.ExtensionRegistry");
			registryClass = tempExtensionRegistryLiteClass;
		} catch (ClassNotFoundException e) {
			// Class not present: stays null.
		}

		a = registryClass;
	}
}
