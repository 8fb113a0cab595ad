/*
 * Reads and writes the timeZoneId field of a TimeZoneSettings directly, through the shared
 * TIME_ZONE_ID instance. The receiver must be a TimeZoneSettings, and set needs a String or null,
 * or the casts throw.
 */
package unnamed;

public final class TimeZoneIdProperty extends ReflectProperty {

    public static final TimeZoneIdProperty TIME_ZONE_ID = new TimeZoneIdProperty(TimeZoneSettings.class, "timeZoneId", "getTimeZoneId()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object receiver) {
        return ((TimeZoneSettings)receiver).timeZoneId;
    }

    @Override
    public final void set(Object receiver, Object value) {
        ((TimeZoneSettings)receiver).timeZoneId = (String)value;
    }

    public TimeZoneIdProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
