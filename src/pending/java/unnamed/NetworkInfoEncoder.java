/*
 * Writes a NetworkInfo into an EncoderContext as two named fields, networkType and mobileSubtype.
 * It uses one shared encoder instance and field keys created once.
 */
package unnamed;

import java.io.IOException;

public final class NetworkInfoEncoder implements Encoder2 {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    public static final FieldKey NETWORK_TYPE = FieldKey.of("networkType");
    public static final FieldKey MOBILE_SUBTYPE = FieldKey.of("mobileSubtype");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The value is read through NetworkInfoValue, so any other NetworkInfo implementation
        // fails with ClassCastException.
        NetworkInfo info = (NetworkInfo) obj;
        EncoderContext context = (EncoderContext) obj2;
        NetworkType networkType = ((NetworkInfoValue) info).networkType;
        context.add(NETWORK_TYPE, networkType);
        MobileSubtype mobileSubtype = ((NetworkInfoValue) info).mobileSubtype;
        context.add(MOBILE_SUBTYPE, mobileSubtype);
    }
}
