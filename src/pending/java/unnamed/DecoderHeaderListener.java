/*
 * Sets up an Android ImageDecoder once the image header has been read. It stores the decoder in a
 * shared holder, works out the requested output size from the request options, and, when the size
 * must change, sets a scaled target size and records in a second holder whether the image shrinks.
 * It then sets the allocator, memory policy, colour space and alpha mode. With no
 * "coil#animated_transformation" parameter it passes the decoder to DecoderPostProcessing.apply;
 * otherwise it calls AnimationSupport.unavailable.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.util.Size;

public final class DecoderHeaderListener implements ImageDecoder.OnHeaderDecodedListener {

	public final ParentNode decoderHolder;
	public final ImageDecoderTask request;
	public final BooleanHolder scaleHolder;

	public DecoderHeaderListener(ParentNode decoderHolder, ImageDecoderTask request, BooleanHolder scaleHolder) {
		this.decoderHolder = decoderHolder;
		this.request = request;
		this.scaleHolder = scaleHolder;
	}

	public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
		decoder.getClass();
		info.getClass();
		source.getClass();
		// Puts the decoder in the shared holder before any settings change, so the holder's owner
		// can reach it.
		this.decoderHolder.value = decoder;
		Size size = info.getSize();
		int width = size.getWidth();
		int height = size.getHeight();
		ImageDecoderTask request = this.request;
		ImageOptions options = request.options;
		TargetSize targetSize = options.size;
		ScaleMode scale = options.scale;
		TargetSize original = TargetSize.ORIGINAL;
		int dstWidth;
		// An ORIGINAL target keeps the source width; any other target converts its width to pixels
		// using the scale mode.
		if (CommonUtils.areEqual(targetSize, original)) {
			dstWidth = width;
		} else {
			dstWidth = SizeUtils.toPx(targetSize.width, scale);
		}

		options = request.options;
		targetSize = options.size;
		scale = options.scale;
		int dstHeight;
		if (CommonUtils.areEqual(targetSize, original)) {
			dstHeight = height;
		} else {
			dstHeight = SizeUtils.toPx(targetSize.height, scale);
		}

		// Resizes only when both source sides are positive and at least one differs from the
		// target. For example, a multiplier of 0.5 on a 400x300 image gives a target size of
		// 200x150.
		if (width > 0 && height > 0 && (width != dstWidth || height != dstHeight)) {
			double multiplier = CommonUtils.computeSizeMultiplier(width, height, dstWidth, dstHeight, request.options.scale);
			boolean downscaled;
			if (multiplier < 1.0) {
				downscaled = true;
			} else {
				downscaled = false;
			}

			this.scaleHolder.value = downscaled;
			// Shrinking is always applied; enlarging (multiplier of 1.0 or more) is skipped when
			// an inexact size is allowed.
			if (downscaled || !request.options.allowInexactSize) {
				decoder.setTargetSize(MathUtils.roundToInt(width * multiplier), MathUtils.roundToInt(multiplier * height));
			}
		}

		options = request.options;
		// These are the ImageDecoder constants: 3 is ALLOCATOR_HARDWARE and 1 is
		// ALLOCATOR_SOFTWARE. For the next call, 1 is MEMORY_POLICY_DEFAULT and 0 is
		// MEMORY_POLICY_LOW_RAM.
		decoder.setAllocator(options.config == Bitmap.Config.HARDWARE ? 3 : 1);
		decoder.setMemorySizePolicy(!options.lowMemory ? 1 : 0);
		ColorSpace colorSpace = options.colorSpace;
		if (colorSpace != null) {
			decoder.setTargetColorSpace(colorSpace);
		}

		decoder.setUnpremultipliedRequired(!options.premultipliedAlpha);
		if (options.parameters.entries.get("coil#animated_transformation") == null) {
			DecoderPostProcessing.apply(decoder);
			return;
		}

		AnimationSupport.unavailable();
	}

}
