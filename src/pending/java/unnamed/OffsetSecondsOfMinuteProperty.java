/*
 * A singleton reflective property over OffsetFields that reads and writes offsetSecondsOfMinute as
 * a nullable Integer through the object's getter and setter.
 */
package unnamed;

public final class OffsetSecondsOfMinuteProperty extends ReflectProperty {
    public static final OffsetSecondsOfMinuteProperty INSTANCE;

    static {
        // The descriptor gives the getter's JVM signature, which returns java.lang.Integer rather
        // than a primitive.
        OffsetSecondsOfMinuteProperty offsetSecondsOfMinuteProperty = new OffsetSecondsOfMinuteProperty(OffsetFields.class, "offsetSecondsOfMinute", "getOffsetSecondsOfMinute()Ljava/lang/Integer;", 0);
        INSTANCE = offsetSecondsOfMinuteProperty;
    }

    @Override
    public final Object get(Object obj) {
        // Both accessors cast their arguments, so a target that isn't OffsetFields, or a value
        // that isn't an Integer, throws ClassCastException.
        return ((OffsetFields)obj).getOffsetSecondsOfMinute();
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((OffsetFields)obj).setOffsetSecondsOfMinute((Integer)obj2);
    }

    public OffsetSecondsOfMinuteProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
