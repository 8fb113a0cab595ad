/*
 * At class load, touches the time zone ID property's name, then builds one shared
 * TimeZoneSettings.
 */
package unnamed;

public abstract class DefaultRegistry {
	public static final TimeZoneSettings defaultRegistry;

	static {
		TimeZoneIdProperty.TIME_ZONE_ID.getName().getClass();
		defaultRegistry = new TimeZoneSettings(new PrimaryOptions(), new SecondaryOptions(), new ExtraOptions(null, null, null, null), null);
	}
}
