/*
 * Single-plane image buffer with 4 bytes per pixel that can become an ARGB_8888 Bitmap, or be
 * rotated or scaled into another such buffer through libyuv's ARGB routines. Each operation reads
 * this plane's buffer, row stride and the offset from ImageOffsets.planeOffset, and writes to the
 * target's. width and height size the Bitmap, while the rects bound rotation and scaling.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import io.github.garvitia.libyuv.Yuv;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PlaneBitmapConverter extends ImageBuffer {
    public static final Monitor POOL = new Monitor(6);
    public final ImagePlane plane;
    public final int width;
    public final int height;

    public PlaneBitmapConverter(ByteBuffer byteBuffer, ImagePlane imagePlane, int i, int i2, Rect rect, ReleaseCallback releaseCallback) {
        super(byteBuffer, rect, new ImagePlane[]{imagePlane}, releaseCallback);
        this.plane = imagePlane;
        this.width = i;
        this.height = i2;
    }

    @Override // unnamed.ImageBuffer
    public final int getOffset(int i, int i2, int column, int stride) {
        return i2 * stride + (column << 2);
    }

    /**
     * The position is reset to 0 because copyPixelsFromBuffer reads from the current position.
     * That call throws if the buffer holds fewer than width*height*4 bytes.
     */
    public final Bitmap toBitmap() {
        ByteBuffer buffer = getBuffer();
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        config.getClass();
        Bitmap createBitmap = Bitmap.createBitmap(this.width, this.height, config);
        createBitmap.getClass();
        ((Buffer) buffer).position(0);
        createBitmap.copyPixelsFromBuffer(buffer);
        return createBitmap;
    }

    public final void rotateInto(PlaneBitmapConverter plane2, Rotation rotation) {
        int min;
        int min2;
        plane2.getClass();
        Rect rect = plane2.rect;
        Yuv yuv = Yuv.INSTANCE;
        ImagePlane srcPlane = this.plane;
        ByteBuffer byteBuffer = srcPlane.buffer;
        int i = srcPlane.rowStride;
        int q = ImageOffsets.planeOffset(this, 0);
        ImagePlane dstPlane = plane2.plane;
        ByteBuffer byteBuffer2 = dstPlane.buffer;
        int i2 = dstPlane.rowStride;
        int q2 = ImageOffsets.planeOffset(plane2, 0);
        // Ordinals 1 and 3 swap axes, so the source width is clamped by the target height;
        // ordinals 0 and 2 keep them. Example: a 640x480 source into a 480x640 target at ordinal 1
        // gives min 640 and min2 480. Any other ordinal goes to throwUnsupported.
        switch (rotation.ordinal()) {
            case 0:
                min = Math.min(this.rect.width(), rect.width());
                break;
            case 1:
            case 3:
                min = Math.min(this.rect.width(), rect.height());
                break;
            case 2:
                min = Math.min(this.rect.width(), rect.width());
                break;
            default:
                DispatchingCallback.throwUnsupported();
                return;
        }
        switch (rotation.ordinal()) {
            case 0:
                min2 = Math.min(this.rect.height(), rect.height());
                break;
            case 1:
            case 3:
                min2 = Math.min(this.rect.height(), rect.width());
                break;
            case 2:
                min2 = Math.min(this.rect.height(), rect.height());
                break;
            default:
                DispatchingCallback.throwUnsupported();
                return;
        }
        // Using the clamped sizes keeps the copy inside both rects.
        yuv.rotateARGBRotate(byteBuffer, i, q, byteBuffer2, i2, q2, min, min2, rotation.mode);
    }

    /**
     * Scales the whole of this rect to fill the target rect, so the aspect ratio can change. The
     * final 2 is passed through as libyuv's filter argument.
     */
    public final void scaleInto(PlaneBitmapConverter plane2) {
        plane2.getClass();
        Yuv yuv = Yuv.INSTANCE;
        ImagePlane srcPlane = this.plane;
        ByteBuffer byteBuffer = srcPlane.buffer;
        int i = srcPlane.rowStride;
        int q = ImageOffsets.planeOffset(this, 0);
        int width = this.rect.width();
        int height = this.rect.height();
        ImagePlane dstPlane = plane2.plane;
        ByteBuffer byteBuffer2 = dstPlane.buffer;
        int i2 = dstPlane.rowStride;
        int q2 = ImageOffsets.planeOffset(plane2, 0);
        int width2 = plane2.rect.width();
        int height2 = plane2.rect.height();
        yuv.scaleARGBScale(byteBuffer, i, q, width, height, byteBuffer2, i2, q2, width2, height2, 2);
    }
}
