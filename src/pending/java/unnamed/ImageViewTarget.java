/*
 * Resource target for an ImageView that sets a Bitmap when kind is 0 and a Drawable for any other
 * kind.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ImageViewTarget extends ViewResourceTarget {
   // 0 = bitmap resources, otherwise drawable resources
   public final int kind;

   public ImageViewTarget(final ImageView view, final int kind) {
      super(view);
      this.kind = kind;
   }

   @Override
   public final void setResource(Object resource) {
      // The resource must match kind, because a Bitmap sent to a drawable target, or the reverse,
      // fails with ClassCastException.
      switch (this.kind) {
         case 0:
            Bitmap bitmap = (Bitmap) resource;
            this.view.setImageBitmap(bitmap);
            break;
         default:
            Drawable drawable = (Drawable) resource;
            this.view.setImageDrawable(drawable);
      }
   }
}
