package unnamed;

import android.view.Choreographer;

import androidx.compose.ui.text.input.TextInputServiceAndroid_androidKt;

public final class FrameCallbackRunner implements Choreographer.FrameCallback {
   public final Runnable task;

   public FrameCallbackRunner(Runnable task) {
      this.task = task;
   }

   @Override
   public final void doFrame(long frameTimeNanos) {
      TextInputServiceAndroid_androidKt.b(frameTimeNanos, this.task);
   }
}
