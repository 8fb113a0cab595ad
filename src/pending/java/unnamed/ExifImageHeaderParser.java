/*
 * Image header reader that answers only orientation. The type is always UNKNOWN and alpha is
 * always false for both buffer and stream input. Orientation is read from EXIF data through
 * ExifInterface, and the buffer overload routes through the stream overload.
 */
package unnamed;

import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ExifImageHeaderParser implements ImageHeaderReader {
   @Override
   public final ImageHeaderParser$ImageType getType(ByteBuffer buffer) {
      return ImageHeaderParser$ImageType.UNKNOWN;
   }

   @Override
   public final ImageHeaderParser$ImageType getType(InputStream stream) {
      return ImageHeaderParser$ImageType.UNKNOWN;
   }

   @Override
   public final boolean hasAlpha(ByteBuffer buffer, ByteArrayPool pool) {
      return false;
   }

   @Override
   public final boolean hasAlpha(InputStream stream, ByteArrayPool pool) {
      return false;
   }

   @Override
   public final int getOrientation(ByteBuffer buffer, ByteArrayPool pool) throws IOException {
      AtomicReference bufferRef = ByteBufferUtils.bufferRef;
      // Wraps the buffer as an InputStream so both overloads share the same stream-based EXIF
      // read.
      return this.getOrientation(new ByteBufferStream(buffer), pool);
   }

   @Override
   public final int getOrientation(InputStream stream, ByteArrayPool pool) throws IOException {
      ExifInterface exif = new ExifInterface(stream);
      int orientation = exif.getAttributeInt("Orientation", 1);
      int result;
      // A missing Orientation tag yields the default 1, which passes through; only a stored 0
      // becomes -1, and values such as 6 are returned unchanged. An IOException from ExifInterface
      // propagates to the caller.
      if (orientation == 0) {
         result = -1;
      } else {
         result = orientation;
      }

      return result;
   }
}
