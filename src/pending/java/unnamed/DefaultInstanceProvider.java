/*
 * Single-method interface through which a type supplies its default MessageLite instance.
 */
package unnamed;

public interface DefaultInstanceProvider {

    MessageLite getDefaultInstanceForType();
}
