/*
 * Image decoder that hands either ByteBuffer sources (kind 0) or ParcelFileDescriptor sources to a
 * shared BitmapDownsampler. handles filters descriptors by device and file size. decode wraps
 * either source in an ImageSource built from the downsampler's parsers and array pool. The kind
 * must match the source type, or the casts throw ClassCastException.
 */
package unnamed;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class StreamDecoder implements DataDecoder {
   public final int kind;
   public final BitmapDownsampler downsampler;

   public StreamDecoder(BitmapDownsampler downsampler, int kind) {
      this.kind = kind;
      this.downsampler = downsampler;
   }

   @Override
   public final boolean handles(Object source, DecodeOptions options) {
      switch (this.kind) {
         case 0:
            ByteBuffer buffer = (ByteBuffer)source;
            return true;
         default:
            ParcelFileDescriptor descriptor = (ParcelFileDescriptor)source;
            String manufacturer = Build.MANUFACTURER;
            // large files are skipped on some manufacturers' devices
            if(!"".equalsIgnoreCase(manufacturer) && !"HONOR".equalsIgnoreCase(manufacturer) || descriptor.getStatSize() <= 536870912L) {
               if(!"robolectric".equals(Build.FINGERPRINT)) {
                  return true;
               }
            }

            return false;
      }
   }

   @Override
   public final DecodedResource decode(Object source, int width, int height, DecodeOptions options) throws IOException {
      switch (this.kind) {
         case 0:
            ByteBuffer buffer = (ByteBuffer)source;
            BitmapDownsampler bufferDownsampler = this.downsampler;
            ArrayList bufferParsers = bufferDownsampler.parsers;
            ByteArrayPool bufferPool = bufferDownsampler.arrayPool;
            // Both paths pass the caller's width, height and options unchanged, along with
            // BitmapDownsampler.EMPTY_CALLBACKS.
            return bufferDownsampler.decode(new ImageSource(buffer, bufferParsers, 23, bufferPool), width, height, options, BitmapDownsampler.EMPTY_CALLBACKS);
         default:
            ParcelFileDescriptor descriptor = (ParcelFileDescriptor)source;
            BitmapDownsampler fileDownsampler = this.downsampler;
            ArrayList fileParsers = fileDownsampler.parsers;
            ByteArrayPool filePool = fileDownsampler.arrayPool;
            return fileDownsampler.decode(new ImageSource(descriptor, fileParsers, filePool), width, height, options, BitmapDownsampler.EMPTY_CALLBACKS);
      }
   }
}
