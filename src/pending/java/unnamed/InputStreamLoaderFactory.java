/*
 * Builds a new PushNotificationHandler for each InputStream model, giving every one the same
 * ByteArrayPool, and reports InputStream as its data class.
 */
package unnamed;

import java.io.InputStream;

/** Factory that wraps {@link InputStream}s in a {@link PushNotificationHandler}. */
public final class InputStreamLoaderFactory implements ModelLoaderFactory {
    public final ByteArrayPool decoderFactory;

    public InputStreamLoaderFactory(ByteArrayPool decoderFactory) {
        this.decoderFactory = decoderFactory;
    }

    @Override
    public ModelLoader build(Object model) {
        // The cast throws ClassCastException when the model is not an InputStream.
        return new PushNotificationHandler((InputStream) model, decoderFactory);
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }
}
