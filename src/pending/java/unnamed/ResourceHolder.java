/*
 * Wraps one cached resource of one of four kinds and answers its class, value, size and recycling.
 * Kind 0 is an AnimatedImageDrawable, 1 a byte array, 2 a File, and any other kind a Bitmap. The
 * byte-array and File constructors set their own kind, while the generic constructor takes any
 * kind, and every method casts value according to it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceHolder implements CachedResource {
   public final int kind;

   public final Object value;

   public ResourceHolder(byte[] bytes) {
      this.kind = 1;
      Intrinsics.checkNotNull(bytes, "Argument must not be null");
      this.value = bytes;
   }

   private final void clearCallbacks() {
   }

   private final void resetState() {
   }

   private final void releaseUnused() {
   }

   @Override
   public final Class getResourceClass() {
      Class resourceClass;
      switch (this.kind) {
         case 0:
            resourceClass = Drawable.class;
            break;
         case 1:
            resourceClass = byte[].class;
            break;
         case 2:
            // Returns the runtime class of the stored File object rather than File.class.
            resourceClass = ((File)this.value).getClass();
            break;
         default:
            resourceClass = Bitmap.class;
      }

      return resourceClass;
   }

   @Override
   public final Object get() {
      Object resource;
      switch (this.kind) {
         case 0:
            resource = (AnimatedImageDrawable)this.value;
            break;
         case 1:
            resource = (byte[])this.value;
            break;
         case 2:
            resource = (File)this.value;
            break;
         default:
            resource = (Bitmap)this.value;
      }

      return resource;
   }

   @Override
   public final int getSize() {
      int size;
      switch (this.kind) {
         case 0:
            // Estimates the size as width times height times the ARGB_8888 per-pixel byte count,
            // doubled: a 100 by 50 drawable counts 10000 times that per-pixel count.
            size = ((AnimatedImageDrawable)this.value).getIntrinsicWidth() * ((AnimatedImageDrawable)this.value).getIntrinsicHeight() * NullableEquality.bytesPerPixel(Bitmap.Config.ARGB_8888);
            size *= 2;
            break;
         case 1:
            size = ((byte[])this.value).length;
            break;
         case 2:
            // A File counts as size 1, whatever its length on disk.
            size = 1;
            break;
         default:
            size = NullableEquality.bitmapSize((Bitmap)this.value);
      }

      return size;
   }

   @Override
   public final void recycle() {
      // Only kind 0 does any work: it stops the animation and clears its callbacks, then falls
      // through to the empty default; every other kind leaves its value untouched.
      switch (this.kind) {
         case 0:
            ((AnimatedImageDrawable)this.value).stop();
            ((AnimatedImageDrawable)this.value).clearAnimationCallbacks();
         default:
      }
   }

   /**
    * Kind must match the value's type, or the casts in get, getSize and recycle throw
    * ClassCastException.
    */
   public ResourceHolder(Object value, int kind) {
      this.kind = kind;
      this.value = value;
   }

   public ResourceHolder(File file) {
      this.kind = 2;
      Intrinsics.checkNotNull(file, "Argument must not be null");
      this.value = file;
   }
}
