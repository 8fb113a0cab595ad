/*
 * A Runnable that carries a request listener, its request metadata, a frame number and frame info.
 * When run, it forwards all four to one of two static ComboRequestListener methods, selected by
 * kind.
 */
package unnamed;

import androidx.camera.camera2.impl.ComboRequestListener;
import androidx.camera.camera2.pipe.FrameInfo;
import androidx.camera.camera2.pipe.Request;
import androidx.camera.camera2.pipe.RequestMetadata;

public final class ListenerDispatch implements Runnable {
   public final int kind;
   public final Request.Listener listener;
   public final RequestMetadata metadata;
   public final long frameNumber;
   public final FrameInfo frameInfo;

   public ListenerDispatch(Request.Listener listener, RequestMetadata metadata, long frameNumber, FrameInfo frameInfo, int kind) {
      this.kind = kind;
      this.listener = listener;
      this.metadata = metadata;
      this.frameNumber = frameNumber;
      this.frameInfo = frameInfo;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      FrameInfo frameInfo = this.frameInfo;
      long frameNumber = this.frameNumber;
      RequestMetadata metadata = this.metadata;
      Request.Listener listener = this.listener;
      // Kind 0 goes to c. Every other value, including negative ones, takes the default branch to
      // j.
      switch (kind) {
         case 0:
            ComboRequestListener.c(listener, metadata, frameNumber, frameInfo);
            break;
         default:
            ComboRequestListener.j(listener, metadata, frameNumber, frameInfo);
      }
   }
}
