/*
 * Declares one accessor returning the implementer's HashBuilder.
 */
package unnamed;

public interface HasDescriptor {
    HashBuilder getDescriptor();
}
