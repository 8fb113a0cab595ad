/*
 * Builder over a given default instance: clone delegates to c_3, and the default-instance getter
 * returns inherited field a.
 */
package unnamed;

public final class GeneratedBuilder2 extends eq1 implements hr2 {
    @Override
    public final Object clone() {
        return c_3();
    }

    @Override
    public final iq1 getDefaultInstanceForType() {
        return a;
    }

    public GeneratedBuilder2(iq1 instance) {
        super(instance);
    }
}
