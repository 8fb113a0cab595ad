/*
 * Encodes a thread entry as three named fields, name, importance and frames, added to the
 * EncoderContext in that order.
 */
package unnamed;

import java.io.IOException;

public final class ThreadEncoder implements ValueEncoder {
    public static final FieldKey FRAMES_KEY;
    /**
     * Created before the static block assigns the keys; encode reads them only when called, after
     * class initialization has finished.
     */
    public static final ThreadEncoder INSTANCE = new ThreadEncoder();
    public static final FieldKey IMPORTANCE_KEY;
    public static final FieldKey NAME_KEY;

    static {
        NAME_KEY = FieldKey.of("name");
        IMPORTANCE_KEY = FieldKey.of("importance");
        FRAMES_KEY = FieldKey.of("frames");
    }

    @Override // unnamed.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        ThreadEntry thread = (ThreadEntry) obj;
        EncoderContext context = (EncoderContext) obj2;
        context.add(NAME_KEY, ((ThreadInfo) thread).name);
        context.add(IMPORTANCE_KEY, ((ThreadInfo) thread).importance);
        context.add(FRAMES_KEY, ((ThreadInfo) thread).frames);
    }
}
