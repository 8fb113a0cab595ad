/*
 * Resolves the method once, at class load, and publishes it in GET_METHOD, which is null when the
 * class or its string getter cannot be found.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * Looks up the accessors of android.os.SystemProperties by reflection and keeps the string getter.
 */
public abstract class SystemPropertiesReflection {

    public static final Method GET_METHOD;
    static {
        Method temp = null;
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            temp = cls.getMethod("get", new Class<?>[] { String.class, String.class });
            cls.getMethod("getInt", new Class<?>[]{String.class, int.class});
            cls.getMethod("getLong", new Class<?>[]{String.class, long.class});
            cls.getMethod("getBoolean", new Class<?>[]{String.class, boolean.class});
        } catch (Exception e) {
                e.printStackTrace();
        } finally {
            GET_METHOD = temp;
        }
    }
}
