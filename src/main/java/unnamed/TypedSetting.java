/*
 * Binds a key to a setting class and its required and sensitive flags, passing all four unchanged
 * to NamedKey.
 */
package unnamed;

public final class TypedSetting extends NamedKey {
    public TypedSetting(String key, Class settingClass, boolean required, boolean sensitive) {
        super(key, settingClass, required, sensitive);
    }
}
