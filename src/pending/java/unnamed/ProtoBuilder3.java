/*
 * Builder over an iq1 default instance. clone delegates to c_3, and getDefaultInstanceForType
 * returns the inherited field a.
 */
package unnamed;

public final class ProtoBuilder3 extends eq1 implements hr2 {
    @Override
    public final Object clone() {
        return c_3();
    }

    @Override
    public final iq1 getDefaultInstanceForType() {
        return a;
    }

    public ProtoBuilder3(iq1 defaultInstance) {
        super(defaultInstance);
    }
}
