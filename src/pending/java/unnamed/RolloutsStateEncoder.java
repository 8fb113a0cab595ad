/*
 * Shared stateless encoder that writes one rollout variant as two named fields, rolloutId then
 * variantId, into an ObjectEncoderContext.
 */
package unnamed;

import java.io.IOException;

public final class RolloutsStateEncoder implements Encoder2 {
    public static final RolloutsStateEncoder INSTANCE = new RolloutsStateEncoder();
    public static final FieldDescriptor rolloutIdDescriptor = FieldDescriptor.of("rolloutId");
    public static final FieldDescriptor variantIdDescriptor = FieldDescriptor.of("variantId");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast without checks: the value must be a RolloutVariantValue and the
        // context an ObjectEncoderContext, or a ClassCastException follows.
        RolloutVariant rolloutVariant = (RolloutVariant) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        String rolloutId = ((RolloutVariantValue) rolloutVariant).rolloutId;
        objectEncoderContext.add(rolloutIdDescriptor, rolloutId);
        String variantId = ((RolloutVariantValue) rolloutVariant).variantId;
        objectEncoderContext.add(variantIdDescriptor, variantId);
    }
}
