/*
 * Creates a ResourceIdLoader over the held Resources and chooses the loader it delegates to by
 * kind.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

public final class ResourceLoaderFactory implements StreamFactory {
    public final int kind;
    public final Resources resources;

    public ResourceLoaderFactory(Resources resources, int kind) {
        this.kind = kind;
        this.resources = resources;
    }

    @Override
    public final StreamLoader createStream(LoaderRegistry multiModelLoaderFactory) {
        switch (this.kind) {
            case 0:
                // kind 0 delegates to a Uri-to-AssetFileDescriptor loader built by the registry;
                // any other kind uses IdentityLoader.INSTANCE.
                return new ResourceIdLoader(this.resources, multiModelLoaderFactory.build(Uri.class, AssetFileDescriptor.class));
            default:
                return new ResourceIdLoader(this.resources, IdentityLoader.INSTANCE);
        }
    }
}
