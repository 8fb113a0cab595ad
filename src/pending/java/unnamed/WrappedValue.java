/*
 * Passes its single value straight to the LoggerBase constructor and adds nothing else.
 */
package unnamed;

public final class WrappedValue extends LoggerBase {
    public WrappedValue(Object obj) {
        super(obj);
    }
}
