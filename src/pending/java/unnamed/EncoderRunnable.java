/*
 * Runnable that calls one of six static EncoderImpl methods on a stored encoder. The method is
 * chosen by the kind passed to the constructor.
 */
package unnamed;

import androidx.camera.video.internal.encoder.EncoderImpl;

public final class EncoderRunnable implements Runnable {
    public final int kind;

    public final EncoderImpl encoder;

    public EncoderRunnable(EncoderImpl encoderImpl, int i) {
        this.kind = i;
        this.encoder = encoderImpl;
    }

    @Override
    public final void run() {
        // kind is final, so each instance runs the same branch every time.
        int i = this.kind;
        EncoderImpl encoderImpl = this.encoder;
        switch(i) {
            case 0:
                EncoderImpl.h(encoderImpl);
                return;
            case 1:
                EncoderImpl.b(encoderImpl);
                return;
            case 2:
                EncoderImpl.a(encoderImpl);
                return;
            case 3:
                EncoderImpl.q(encoderImpl);
                return;
            case 4:
                EncoderImpl.c(encoderImpl);
                return;
            // Any kind other than 0 to 4, including negative values, ends up here.
            default:
                EncoderImpl.i(encoderImpl);
                return;
        }
    }
}
