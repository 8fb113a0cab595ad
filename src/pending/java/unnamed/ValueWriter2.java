/*
 * Writes one stored value by encoding it with the owner's current encoder, appending the result to
 * the target output, then finishing that output.
 */
package unnamed;

public final class ValueWriter2 implements TargetWriter {

    public final Object value;

    public final EncoderHolder owner;

    public ValueWriter2(EncoderHolder owner, Object value) {
        this.value = value;
        this.owner = owner;
    }

    @Override
    public final void write(WriteTarget target) {
        ValueEncoder encoder = this.owner.encoder;
        target.output.append(encoder.encode(this.value));
        target.output.finish();
    }
}
