/*
 * Owns the camera preview view and an overlay image view used to freeze the preview briefly.
 * obtainViews reuses each view while it is still alive, or creates a new one, and hands both to
 * the caller with the preview first. captureSnapshot copies the preview's current bitmap into the
 * overlay and shows it. scheduleCapture posts clearSnapshot to run 200 ms later, which hides the
 * overlay and recycles the bitmap. Both views are held weakly, so after the caller drops them the
 * next obtainViews builds new ones.
 */
package ixrerex.camerax;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.camera.view.PreviewView;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

public final class PreviewHolder implements PreviewHolderContract {
    /**
     * Weak references, so the holder never keeps the views alive on its own.
     */
    public WeakReference<PreviewView> previewRef;
    public WeakReference<ImageView> imageRef;
    /**
     * The bitmap shown in the overlay, or null; it is recycled whenever it is replaced or cleared.
     */
    public Bitmap snapshot;

    public final void obtainViews(Context context, Function1 callback) {
        PreviewView previewView;
        WeakReference<PreviewView> weakReference = this.previewRef;
        if (weakReference == null || (previewView = weakReference.get()) == null) {
            previewView = new PreviewView(context);
            previewView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            // COMPATIBLE mode makes PreviewView render through a TextureView.
            previewView.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE);
            // Accessibility services skip the preview.
            previewView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            this.previewRef = new WeakReference<>(previewView);
        }

        ImageView imageView;
        WeakReference<ImageView> tmpImageRef = this.imageRef;
        if (tmpImageRef == null || (imageView = tmpImageRef.get()) == null) {
            imageView = new ImageView(context);
            // The overlay stays hidden until a snapshot is shown.
            imageView.setVisibility(View.GONE);
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            this.imageRef = new WeakReference<>(imageView);
        }

        // The preview is passed before the overlay, so a caller that adds views in call order puts
        // the overlay on top.
        callback.invoke(previewView);
        callback.invoke(imageView);
    }

    public final void scheduleCapture() {
        WeakReference<ImageView> weakReference = this.imageRef;
        // Does nothing when the overlay was never created or has been collected.
        if (weakReference != null) {
            ImageView overlay = weakReference.get();
            if (overlay != null) {
                overlay.postDelayed(() -> clearSnapshot(this), 200L);
            }
        }
    }

    public final void captureSnapshot() {
        Resources resources = null;
        PreviewView previewView = null;
        Bitmap oldBitmap = this.snapshot;
        if (oldBitmap != null) {
            // The earlier snapshot is recycled first, so repeated calls keep at most one bitmap.
            oldBitmap.recycle();
        }

        Bitmap newBitmap = null;
        WeakReference<PreviewView> weakRef = this.previewRef;
        if (weakRef != null && (previewView = weakRef.get()) != null) {
            // PreviewView.getBitmap returns null when no frame is ready. The overlay is then still
            // shown, but with an empty drawable.
            newBitmap = previewView.getBitmap();
        }
        this.snapshot = newBitmap;

        if (this.imageRef != null) {
            ImageView overlay = this.imageRef.get();
            if (overlay != null) {
                Context context = overlay.getContext();
                if (context != null) {
                    // The resources only set the drawable's density; without a context they stay
                    // null.
                    resources = context.getResources();
                }
                overlay.setBackground(new BitmapDrawable(resources, this.snapshot));
                overlay.setVisibility(View.VISIBLE);
                overlay.invalidate();
            }
        }
    }

    // Hides the snapshot overlay and releases the captured bitmap.
    public static final void clearSnapshot(PreviewHolder previewHolder) {
        // Each step checks for null, so the delayed call still finishes when the overlay was
        // collected or no snapshot exists.
        if (previewHolder.imageRef != null) {
            ImageView overlay = previewHolder.imageRef.get();
            if (overlay != null) {
                overlay.setVisibility(View.GONE);
                overlay.setBackground(null);
            }
        }
        Bitmap bitmap = previewHolder.snapshot;
        if (bitmap != null) {
            bitmap.recycle();
        }
        // Set to null so that a later captureSnapshot does not recycle the same bitmap a second
        // time.
        previewHolder.snapshot = null;
    }
}
