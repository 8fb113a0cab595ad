/*
 * A supplier that, on invoke, runs one of two static MediaMuxerImpl helpers on the stored muxer
 * and returns the result: a for variant 0, c for any other value.
 */
package unnamed;

import androidx.camera.video.internal.muxer.MediaMuxerImpl;

import kotlin.jvm.functions.Function0;

public final class MuxerStateSupplier implements Function0 {
	public final MediaMuxerImpl muxer;
	public final int variant;
	public MuxerStateSupplier(MediaMuxerImpl muxer,int i) {
		this.variant = i;
		this.muxer = muxer;
	}

	@Override
	public final Object invoke() {
		int i = variant;
		MediaMuxerImpl muxer = this.muxer;
		switch (i) {
			case 0:
				return MediaMuxerImpl.a(muxer);
			default:
				return MediaMuxerImpl.c(muxer);
		}
	}
}
