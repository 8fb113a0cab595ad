/*
 * Signals an unpaired surrogate, with a message built from the offending index and the total size.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int size) {
        super(StringConcat.concat(index, size, "Unpaired surrogate at index ", " of "));
    }
}
