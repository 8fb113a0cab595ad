/*
 * Two-argument function bound to an OptionalElementState receiver. Given a descriptor and an
 * element index, it stores in the receiver whether that element is both not optional and has b()
 * true on its element descriptor. It also returns the same value.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class OptionalElementCheck extends BoundReference implements BinaryFunction {
    @Override
    public final Object invoke(Object p1, Object p2) {
        boolean bl;
        // The index must arrive as a Number; only its int value is used.
        int n = ((Number)p2).intValue();
        SerialDescriptor serialDescriptor = (SerialDescriptor)p1;
        OptionalElementState optionalElementState = (OptionalElementState)this.receiver;
        // Throws NullPointerException early if the receiver is null.
        optionalElementState.getClass();
        // An optional element yields false without getElementDescriptor being called; a required
        // element yields the result of b().
        if (!serialDescriptor.isElementOptional(n) && serialDescriptor.getElementDescriptor(n).b()) {
            bl = true;
        } else {
            bl = false;
        }
        optionalElementState.isOptional = bl;
        return bl;
    }

    public OptionalElementCheck(int n, Object object, Class class_, String string, String string2, int n2) {
        super(n, object, class_, string, string2, n2);
    }
}
