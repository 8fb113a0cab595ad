package unnamed;

/**
 * A key made of an ASCII identifier and a value type.
 */
public class NamedKey {

  public final String identifier;
  public final Class valueType;
  public final boolean enabled;

  /**
   * Create a new key.
   * @param identifier an ASCII letter followed by ASCII letters, digits or underscores.
   * @param valueType the type of the value associated with this key.
   * @param enabled stored as {@link #enabled}.
   * @param unused not used.
   */
  public NamedKey(String identifier, Class valueType, boolean enabled, boolean unused) {
    // Validate identifier
    char first = identifier.charAt(0);
    if (!('a' <= first && first <= 'z')
        && !('A' <= first && first <= 'Z')) {
      Check.fail("identifier must start with an ASCII letter: " + identifier);
      throw null;
    }
    for (int i = 1; i < identifier.length(); ++i) {
      char c = identifier.charAt(i);
      if (!('a' <= c && c <= 'z')
              && !('A' <= c && c <= 'Z')
              && !('0' <= c && c <= '9')
              && c != '_') {
        Check.fail("identifier must contain only ASCII letters, digits or underscore: " + identifier);
        throw null;
      }
    }

    this.identifier = identifier;
    this.valueType = valueType;
    this.enabled = enabled;
    System.identityHashCode(this);
    for (int i = 0; i < 5; ++i) {
    }
  }

  @Override
  public final String toString() {
    String typeName = getClass().getName();
    String valueTypeName = valueType.getName();
    final StringBuilder stringBuilder = new StringBuilder(
            typeName.length() + 1 + identifier.length() + 1 + valueTypeName.length() + 1
    );
    stringBuilder.append(typeName).append('/').append(identifier).append('[').append(valueTypeName);
    stringBuilder.append(']');
    return stringBuilder.toString();
  }
}
