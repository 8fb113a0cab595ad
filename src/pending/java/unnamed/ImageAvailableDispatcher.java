/*
 * Forwards image-available events from an ImageReaderProxy to one of two static handlers, chosen
 * by kind. Kind 0 sends them to a MetadataImageReader; any other value sends them to a
 * ZslControlImpl. target must match the chosen kind, or the cast fails on the first event.
 */
package unnamed;

import androidx.camera.camera2.adapter.ZslControlImpl;
import androidx.camera.core.MetadataImageReader;
import androidx.camera.core.impl.ImageReaderProxy;

public final class ImageAvailableDispatcher implements ImageReaderProxy.OnImageAvailableListener {
    public final Object target;

    public ImageAvailableDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final int kind;

    @Override
    public final void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                MetadataImageReader.b((MetadataImageReader) obj, imageReaderProxy);
                return;
            default:
                ZslControlImpl.b((ZslControlImpl) obj, imageReaderProxy);
                return;
        }
    }
}
