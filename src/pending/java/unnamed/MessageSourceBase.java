/*
 * An abstract BaseSource subtype that adds no members.
 */
package unnamed;

public abstract class MessageSourceBase extends BaseSource {}
