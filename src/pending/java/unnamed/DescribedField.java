/*
 * Gives every subclass a fixed toString built from getName and getDefaultValue; for example, name
 * size with default 4 yields "The field size (default value is 4)".
 */
package unnamed;

public abstract class DescribedField implements FieldInfo {
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("The field ");
        sb.append(getName());
        sb.append(" (default value is ");
        sb.append(getDefaultValue());
        sb.append(')');
        return sb.toString();
    }
}
